// Stand-in for the TopOn (AnyThink) SDK: native ad loader. Each request fills one ad into its cache on the main looper.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import java.util.ArrayDeque;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final ArrayDeque<NativeAd> cache = new ArrayDeque<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            cache.add(new NativeAd(new ATAdInfo(placementId)));
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** The next cached ad, or null when none is loaded. */
    public NativeAd getNativeAd() {
        return cache.poll();
    }
}
