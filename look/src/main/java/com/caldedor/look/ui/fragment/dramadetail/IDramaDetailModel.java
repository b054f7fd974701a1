/*
 * Requests for the drama detail screen; each call delivers its result only through the listener
 * passed in.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;
import java.util.Map;

public interface IDramaDetailModel {
    void getDramaInfo(long id, int index, OnLoadDataListener<BaseBean<DramaInfo>> listener);

    void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> listener);

    void unlock(Map<String, Object> params, OnLoadDataListener<BaseBean> listener);

    /**
     * The params carry user_id and drama_id, and the reply holds the unlocked episodes.
     */
    void getUnlock(Map<String, Object> params, OnLoadDataListener<BaseBean<UnlockBean>> listener);
}
