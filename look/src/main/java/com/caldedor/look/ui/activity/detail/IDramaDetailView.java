/*
 * Callbacks the presenter uses to give server results to the detail screen; getFailure gets error
 * messages, sent only for addUserView failures.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.beanc.PriceTxtBean;

import java.util.List;

public interface IDramaDetailView extends BaseView {
    void addUserView(BaseBean baseBean);
    void getPriceTxt(List<PriceTxtBean> priceTxtBeans);
    void getFloatingIcon(String url);
    void getUnlockList(List<Integer> episodes);

    void getFailure(String msg);
}
