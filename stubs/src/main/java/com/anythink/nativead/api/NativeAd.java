// Stand-in for the TopOn (AnyThink) SDK: one native ad. Rendered as a plain labelled view whose tap is the close
// button; prepared, it reports its impression on the main looper.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * Always true here, whereas TopOn reports per ad whether it is express or self-rendered.
     */
    public boolean isNativeExpress() {
        return true;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        TextView label = new TextView(view.getContext());
        label.setText("AD  \u00d7");
        label.setGravity(Gravity.CENTER);
        label.setOnClickListener(v -> {
            if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
        });
        view.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void prepare(ATNativeAdView view, View clickView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) eventListener.onAdImpressed(view, info);
        });
    }

    public void onResume() {
    }
}
