/*
 * Shows a read-only profile page built from the cached user in UserBiz plus the app's channel and
 * version name; the title bar's back button closes it. No network call is made, so the page
 * reflects whatever user data was cached when it opened.
 */
package com.caldedor.look.ui.activity.myinfo;

import android.content.Context;
import android.content.Intent;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityMyInfoBinding;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 个人信息
 */
public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding, BaseView, BasePresenter<BaseView>> implements BaseView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // A plain BasePresenter satisfies the base class; this screen has no presenter logic.
        return new BasePresenter<>();
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("个人信息");
        UserMesBean user = UserBiz.getInstance().getUserMes();
        // With no cached user, the id part is left blank instead of failing.
        binding.tvUserId.setText("用户id：" + (user == null ? "" : user.getId()));
        // A null user or a null vip_end both show the not-opened text; otherwise the stored end
        // value is shown as is.
        if (user == null || user.getVip_end() == null) {
            binding.tvVipState.setText("会员：暂未开通会员");
        } else {
            binding.tvVipState.setText("会员有效期：" + user.getVip_end());
        }
        binding.tvChannel.setText("渠道：" + XgAppUtils.getChannel());
        binding.tvVersion.setText("版本：" + XgAppUtils.getVersionName());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_info;
    }
}
