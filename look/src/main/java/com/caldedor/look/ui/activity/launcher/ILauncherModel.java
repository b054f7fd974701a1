package com.caldedor.look.ui.activity.launcher;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

/**
 * Network contract for the launcher screen: each call reports its raw BaseBean result, or an error
 * message, through the given listener.
 */
public interface ILauncherModel {
    void getMe(OnLoadDataListener<BaseBean<UserMesBean>> listener);//查询用户信息
    void getAppConfigInfo(String uid, OnLoadDataListener<BaseBean<AppConfigBean>> listener);//获取应用配置
}
