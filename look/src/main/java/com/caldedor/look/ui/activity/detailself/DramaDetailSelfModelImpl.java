/*
 * Sends the detail screen's two network calls through one DataManager built on RetrofitClient's
 * API, handing each call and its listener to RetrofitClient.request.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.Map;

public class DramaDetailSelfModelImpl implements IDramaDetailSelfModel {

    /**
     * One DataManager per instance, shared by both calls.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());

    @Override
    public void addUserView(String userid, long dramaid, int episode , OnLoadDataListener<BaseBean> listener) {
        RetrofitClient.request(dataManagerc.addUserView(userid,dramaid,episode),listener);
    }

    @Override
    public void getUnlock(Map map, OnLoadDataListener<BaseBean<UnlockBean>> listener) {
        RetrofitClient.request(dataManagerc.getUnlock(map),listener);
    }
}
