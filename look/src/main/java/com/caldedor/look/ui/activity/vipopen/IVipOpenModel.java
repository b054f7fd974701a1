/*
 * Declares the two asynchronous loads the VIP screen needs, price plans and a banner list, each
 * reported through an OnLoadDataListener callback.
 */
package com.caldedor.look.ui.activity.vipopen;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public interface IVipOpenModel {
    void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> listener);
    void getRankDramaList(OnLoadDataListener<BaseBean<List<BannerBean>>> listener);
}
