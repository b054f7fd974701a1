/*
 * Network operations for the drama detail screen; each answers asynchronously through the given
 * listener instead of returning a value.
 */
package com.caldedor.look.ui.activity.detailself;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.Map;

public interface IDramaDetailSelfModel {
    void addUserView(String userid, long dramaid, int episode, OnLoadDataListener<BaseBean> listener);
    void getUnlock(Map map, OnLoadDataListener<BaseBean<UnlockBean>> listener);
}
