/*
 * Callbacks the presenter invokes with request results for the drama detail screen.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseView;

import java.util.List;

public interface IDramaDetailSelfView extends BaseView {

    void addUserView(BaseBean bean);
    void getFailure(String message);
    void getUnlockList(List<Integer> beans);
}
