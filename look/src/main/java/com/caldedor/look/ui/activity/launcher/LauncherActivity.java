/*
 * Drives the launch screen: it shows the icon and name of the entry whose channel matches the
 * BUGLY_APP_CHANNEL metadata over an auto-scrolling placeholder list, then moves on to
 * TopOnSplashAdActivity. On first run a privacy dialog must be accepted, which initializes the
 * SDKs, requests the user and schedules the jump itself. Later runs request the user, then the app
 * configuration with that user's id, and schedule the jump 2 s after the configuration arrives. A
 * failure shows a toast and schedules the same jump, so the screen moves on even without data.
 */
package com.caldedor.look.ui.activity.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.BasicInformation;
import com.caldedor.look.MainApplication;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityLauncherBinding;
import com.caldedor.look.ui.dialog.PrivacyDialog;
import com.caldedor.look.ui.splashad.TopOnSplashAdActivity;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/***
 * 启动页面
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, ILauncherView, LauncherPresenter> implements ILauncherView, CancelAdapt {

    private final List<String> bg = new ArrayList<>();

    @Override
    protected LauncherPresenter createPresenter() {
        return new LauncherPresenter();
    }

    /**
     * A single Runnable instance, so removeCallbacks in getFailure can cancel a pending jump
     * before posting it again.
     */
    private final Runnable runnable = this::jumpToNextActivity;

    @Override
    public void initParams() {
        // 如果从后台点击图标再次启动，销毁此Activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        KVUtils.get().putLong("sel_price",System.currentTimeMillis());
        KVUtils.get().putBoolean("dia_send",true);
    }
    @Override
    public void initView() {
        // The metadata is compared as a string with each entry's channel. The first match sets the
        // icon, center-cropped with 8 dp corners, and the name; with no match the layout defaults
        // stay.
        for(int i = 0; i < BasicInformation.values().length; i++){
            String metaData = CommonUtils.getMetaData(XgAppUtils.getContext(), "BUGLY_APP_CHANNEL");
            if (metaData !=null && metaData.equals("" + BasicInformation.values()[i].getAppChannel())){
                Glide.with(this)
                        .asBitmap()
                        .load(BasicInformation.values()[i].getAppIcon())
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8)))
                        .into(binding.idIvAppLogo);
                binding.idTvAppName.setText(BasicInformation.values()[i].getAppName());
                break;
            }
        }
        // Ten empty strings only set the row count; binding does nothing, so each row is just the
        // inflated item_lauch layout.
        for (int i = 0; i < 10; i++) {
            bg.add("");
        }
        binding.idRvBg.setLayoutManager(new LinearLayoutManager(this));

        BaseQuickAdapter<String, RecyclerView.ViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                return new QuickViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.item_lauch, viewGroup,false));
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {

            }
        };
        binding.idRvBg.setAdapter(baseQuickAdapter);
        // Scrolling runs for the life of the screen and is stopped in onDestroy.
        binding.idRvBg.startAutoScrolling();
        baseQuickAdapter.setItems(bg);
    }

    @Override
    public void initData() {
        // A missing PRIVACY flag counts as not accepted, so a fresh install always sees the
        // dialog.
        if (!KVUtils.get().getBoolean("PRIVACY", false)) {
            showPrivacyDialog();
        } else {
            mPresenter.getMe();
        }
    }

    private void jumpToNextActivity() {
        Intent intent = new Intent(LauncherActivity.this, TopOnSplashAdActivity.class);
        startActivity(intent);
        // No transition animation, and finish removes the launcher so back does not return to it.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void getMe(UserMesBean bean) {
        // The user is saved before the config request, which uses this user's id.
        UserBiz.getInstance().saveUserMes(bean);
        //获取App配置
        mPresenter.getAppConfigInfo(bean.getId());
    }

    /**
     * Stays true unless the privacy dialog is accepted during this launch; the confirm handler
     * then schedules the jump itself and config success skips scheduling it again.
     */
    boolean flag = true;

    @Override
    public void getFailure(String message) {
        showToast(message);
        // Repeated failures replace any pending jump instead of stacking it, so the jump fires
        // once, 2 s after the last failure.
        XgAppUtils.getHandler().removeCallbacks(runnable);
        XgAppUtils.getHandler().postDelayed(runnable, 2000);
    }

    @Override
    public void getAppConfigInfoSuccess(AppConfigBean bean) {
        if (bean != null) {
            AppConfig.UPDATE_ISFORCE = bean.getNotice_stauts();
            AppConfig.UPDATE_DOWNURL = bean.getNotice_text();

            // Flags arrive as integers and only the value 1 counts as enabled; drama_num is
            // persisted under the UnlockIndexMap key.
            AppConfig.UPDATE_HOME_DEAL = bean.getIs_default() == 1;
            AppConfig.ME_QXDY = bean.getSub_but_status() == 1;


            AppConfig.VIP_POP_PRICE1 = bean.getK_price();
            AppConfig.VIP_POP_PRICE2 = bean.getVip_price();
            KVUtils.get().putInt("UnlockIndexMap",bean.getDrama_num());
            AppConfig.IS_POP_AGREEMENT = bean.getFee_price_pop();
            AppConfig.AD_UNLOCK_NUM = bean.getAd_unlock_num(); //广告次数

            UserBiz.getInstance().saveAppInit(bean);
        }
        // A null configuration still schedules the jump, so an empty response cannot leave the
        // screen stuck.
        if (flag) {
            if (bean != null && bean.getFee_price_pop() == 1) {
                XgAppUtils.getHandler().postDelayed(runnable, 2000);
            } else {
                XgAppUtils.getHandler().postDelayed(runnable, 2000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.idRvBg.stopAutoScrolling();
    }

    private void showPrivacyDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnDialogClickListener(new PrivacyDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(DialogInterface dialog) {
                // Consent is saved before the SDKs are initialized and the user is requested; the
                // jump is scheduled here whatever the request's outcome.
                flag = false;
                dialog.dismiss();
                KVUtils.get().putBoolean("PRIVACY", true);
                // 初始化各种sdk
                if(getApplication() instanceof MainApplication){
                    ((MainApplication)getApplication()).impInit();
                }
                mPresenter.getMe();
                XgAppUtils.getHandler().postDelayed(runnable, 2000);
            }

            @Override
            public void onCancelClick(DialogInterface dialog) {
                // In the follow-up confirm, its confirm button reopens the privacy dialog and its
                // cancel button finishes this activity.
                dialog.dismiss();
                //展示二次弹窗
                new XPopup.Builder(LauncherActivity.this)
                        .asConfirm("温馨提示", "需同意《个人信息保护指引》后我们才能继续为您提供服务", privacyDialog::show, LauncherActivity.this::finish)
                        .setCancelText("放弃使用")
                        .show();
            }
        });
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // its buttons.
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_launcher;
    }
}
