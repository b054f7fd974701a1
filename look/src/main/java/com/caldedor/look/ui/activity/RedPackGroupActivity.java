/*
 * Hosts RedPackGroupFragment inside the fl_container view of its layout; the activity holds no
 * state and handles no events.
 */
package com.caldedor.look.ui.activity;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityRedGroupBinding;
import com.caldedor.look.ui.fragment.chat.RedPackGroupFragment;

public class RedPackGroupActivity extends BaseActivity<ActivityRedGroupBinding, BaseView, BasePresenter<BaseView>> {

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        RedPackGroupFragment redPackFragment = new RedPackGroupFragment();
        // commitAllowingStateLoss does not throw if the state was already saved, but the add may
        // then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, redPackFragment).show(redPackFragment).commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_red_group;
    }
}
