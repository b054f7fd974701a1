// Stand-in for the Pangle short-drama SDK entry point: init and start complete on the main looper; the factory serves
// the catalogue of dp/dramas.json and plain player fragments.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DPSdk {
    private static DPWidgetFactoryImpl factory = new DPWidgetFactoryImpl(null);
    private static boolean initSuccess;
    private static boolean startSuccess;
    static DPSdkConfig config;

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    /**
     * The setting file is ignored in this stub and init always reports success; the real SDK reads
     * its configuration from that file.
     */
    public static void init(Context context, String settingFile, DPSdkConfig sdkConfig) {
        config = sdkConfig;
        factory = new DPWidgetFactoryImpl(context.getApplicationContext());
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (sdkConfig.initListener != null) sdkConfig.initListener.onInitComplete(true, "init success");
        });
    }

    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            startSuccess = initSuccess;
            if (listener != null) listener.onStartComplete(startSuccess, startSuccess ? "start success" : "DPSdk not initialised");
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean isStartSuccess() {
        return startSuccess;
    }

    public static IDPWidgetFactory factory() {
        return factory;
    }
}
