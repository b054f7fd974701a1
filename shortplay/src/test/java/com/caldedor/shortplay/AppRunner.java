package com.caldedor.shortplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.caldedor.basemodel.constant.SpConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app under Robolectric: main looper, started activities, the stored consent. */
final class AppRunner {

    private AppRunner() {
    }

    /** Runs the main looper (posted work, view frames, animations) for a short while. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the main looper until the condition holds (work on other threads, e.g. HTTP, included). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** A launch: the stored settings of an earlier launch (SPUtils keeps them across tests) are cleared first. */
    static void freshPrefs(boolean privacyAgreed) {
        SPUtils.getInstance().clear();
        if (privacyAgreed) {
            SPUtils.getInstance().put(SpConstant.privacy, true);
            ((MyApplication) app()).initAd();
            settle();
        }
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
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** A page of MainActivity's ViewPager2 (FragmentStateAdapter tags its fragments "f" + position). */
    static Fragment page(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
