/*
 * Robolectric tests of the app's start-up path, run against the server that BackendRule starts on
 * port 18080 before each test and stops after it. They cover the privacy dialog on first launch,
 * SDK and user bootstrap after consent, the launcher to splash to main hand-off and its behaviour
 * when the bootstrap fails. They also cover the CSJ splash when DPSdk starts, fails or never
 * starts, the paywall choice, the back-twice exit and the user refresh after a paid event.
 * consent() sets up an earlier agreement so that a test can begin past the dialog.
 */
package com.caldedor.look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import com.bytedance.sdk.dp.DPSdk;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.media.DPInitEvent;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.csj.CSJSplashADActivity;
import com.caldedor.look.ui.activity.launcher.LauncherActivity;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.caldedor.look.ui.dialog.PrivacyDialog;
import com.caldedor.look.ui.dialog.VIPTrialPopView;
import com.caldedor.look.ui.splashad.TopOnSplashAdActivity;
import com.ck.basemodel.utils.KVUtils;
import com.tencent.bugly.crashreport.CrashReport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LookStartTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void freshState() {
        Looks.forgetUser();
    }

    /**
     * Writes the same PRIVACY key that confirming the dialog stores, then calls impInit directly;
     * a launch after this shows no dialog, as the later-launch test asserts.
     */
    private static void consent(MainApplication app) {
        KVUtils.get().putBoolean("PRIVACY", true);
        app.impInit();
    }

    /**
     * Confirming must close the dialog and persist the consent; DPSdk start and the user record
     * must follow before the launcher moves on.
     */
    @Test
    public void agreeingStoresConsentInitialisesSdksAndMovesToSplash() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(KVUtils.get().getBoolean("PRIVACY", false));
        // Both results are awaited rather than asserted, because they complete after the click has
        // returned.
        Looks.waitUntil(false, DPSdk::isStartSuccess);
        Looks.waitUntil(false, () -> UserBiz.getInstance().getUserMes() != null);
        Looks.advance(2000);
        Looks.next(launcher, TopOnSplashAdActivity.class);
    }

    /**
     * Checks the app id that CrashReport holds after consent against the exact value expected from
     * the manifest.
     */
    @Test
    public void consentInitialisesBuglyWithTheManifestAppId() {
        consent((MainApplication) MainApplication.MContext);
        assertEquals("YOUR_BUGLY_APPID", CrashReport.getAppID());
    }

    /**
     * The same PrivacyDialog object is kept and reopened, so isShowing on the first reference is
     * enough to prove that confirming brings it back without storing consent.
     */
    @Test
    public void cancellingAsksAgainAndConfirmShowsThePrivacyDialogAgain() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_cancel).performClick();
        assertFalse(privacy.isShowing());

        // The follow-up popup is found by its text and is awaited because it shows after the
        // cancel click returns.
        Looks.waitUntil(false, () -> Popups.shownText(launcher, "放弃使用") != null);
        Popups.click(launcher, "确定");
        assertTrue(privacy.isShowing());
        assertFalse(KVUtils.get().getBoolean("PRIVACY", false));

        privacy.findViewById(R.id.tv_cancel).performClick();
        Looks.waitUntil(false, () -> Popups.shownText(launcher, "放弃使用") != null);
        Popups.click(launcher, "放弃使用");
        assertTrue(launcher.isFinishing());
    }

    /**
     * With consent already stored, the launch must show no dialog, load the app init and the user,
     * and pass through the splash to a MainActivity whose texts include "首页".
     */
    @Test
    public void laterLaunchBootstrapsAndReachesTheMainScreen() {
        consent((MainApplication) MainApplication.MContext);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());

        Looks.waitUntil(false, () -> UserBiz.getInstance().getAppInit() != null);
        assertNotNull(UserBiz.getInstance().getUserMes());
        Looks.advance(2000);
        TopOnSplashAdActivity splash = Looks.next(launcher, TopOnSplashAdActivity.class);
        // The splash starts MainActivity later than its own setup, so the test waits for a started
        // intent before taking it.
        Looks.waitUntil(false, () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = Looks.next(splash, MainActivity.class);
        assertTrue(Looks.texts(main.getWindow().getDecorView()).contains("首页"));
    }

    /**
     * Stopping the server before the launch makes the bootstrap requests fail; the test only
     * requires that some toast appears and that the launcher still reaches the splash.
     */
    @Test
    public void failedBootstrapShowsTheMessageAndStillMovesOn() {
        consent((MainApplication) MainApplication.MContext);
        backend.server().stop();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        // Either check is enough: a latest toast exists, or the shown count is above zero.
        Looks.waitUntil(false, () -> ShadowToast.getLatestToast() != null || ShadowToast.shownToastCount() > 0);
        Looks.advance(2000);
        Looks.next(launcher, TopOnSplashAdActivity.class);
    }

    /**
     * Once DPSdk has started, the splash must open MainActivity and finish itself.
     */
    @Test
    public void csjSplashShowsOnceTheShortDramaSdkRunsThenTheMainScreen() {
        consent((MainApplication) MainApplication.MContext);
        Looks.waitUntil(false, DPSdk::isStartSuccess);
        CSJSplashADActivity splash = Robolectric.buildActivity(CSJSplashADActivity.class).setup().get();
        Looks.waitUntil(false, () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Looks.nextStartedName(splash));
        assertTrue(splash.isFinishing());
    }

    /**
     * DPSdk's private static startSuccess is forced to false by reflection and restored in
     * finally, because a static value would otherwise carry over into later tests in the same
     * process.
     */
    @Test
    public void csjSplashGoesOnWhenTheShortDramaSdkFailsOrNeverStarts() throws Exception {
        Field started = DPSdk.class.getDeclaredField("startSuccess");
        started.setAccessible(true);
        boolean was = started.getBoolean(null);
        started.set(null, false);
        try {
            CSJSplashADActivity waiting = Robolectric.buildActivity(CSJSplashADActivity.class).setup().get();
            // Covers the never-starts case: after 5000 ms with no init event, the splash must
            // already have started MainActivity.
            Looks.advance(5000);
            assertEquals(MainActivity.class.getName(), Looks.nextStartedName(waiting));

            CSJSplashADActivity failed = Robolectric.buildActivity(CSJSplashADActivity.class).setup().get();
            // Covers the failure case: posting DPInitEvent(false) on the default EventBus must
            // lead to MainActivity with no time advanced.
            EventBus.getDefault().post(new DPInitEvent(false));
            assertEquals(MainActivity.class.getName(), Looks.nextStartedName(failed));
        } finally {
            started.set(null, was);
        }
    }

    /**
     * The backend's config must give the trial popup and no started page; a config with
     * index_pop_status 0 must then start VipOpenActivity2.
     */
    @Test
    public void paywallIsTheTrialPopupOrTheVipPageByIndexPopStatus() {
        consent((MainApplication) MainApplication.MContext);
        Looks.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the backend's config has index_pop_status 1: the trial popup, no page
        Looks.waitUntil(false, () -> Popups.shown(main) instanceof VIPTrialPopView);
        // The 1000 ms advance makes sure a page start is not just delayed before asserting that
        // none happened.
        Looks.advance(1000);
        assertNull(Looks.nextStartedName(main));

        AppConfigBean config = new AppConfigBean();
        config.setIndex_pop_status(0);
        // The success callback is called directly, so only the status value differs from the
        // backend's config.
        main.getAppConfigInfoSuccess(config);
        Looks.advance(1000);
        assertEquals(VipOpenActivity2.class.getName(), Looks.nextStartedName(main));
    }

    @Test
    public void installReportReachesTheBackend() {
        // blockingFirst waits for the first emitted response; a code of 200 shows that the
        // active_reg(1) call reached the server.
        assertEquals(200, Looks.api().active_reg(1).blockingFirst().getCode());
    }

    /**
     * The first back press must only show "再按一次退出应用" and keep the activity; the second must finish
     * it.
     */
    @Test
    public void backTwiceLeaves() {
        Looks.becomeVip(backend);
        Looks.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * The user becomes VIP on the backend, but UserBiz must pick this up only after
     * EventMessage(12, false) is posted.
     */
    @Test
    public void paidEventRefreshesTheUser() {
        consent((MainApplication) MainApplication.MContext);
        Looks.login();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(UserBiz.getInstance().isVip());

        Looks.becomeVip(backend);
        // This assertion shows that the local state does not change by itself at this point, so
        // the later true comes from the event.
        assertFalse(UserBiz.getInstance().isVip());

        EventBus.getDefault().post(new EventMessage<>(12, false));
        Looks.waitUntil(false, () -> UserBiz.getInstance().isVip());
    }
}
