// Stand-in for the TopOn (AnyThink) SDK entry point: records the app id, answers the debug helpers.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";
    private static boolean logDebug;

    /**
     * Only logs, and only after setNetworkLogDebug(true); TopOn's init actually initialises the
     * SDK with the app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
        if (logDebug) Log.i(TAG, "init appId=" + appId);
    }

    public static void setNetworkLogDebug(boolean debug) {
        logDebug = debug;
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration checking: no ad network adapters present");
    }

    public static void setDebuggerConfig(Context context, String appId, ATDebuggerConfig config) {
        if (logDebug) Log.i(TAG, "debugger config for network " + config.networkFirmId);
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        String info = "{\"model\":\"" + Build.MODEL + "\",\"brand\":\"" + Build.BRAND + "\"}";
        new Handler(Looper.getMainLooper()).post(() -> callback.deviceInfo(info));
    }
}
