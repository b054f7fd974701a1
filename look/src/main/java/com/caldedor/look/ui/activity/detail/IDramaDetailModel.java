/*
 * Contract for the detail screen's network calls: each method starts one asynchronous request and
 * reports through its listener. getUnlock and unlock take raw Map bodies whose keys, such as
 * user_id, drama_id and episodes, come from the activity.
 */
package com.caldedor.look.ui.activity.detail;

import com.ck.basemodel.base.BaseBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.beanc.UnlockBean;
import com.caldedor.look.network.OnLoadDataListener;

import java.util.List;
import java.util.Map;

public interface IDramaDetailModel {
    void addUserView(String userId,long dramaId,int num,OnLoadDataListener<BaseBean> listener);
    void getPriceTxt(OnLoadDataListener<BaseBean<List<PriceTxtBean>>> listener);
    void getFloatingIcon(OnLoadDataListener<BaseBean<String>> listener);
    void getUnlock(Map params, OnLoadDataListener<BaseBean<UnlockBean>> listener);
    void unlock(Map params, OnLoadDataListener<BaseBean> listener);
}
