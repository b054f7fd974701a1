/*
 * Presenter that asks the model for user info or app config and forwards the unwrapped results to
 * the attached view. Each request passes an anonymous OnLoadDataListener, and on success the
 * payload is taken out of BaseBean with getData() and given to the view. Config failures reach the
 * view's getFailure. User info failures and all onComplete calls are ignored.
 */
package com.caldedor.look.ui.activity.csj;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.OnLoadDataListener;

public class CSJSplashADPresenter extends BasePresenter<ICSJSplashADView> {
    private final ICSJSplashADModel iModel;

    public CSJSplashADPresenter() {
        iModel = new CSJSplashADModelImpl();
    }

    public void getMe() {
        iModel.getMe(new OnLoadDataListener<BaseBean<UserMesBean>>() {
            @Override
            public void onSuccess(BaseBean<UserMesBean> data) {
                getView().getMe(data.getData());
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getAppConfigInfo(String type) {
        iModel.getAppConfigInfo(type, new OnLoadDataListener<BaseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(BaseBean<AppConfigBean> data) {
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
