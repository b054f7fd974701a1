/*
 * Callbacks that DramaDetailPresenter calls with each request's result: the video data, price
 * text, unlocked episode indexes, the unlock reply and error messages.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.PriceTxtBean;

import java.util.List;

public interface IDramaDetailView extends BaseView {
    void getFailure(String errMsg);

    void getDramaInfo(DramaInfo data);

    void getPriceTxt(List<PriceTxtBean> data);

    void getUnlockList(List<Integer> episodes);

    void addUserView(BaseBean baseBean);
}
