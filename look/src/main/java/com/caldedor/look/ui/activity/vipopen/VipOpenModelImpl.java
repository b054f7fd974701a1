/*
 * Model layer for the VIP screen that issues the price-list and rank-list requests through
 * RetrofitClient.request on one shared DataManager and hands each response to the caller's
 * OnLoadDataListener unchanged.
 */
package com.caldedor.look.ui.activity.vipopen;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class VipOpenModelImpl implements IVipOpenModel{

    //请求网络数据的类
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());


    @Override
    public void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> onLoadDataListener) {
        RetrofitClient.request(dataManagerc.getPriceTxt(), onLoadDataListener);
    }

    @Override
    public void getRankDramaList(OnLoadDataListener<BaseBean<List<BannerBean>>> onLoadDataListener) {
        // The rank-list call feeds the presenter's getRankDramaList and returns BannerBean items.
        RetrofitClient.request(dataManagerc.getRankList(), onLoadDataListener);
    }
}
