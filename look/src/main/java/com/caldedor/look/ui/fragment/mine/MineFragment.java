/*
 * Builds the profile tab. It shows the user's id and membership state and shows or hides entry
 * rows based on membership and a config flag. Each row tap is routed to another screen after it is
 * logged through UserBiz.ig. initView sets visibility once. onResume and onFragmentResume both
 * reload the id and membership text from UserBiz's current user record, so changes made elsewhere
 * (such as opening a membership) appear when the tab returns. Every click handler logs first with
 * the class's simple name, "1", a label and an empty string, and then navigates.
 */
package com.caldedor.look.ui.fragment.mine;

import android.view.View;

import com.ck.basemodel.base.BaseFragment;
import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentMineBinding;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.activity.history.LookHistoryActivity;
import com.caldedor.look.ui.activity.myinfo.MyInfoActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.caldedor.look.ui.dialog.VIPJYPopView;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

public class MineFragment extends BaseFragment<FragmentMineBinding, IMineView, MinePresenter> implements IMineView {


    /**
     * Returns a new instance on every call with no arguments, so everything shown comes from
     * UserBiz at display time.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_mine;
    }


    @Override
    public void initView() {
        // Treats the user header row as the title bar so ImmersionBar pads it below the status
        // bar.
        ImmersionBar.with(this)
                .titleBar(binding.idLlUser)
                .init();
        // Only hides the open-VIP banner; nothing in this class makes it visible again, so
        // non-members keep the layout's default visibility.
        if (UserBiz.getInstance().isVip()) {
            binding.idLlOpenVip.setVisibility(View.GONE);
        }
        // The divider and the unsubscribe row are switched together so a lone divider is never
        // left when the row is hidden.
        if (AppConfig.ME_QXDY) {//我的取消订阅
            binding.idRlYjjyLine.setVisibility(View.VISIBLE);
            binding.idRlYjjy.setVisibility(View.VISIBLE);
        } else {
            binding.idRlYjjyLine.setVisibility(View.GONE);
            binding.idRlYjjy.setVisibility(View.GONE);
        }
    }

    @Override
    public void initClickListener() {
        /**
         * 取消订阅
         */
        binding.idRlYjjy.setOnClickListener(view -> {
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的取消订阅点击",
                    "");
            // With dismissOnTouchOutside(false), the popup stays open until the user acts inside
            // it.
            new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                    .asCustom(new VIPJYPopView(getContext())).show();
        });
        /**
         * 观看历史
         */
        binding.idRlGkls.setOnClickListener(view -> {
            LookHistoryActivity.start(mContext);
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的观看历史点击",
                    "");
        });
        /**
         * 个人信息
         */
        binding.idUserImg.setOnClickListener(view -> {
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的头像点击",
                    "");
            MyInfoActivity.start(mContext);
        });
        /**
         * 用户协议
         */
        binding.idRlYhzc.setOnClickListener(view -> {
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的用户协议点击",
                    "");
            WebViewActivity.start(mContext, "https://h5.example/agreementPrivacy_1604.html", "用户协议");
        });
        /**
         * 隐私协议
         */
        binding.idRlYsxy.setOnClickListener(view -> {
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的隐私协议点击",
                    "");
            WebViewActivity.start(mContext, XgAppUtils.getPrivacyUrl(), "隐私协议");
        });
        /**
         * 联系我们
         */
        binding.idRlLxkf.setOnClickListener(view -> {
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的联系我们点击",
                    "");
            WebViewSActivity.start(mContext, AppConfig.URL_LXWM, "联系我们");
        });
        /**
         * 投诉与建议
         */
        binding.idRlTshjy.setOnClickListener(view -> {
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的投诉与建议点击",
                    "");
            // Builds the feedback query from the channel meta-data, the version name and a fixed
            // app id; e.g. channel C and version V give "?channel=C&version_no=V&app_id=0090".
            String url = "https://h5.example/feedback.html?channel="
                    + CommonUtils.getMetaData(XgAppUtils.getContext(), "BUGLY_APP_CHANNEL")
                    + "&version_no=" + XgAppUtils.getVersionName()
                    + "&app_id=0090";
            WebViewActivity.start(mContext, url, "投诉与建议");
        });
        /**
         * vip会员入口
         */
        binding.idLlOpenVip.setOnClickListener(view -> {
            UserBiz.getInstance().ig(
                    this.getClass().getSimpleName(),
                    "1",
                    "我的VipBanner点击",
                    "");
            VipOpenActivity2.start(mContext);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the user record on each resume, so getUserMes() must already be non-null when this
        // tab is shown.
        binding.idName.setText("用户id：" + UserBiz.getInstance().getUserMes().getId());
        // A null vip_end means no membership. Any other value is shown after the label as it is
        // and also hides the banner, which covers users who became members after initView ran.
        if (UserBiz.getInstance().getUserMes().getVip_end() == null) {
            binding.idTvUserVip.setText("暂未开通会员");
        } else {
            binding.idTvUserVip.setText("会员有效期" + UserBiz.getInstance().getUserMes().getVip_end());
            //切换到会员后.隐藏中间的开通按钮
            binding.idLlOpenVip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFragmentResume(Boolean isVisible) {
        super.onFragmentResume(isVisible);
        // Repeats the onResume refresh for visibility changes reported by the base fragment, so
        // the text is current whichever callback fires.
        binding.idName.setText("用户id：" + UserBiz.getInstance().getUserMes().getId());
        if (UserBiz.getInstance().getUserMes().getVip_end() == null) {
            binding.idTvUserVip.setText("暂未开通会员");
        } else {
            binding.idTvUserVip.setText("会员有效期" + UserBiz.getInstance().getUserMes().getVip_end());
            //切换到会员后.隐藏中间的开通按钮
            binding.idLlOpenVip.setVisibility(View.GONE);
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Presenter failures are ignored on this screen.
     */
    @Override
    public void getFailure(String msg) {

    }


    @Override
    public void initData() {
    }


}
