/*
 * Links the detail view to the network model: each public method starts one model request and, on
 * success, passes the unwrapped payload to the attached view. addUserView is the only call that
 * reports failure to the view, through getFailure. Other failures, every onComplete, and any
 * result of unlock are dropped.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;
import java.util.Map;

public class DramaDetailPresenter extends BasePresenter<IDramaDetailView> {
    /**
     * Created with the presenter, so each presenter has its own model and DataManager.
     */
    private final IDramaDetailModel iModel = new DramaDetailModelImpl();

    public void addUserView(String userId, long dramaId, int num) {
        iModel.addUserView(userId, dramaId, num, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The view receives the whole envelope, not just its data.
                getView().addUserView(baseBean);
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

    public void getPriceTxt(){
        iModel.getPriceTxt(new OnLoadDataListener<BaseBean<List<PriceTxtBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<PriceTxtBean>> listBaseBean) {
                getView().getPriceTxt(listBaseBean.getData());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void getFloatingIcon(){
        iModel.getFloatingIcon(new OnLoadDataListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> stringBaseBean) {
                getView().getFloatingIcon(stringBaseBean.getData());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUnlock(Map params){
        iModel.getUnlock(params, new OnLoadDataListener<BaseBean<UnlockBean>>() {
            @Override
            public void onSuccess(BaseBean<UnlockBean> unlockBeanBaseBean) {
                // Both the envelope and its data are null-checked, so a response without data
                // leaves the view's unlock list as it was.
                if (unlockBeanBaseBean!=null&&unlockBeanBaseBean.getData()!=null){
                    getView().getUnlockList(unlockBeanBaseBean.getData().getEpisodes());
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Fire-and-forget: the activity has already updated its unlock list, and that stays even if
     * this request fails.
     */
    public void unlock(Map params){
        iModel.unlock(params, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
