// Stand-in for the TopOn (AnyThink) SDK: splash ad. It always fills; shown, it puts a plain view in the container,
// then reports show and dismiss on the main looper.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private ATAdInfo loaded;

    /**
     * fetchAdTimeout is ignored here, so onAdLoadTimeout never fires; TopOn uses it to end a slow
     * load.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void setAdDownloadListener(Object listener) {
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded);
    }

    public void loadAd() {
        post(() -> {
            ATAdInfo info = new ATAdInfo(placementId);
            if (sourceStatusListener != null) {
                sourceStatusListener.onAdSourceAttempt(info);
                sourceStatusListener.onAdSourceLoadFilled(info);
            }
            loaded = info;
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = loaded;
        if (info == null) return;
        loaded = null;
        TextView adView = new TextView(activity);
        adView.setText("AD");
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.WHITE);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(() -> {
            if (listener != null) listener.onAdShow(info);
        });
        // Dismiss is posted right behind show, so the ad leaves at once; a TopOn splash stays
        // until its countdown ends or the user skips.
        post(() -> {
            container.removeView(adView);
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
