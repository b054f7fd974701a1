/*
 * Maps each bottom-navigation item id to a factory for its fragment, so the main screen can look
 * up a tab by menu id and build its page.
 */
package com.caldedor.look.ui.activity.main;

import androidx.fragment.app.Fragment;

import com.caldedor.look.R;
import com.caldedor.look.ui.fragment.home.HomeFragment;
import com.caldedor.look.ui.fragment.mine.MineFragment;
import com.caldedor.look.ui.fragment.recommend.RecommendFragment;

import java.util.function.Supplier;

/**
 * 首页底部导航，顺序与底部菜单一致
 */
public enum MainTab {
    HOME(R.id.act_main_tab_home, HomeFragment::getInstance),
    RECOMMEND(R.id.act_main_tab_recommend, RecommendFragment::getInstance),
    MINE(R.id.act_main_tab_mine, MineFragment::getInstance);

    private final int bnvId;
    private final Supplier<Fragment> fragment;

    MainTab(int bnvId, Supplier<Fragment> fragment) {
        this.bnvId = bnvId;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        // Calls the fragment's getInstance each time, so whether a new fragment comes back depends
        // on that method.
        return fragment.get();
    }

    public int getBnvId() {
        return bnvId;
    }
}
