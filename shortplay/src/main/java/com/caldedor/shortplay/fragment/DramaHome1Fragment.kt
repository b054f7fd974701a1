/*
 * Tabbed drama home screen: it shows one DramaTabFragment per title in a view pager with a tab
 * strip, under a collapsing app bar whose position sets the status-bar text color.
 */
package com.caldedor.shortplay.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.caldedor.basemodel.base.BaseViewModel
import com.caldedor.shortplay.adapter.DramaHomePageAdapter
import com.caldedor.shortplay.databinding.FragmentDramaHome2Binding
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import kotlin.math.abs

class DramaHome1Fragment : BaseDanceFragment<BaseViewModel, FragmentDramaHome2Binding>() {

    companion object {
        private const val TAG = "DramaRecommendFragment"

        fun newInstance(): Fragment {
            return DramaHome1Fragment()
        }

    }

    /**
     * Three titles, so the pager has three tabs and three pages.
     */
    private val titles = arrayOf("推荐", "逆袭", "霸道")

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaHome2Binding {
        return FragmentDramaHome2Binding.inflate(inflater)
    }

    override fun initView() {
        val fragment: MutableList<Fragment> = ArrayList()
        titles.forEach {
            // The title is not passed to the tab, so each page is an identical new instance.
            fragment.add(DramaTabFragment.newInstance())
        }

        val adapter = DramaHomePageAdapter(childFragmentManager, fragment)
        binding.viewpager.adapter = adapter
        binding.tabs.setViewPager(binding.viewpager, titles)

        // Dark status bar text once the app bar is fully collapsed, light when fully expanded
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                stateBarType = 0
                setStateBarColor()
            } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                stateBarType = 1
                setStateBarColor()
            }
        }
    }

    /**
     * 0 gives light status-bar text and 1 gives dark; it starts at 0 to match the expanded app
     * bar.
     */
    private var stateBarType = 0
    override fun onResume() {
        super.onResume()
        // Reapplied on resume so the status bar again matches the app bar's last state when this
        // screen returns.
        setStateBarColor()
    }

    private fun setStateBarColor() {
        ImmersionBar.with(this).statusBarDarkFont(stateBarType == 1).init()
    }

    /**
     * Builds no widget, so dpWidget stays null and the base class's lifecycle forwarding is
     * skipped.
     */
    override fun initDrawWidget() {

    }
}
