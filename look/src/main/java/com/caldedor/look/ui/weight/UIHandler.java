/*
 * Holds one Handler bound to the main looper. It is created when the class loads and shared by
 * every caller of get().
 */
package com.caldedor.look.ui.weight;

import android.os.Handler;
import android.os.Looper;

public class UIHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler get() {
        return HANDLER;
    }
}
