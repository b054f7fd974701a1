/*
 * Network side of the main screen: each method wraps one DataManager call in
 * RetrofitClient.request, which delivers the result to the caller's listener. A single
 * DataManager, built from RetrofitClient.createApi() when the model is created, is shared by all
 * four calls.
 */
package com.caldedor.look.ui.activity.main;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class MainModelImpl implements IMainModel {

    private final DataManager dataManagerc = new DataManager( RetrofitClient.createApi());

    @Override
    public void getMe(OnLoadDataListener<BaseBean<UserMesBean>> listener) {
        RetrofitClient.request(dataManagerc.getMe(), listener);
    }

    @Override
    public void getDramaPop(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManagerc.getDramaPop(), listener);
    }



    @Override
    public void getAppConfigInfo(String user_id, OnLoadDataListener<BaseBean<AppConfigBean>> listener) {
        RetrofitClient.request(dataManagerc.getAppConfigInfo(user_id), listener);
    }



    @Override
    public void active_reg(int type, OnLoadDataListener<BaseBean> listener) {
        // type is passed through unchanged; MainActivity sends 1 and 2, each at most once per
        // stored flag.
        RetrofitClient.request(dataManagerc.active_reg(type), listener);
    }
}
