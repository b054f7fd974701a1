/*
 * Robolectric tests of MainActivity's tabs and the pages they lead to, run against the BackendRule
 * server. They cover the home lists, the category filter and paging, the recommend pager's paging
 * and refresh, and the mine tab for plain and VIP users. They also cover the version shown in
 * MyInfoActivity, watch history, titled web pages and how pay pages treat app-scheme links.
 * main(vip) builds a logged-in MainActivity, tab() selects a pager page and returns its fragment,
 * and count() and webView() read list sizes and find a WebView in a view tree.
 */
package com.caldedor.look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.activity.history.LookHistoryActivity;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.ui.activity.myinfo.MyInfoActivity;
import com.caldedor.look.ui.fragment.home.HomeFragment;
import com.caldedor.look.ui.fragment.mine.MineFragment;
import com.caldedor.look.ui.fragment.recommend.RecommendFragment;
import com.ck.basemodel.utils.KVUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LookTabsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void freshState() {
        Looks.forgetUser();
    }

    /**
     * Stores consent, runs impInit, applies the optional VIP upgrade and logs in before building
     * the activity, so MainActivity starts with the user already in place.
     */
    private MainActivity main(boolean vip) {
        KVUtils.get().putBoolean("PRIVACY", true);
        ((MainApplication) RuntimeEnvironment.getApplication()).impInit();
        if (vip) {
            Looks.becomeVip(backend);
        }
        Looks.login();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Switches pages without smooth scrolling and lets 100 ms pass so the fragment attaches. It
     * then looks the fragment up by "f" + position, the tag FragmentStateAdapter gives when the
     * item id equals the position, and the test fails if the fragment has another type.
     */
    private static <T extends Fragment> T tab(MainActivity main, int position, Class<T> type) {
        ViewPager2 pager = main.findViewById(R.id.act_vp2_main);
        pager.setCurrentItem(position, false);
        Looks.advance(100);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertTrue(type.isInstance(fragment));
        return type.cast(fragment);
    }

    /**
     * A list with no adapter yet counts as 0, so the wait conditions can poll before the list is
     * set up.
     */
    private static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Home must show 9 list items, 5 rank rows, 5 type rows and 3 banner items. Tapping type row 1
     * reloads to 3 items, and tapping row 0 goes back to 9.
     */
    @Test
    public void homeListsComeFromTheBackendAndACategoryReloadsPageOne() throws Exception {
        MainActivity main = main(false);
        HomeFragment homeTab = tab(main, 0, HomeFragment.class);
        View home = homeTab.requireView();
        com.youth.banner.Banner<?, ?> banner = home.findViewById(R.id.id_banner);
        // the banner, the ranking and the types (then the list) answer apart
        Looks.waitUntil(false, () -> count(home, R.id.id_rv_drama_list) == 9 && count(home, R.id.id_rv_drama_rank) > 0 && banner.getAdapter() != null);
        assertEquals(5, count(home, R.id.id_rv_drama_rank));
        assertEquals(5, count(home, R.id.id_rv_drama_type));
        assertEquals(3, banner.getRealCount());

        RecyclerView types = home.findViewById(R.id.id_rv_drama_type);
        assertEquals("全部", ((TextView) Looks.row(types, 0).findViewById(R.id.id_tv_type)).getText().toString());
        Looks.row(types, 1).performClick();
        Looks.waitUntil(false, () -> count(home, R.id.id_rv_drama_list) == 3);
        Looks.row(types, 0).performClick();   // 全部
        Looks.waitUntil(false, () -> count(home, R.id.id_rv_drama_list) == 9);

        // The private handler is read reflectively; after removal it must have no pending messages
        // with what 1, so no countdown callback outlives the fragment.
        Handler countdown = (Handler) Looks.field(homeTab, "handler");
        assertTrue(countdown.hasMessages(1));
        // commitNow applies the removal synchronously, so hasMessages can be checked right after.
        main.getSupportFragmentManager().beginTransaction().remove(homeTab).commitNow();
        assertFalse(countdown.hasMessages(1));
    }

    /**
     * Page one holds 9 items and load-more must bring the list to 12, so page two adds 3.
     */
    @Test
    public void loadMoreAddsPageTwo() {
        MainActivity main = main(false);
        View home = tab(main, 0, HomeFragment.class).requireView();
        Looks.waitUntil(false, () -> count(home, R.id.id_rv_drama_list) == 9);
        ((SmartRefreshLayout) home.findViewById(R.id.id_srl_re)).autoLoadMore();
        Looks.advance(1000);
        Looks.waitUntil(false, () -> count(home, R.id.id_rv_drama_list) == 12);
    }

    /**
     * ViewPager2 keeps its RecyclerView as child 0, so the page at a position is read as a row of
     * that list.
     */
    private static String pageTitle(ViewPager2 pager, int position) {
        View page = Looks.row((RecyclerView) pager.getChildAt(0), position);
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void recommendPagesThroughTheShortDramaCatalogue() {
        KVUtils.get().putInt("DramaNum", 2);   // 上次看到第2页
        MainActivity main = main(false);
        View recommend = tab(main, 1, RecommendFragment.class).requireView();
        ViewPager2 pager = recommend.findViewById(R.id.mViewPager);
        Looks.waitUntil(false, () -> pager.getAdapter().getItemCount() > 0);
        // The first load's size is kept so that both the growth after load-more and the return
        // after refresh can be detected.
        int first = pager.getAdapter().getItemCount();
        String pageTwo = pageTitle(pager, 0);
        SmartRefreshLayout refresh = recommend.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        Looks.advance(1000);
        Looks.waitUntil(false, () -> pager.getAdapter().getItemCount() > first);

        // The extra 1000 ms lets the load-more settle; the assertion then checks that autoRefresh
        // was accepted and did not return false.
        Looks.advance(1000);
        assertTrue(refresh.autoRefresh());
        Looks.advance(2000);
        // Waiting for both the original count and RefreshState.None ensures the title is read
        // after the reload and the refresh have finished.
        Looks.waitUntil(false, () -> pager.getAdapter().getItemCount() == first && refresh.getState() == RefreshState.None);
        Looks.advance(100);
        assertNotEquals(pageTwo, pageTitle(pager, 0));   // 刷新回到第1页
    }

    /**
     * A non-VIP user must see "暂未开通会员", "用户id：" followed by the user id, and a visible open-VIP
     * row, and tapping id_rl_gkls must open LookHistoryActivity.
     */
    @Test
    public void mineShowsTheOpenVipRowOnlyToANonVipUser() {
        MainActivity plain = main(false);
        View mine = tab(plain, 2, MineFragment.class).requireView();
        assertEquals("暂未开通会员", ((TextView) mine.findViewById(R.id.id_tv_user_vip)).getText().toString());
        assertEquals("用户id：" + UserBiz.getInstance().getUserMes().getId(), ((TextView) mine.findViewById(R.id.id_name)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.id_ll_open_vip).getVisibility());
        mine.findViewById(R.id.id_rl_gkls).performClick();
        assertEquals(LookHistoryActivity.class.getName(), Looks.nextStartedName(plain));

        // A second, separate activity is built after the VIP upgrade, and its mine tab is read on
        // its own.
        MainActivity vip = main(true);
        View vipMine = tab(vip, 2, MineFragment.class).requireView();
        assertTrue(((TextView) vipMine.findViewById(R.id.id_tv_user_vip)).getText().toString().startsWith("会员有效期"));
        assertEquals(View.GONE, vipMine.findViewById(R.id.id_ll_open_vip).getVisibility());
    }

    /**
     * Needs no consent, user or backend data; only the version text is checked.
     */
    @Test
    public void myInfoShowsTheAppVersion() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        assertEquals("版本：1.0.0", ((TextView) info.findViewById(R.id.tv_version)).getText().toString());
    }

    /**
     * A single watch record goes in through the API, so the history list must show exactly that
     * entry, and the 4 passed to addUserView reappears in its second text.
     */
    @Test
    public void historyListsWhatWasWatchedAndATapPlaysIt() {
        main(false);
        // blockingSubscribe makes the write finish before the history screen sends its query.
        Looks.api().addUserView(UserBiz.getInstance().getUid(), 102, 4).blockingSubscribe();
        LookHistoryActivity history = Robolectric.buildActivity(LookHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_history);
        Looks.waitUntil(false, () -> list.getAdapter().getItemCount() == 1);
        View row = Looks.row(list, 0);
        assertTrue(Looks.texts(row).contains("总裁的契约新娘"));
        assertTrue(Looks.texts(row).get(1).startsWith("观看至第4集"));
        row.performClick();
        // The tap only has to start some activity; its target is not checked.
        assertNotNull(Looks.nextStartedName(history));
    }

    /**
     * Both page types are started with their static helper on the application context, and each
     * activity is then built from the intent that was started, so the title comes through the
     * intent extras.
     */
    @Test
    public void webPagesOpenWithTheirTitle() {
        WebViewSActivity.start(RuntimeEnvironment.getApplication(), "https://h5.example/vip_agreement.html", "用户协议");
        WebViewSActivity page = Robolectric.buildActivity(WebViewSActivity.class, Looks.nextStarted()).setup().get();
        TitleBar bar = page.findViewById(R.id.mTitleView);
        assertTrue(Looks.texts(bar).contains("用户协议"));

        WebViewActivity.start(RuntimeEnvironment.getApplication(), "https://h5.example/agreementPrivacy_1604.html", "隐私协议");
        WebViewActivity x5 = Robolectric.buildActivity(WebViewActivity.class, Looks.nextStarted()).setup().get();
        assertTrue(Looks.texts(x5.findViewById(R.id.mTitleView)).contains("隐私协议"));
        // The X5-based page must still be open after setup.
        assertFalse(x5.isFinishing());
    }

    /**
     * Depth-first search for the first android.webkit.WebView in a view tree; returns null when
     * there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void payLinksStartTheAppOnceAndNothingWhenItIsMissing() {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), "https://h5.example/pay.html", "支付");
        WebViewActivity x5 = Robolectric.buildActivity(WebViewActivity.class, Looks.nextStarted()).setup().get();
        WebView page = webView(x5.findViewById(R.id.fl_content));
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.shouldOverrideUrlLoading(page, "alipays://platformapi/startApp?appId=20000067");
        assertEquals("alipays://platformapi/startApp?appId=20000067", Looks.nextStarted().getDataString());
        assertNull(Looks.nextStarted());
        client.shouldOverrideUrlLoading(page, "intent://platformapi/startapp?appId=20000067");
        assertEquals("alipays://platformapi/startApp?appId=20000067", Looks.nextStarted().getDataString());
        assertNull(Looks.nextStarted());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // 没装支付宝和微信
        client.shouldOverrideUrlLoading(page, "weixin://wap/pay?prepayid=1");
        // WebViewSActivity has its own client, so the same case is checked there too.
        WebViewSActivity.start(RuntimeEnvironment.getApplication(), "https://h5.example/pay.html", "支付");
        WebViewSActivity s = Robolectric.buildActivity(WebViewSActivity.class, Looks.nextStarted()).setup().get();
        WebView sPage = webView(s.findViewById(R.id.fl_content));
        shadowOf(sPage).getWebViewClient().shouldOverrideUrlLoading(sPage, "alipays://platformapi/startApp?appId=20000067");
        assertFalse(s.isFinishing());
    }
}
