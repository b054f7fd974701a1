/*
 * Tests the feed tab and the two player fragments. The feed reads its page number from
 * SpConstant.dramaNum and loads nothing until its tab is selected in the bottom bar. It then loads
 * 20 dramas and stores the next page number. A refresh goes back to page 1 and stores 2, and after
 * recreate the restored fragment still holds 20 items. The other two tests add DramaFragment or
 * DrawFragment straight into the activity's content and read the player's first shown text.
 */
package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.freshPrefs;
import static com.caldedor.shortplay.AppRunner.fragment;
import static com.caldedor.shortplay.AppRunner.settle;
import static com.caldedor.shortplay.AppRunner.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.caldedor.basemodel.constant.SpConstant;
import com.caldedor.shortplay.activity.MainActivity;
import com.caldedor.shortplay.fragment.DramaFragment;
import com.caldedor.shortplay.fragment.DramaListFragment;
import com.caldedor.shortplay.fragment.DrawFragment;
import com.caldedor.shortplay.media.init.MediaInitHelper;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DramaListFragmentTest {

    @After
    public void tearDown() {
        AppRunner.clearPrefs();
    }

    @Test
    public void feedLoadsTheStoredPageAndStoresTheNext() {
        freshPrefs(true);
        SPUtils.getInstance().put(SpConstant.dramaNum, 3);   // a third launch
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        DramaListFragment feed = fragment(main, DramaListFragment.class);
        ViewPager2 pager = feed.requireView().findViewById(R.id.mViewPager);
        // MainActivity starts on another tab, so the feed's pager is still empty here.
        assertEquals(0, pager.getAdapter().getItemCount());   // nothing loads while another tab shows

        // The bar's first child holds the tab views. Its child 1 is the second tab, and clicking
        // it selects position 1 and starts the feed's first load.
        CommonTabLayout bottomBar = main.findViewById(R.id.bottomBar);
        ((ViewGroup) bottomBar.getChildAt(0)).getChildAt(1).performClick();
        settle();

        assertEquals(1, main.getCurrentPosition());
        assertEquals(20, pager.getAdapter().getItemCount());
        // Page 3 was read from storage, so the next page, 4, is saved for the following load.
        assertEquals(4, SPUtils.getInstance().getInt(SpConstant.dramaNum));

        // A refresh loads page 1 again, which stores 2 as the next page.
        SmartRefreshLayout refresh = feed.requireView().findViewById(R.id.smart_refresh_layout);
        assertTrue(refresh.getRefreshHeader() instanceof ClassicsHeader);
        // autoRefresh returns true when it starts a refresh. settle lets the refresh finish, so
        // the state goes back to None.
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(2, SPUtils.getInstance().getInt(SpConstant.dramaNum));   // page 1 again

        // A second activity whose feed tab is opened before recreate, so the restored
        // DramaListFragment must show its 20 items again after the configuration change.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) ((CommonTabLayout) again.get().findViewById(R.id.bottomBar)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        again.recreate();   // 旋转屏幕
        settle();
        DramaListFragment restored = fragment(again.get(), DramaListFragment.class);
        assertEquals(20, ((ViewPager2) restored.requireView().findViewById(R.id.mViewPager)).getAdapter().getItemCount());
    }

    @Test
    public void dramaFeedStartsOnceTheMediaServiceIsReady() {
        freshPrefs(true);
        MediaInitHelper.INSTANCE.setDPInited(false);   // 短剧SDK已初始化，媒体服务还没回调
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is created while the flag is false. The check after setDPInited(true) and
        // settle shows its player then reaches the playing state.
        Fragment drama = new DramaFragment();
        // commitNow adds the fragment at once instead of posting the transaction to the looper.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, drama).commitNow();
        MediaInitHelper.INSTANCE.setDPInited(true);
        settle();
        assertTrue(texts(drama.requireView()).get(0).getText().toString().endsWith("播放中"));
    }

    @Test
    public void drawFeedStartsAtEpisodeOne() {
        freshPrefs(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment draw = new DrawFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, draw).commitNow();
        settle();
        // A DrawFragment opens at episode 1 of its first drama, which has 20 episodes.
        assertEquals("重生之都市王者\n第1集 / 共20集\n播放中", texts(draw.requireView()).get(0).getText().toString());
    }
}
