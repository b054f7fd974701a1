/*
 * Bridges the launcher view and its model: each public method starts one request and routes the
 * unwrapped payload to the matching view callback, or the error text to getFailure. Both requests
 * share that failure callback, so the view cannot tell from the call alone which one failed.
 */
package com.caldedor.look.ui.activity.launcher;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

public class LauncherPresenter extends BasePresenter<ILauncherView> {
    private final ILauncherModel iModel;

    public LauncherPresenter() {
        iModel = new LauncherModelImpl();
    }

    public void getMe() {
        iModel.getMe(new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onSuccess(BaseBean<UserMesBean> data) {
                getView().getMe(data.getData());
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getAppConfigInfo(String uid) {
        iModel.getAppConfigInfo(uid, new OnLoadDataListener<BaseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(BaseBean<AppConfigBean> data) {
                // The payload goes to the view unchanged; no default is substituted when it is
                // absent.
                getView().getAppConfigInfoSuccess(data.getData());
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
