/*
 * Callbacks through which loaded price plans, the banner list or a failure message reach the VIP
 * purchase screen.
 */
package com.caldedor.look.ui.activity.vipopen;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.PriceTxtBean;

import java.util.List;

public interface IVipOpenView extends BaseView {

    void getPriceTxt(List<PriceTxtBean> contents);
    void getRankDramaListSuccess(List<BannerBean> contents);
    void getFailure(String msg);

}
