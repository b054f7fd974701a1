/*
 * Pages through every drama the short-drama SDK offers, ten per request, and hands each page to
 * the recommend view. If the SDK has not started or the request fails, the view gets
 * requestAllError with an empty list.
 */
package com.caldedor.look.ui.fragment.recommend;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendPresenter extends BasePresenter<IRecommendView> {
    private static final int PAGE_SIZE = 10;

    /**
     * 短剧SDK全部短剧分页
     */
    public void getRequestAllDrama(int page) {
        // No SDK request is made before a successful start. The view still gets a callback, so
        // each call ends in one.
        if (!DPSdk.isStartSuccess()) {
            getView().requestAllError(new ArrayList<>());
            return;
        }
        DPSdk.factory().requestAllDrama(page, PAGE_SIZE, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                // On an error the view first gets the message and then an empty list.
                getView().getFailure(msg);
                getView().requestAllError(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // The SDK returns a wildcard list; copying it into a new ArrayList gives the
                // List<DPDrama> the view expects.
                getView().requestAllSuccess(new ArrayList<>(list));
            }
        });
    }
}
