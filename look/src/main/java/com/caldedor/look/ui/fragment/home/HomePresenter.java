/*
 * Connects the home screen to its data source. Each public method passes a new OnLoadDataListener
 * to the HomeModelImpl built in the constructor. On success the listener unwraps the BaseBean and
 * hands the inner list to the matching IHomeView method; on failure it forwards the message to
 * getFailure. The four requests do not depend on each other, so any order works. Every result
 * reaches the screen through getView(), which BasePresenter gives for the view passed to
 * attachView.
 */
package com.caldedor.look.ui.fragment.home;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {
    /**
     * Set once in the constructor and never replaced, so changing the data source means changing
     * the constructor.
     */
    private final IHomeModel iModel;

    public HomePresenter() {
        iModel = new HomeModelImpl();
    }

    public void getHomeBannerList() {
        iModel.getHomeBannerList(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                // getData() takes the list out of the envelope, so the view never sees the
                // BaseBean.
                getView().getHomeBannerListSuccess(data.getData());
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

    public void getRankDramaList() {
        // The ranking list uses the same BannerBean item type as the banners but reports to its
        // own success callback.
        iModel.getRankDramaList(new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                getView().getRankDramaListSuccess(data.getData());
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

    public void getDramaTypeList() {
        iModel.getDramaTypeList(new OnLoadDataListener<BaseBean<List<DramaTypeBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DramaTypeBean>> data) {
                getView().getDramaTypeListSuccess(data.getData());
            }

            @Override
            public void onFailure(String msg) {
                getView().getFailure(msg);
            }

            // As in the other listeners, onComplete does nothing, so the screen learns the outcome
            // only from onSuccess or onFailure.
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * type and page go to the model unchanged. A success delivers only that page's items, so
     * joining them with earlier pages is up to the view.
     */
    public void getDramaList(String type, int page) {
        iModel.getDramaList(type, page, new OnLoadDataListener<BaseBean<List<BannerBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> data) {
                getView().getDramaListSuccess(data.getData());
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
