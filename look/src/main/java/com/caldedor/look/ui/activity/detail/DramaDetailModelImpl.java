/*
 * Performs the detail screen's network calls: each method builds one request through the shared
 * DataManager and passes it with the listener to RetrofitClient.request, which reports the result.
 * No other state is kept.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;
import java.util.Map;

public class DramaDetailModelImpl implements IDramaDetailModel {
    /**
     * One DataManager per model, created over a fresh API instance when the presenter builds this
     * model.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());

    @Override
    public void addUserView(String userId, long dramaId, int num, OnLoadDataListener<BaseBean> listener) {
        RetrofitClient.request(dataManagerc.addUserView(userId,dramaId,num), listener);
    }

    @Override
    public void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> listener) {
        RetrofitClient.request(dataManagerc.getPriceTxt(), listener);
    }

    @Override
    public void getFloatingIcon(OnLoadDataListener<BaseBean<String>> listener) {
        RetrofitClient.request(dataManagerc.getFloatingIcon(), listener);
    }

    @Override
    public void getUnlock(Map params, OnLoadDataListener<BaseBean<UnlockBean>> listener) {
        RetrofitClient.request(dataManagerc.getUnlock(params), listener);
    }

    @Override
    public void unlock(Map params, OnLoadDataListener<BaseBean> listener) {
        // The interface's unlock maps to DataManager's unlockDrama request.
        RetrofitClient.request(dataManagerc.unlockDrama(params), listener);
    }
}
