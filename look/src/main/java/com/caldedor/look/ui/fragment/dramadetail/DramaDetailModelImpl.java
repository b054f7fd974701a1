/*
 * Builds one DataManager over RetrofitClient.createApi() and hands each request to
 * RetrofitClient.request with the caller's listener. It does no parsing or result handling of its
 * own.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;
import java.util.Map;

public class DramaDetailModelImpl implements IDramaDetailModel {
    /**
     * Created once per model instance and shared by all four requests.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());
    @Override
    public void getDramaInfo(long id, int index, OnLoadDataListener<BaseBean<DramaInfo>> listener) {
        RetrofitClient.request(dataManagerc.getDramaInfo(id, index), listener);
    }

    @Override
    public void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> listener) {
        RetrofitClient.request(dataManagerc.getPriceTxt(), listener);
    }

    @Override
    public void unlock(Map<String, Object> params, OnLoadDataListener<BaseBean> listener) {
        // Passes the user, drama and episode map built in handleUnlock to DataManager.unlockDrama.
        RetrofitClient.request(dataManagerc.unlockDrama(params),listener);
    }

    @Override
    public void getUnlock(Map<String, Object> params, OnLoadDataListener<BaseBean<UnlockBean>> listener) {
        RetrofitClient.request(dataManagerc.getUnlock(params),listener);
    }
}
