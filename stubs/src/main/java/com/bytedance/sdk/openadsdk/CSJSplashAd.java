// Stand-in for the Pangle CSJ ad SDK: a rendered splash ad, a plain view. Shown in a container, it reports show and
// then close by countdown end (close type 2) on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CSJSplashAd {
    private static final int CLOSE_COUNTDOWN_END = 2;

    private final TextView splashView;
    private final Map<String, Object> mediaExtra = new HashMap<>();
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    CSJSplashAd(Context context, AdSlot slot) {
        splashView = new TextView(context);
        splashView.setText("AD");
        splashView.setGravity(Gravity.CENTER);
        splashView.setBackgroundColor(Color.WHITE);
        splashView.setLayoutParams(new ViewGroup.LayoutParams(
                slot.imageWidth > 0 ? slot.imageWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                slot.imageHeight > 0 ? slot.imageHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        splashView.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        mediaExtra.put("request_id", UUID.randomUUID().toString());
        mediaExtra.put("code_id", slot.adId);
    }

    public View getSplashView() {
        return splashView;
    }

    public int getInteractionType() {
        // Always returns the browser interaction type, unlike the SDK, where the type depends on
        // the ad that was served.
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtra;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    public void showSplashView(ViewGroup container) {
        container.addView(splashView);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (listener != null) listener.onSplashAdShow(this);
        });
        // Close is posted right after show with no delay, so the view leaves the container within
        // the next main-loop turns; the SDK keeps it up until its countdown ends or the user
        // skips.
        main.post(() -> {
            container.removeView(splashView);
            if (listener != null) listener.onSplashAdClose(this, CLOSE_COUNTDOWN_END);
        });
    }

    public void showSplashClickEyeView(ViewGroup container) {
        if (splashView.getParent() == null) container.addView(splashView);
    }
}
