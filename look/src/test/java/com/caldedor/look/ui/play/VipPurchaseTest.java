/*
 * Robolectric tests that sign in against the local backend from BackendRule, open VipOpenActivity2
 * or VipOpenActivity, click plans, pay-method rows and popups, and then check the Intent sent to
 * PayActivity, toasts, shown popups and the user's VIP flag. loginAs must run before a page opens,
 * because it writes the price mode into the saved app config that the page reads. The onEvent
 * subscriber fills the shared events list only in tests that register this instance. tearDown
 * closes the pages first and then unregisters, so nothing carries over into the next test.
 */
package com.caldedor.look.ui.play;

import static com.caldedor.look.Looks.advance;
import static com.caldedor.look.Looks.api;
import static com.caldedor.look.Looks.closeAll;
import static com.caldedor.look.Looks.layout;
import static com.caldedor.look.Looks.login;
import static com.caldedor.look.Looks.nextStarted;
import static com.caldedor.look.Looks.open;
import static com.caldedor.look.Looks.row;
import static com.caldedor.look.Looks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.look.BackendRule;
import com.caldedor.look.Looks;
import com.caldedor.look.Popups;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.PayActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.caldedor.look.ui.dialog.RetentionPopup2View;
import com.caldedor.look.ui.dialog.RetentionPopup3View;
import com.caldedor.look.ui.dialog.SRPopupView;
import com.caldedor.look.ui.dialog.VIPAgreement2Pop;
import com.caldedor.look.ui.dialog.VIPTrialPopView;
import com.caldedor.look.ui.dialog.VIPTrialPopView3;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.ck.basemodel.utils.KVUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    /**
     * Serves the backend for each test; backend.server() is used to read the last order number,
     * mark an order paid, or stop serving.
     */
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Holds the type of each EventMessage received while this test is registered; the payment
     * tests check it for type 12.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * EventBus calls this only after a test has called register(this).
     */
    @Subscribe
    public void onEvent(EventMessage<?> message) {
        events.add(message.getType());
    }

    @After
    public void tearDown() {
        closeAll();
        // Only some tests register, so the isRegistered guard keeps unregister from being called
        // for tests that never did.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /** Signs in; trial = the "试用价" price type (plans of is_bazaar 0), else the market plans. */
    private static void loginAs(boolean trial) {
        login();
        AppConfigBean config = UserBiz.getInstance().getAppInit();
        // Writes 1 for trial and 0 for market plans; saveAppInit stores the config so the page
        // opened next sees the change.
        config.setK_text_status(trial ? 1 : 0);
        UserBiz.getInstance().saveAppInit(config);
    }

    private VipOpenActivity2 openVipPage(boolean trial) {
        loginAs(trial);
        VipOpenActivity2 activity = open(VipOpenActivity2.class, null).get();
        // Waits for the plan list to load from the backend, then lays out the decor view so the
        // RecyclerView creates row views for row() to find.
        waitUntil(true, () -> plans(activity).getAdapter().getItemCount() > 0);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    private static RecyclerView plans(VipOpenActivity2 activity) {
        return activity.findViewById(R.id.id_vip_list);
    }

    private static PayParamBean payParams(Intent intent) {
        // Fails the test if the started Intent targets anything other than PayActivity, before the
        // extras are read.
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        return (PayParamBean) intent.getSerializableExtra(PayActivity.ARG_PARAMS);
    }

    private static boolean isVipNow() {
        // Runs login() again before reading isVip(), so the check follows whatever the backend
        // holds after the flow.
        login();
        return UserBiz.getInstance().isVip();
    }

    @Test
    public void planListShowsTheDefaultPlanSelected() {
        VipOpenActivity2 activity = openVipPage(false);
        RecyclerView plans = plans(activity);
        // The backend returns three plans; the second has is_default, so it is the only selected
        // row and sets the 29.9 price label.
        assertEquals(3, plans.getAdapter().getItemCount());
        assertFalse(row(plans, 0).isSelected());
        assertTrue(row(plans, 1).isSelected());   // level 2, is_default
        assertFalse(row(plans, 2).isSelected());
        assertEquals("29.9元立即开通", ((TextView) activity.findViewById(R.id.id_tv_price_txt)).getText().toString());
    }

    @Test
    public void payingThroughTheStandInFailsAndUserStaysNonVip() {
        VipOpenActivity2 activity = openVipPage(false);
        // With the default plan and no pay method chosen, the click starts PayActivity with
        // pay_type 2.
        activity.findViewById(R.id.id_tv_price_txt).performClick();
        Intent pay = nextStarted();
        assertEquals(2, payParams(pay).getPay_type());
        ActivityController<PayActivity> payPage = open(PayActivity.class, pay);

        // The payment fails with a toast, the pay page finishes, and the VIP page stays open for
        // another try.
        waitUntil(true, () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(payPage.get().isFinishing());
        assertFalse(activity.isFinishing());
        assertFalse(isVipNow());
    }

    @Test
    public void markedPaidOrderEndsInSuccessAndVip() throws Exception {
        EventBus.getDefault().register(this);
        VipOpenActivity2 activity = openVipPage(false);
        // Row 0 is not auto-renewing, so the WeChat row stays usable and choosing it gives
        // pay_type 1.
        row(plans(activity), 0).performClick();                // 1天SVIP试用, not auto-renewing
        activity.findViewById(R.id.id_ll_wx).performClick();
        activity.findViewById(R.id.id_tv_price_txt).performClick();
        Intent pay = nextStarted();
        assertEquals(1, payParams(pay).getPay_type());
        ActivityController<PayActivity> payPage = open(PayActivity.class, pay);
        // The order number appears only once PayActivity has created the order on the backend.
        waitUntil(true, () -> backend.server().lastOrderNo() != null);

        // the H5 pay page hands over to WeChat; the user pays there and comes back
        WebView webView = (WebView) Looks.field(payPage.get(), "mWebview");
        waitUntil(true, () -> shadowOf(webView).getLastLoadedUrl() != null);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://wap/pay?prepayid=standin");
        backend.server().markOrderPaid(backend.server().lastOrderNo());
        // Pausing and resuming mimics coming back from WeChat after the order was marked paid.
        payPage.pause().resume();
        // Lets delayed work scheduled within 5000 ms run.
        advance(5000);

        waitUntil(true, () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Success must post event type 12, close the VIP page and leave the user a VIP.
        assertTrue(events.contains(12));
        assertTrue(activity.isFinishing());
        assertTrue(isVipNow());
    }

    @Test
    public void autoRenewPlanForcesAlipay() {
        VipOpenActivity2 activity = openVipPage(false);
        row(plans(activity), 0).performClick();
        activity.findViewById(R.id.id_ll_wx).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_ll_wx).getVisibility());

        // Picking the auto-renew plan after WeChat hides the WeChat row (INVISIBLE, keeping its
        // space) and shows ll_ms; paying then uses pay_type 2.
        row(plans(activity), 1).performClick();                // 连续包月, is_withhold
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.id_ll_wx).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ms).getVisibility());
        activity.findViewById(R.id.id_tv_price_txt).performClick();
        PayParamBean params = payParams(nextStarted());
        assertEquals(2, params.getPay_type());
        assertEquals(2, params.getVip_type());
    }

    @Test
    public void selPriceShowsTheAgreementPopupBeforePaying() {
        VipOpenActivity2 activity = openVipPage(false);
        // The flag is set after the page opened, so it is read at click time; with it the price
        // button shows the agreement popup instead of paying.
        KVUtils.get().putBoolean("sel_price", true);
        activity.findViewById(R.id.id_tv_price_txt).performClick();
        assertTrue(Popups.shown(activity) instanceof VIPAgreement2Pop);
        assertNull(nextStarted());

        // Agreeing dismisses the popup and only then starts PayActivity, with vip_type 2.
        Popups.shown(activity).findViewById(R.id.tv_agree).performClick();
        assertNull(Popups.shown(activity));
        assertEquals(2, payParams(nextStarted()).getVip_type());
    }

    @Test
    public void paywallPopupPaysWithAlipayAndStaysUnpaid() {
        EventBus.getDefault().register(this);
        VipOpenActivity2 activity = openVipPage(true);
        // The paywall gets its data from the same getDramaPop call the app makes; trial mode is
        // used for this page.
        VIPTrialPopView paywall = new VIPTrialPopView(activity, api().getDramaPop().blockingFirst().getData());
        new XPopup.Builder(activity).asCustom(paywall).show();
        paywall.findViewById(R.id.ll_vip).performClick();
        // Waits until an order exists and the loading popup has gone, so the paywall is back on
        // top.
        waitUntil(true, () -> backend.server().lastOrderNo() != null && !(Popups.shown(activity) instanceof LoadingPopupView));

        long end = System.currentTimeMillis() + 500;   // the Alipay stand-in answers from the pay thread
        waitUntil(true, () -> System.currentTimeMillis() > end);
        // After the answer has had time to come, the paywall is still shown, no type-12 event
        // came, and the user is not a VIP.
        assertSame(paywall, Popups.shown(activity));
        assertFalse(events.contains(12));
        assertFalse(isVipNow());
    }

    @Test
    public void vipPageAPaysTheDefaultPlan() {
        loginAs(false);
        VipOpenActivity page = open(VipOpenActivity.class, null).get();
        RecyclerView plans = page.findViewById(R.id.id_vip_list);
        waitUntil(true, () -> plans.getAdapter().getItemCount() == 3);
        // On this page selection is shown on the inner id_rl view, not on the row itself, and the
        // WeChat row is GONE.
        assertFalse(row(plans, 0).findViewById(R.id.id_rl).isSelected());
        assertTrue(row(plans, 1).findViewById(R.id.id_rl).isSelected());
        assertEquals(View.GONE, page.findViewById(R.id.id_ll_wx).getVisibility());

        page.findViewById(R.id.id_ll_buy_vip).performClick();
        PayParamBean params = payParams(nextStarted());
        assertEquals(2, params.getVip_type());
        assertEquals(2, params.getPay_type());
    }

    @Test
    public void payPopupsLetGoWhenThePriceListCannotBeHad() {
        loginAs(false);
        VipOpenActivity page = open(VipOpenActivity.class, null).get();
        waitUntil(true, () -> ((RecyclerView) page.findViewById(R.id.id_vip_list)).getAdapter().getItemCount() == 3);
        // Stops the backend after the plans loaded, so the popups' own price-list requests fail.
        backend.server().stop();   // 断网

        RetentionPopup3View retention = new RetentionPopup3View(page);
        new XPopup.Builder(page).asCustom(retention).show();
        retention.findViewById(R.id.id_iv_buy).performClick();
        // The retention popup shows a loading popup while it fetches, then returns to itself when
        // the fetch fails.
        assertTrue(Popups.shown(page) instanceof LoadingPopupView);
        waitUntil(true, () -> Popups.shown(page) == retention);

        SRPopupView sr = new SRPopupView(page, "");
        new XPopup.Builder(page).asCustom(sr).show();
        int toasts = ShadowToast.shownToastCount();
        sr.findViewById(R.id.id_tv_buy).performClick();
        // The first failed click on the SR popup shows some toast; a second click must not get the
        // duplicate-click warning, so the guard is released after the failure.
        waitUntil(true, () -> ShadowToast.shownToastCount() > toasts);
        sr.findViewById(R.id.id_tv_buy).performClick();
        assertNotEquals("正在打开支付，请勿重复点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheRetentionPopupOnce() {
        VipOpenActivity2 activity = openVipPage(true);
        // The first back press shows RetentionPopup2View instead of finishing.
        activity.onBackPressed();
        assertTrue(Popups.shown(activity) instanceof RetentionPopup2View);
        assertFalse(activity.isFinishing());

        Popups.shown(activity).findViewById(R.id.id_iv_close).performClick();
        assertNull(Popups.shown(activity));
        // Once the popup was closed, a second back press shows nothing and finishes the page.
        activity.onBackPressed();
        assertNull(Popups.shown(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trialPopup3CountsDown() {
        VipOpenActivity2 activity = openVipPage(true);
        VIPTrialPopView3 paywall = new VIPTrialPopView3(activity, api().getDramaPop().blockingFirst().getData());
        new XPopup.Builder(activity).asCustom(paywall).show();
        // After 300 ms the countdown has written hours, minutes and seconds as two digits each, as
        // in 01:02:03.
        advance(300);
        String time = ((TextView) paywall.findViewById(R.id.id_tv_time_h)).getText() + ":"
                + ((TextView) paywall.findViewById(R.id.id_tv_time_m)).getText() + ":"
                + ((TextView) paywall.findViewById(R.id.id_tv_time_s)).getText();
        assertTrue(time, time.matches("\\d\\d:\\d\\d:\\d\\d"));
    }
}
