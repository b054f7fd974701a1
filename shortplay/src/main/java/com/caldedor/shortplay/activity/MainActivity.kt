/*
 * Hosts the app's three top-level pages in a ViewPager2 that is driven only by a bottom tab bar.
 * doInit builds the fragment list and the tab entities from parallel arrays that share the same
 * index. The tab listener then moves the pager and records currentPosition, so the next switch can
 * tell whether the new tab is adjacent to the old one.
 */
package com.caldedor.shortplay.activity

import androidx.fragment.app.Fragment
import com.caldedor.basemodel.base.BaseMVVMActivity
import com.caldedor.basemodel.util.UIHandler
import com.caldedor.shortplay.R
import com.caldedor.shortplay.adapter.MyFragmentStateAdapter
import com.caldedor.shortplay.databinding.ActivityMainBinding
import com.caldedor.shortplay.entity.TabEntity
import com.caldedor.shortplay.fragment.DramaHomeFragment
import com.caldedor.shortplay.fragment.DramaListFragment
import com.caldedor.shortplay.fragment.MyFragment
import com.caldedor.shortplay.viewModel.MainViewModel
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.abs

class MainActivity : BaseMVVMActivity<MainViewModel, ActivityMainBinding>() {

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Index of the last selected tab. onTabSelect reads it before overwriting it, to measure how
     * far the pager must move.
     */
    var currentPosition = 0

    /**
     * The order here must match mTitles, because position i in the pager and in the tab bar must
     * refer to the same page.
     */
    private val mFragments = ArrayList<Fragment>()

    /**
     * The titles, selected icons and unselected icons are parallel arrays. The loop in doInit
     * indexes all three by mTitles.indices, so each icon array needs at least as many entries as
     * there are titles.
     */
    private val mTitles = arrayOf("短剧场", "短剧推荐", "我的")

    //未选中icon
    private val mIconUnselectIds = intArrayOf(
        R.drawable.ic_drama_ser,
        R.drawable.ic_recommend_ser, R.drawable.home_me_off_ic,

        )

    //选中icon
    private val mIconSelectIds = intArrayOf(
        R.drawable.ic_drama_sel,
        R.drawable.ic_recommend_sel, R.drawable.home_me_on_ic,

        )
    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun doInit() {

        UIHandler.get().post {
        }

        //添加Fragment
        mFragments.add(DramaHomeFragment.newInstance())
        mFragments.add(DramaListFragment.newInstance())
        mFragments.add(MyFragment.newInstance("null"))

        //设置ViewPager
        binding.mViewPager.adapter =
            MyFragmentStateAdapter(supportFragmentManager, lifecycle, mFragments)
        //设置是否允许左右滑动
        binding.mViewPager.isUserInputEnabled = false
        //设置缓存页面个数
        binding.mViewPager.offscreenPageLimit = mFragments.size
        // Builds one tab entity per title, pairing it with the selected and unselected icon at the
        // same index.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        //设置数据
        binding.bottomBar.setTabData(mTabEntities)
        binding.bottomBar.setOnTabSelectListener(object : OnTabSelectListener {
            // The pager animates only between neighbouring tabs. For example, going from 0 to 1
            // scrolls smoothly, while going from 0 to 2 jumps straight there without sliding
            // through page 1.
            override fun onTabSelect(position: Int) {
                //改变Viewpage的item
                binding.mViewPager.setCurrentItem(
                    position,
                    abs(position - currentPosition) == 1
                )
                // Updated after setCurrentItem, because the distance check above needs the
                // previous value.
                currentPosition = position
                // Only tabs 1 and 2 force light status bar text here. Selecting tab 0 leaves the
                // status bar font unchanged.
                if (position != 0) {
                    ImmersionBar.with(this@MainActivity).statusBarDarkFont(false).init()
                }
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
    }
}
