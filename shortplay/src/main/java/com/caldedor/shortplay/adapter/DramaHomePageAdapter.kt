/*
 * Serves a fixed list of fragments to a ViewPager, one page per element. Only the current page is
 * resumed, and other pages stop at started.
 */
package com.caldedor.shortplay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 首页分类页（标题由 SlidingTabLayout.setViewPager 传入）
 */
class DramaHomePageAdapter(
    fragmentManager: FragmentManager,
    private val fragments: MutableList<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
