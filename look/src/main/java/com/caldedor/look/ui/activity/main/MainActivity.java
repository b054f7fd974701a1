/*
 * Hosts the main screen: a ViewPager2 of MainTab fragments that can't be swiped, kept in step with
 * a bottom navigation bar, plus timed interstitial ads, a forced-update flow and a popup chosen
 * from server config. initParams registers EventBus and the Aria download listener, and onDestroy
 * undoes both and cancels the two pending ad runnables. For non-VIP users, initData starts a
 * chain: getDramaPop fills vipList with at most six items, then requests app config, whose answer
 * picks between the trial popup and opening VipOpenActivity2. The update dialog downloads an APK
 * through Aria into the external cache, and onTaskComplete opens that same path for install.
 */
package com.caldedor.look.ui.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityMainBinding;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity2;
import com.caldedor.look.ui.dialog.CanelConfirmListener;
import com.caldedor.look.ui.dialog.UpdataDialog;
import com.caldedor.look.ui.dialog.VIPTrialPopView;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<ActivityMainBinding, IMainView, MainPresenter> implements IMainView, DownloadTaskListener {
    private long exitTime = 0;
    ATInterstitial mInterstitialAd;
    /**
     * Static, and read in initView when the interstitial is built, so it must be set before then
     * to reach the ad.
     */
    public static ATInterstitialListener AdLoadListener;
    private UpdataDialog updataDialog;
    /**
     * Holds at most six items from getDramaPop; it is cleared on each reply and later handed to
     * VIPTrialPopView.
     */
    private final List<BannerBean> vipList = new ArrayList<>();
    //30秒、30分钟后的插屏广告
    private Runnable firstAd, laterAd;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    public void initParams() {
        // Both registrations are undone in onDestroy; without the EventBus one WechatCallBack is
        // never called, and without Aria's onTaskComplete does not run.
        EventBus.getDefault().register(this);
        Aria.download(this).register();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Aria.download(this).unRegister();
        // Removing the pending runnables stops an ad from firing after this activity is gone, for
        // example the one scheduled 30 minutes out.
        ThreadUtils.getMainHandler().removeCallbacks(firstAd);
        ThreadUtils.getMainHandler().removeCallbacks(laterAd);
    }
    /**
     * Id Aria returns when the update download is created in showUpdataDialog.
     */
    private long taskId;
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.actVp2Main.setUserInputEnabled(false);//禁止滑动
        binding.actVp2Main.setOffscreenPageLimit(4);
        binding.actVp2Main.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position maps straight to the MainTab ordinal, so the enum order must match the
                // pager order and the bottom-nav cases below (0, 1, 2).
                return MainTab.values()[position].getFragment();
            }

            @Override
            public int getItemCount() {
                return MainTab.values().length;
            }
        });

        // Each tab tap sends a click record through UserBiz, then moves the pager; returning true
        // marks the item selected, while any other id returns false and leaves the selection as it
        // was.
        binding.actBnvMain.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.act_main_tab_home:
                    UserBiz.getInstance().sendUserData(MainActivity.class.getName(),"1","首页","点击短剧");
                    binding.actVp2Main.setCurrentItem(0);
                    return true;
                case R.id.act_main_tab_recommend:
                    UserBiz.getInstance().sendUserData(MainActivity.class.getName(),"1","推荐","点击推荐");
                    binding.actVp2Main.setCurrentItem(1);
                    return true;
                case R.id.act_main_tab_mine:
                    UserBiz.getInstance().sendUserData(MainActivity.class.getName(),"1","我的","点击我的");
                    binding.actVp2Main.setCurrentItem(2);
                    return true;
            }
            return false;
        });
        // A null tint list keeps the icons' own colors instead of a tint applied by the navigation
        // bar.
        binding.actBnvMain.setItemIconTintList(null);
        // Replaces the limit of 4 set above with the tab count, so every tab's fragment stays
        // alive once built.
        binding.actVp2Main.setOffscreenPageLimit(MainTab.values().length);
        // Only forwards to the base callback; syncing the bar to the page is done by the callback
        // registered in initEvent.
        binding.actVp2Main.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // Loaded once here; both delayed runnables below show this same instance, and each checks
        // isAdReady first and shows a toast instead when it isn't loaded.
        mInterstitialAd = new ATInterstitial(this, AppConfig.chapingID);
        mInterstitialAd.setAdListener(AdLoadListener);
        mInterstitialAd.load();
        // Fires 30000 ms (30 s) after initView and shows on the current top activity, not
        // necessarily this one, so it can appear over a screen opened on top.
        ThreadUtils.runOnUiThreadDelayed(firstAd = () -> {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (mInterstitialAd.isAdReady()) {
                mInterstitialAd.show(topActivity);
            } else {

                ToastUtils.showShort("广告未加载完毕");
            }

        }, 30000);
        // 30*60*1000 = 1,800,000 ms, i.e. 30 minutes; it is scheduled alongside the first one, not
        // after it, and neither repeats.
        ThreadUtils.runOnUiThreadDelayed(laterAd = () -> {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (mInterstitialAd.isAdReady()) {
                mInterstitialAd.show(topActivity);
            } else {
                ToastUtils.showShort("广告未加载完毕");
            }
        }, 30*60*1000);


    }

    @Override
    public void initData() {
        // VIP users skip the whole popup chain; for others the getDramaPop reply leads on to
        // getAppConfigInfo.
        if (!UserBiz.getInstance().isVip()){
            mPresenter.getDramaPop();
            LogUtils.i("非vip获取弹窗短剧列表");
        }else {
            LogUtils.i("vip弹窗不显示");
        }
    }

    @Override
    public void initEvent() {

        binding.actVp2Main.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // Since swiping is disabled, pages change through the navigation listener; this
                // maps the selected page back to its MainTab bottom-nav id.
                binding.actBnvMain.setSelectedItemId(MainTab.values()[position].getBnvId());
            }

        });

        binding.idRlSvLayout.setOnClickListener(view -> VipOpenActivity2.start(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag defaults to true and is set to false before the request, so active_reg(1) and
        // active_reg(2) go out only on a resume while the stored flag is still unset, and a failed
        // request is not retried.
        if (KVUtils.get().getBoolean("reg_1", true)) {
            KVUtils.get().putBoolean("reg_1", false);
            mPresenter.active_reg(1);
        }
        if (KVUtils.get().getBoolean("reg_2", true)) {
            KVUtils.get().putBoolean("reg_2", false);
            mPresenter.active_reg(2);
        }
        // Runs on every resume, so a forced-update dialog comes back each time the user returns to
        // this screen.
        showUpdataDialog();
    }

    @Override
    public void getFailure(String msg) {
        showToast(msg);
    }

    @Subscribe
    public void WechatCallBack(EventMessage eventMessage){
        if(eventMessage.getType()==12){

            Log.e("LOATAG","WechatCallBack: ");
            mPresenter.getMe();
            if ((boolean)eventMessage.getData()){
                mPresenter.ads();
            }

        }
    }

    private void showUpdataDialog() {
        // Only a value of 1 shows the dialog; it is built once and the same instance is shown
        // again on later resumes.
        if (AppConfig.UPDATE_ISFORCE == 1) {
            if (updataDialog == null) {
                updataDialog = new UpdataDialog(this, AppConfig.UPDATE_CONTENT, new CanelConfirmListener() {
                    @Override
                    public void confirm(Object data) {
                        XXPermissions.with(MainActivity.this)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // all is false when only some of the three permissions
                                        // were granted; then nothing is downloaded.
                                        if (!all) {
                                            showToast("获取部分权限成功，但部分权限未正常授予");
                                            return;
                                        }
                                        // Saves to the external cache as xg plus the version code
                                        // plus .apk; onTaskComplete rebuilds this exact path, so
                                        // both must change together. An empty URL just closes the
                                        // dialog.
                                        if (!AppConfig.UPDATE_DOWNURL.isEmpty()) {
                                            taskId = Aria.download(this).load(AppConfig.UPDATE_DOWNURL)     //读取下载地址
                                                    .setFilePath(getExternalCacheDir() + "/xg" + XgAppUtils.getVersionCode() + ".apk") //设置文件保存的完整路径
                                                    .create();   //启动下载
                                        } else {
                                            updataDialog.dismiss();
                                        }

                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // never means the user chose not to be asked again, so the
                                        // app's permission settings page is opened instead.
                                        if (never) {
                                            showToast("被永久拒绝授权，请手动授予录音和日历权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                                        } else {
                                            showToast("获取权限失败");
                                        }
                                    }
                                });

                    }

                    @Override
                    public void canel(Object data) {

                    }
                });
            }
            updataDialog.show();
        }
    }
    @Override
    public void getMe(UserMesBean baseBean) {
        UserBiz.getInstance().saveUserMes(baseBean);
    }

    @Override
    public void getDramaPop(List<BannerBean> result) {
        // Caps the list at six: 10 results keep items 0 to 5, 4 results keep all 4. The config
        // request goes out only after this, so vipList is filled before the popup reads it.
        vipList.clear();
        if (result.size() <= 6) {
            vipList.addAll(result);
        } else {
            vipList.addAll(result.subList(0, 6));
        }
        mPresenter.getAppConfigInfo(UserBiz.getInstance().getUid());
    }
    @Override
    public void getAppConfigInfoSuccess(AppConfigBean result) {
        // Status 1 shows the trial popup and sets UPDATE_HOME_DEAL from is_default; any other
        // status opens VipOpenActivity2 after a 1000 ms delay. The two values below are stored in
        // both cases.
        if (result.getIndex_pop_status() == 1) {
            AppConfig.UPDATE_HOME_DEAL = result.getIs_default() == 1;
            VIPTrialPopView vipTrialPopView = new VIPTrialPopView(this, vipList);
            XPopup.setShadowBgColor(getColor(R.color.dia_bg));
            new XPopup.Builder(this).asCustom(vipTrialPopView).show();
        } else {
            new Handler().postDelayed(() -> VipOpenActivity2.start(this), 1000);
        }
        AppConfig.IS_POP_AGREEMENT = result.getFee_price_pop();
        KVUtils.get().putInt("getSub_pop_status", result.getSub_pop_status());
    }
    @Override
    public void onBackPressed() {
        // A first press, or one more than 2000 ms after the last, only shows a hint and records
        // the time; a second press within 2 s exits. exitTime starts at 0, so the very first press
        // takes the hint branch.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // Opens the path the download was saved to in showUpdataDialog rather than reading it from
        // task, so the two strings must stay equal.
        openAPKFile(getExternalCacheDir() + "/xg" + XgAppUtils.getVersionCode() + ".apk");
    }

    public void openAPKFile(String filePath) {
        //7.0以上
        File file = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, "com.caldedor.look.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);//开启系统解析意图intent，因为要解析的是安装包，所以下面的属性用"application/vnd.android.package-archive"
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } else {
            // Older versions accept a plain file URI for the installer.
            Intent intent = new Intent(Intent.ACTION_VIEW);//开启系统解析意图intent，因为要解析的是安装包，所以下面的属性用"application/vnd.android.package-archive"
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }


    /**
     * The Aria callbacks from here on are empty; onTaskComplete is the only one that acts on the
     * download.
     */
    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }
}
