package com.caldedor.shortplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.caldedor.basemodel.constant.SpConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric: main looper, started activities, the stored consent. */
final class AppRunner {

    private AppRunner() {
    }

    /** Runs the main looper (posted work, view frames, animations) for a short while. */
    static void settle() {
        // Ten steps of 100 ms move the main looper one second forward in virtual time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the condition holds (work on other threads, e.g. HTTP, included). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms looper time plus 20 ms real sleep, about 5 s of wall time,
        // before returning false.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            // Idling the looper does not advance other threads, so a real sleep gives background
            // work such as HTTP time to finish.
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * The settings of a launch. SPUtils keeps its SharedPreferences across the tests of a JVM, so each test clears
     * what it stored when it ends ({@link #clearPrefs()}), before the next test's MyApplication reads them.
     */
    static void freshPrefs(boolean privacyAgreed) {
        // Cleared first so an earlier test's stored consent cannot carry over.
        clearPrefs();
        if (privacyAgreed) {
            SPUtils.getInstance().put(SpConstant.privacy, true);
            ((MyApplication) app()).initAd();
            settle();
        }
    }

    static void clearPrefs() {
        SPUtils.getInstance().clear(true);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity the app asked to start last, or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts (create, start, resume, visible) the activity the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent, since getComponent is null for an implicit one.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity's fragment of that class (MainActivity's pages are in its manager). */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first match in manager order. Subclasses of cls count as matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The shown TextViews under root, in drawing order. */
    static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        // A hidden view skips its whole subtree. INVISIBLE and GONE both count as hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with no text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the shown view under root whose text is the given one. */
    static void clickText(View root, String text) {
        for (TextView view : texts(root)) {
            // When several views show the same text, the first in drawing order gets the click.
            if (view.getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\"");
    }
}
