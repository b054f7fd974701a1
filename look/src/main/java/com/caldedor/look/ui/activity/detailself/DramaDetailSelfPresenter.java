/*
 * Connects the detail view to the model: viewing reports forward success and failure to the view,
 * while the unlock query passes only the episode list on and ignores failures.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.Map;

public class DramaDetailSelfPresenter extends BasePresenter<IDramaDetailSelfView> {
    private final IDramaDetailSelfModel iModel;

    public DramaDetailSelfPresenter() {
        iModel = new DramaDetailSelfModelImpl();
    }

    public void addUserView(String userid, long dramaid, int episode){
        iModel.addUserView(userid, dramaid, episode, new OnLoadDataListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getView().addUserView(bean);
            }

            @Override
            public void onFailure(String message) {
                getView().getFailure(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getUnlock(Map map){
        iModel.getUnlock(map, new OnLoadDataListener<BaseBean<UnlockBean>>() {
            @Override
            public void onSuccess(BaseBean<UnlockBean> bean) {
                // Episodes reach the view only when both the response and its data are present;
                // otherwise the shared list keeps its prior contents.
                if(bean != null && bean.getData() != null){
                    getView().getUnlockList(bean.getData().getEpisodes());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
