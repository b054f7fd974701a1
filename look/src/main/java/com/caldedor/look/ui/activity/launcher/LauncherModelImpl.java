/*
 * Implements the launcher model by forwarding each call to RetrofitClient.request with the
 * caller's listener, adding no handling of its own.
 */
package com.caldedor.look.ui.activity.launcher;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

public class LauncherModelImpl implements ILauncherModel {
    /**
     * Built once per model instance and shared by both requests.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());

    @Override
    public void getMe(OnLoadDataListener<BaseBean<UserMesBean>> listener) {
        RetrofitClient.request(dataManagerc.getMe(), listener);
    }

    @Override
    public void getAppConfigInfo(String uid, OnLoadDataListener<BaseBean<AppConfigBean>> listener) {
        // The uid is passed through unchanged to the config request.
        RetrofitClient.request(dataManagerc.getAppConfigInfo(uid), listener);
    }
}
