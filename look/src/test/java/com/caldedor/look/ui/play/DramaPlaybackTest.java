/*
 * Plays dramas from two sources against the backend. The short-drama SDK's dramas run in
 * DramaDetailActivity, whose player shows its state as text inside fl_container. The app's own
 * dramas run in DramaDetailSelfActivity, whose episodes are ViewPager2 pages, each with a video
 * player. setUp starts the SDK and logs in before each test, and screens are opened through
 * XgAppUtils.startActivity and Looks.open so tearDown can close them. Unlocks and watch history
 * are checked by asking the backend directly. The tests cover free, locked, ad-unlocked and VIP
 * episodes, the episode picker, history, and leaving before requests return.
 */
package com.caldedor.look.ui.play;

import static com.caldedor.look.Looks.advance;
import static com.caldedor.look.Looks.api;
import static com.caldedor.look.Looks.becomeVip;
import static com.caldedor.look.Looks.closeAll;
import static com.caldedor.look.Looks.layout;
import static com.caldedor.look.Looks.login;
import static com.caldedor.look.Looks.nextStarted;
import static com.caldedor.look.Looks.open;
import static com.caldedor.look.Looks.row;
import static com.caldedor.look.Looks.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.caldedor.look.BackendRule;
import com.caldedor.look.Looks;
import com.caldedor.look.Popups;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.caldedor.look.ui.dialog.ADUnlockGatherPayPopupView;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.dialog.UnlockGatherPayPopupView;
import com.caldedor.look.ui.fragment.dramadetail.DramaDetailFragment;
import com.caldedor.look.ui.weight.DramaVideoPlayer;
import com.caldedor.look.utils.XgAppUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DramaPlaybackTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * The logged-in user; its id keys every unlock and history request below.
     */
    private UserMesBean me;

    @After
    public void tearDown() {
        // Screens are destroyed while any RxJava hooks set by the test are still in place, and
        // only then are the hooks reset.
        closeAll();
        RxJavaPlugins.reset();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK starts in the background while login() runs, and the wait then moves the looper
        // clock until the SDK reports it has started.
        DPSdk.init(app, "SDK_Setting_5401814.json", new DPSdkConfig.Builder().build());
        DPSdk.start(null);
        me = login();
        waitUntil(true, DPSdk::isStartSuccess);
    }

    // ---- the short-drama SDK's dramas (DramaDetailActivity)

    private ActivityController<DramaDetailActivity> openSdkDrama(long id, int episode) {
        // Only id and index are set; index is the episode to open.
        DPDrama drama = new DPDrama();
        drama.id = id;
        drama.index = episode;
        // Started with the application as context, so the intent is picked up with nextStarted().
        XgAppUtils.startActivity(RuntimeEnvironment.getApplication(), drama);
        return open(DramaDetailActivity.class, nextStarted());
    }

    private static String player(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.fl_container);
        // The player view is a TextView whose text names the episode and its state; the result is
        // empty while nothing is attached yet.
        return container.getChildCount() == 0 ? "" : ((TextView) container.getChildAt(0)).getText().toString();
    }

    private List<Integer> unlocked(long dramaId) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", me.getId());
        params.put("drama_id", dramaId);
        // Blocks on the backend for the episodes of this drama that the user has unlocked.
        return api().getUnlock(params).blockingFirst().getData().getEpisodes();
    }

    private void unlockOnBackend(long dramaId, Integer... episodes) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", me.getId());
        params.put("drama_id", dramaId);
        params.put("episodes", Arrays.asList(episodes));
        // Writes unlocks before any screen opens, so the screen has to load them from the backend.
        api().unlockDrama(params).blockingSubscribe();
    }

    @Test
    public void freeEpisodePlays() {
        Activity activity = openSdkDrama(103, 2).get();
        // Episode 2 plays with no popup, so it is free.
        waitUntil(true, () -> player(activity).contains("第2集") && player(activity).contains("播放中"));
        assertNull(Popups.shown(activity));

        ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildAt(0).performClick();   // 播完，下一集
        waitUntil(true, () -> player(activity).contains("第3集"));
        // The title label follows the new episode, and the drama label is rebuilt with it.
        assertEquals("第3集", ((TextView) activity.findViewById(R.id.tv_drama_mes)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_index)).getText().toString().startsWith("《"));
    }

    @Test
    public void watchedAdUnlocksEpisodesAndPlays() {
        // Episode 5 is locked: the pay popup shows and the player text reports it as not unlocked.
        Activity activity = openSdkDrama(103, 5).get();
        waitUntil(true, () -> Popups.shown(activity) instanceof UnlockGatherPayPopupView);
        assertTrue(player(activity).contains("未解锁"));
        // Closing the pay popup with idClone brings up the ad-unlock popup in its place.
        Popups.shown(activity).findViewById(R.id.idClone).performClick();
        waitUntil(true, () -> Popups.shown(activity) instanceof ADUnlockGatherPayPopupView);

        Popups.shown(activity).findViewById(R.id.idTvLookAD).performClick();
        // Watching the ad plays episode 5 and unlocks two episodes on the backend, 5 and 6.
        waitUntil(true, () -> player(activity).contains("第5集") && player(activity).contains("播放中"));
        assertNull(Popups.shown(activity));
        // The backend write can land after playback starts, so it is waited for on its own.
        waitUntil(true, () -> unlocked(103).size() == 2);
        assertEquals(Arrays.asList(5, 6), unlocked(103));
    }

    @Test
    public void vipUserIsNeverBlocked() {
        // The order is marked paid on the backend, and a second login() pulls the now VIP user
        // into UserBiz before the screen opens.
        becomeVip(backend);
        login();

        // Episode 25, well past the free ones, plays with no popup.
        Activity activity = openSdkDrama(103, 25).get();
        waitUntil(true, () -> player(activity).contains("第25集") && player(activity).contains("播放中"));
        assertNull(Popups.shown(activity));
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> heldUnlocks(DramaDetailActivity activity) throws Exception {
        // Returns the list object the field holds at this moment, read through reflection.
        return (List<Integer>) Looks.field(activity, "mHasUnlockIndexMap");
    }

    @Test
    public void pickerMarksLockedEpisodes() throws Exception {
        unlockOnBackend(103, 5);
        ActivityController<DramaDetailActivity> controller = openSdkDrama(103, 2);
        DramaDetailActivity activity = controller.get();
        List<Integer> unlocks = heldUnlocks(activity);
        waitUntil(true, () -> player(activity).contains("播放中") && unlocks.contains(5));   // the drama and the unlocked list answer apart

        // The picker lists 30 episodes, and its rows count from 0. Row 2 is episode 3 (free), row
        // 3 is episode 4 (locked), and row 4 is episode 5 (unlocked on the backend before
        // opening).
        activity.findViewById(R.id.ll_select_num).performClick();
        assertTrue(Popups.shown(activity) instanceof DetailGatherPopupView);
        RecyclerView grid = Popups.shown(activity).findViewById(R.id.id_rv);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, row(grid, 2).findViewById(R.id.id_iv_vip).getVisibility());    // 3: free
        assertEquals(View.VISIBLE, row(grid, 3).findViewById(R.id.id_iv_vip).getVisibility()); // 4: locked
        assertEquals(View.GONE, row(grid, 4).findViewById(R.id.id_iv_vip).getVisibility());    // 5: unlocked
        // Row 1 is episode 2, the one playing, and its number is drawn in cFD4040.
        assertEquals(activity.getColor(R.color.cFD4040), ((TextView) row(grid, 1).findViewById(R.id.id_tv_num)).getCurrentTextColor());

        controller.recreate();   // 旋转屏幕：选集页由系统重建
        // After recreate, the picker comes back as a fragment tagged gather, still holding its 30
        // items.
        Fragment picker = controller.get().getSupportFragmentManager().findFragmentByTag("gather");
        assertEquals(30, ((RecyclerView) picker.requireView().findViewById(R.id.id_rv)).getAdapter().getItemCount());
    }

    @Test
    public void historyRecordsTheEpisodeWatched() {
        ActivityController<DramaDetailActivity> controller = openSdkDrama(102, 3);
        waitUntil(true, () -> player(controller.get()).contains("第3集") && player(controller.get()).contains("播放中"));
        // Pausing is expected to send the history record; the wait then polls the backend until a
        // record appears.
        controller.pause();
        waitUntil(true, () -> !api().getUserView(me.getId()).blockingFirst().getData().isEmpty());
        // The first record holds the drama id and the episode that was playing.
        DramaBean watched = api().getUserView(me.getId()).blockingFirst().getData().get(0);
        assertEquals(102, watched.id);
        assertEquals(3, watched.index);
    }

    // ---- the app's own dramas (DramaDetailSelfActivity with DramaDetailFragment pages)

    private ActivityController<DramaDetailSelfActivity> openOwnDrama(long id, int total) {
        DramaBean drama = new DramaBean();   // a drama of the list, from its first episode
        drama.id = id;
        drama.total = total;
        drama.index = 1;
        drama.setFrom_type("1");
        XgAppUtils.startActivity(RuntimeEnvironment.getApplication(), drama);
        ActivityController<DramaDetailSelfActivity> controller = open(DramaDetailSelfActivity.class, nextStarted());
        // Laying out the decor view lets ViewPager2 create and bind its first page.
        layout(controller.get().getWindow().getDecorView());
        return controller;
    }

    private static ViewPager2 pager(Activity activity) {
        return (ViewPager2) ((ViewGroup) activity.findViewById(R.id.fl_container)).getChildAt(0);
    }

    private static boolean playing(DramaDetailSelfActivity activity, int episode) {
        // Lays out again on each poll so pages the pager moved to get created and bound.
        layout(activity.getWindow().getDecorView());
        // Pages are found by tag f followed by the page position, which is the episode minus one;
        // episode 4 is tag f3.
        DramaDetailFragment page = (DramaDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + (episode - 1));
        return page != null && page.getView() != null && ((DramaVideoPlayer) page.getView().findViewById(R.id.detail_player)).isInPlayingState();
    }

    @Test
    public void ownFreeEpisodePlays() {
        DramaDetailSelfActivity activity = openOwnDrama(101, 20).get();
        // One page per episode of the total passed to openOwnDrama.
        assertEquals(20, pager(activity).getAdapter().getItemCount());
        waitUntil(true, () -> playing(activity, 1));
        assertNull(Popups.shown(activity));
    }

    @Test
    public void ownLockedEpisodeUnlocksByAdAndPlays() {
        DramaDetailSelfActivity activity = openOwnDrama(101, 20).get();
        waitUntil(true, () -> playing(activity, 1));
        // Jumps without smooth scrolling to position 3, which is episode 4 and locked.
        pager(activity).setCurrentItem(3, false);
        waitUntil(true, () -> Popups.shown(activity) instanceof UnlockGatherPayPopupView);
        assertFalse(playing(activity, 4));

        Popups.shown(activity).findViewById(R.id.idClone).performClick();
        waitUntil(true, () -> Popups.shown(activity) instanceof ADUnlockGatherPayPopupView);
        Popups.shown(activity).findViewById(R.id.idTvLookAD).performClick();
        waitUntil(true, () -> playing(activity, 4));
        waitUntil(true, () -> unlocked(101).size() == 2);
        // Unlocking episode 4 by ad also unlocks episode 5 on the backend.
        assertEquals(Arrays.asList(4, 5), unlocked(101));
    }

    @Test
    public void ownHistoryRecordsTheEpisodeWatched() {
        ActivityController<DramaDetailSelfActivity> controller = openOwnDrama(101, 20);
        waitUntil(true, () -> playing(controller.get(), 1));
        // Position 1 is episode 2, so the history record should name episode 2, not the first
        // episode played.
        pager(controller.get()).setCurrentItem(1, false);
        waitUntil(true, () -> playing(controller.get(), 2));
        controller.pause();
        waitUntil(true, () -> !api().getUserView(me.getId()).blockingFirst().getData().isEmpty());
        DramaBean watched = api().getUserView(me.getId()).blockingFirst().getData().get(0);
        assertEquals(101, watched.id);
        assertEquals(2, watched.index);
    }

    @Test
    public void ownHistoryOpensTheEpisodeWatched() {
        // A history record for episode 3 is written first, and the screen is then opened from the
        // bean the history returns.
        api().addUserView(me.getId(), 101, 3).blockingSubscribe();
        XgAppUtils.startActivity(RuntimeEnvironment.getApplication(), api().getUserView(me.getId()).blockingFirst().getData().get(0));
        DramaDetailSelfActivity activity = open(DramaDetailSelfActivity.class, nextStarted()).get();
        // Episode 3 sits at pager position 2.
        assertEquals(2, pager(activity).getCurrentItem());
        waitUntil(true, () -> playing(activity, 3));
    }

    @Test
    public void ownPickerShowsOnlyThisDramasUnlocks() {
        unlockOnBackend(102, 4, 5);
        DramaDetailSelfActivity first = openOwnDrama(102, 24).get();
        // mHasUnlockIndexMap is static, so it outlives this screen. Two requests that each add
        // episodes 4 and 5 give at least four entries, which means both answers are in.
        waitUntil(true, () -> playing(first, 1) && DramaDetailSelfActivity.mHasUnlockIndexMap.size() >= 4);   // the page's and the screen's requests

        // A second drama opens while the static list still holds the unlocks of drama 102; episode
        // 4 must still show as locked for 103.
        DramaDetailSelfActivity activity = openOwnDrama(103, 30).get();
        activity.findViewById(R.id.ll_select_num).performClick();
        assertTrue(Popups.shown(activity) instanceof DetailGatherPopupView);
        RecyclerView grid = Popups.shown(activity).findViewById(R.id.id_rv);
        assertEquals(View.VISIBLE, row(grid, 3).findViewById(R.id.id_iv_vip).getVisibility());   // 4: locked in 103
    }

    @Test
    public void leavingBeforeTheAnswersEndsNoScreen() {
        List<Throwable> errors = new ArrayList<>();
        // Errors that reach RxJavaPlugins, such as ones that can no longer be delivered after a
        // dispose, are collected here instead of being rethrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        DramaDetailSelfActivity own = openOwnDrama(101, 20).get();
        pager(own).setCurrentItem(1, false);
        layout(own.getWindow().getDecorView());
        // Both screens are open with their requests out when closeAll runs on the next line.
        openSdkDrama(102, 3);
        closeAll();   // 请求都还没回来就退出
        // Both history records, one per drama, reach the backend even though the screens have
        // closed.
        waitUntil(true, () -> api().getUserView(me.getId()).blockingFirst().getData().size() == 2);
        // One more second of looper time lets late callbacks run before the error list is checked.
        advance(1000);
        assertEquals(Collections.emptyList(), errors);
    }
}
