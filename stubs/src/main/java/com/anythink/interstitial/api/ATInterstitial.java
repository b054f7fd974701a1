// Stand-in for the TopOn (AnyThink) SDK: interstitial ad. It always fills on the main looper; shown, it is used up.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final String placementId;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Ignored: no callbacks ever fire, unlike TopOn's.
     */
    public void setAdListener(ATInterstitialListener listener) {
    }

    public void load() {
        post(() -> loaded = new ATAdInfo(placementId));
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public void show(Activity activity) {
        if (activity != null) loaded = null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
