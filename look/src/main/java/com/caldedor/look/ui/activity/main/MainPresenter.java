/*
 * Presenter for the main screen. getMe, getDramaPop and getAppConfigInfo go through the model and
 * pass their payloads, or the failure text, to the view. active_reg and ads are fire-and-forget
 * reports: their results are ignored and their failures are only logged. No state is kept between
 * calls besides the model, so the methods can be called in any order.
 */
package com.caldedor.look.ui.activity.main;

import android.util.Log;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class MainPresenter extends BasePresenter<IMainView> {
    private static final String TAG = "MainPresenter";
    private final IMainModel iModel;

    public MainPresenter() {
        // Every method except ads goes through this model.
        iModel = new MainModelImpl();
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

    public void getDramaPop() {
        iModel.getDramaPop(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                // The list is passed on as received; unlike the history screen, no empty-list
                // fallback is applied.
                getView().getDramaPop(data.getData());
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

    /**
     * Nothing is done on success; a failure is logged with the type, so type 2 failing with
     * "timeout" logs "active_reg 2: timeout".
     */
    public void active_reg(int type) {
        iModel.active_reg(type, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }

            @Override
            public void onFailure(String msg) {
                Log.e(TAG, "active_reg " + type + ": " + msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 支付成功后上报
     */
    public void ads() {
        // Bypasses the model and builds a new DataManager and API for each call; the outcome never
        // reaches the view, and only a failure is logged.
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).ads(), new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }

            @Override
            public void onFailure(String msg) {
                Log.e(TAG, "ads: " + msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
