package com.caldedor.shortplay;

import static com.caldedor.shortplay.AppRunner.freshPrefs;
import static com.caldedor.shortplay.AppRunner.fragment;
import static com.caldedor.shortplay.AppRunner.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.caldedor.basemodel.constant.SpConstant;
import com.caldedor.shortplay.activity.MainActivity;
import com.caldedor.shortplay.fragment.DramaListFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DramaListFragmentTest {

    @After
    public void tearDown() {
        AppRunner.clearPrefs();
    }

    @Test
    public void feedLoadsTheStoredPageAndStoresTheNext() {
        freshPrefs(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        DramaListFragment feed = fragment(main, DramaListFragment.class);
        ViewPager2 pager = feed.requireView().findViewById(R.id.mViewPager);
        assertEquals(0, pager.getAdapter().getItemCount());   // nothing loads while another tab shows

        CommonTabLayout bottomBar = main.findViewById(R.id.bottomBar);
        ((ViewGroup) bottomBar.getChildAt(0)).getChildAt(1).performClick();
        settle();

        assertEquals(1, main.getCurrentPosition());
        int firstPage = pager.getAdapter().getItemCount();
        assertTrue(firstPage > 0);
        assertEquals(2, SPUtils.getInstance().getInt(SpConstant.dramaNum));
    }
}
