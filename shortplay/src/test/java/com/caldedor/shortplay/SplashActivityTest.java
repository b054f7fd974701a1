/*
 * Tests the first screen's consent flow. With no stored consent, a PrivacyDialog appears and
 * nothing starts. Confirming stores SpConstant.privacy, posts one successful DPInitEvent,
 * initialises DPSdk, dismisses the dialog, starts MainActivity and finishes the splash. Cancelling
 * hides the dialog and shows a reminder: its confirm reopens the dialog, while giving up finishes
 * the splash with no consent and no next screen. With consent already stored, the splash goes
 * straight to MainActivity.
 */
package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.clickText;
import static com.caldedor.shortplay.AppRunner.freshPrefs;
import static com.caldedor.shortplay.AppRunner.nextStarted;
import static com.caldedor.shortplay.AppRunner.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.caldedor.basemodel.constant.SpConstant;
import com.caldedor.shortplay.activity.MainActivity;
import com.caldedor.shortplay.activity.SplashActivity;
import com.caldedor.shortplay.dialog.PrivacyDialog;
import com.caldedor.shortplay.event.DPInitEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        AppRunner.clearPrefs();
    }

    public static class InitEvents {
        final List<Boolean> results = new ArrayList<>();

        @Subscribe
        public void onInit(DPInitEvent event) {
            results.add(event.isSuccess());
        }
    }

    @Test
    public void agreeingStoresConsentStartsTheSdkAndOpensMain() {
        freshPrefs(false);
        InitEvents events = new InitEvents();
        EventBus.getDefault().register(events);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof PrivacyDialog);
            assertTrue(dialog.isShowing());
            assertNull(nextStarted());

            // Drops any events posted during setup, so the check below sees only what the confirm
            // click caused.
            events.results.clear();
            dialog.findViewById(R.id.tv_confirm).performClick();
            settle();

            assertTrue(SPUtils.getInstance().getBoolean(SpConstant.privacy));
            assertEquals(List.of(true), events.results);
            assertTrue(DPSdk.isInitSuccess());
            assertFalse(dialog.isShowing());
            Intent next = nextStarted();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests.
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void refusingAsksAgainAndGivingUpClosesTheApp() {
        freshPrefs(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = splash.getWindow().getDecorView();

        dialog.findViewById(R.id.tv_cancel).performClick();
        settle();
        assertFalse(dialog.isShowing());
        clickText(decor, "确定");   // the reminder's confirm: read the guide again
        settle();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_cancel).performClick();
        settle();
        // After the second refusal, giving up on the reminder closes the app without storing
        // consent.
        clickText(decor, "放弃使用");
        settle();
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean(SpConstant.privacy));
        assertNull(nextStarted());
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        // Stores consent and initialises ads before the splash starts, as on a later launch.
        freshPrefs(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
