/*
 * Presenter that connects the VIP screen to VipOpenModelImpl: each public method starts one
 * request, takes the data list out of the BaseBean on success and passes it to the matching view
 * method. Both requests send failure messages to getFailure, and neither does anything on
 * completion, so a screen that asks for both may receive responses in either order.
 */
package com.caldedor.look.ui.activity.vipopen;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class VipOpenPresenter extends BasePresenter<IVipOpenView> {

    private final IVipOpenModel iModel;

    public VipOpenPresenter() {
        this.iModel = new VipOpenModelImpl();
    }

    /**
     * 获取vip价格列表
     */
    public void getPriceTxt() {
        iModel.getPriceTxt(new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> listBaseBean) {
                // Only the data field of the response is forwarded; the view's getPriceTxt reads
                // its size, so a missing list reaches the view as null.
                List<PriceTxtBean> data = listBaseBean.getData();
                getView().getPriceTxt(data);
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
     * 获取排行短剧列表
     */
    public void getRankDramaList() {
        iModel.getRankDramaList(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> listBaseBean) {
                // A null data list is passed on unchanged; getRankDramaListSuccess returns early
                // on null.
                List<BannerBean> data = listBaseBean.getData();
                getView().getRankDramaListSuccess(data);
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

}
