/*
 * Eager singleton that forwards one ad event map to UserBiz.ig. The call is keyed by the map's
 * position and event entries.
 */
package com.caldedor.look.myInterface;

import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.biz.UserBiz;

import java.util.Map;

/**
 * 广告事件埋点：2000请求 2010点击 2020关闭 2030展示
 */
public class StatisticsHelper {
    private static final StatisticsHelper INSTANCE = new StatisticsHelper();

    public static StatisticsHelper get() {
        return INSTANCE;
    }

    public void track(Map<String, Object> params) {
        // The whole map is serialized to JSON as the last argument; a missing position or event
        // becomes the text null through concatenation and String.valueOf.
        UserBiz.getInstance().ig("ad_position_" + params.get("position"), "3",
                String.valueOf(params.get("event")), GsonUtils.toJson(params));
    }
}
