/*
 * Sits between the fragment and DramaDetailModelImpl: each method starts one model request and, on
 * success, hands the unwrapped data to the matching view callback. Failures of the video and
 * unlock requests reach the view through getFailure, while failures of the price and unlocked-list
 * requests are dropped without notice.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;
import java.util.Map;

public class DramaDetailPresenter extends BasePresenter<IDramaDetailView> {
    /**
     * Built along with the presenter, so each presenter has its own model and DataManager.
     */
    private final IDramaDetailModel iModel=new DramaDetailModelImpl();

    public void getDramaInfo(long id, int index) {
        iModel.getDramaInfo(id, index, new OnLoadDataListener<BaseBean<DramaInfo>>() {
            @Override
            public void onSuccess(BaseBean<DramaInfo> bean) {
                getView().getDramaInfo(bean.getData());
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().getFailure(errorMessage);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getPriceTxt() {
        iModel.getPriceTxt(new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> bean) {
                getView().getPriceTxt(bean.getData());
            }

            // Ignored, so the fragment keeps its default price and name.
            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUnlock(Map<String, Object> params) {
        iModel.getUnlock(params,new OnLoadDataListener<BaseBean<UnlockBean>>(){

            @Override
            public void onSuccess(BaseBean<UnlockBean> bean) {
                // Both the response and its data are checked, so an empty reply leaves the
                // unlocked list untouched.
                if (bean!=null&& bean.getData()!=null){
                    getView().getUnlockList(bean.getData().getEpisodes());
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void unlock(Map<String, Object> params) {
        iModel.unlock(params,new OnLoadDataListener<BaseBean>(){

            // The view gets the raw response; the fragment has already recorded the episodes
            // locally before sending this request.
            @Override
            public void onSuccess(BaseBean bean) {
                getView().addUserView(bean);
            }

            @Override
            public void onFailure(String errorMessage) {
                getView().getFailure(errorMessage);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
