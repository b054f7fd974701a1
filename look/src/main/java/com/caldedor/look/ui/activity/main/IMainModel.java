/*
 * Network contract for the main screen: user info, the pop-up drama list, app config and an
 * activation report, each answered through a listener; active_reg's listener takes an untyped
 * BaseBean because its caller reads no payload.
 */
package com.caldedor.look.ui.activity.main;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public interface IMainModel {
    void getMe(OnLoadDataListener<BaseBean<UserMesBean>> listener);//查询用户信息
    void getDramaPop(OnLoadDataListener<BaseBean<List<BannerBean>>> listener);//弹窗短剧
    void getAppConfigInfo(String user_id, OnLoadDataListener<BaseBean<AppConfigBean>> listener);//获取应用配置
    void active_reg(int type, OnLoadDataListener<BaseBean> listener);//激活上报
}
