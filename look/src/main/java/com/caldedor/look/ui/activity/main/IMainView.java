package com.caldedor.look.ui.activity.main;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;

import java.util.List;

/**
 * Callbacks MainPresenter drives with each request's payload; getFailure is shared by the user,
 * pop-up and config requests, while the activation and payment reports never reach the view.
 */
public interface IMainView extends BaseView {
    void getFailure(String msg);
    void getMe(UserMesBean bean);//查询用户信息
    void getDramaPop(List<BannerBean> result);//弹窗短剧
    void getAppConfigInfoSuccess(AppConfigBean result);//获取应用配置
}
