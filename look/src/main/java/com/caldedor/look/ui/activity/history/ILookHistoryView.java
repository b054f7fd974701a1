/*
 * View callbacks for the history screen: a drama list on success or a message on failure.
 */
package com.caldedor.look.ui.activity.history;

import com.ck.basemodel.base.BaseView;
import com.caldedor.look.beanc.DramaBean;

import java.util.List;

public interface ILookHistoryView extends BaseView {
    void getUserViewSuccess(List<DramaBean> list);//观看历史
    void getFailure(String msg);
}
