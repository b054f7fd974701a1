/*
 * Loads the signed-in user's viewing list from the server and hands it to the view, with a failure
 * passed on as its message text.
 */
package com.caldedor.look.ui.activity.history;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class LookHistoryPresenter extends BasePresenter<ILookHistoryView> {
    /**
     * One DataManager over a fresh API instance, built per presenter and used by getUserView.
     */
    private final DataManager dataManagerc = new DataManager(RetrofitClient.createApi());

    public void getUserView() {
        // The uid is read from UserBiz each time the call is made, not cached here.
        RetrofitClient.request(dataManagerc.getUserView(UserBiz.getInstance().getUid()), new OnLoadDataListener<BaseBean<List<DramaBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<DramaBean>> data) {
                // A null payload becomes an empty list, so the view's success callback never gets
                // null; a response with no data shows as an empty history.
                getView().getUserViewSuccess(data.getData() == null ? new ArrayList<>() : data.getData());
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
