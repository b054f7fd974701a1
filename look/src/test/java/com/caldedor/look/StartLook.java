/*
 * Runs the app's start flow under Robolectric and prints the visible texts of each screen, popup
 * and dialog as it comes up. It builds the launcher and agrees to a privacy dialog if one is
 * showing. It then opens each started activity in turn until the main screen, waits for the drama
 * grid to fill and a popup to appear, and prints the main screen last. Its only checks are the
 * waits and lookups along the way, so it is mainly a way to look at the flow.
 */
package com.caldedor.look;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.ui.activity.launcher.LauncherActivity;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts look: the backend stand-in, MainApplication and LauncherActivity under Robolectric, and prints each screen
 * as it comes up. Run: mvn -B test -pl stubs,look -Dtest=StartLook -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartLook {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void freshState() {
        // Starts with no saved user and config, since the singletons keep what earlier tests
        // saved.
        Looks.forgetUser();
    }

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        print(screen);
        // getLatestDialog is the last dialog created in this test, or null when there was none.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            print("dialog " + privacy.getClass().getSimpleName(), Looks.texts(privacy.getWindow().getDecorView()));
            privacy.findViewById(R.id.tv_confirm).performClick();
            System.out.println("   (agreed)");
        }
        // Each follow() opens one more started activity; if MainActivity never comes, the wait
        // inside follow() fails after ten seconds.
        while (!(screen instanceof MainActivity)) {
            screen = follow(screen);
        }
        Activity main = screen;
        RecyclerView grid = main.findViewById(R.id.id_rv_drama_list);
        // grid is looked up once before the wait, so a missing view keeps the condition false
        // until the timeout.
        Looks.waitUntil(false, () -> grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        Looks.waitUntil(false, () -> Popups.shown(main) != null);
        print(main);
    }

    private static Activity follow(Activity from) {
        // Peeking leaves the intent queued for the next line; the clock moves so that a start
        // posted with a delay comes due.
        Looks.waitUntil(true, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(type, intent).setup().get();
            // MainActivity is left for start() to print, once its list and popup are in.
            if (!(next instanceof MainActivity)) {
                print(next);
            }
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        // Prints only what is under the content view, so the window decor is left out.
        print("screen " + activity.getClass().getSimpleName(), Looks.texts(activity.findViewById(android.R.id.content)));
        BasePopupView popup = Popups.shown(activity);
        if (popup != null) {
            print("popup " + popup.getClass().getSimpleName(), Looks.texts(popup));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The owner check keeps a dialog owned by an earlier screen from being printed again under
        // a later one.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            print("dialog " + dialog.getClass().getSimpleName(), Looks.texts(dialog.getWindow().getDecorView()));
        }
    }

    private static void print(String title, java.util.List<String> texts) {
        System.out.println("== " + title);
        for (String text : texts) {
            // Newlines are replaced so each text prints on a single indented line.
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
