/*
 * Callbacks the splash presenter uses to hand user info, app config or a config error message to
 * the screen.
 */
package com.caldedor.look.ui.activity.csj;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;

public interface ICSJSplashADView extends BaseView {
    void getMe(UserMesBean data);//查询用户信息
    void getAppConfigInfoSuccess(AppConfigBean data);//获取应用配置
    void getFailure(String msg);



}
