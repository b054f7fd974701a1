// Stand-in for the TopOn (AnyThink) SDK: auto-loading reward video. Each added placement is filled on the main
// looper; shown, the ad plays to the end and rewards (play start -> play end -> reward -> close), then reloads.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAutoAd {
    private static ATRewardVideoAutoLoadListener loadListener;
    /** placement id -> the ad cached for it */
    static final Map<String, ATAdInfo> cache = new HashMap<>();

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) addPlacementId(placementIds);
    }

    public static void addPlacementId(String... placementIds) {
        for (String id : placementIds) load(id);
    }

    /**
     * Local extras are dropped here, while the SDK hands them to the ad networks when they load.
     */
    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {
    }

    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo info = cache.remove(placementId);
        post(() -> {
            if (info == null) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4001", "No ad ready for " + placementId), new ATAdInfo(placementId));
                return;
            }
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
            load(placementId);
        });
    }

    private static void load(String placementId) {
        post(() -> {
            cache.put(placementId, new ATAdInfo(placementId));
            if (loadListener != null) loadListener.onRewardVideoAutoLoaded(placementId);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
