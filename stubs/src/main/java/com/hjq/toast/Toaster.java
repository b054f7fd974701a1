// Stand-in for Toaster 12 (com.hjq.toast): shows the text as an Android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    /** Short for up to 20 characters, long otherwise (as the library does). */
    public static void show(CharSequence text) {
        toast(text, text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    private static void toast(CharSequence text, int duration) {
        if (application == null) throw new IllegalStateException("Toaster has not been initialized");
        if (text == null || text.length() == 0) return;
        Runnable show = () -> Toast.makeText(application, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
