// Stand-in for the TopOn (AnyThink) SDK: reward video placement handle; shares the placement's cache with the auto ad.
package com.anythink.rewardvideo.api;

import android.content.Context;

public class ATRewardVideoAd {
    private final String placementId;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdReady() {
        return ATRewardVideoAutoAd.cache.containsKey(placementId);
    }
}
