/*
 * The callbacks the recommend screen implements: pages of short-drama SDK dramas, an error signal
 * that carries an empty list, and a refresh hook.
 */
package com.caldedor.look.ui.fragment.recommend;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseView;

import java.util.List;

public interface IRecommendView extends BaseView {
    void getFailure(String msg);
    void requestAllSuccess(List<DPDrama> drama);//短剧分页
    void requestAllError(List<DPDrama> drama);
    void onRefresh();
}
