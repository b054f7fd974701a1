// Stand-in for the Pangle CSJ ad SDK entry point: init reports success on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * adConfig is ignored and fail is never called.
     */
    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
