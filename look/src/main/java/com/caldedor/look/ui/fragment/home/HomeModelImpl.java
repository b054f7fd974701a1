/*
 * Home-page model that forwards each request (banners, ranking, category list and paged drama
 * list) to RetrofitClient.request with the caller's listener, adding no handling of its own.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.List;

public class HomeModelImpl implements IHomeModel {
    /**
     * Created once per model and shared by all four requests.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());

    @Override
    public void getHomeBannerList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManagerc.getBannerList(), listener);
    }

    @Override
    public void getRankDramaList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        RetrofitClient.request(dataManagerc.getRankList(), listener);
    }

    @Override
    public void getDramaTypeList(OnLoadDataListener<BaseBean<List<DramaTypeBean>>> listener) {
        RetrofitClient.request(dataManagerc.getDramaTypeList(), listener);
    }

    @Override
    public void getDramaList(String type, int page, OnLoadDataListener<BaseBean<List<BannerBean>>> listener) {
        // Type and page go to the request unchanged, so page numbering follows whatever the caller
        // passes.
        RetrofitClient.request(dataManagerc.getDramaList(type, page), listener);
    }
}
