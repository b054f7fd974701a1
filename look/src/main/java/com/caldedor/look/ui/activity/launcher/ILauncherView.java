package com.caldedor.look.ui.activity.launcher;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;

/**
 * Callbacks the launcher presenter drives: one per successful request, plus a shared failure hook
 * that takes the error message.
 */
public interface ILauncherView extends BaseView {
    void getMe(UserMesBean bean);//查询用户信息
    void getAppConfigInfoSuccess(AppConfigBean bean);//获取应用配置
    void getFailure(String message);
}
