/*
 * Runs a scripted first launch of the app under Robolectric while a BackendServer listens on port
 * 18080. Each step clicks a view, calls settle(), and, if a new activity should start, passes
 * nextStarted() to launch(). The print method then dumps what is visible on that screen. To build
 * that dump, print walks the window's decor view for visible texts and puts XPopup popup views in
 * a separate list printed after them, then adds showing dialogs and the latest toast. Preferences
 * are cleared at both ends, and the server is stopped in finally even when a step throws.
 */
package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.clearPrefs;
import static com.caldedor.shortplay.AppRunner.clickText;
import static com.caldedor.shortplay.AppRunner.launch;
import static com.caldedor.shortplay.AppRunner.nextStarted;
import static com.caldedor.shortplay.AppRunner.fragment;
import static com.caldedor.shortplay.AppRunner.settle;
import static com.caldedor.shortplay.AppRunner.texts;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.backend.BackendServer;
import com.caldedor.shortplay.activity.MainActivity;
import com.caldedor.shortplay.fragment.DramaHomeFragment;
import com.caldedor.shortplay.fragment.MyFragment;
import com.caldedor.shortplay.activity.SplashActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Start command of shortplay (left out of the default test run):
 * {@code mvn -B -o -q test -pl shortplay -Dtest=StartShortplay -Dsurefire.failIfNoSpecifiedTests=false}.
 * A first launch with the backend stand-in running: splash and privacy dialog, consent, the main screen's three tabs,
 * the agreement page and a drama's detail, each screen printed as it comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartShortplay {

    @Test
    public void start() throws Exception {
        // Started before any activity is built so the screens have something to talk to; the
        // finally block below stops it on every exit path.
        BackendServer server = BackendServer.start(18080);
        try {
            // Called here and again in finally, so state saved by an earlier run does not shape
            // this one and this run leaves none behind.
            clearPrefs();
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            print(splash);

            // Assumes the privacy dialog is the most recent one; if no dialog was shown this is
            // null and the click below throws.
            Dialog privacy = ShadowDialog.getLatestDialog();
            System.out.println("-> tap 同意并继续");
            privacy.findViewById(R.id.tv_confirm).performClick();
            settle();
            MainActivity main = launch(nextStarted());
            print(main);

            // The bottom bar's first child holds the tab views, so the indexes are 0 for the first
            // tab and 1 and 2 for the next two.
            View tabs = ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
            for (int tab : new int[]{1, 2}) {
                // Takes the first TextView that texts() finds under the tab as its label; get(0)
                // throws if the tab has no text.
                System.out.println("-> tap tab " + ((TextView) texts(((ViewGroup) tabs).getChildAt(tab)).get(0)).getText());
                ((ViewGroup) tabs).getChildAt(tab).performClick();
                settle();
                print(main);
            }

            System.out.println("-> tap 用户协议");
            clickText(fragment(main, MyFragment.class).requireView(), "用户协议");
            Activity web = launch(nextStarted());
            print(web);

            System.out.println("-> back, tap tab 短剧场, tap the first drama");
            // Only the web activity is finished; main stays usable, so its tab views can still be
            // clicked.
            web.finish();
            ((ViewGroup) tabs).getChildAt(0).performClick();
            settle();
            RecyclerView grid = fragment(main, DramaHomeFragment.class).requireView().findViewById(R.id.rv_home);
            // Returns null unless position 0 is already bound, which would throw here; the
            // settle() call after the tab switch is what lets the grid lay out first.
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            Activity detail = launch(nextStarted());
            print(detail);
        } finally {
            server.stop();
            clearPrefs();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        List<BasePopupView> popups = new ArrayList<>();
        // walk fills popups as a side effect, so the popup lines can only be printed after this
        // call.
        System.out.println("   texts: " + join(shown(activity.getWindow().getDecorView(), popups)));
        for (BasePopupView popup : popups) {
            System.out.println("   popup " + popup.getClass().getSimpleName() + ": " + join(shown(popup, null)));
        }
        // Robolectric keeps every dialog ever shown in this list, including dismissed ones, so
        // isShowing filters out the stale ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("   dialog " + dialog.getClass().getSimpleName() + ": " + join(shown(dialog.getWindow().getDecorView(), null)));
            }
        }
        // Robolectric keeps the latest toast until it is reset, so one toast may be printed again
        // under later screens.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Texts on screen under root; popups (views XPopup adds to the window) are collected apart when asked. */
    private static List<String> shown(View root, List<BasePopupView> popups) {
        List<String> out = new ArrayList<>();
        walk(root, root, out, popups);
        return out;
    }

    private static void walk(View root, View view, List<String> out, List<BasePopupView> popups) {
        // A hidden or gone view ends the walk for its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The view != root check lets a popup passed in as root (from print) be walked itself;
        // with popups null, nested popups are read inline instead.
        if (popups != null && view != root && view instanceof BasePopupView) {
            popups.add((BasePopupView) view);
            return;
        }
        // Empty texts are skipped, as are views whose getGlobalVisibleRect is false, which means
        // they are clipped or off screen.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            // Newlines become spaces first; a 75-character text prints as its first 60 characters
            // plus "…".
            out.add(text.length() > 60 ? text.substring(0, 60) + "…" : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(root, ((ViewGroup) view).getChildAt(i), out, popups);
            }
        }
    }

    private static String join(List<String> texts) {
        return String.join(" | ", texts);
    }
}
