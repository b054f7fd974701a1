/*
 * Converts between dp and pixels and reports the screen size from display metrics, using the
 * application context stored by init, or the system resources before init runs.
 */
package com.ck.basemodel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static DisplayMetrics metrics() {
        return (sContext != null ? sContext.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives
        // 28.0, so 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static float px2dp(int px) {
        return px / metrics().density;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
