/*
 * Shows a full-screen or half-height splash ad before opening MainActivity, and leaves for
 * MainActivity when the ad fails, closes or never starts loading. initView records an entry event
 * with a fresh trace id, reads the half-size and click-eye options from the launch intent, then
 * tries to load the ad. Loading needs DPSdk to be started, so a DPInitEvent posted on the EventBus
 * retries it, and a 5 second timer falls back to the main screen. The nested listeners get the ad
 * callbacks through weak references to the activity. They render the ad, send show, click and
 * close events tagged with the same trace id, and share click-eye state through the
 * SplashClickEyeManager singleton.
 */
package com.caldedor.look.ui.activity.csj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityAdSplashBinding;
import com.caldedor.look.media.DPInitEvent;
import com.caldedor.look.myInterface.SnowFlake;
import com.caldedor.look.myInterface.StatisticsHelper;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.utils.SplashClickEyeManager;
import com.hjq.toast.Toaster;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CSJSplashADActivity extends BaseActivity<ActivityAdSplashBinding, ICSJSplashADView, CSJSplashADPresenter> {
    private static final String TAG = "LOGTAG:::";

    private CSJSplashAd mSplashAd; //开屏广告实体
    //Activity在前后台切换时，强制不跳转到主页面
    private boolean mForceGoMain;
    //是否以横版形式展示开屏广告
    private boolean mIsHalfSize = false;
    //是否是开屏点睛
    private boolean mIsSplashClickEye = false;
    /**
     * Guards against a second ad request. It is set true before the request is sent, so initView,
     * a DPInitEvent and the 5 second fallback can each tell whether a load has already begun.
     */
    private boolean loadSplashAd = false;
    /**
     * Trace id created once per activity in triggerAd. SplashAdListener attaches it to the show,
     * click and close events so they can be matched to the entry event.
     */
    public String snowFlakeId;

    @Override
    protected CSJSplashADPresenter createPresenter() {
        return new CSJSplashADPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so dpInit can receive DPInitEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // The entry event is tracked first so snowFlakeId exists before any ad callback reads it.
        // getExtraInfo must run before loadSplashAd because the half-size flag changes the
        // requested ad size.
        triggerAd();
        getExtraInfo();
        loadSplashAd();
        //短剧SDK迟迟未启动，不等广告直接进主页
        binding.splashContainer.postDelayed(() -> {
            // Runs 5000 ms later. If no load has started by then (DPSdk still not ready) and the
            // activity is alive, the user goes to MainActivity. Once a load has begun, the ad
            // timeout and its callbacks decide instead.
            if (!loadSplashAd && !isFinishing()) goToMainActivity();
        }, 5000);

    }

    private void triggerAd() {
        // Converted to a String here so the same text can be attached to every later event of this
        // activity.
        snowFlakeId = "" + SnowFlake.getID();
        Map params = new HashMap<>();
        params.put("event", 2000);
        params.put("position", 100);
        params.put("trace_id", snowFlakeId);
        StatisticsHelper.get().track(params);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ad_splash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initEvent() {

    }

    //获取一些支持开屏点睛的额外配置信息
    private void getExtraInfo() {
        Intent intent = getIntent();
        // With no intent, both options keep their false defaults.
        if (intent == null) {
            return;
        }
        mIsHalfSize = intent.getBooleanExtra("is_half_size", false);
        mIsSplashClickEye = intent.getBooleanExtra("is_splash_click_eye", false);
    }


    @Override
    protected void onResume() {
        // mForceGoMain is only set by onStop, so the first onResume passes through. This fires
        // only when the activity comes back after being fully hidden, for example after an ad
        // click opened another screen.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Subscribe
    public void dpInit(DPInitEvent event) {
        // A success event retries the load that loadSplashAd skipped while DPSdk was not started.
        // A failure leaves for MainActivity unless a load is already running or the activity is
        // closing.
        if (event.isSuccess()) {
            loadSplashAd();
            Log.e(TAG, "dpInit: ");
        } else if (!loadSplashAd && !isFinishing()) {
            goToMainActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Only one request per activity; any later caller returns here.
        if (loadSplashAd) {
            return;
        }
        // Returning before the flag is set lets a later DPInitEvent retry the load.
        if (!(DPSdk.isStartSuccess())) {
            return;
        }
        loadSplashAd = true;
        //step2:创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Click-eye support starts false for each load. onSplashClickEyeReadyToShow is the only
        // place in this code that turns it on, and while it is on, click-eye mode makes
        // goToMainActivity return without navigating.
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);

        //step3:设置异步请求SDK的超时时间，如果超出这个时间没有加载来广告就会走超时逻辑
        int defaultSplashTimeout = 5000;

        //获取开屏广告图片宽高，单位为dp
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        float expressViewWidth = DensityUtils.px2dp(screenWidth);
        float expressViewHeight = DensityUtils.px2dp(screenHeight);
        // Half size keeps the full width and asks for four fifths of the height in both units. For
        // example, a 2400 px screen gives 2400 * 4 / 5f = 1920 px for the image, and the dp height
        // shrinks by the same ratio.
        if (mIsHalfSize) {
            expressViewHeight = expressViewHeight * 4 / 5f;
            screenHeight = (int) (screenHeight * 4 / 5f);
        }
        //step3:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setAdId("YOUR_SPLASH_AD_ID")
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new MyCSJSplashAdListener(this), defaultSplashTimeout);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // In click-eye mode with a supporting ad this returns without leaving, and the click-eye
        // close callback finishes the activity instead. Otherwise the shared click-eye data is
        // cleared, MainActivity is started, and the ad views are removed before finishing.
        boolean isSupportSplashClickEye = SplashClickEyeManager.getInstance().isSupportSplashClickEye();
        if (mIsSplashClickEye) {
            if (isSupportSplashClickEye) {
                //开屏点睛广告
                return;
            } else {
                //开屏点睛的物料不支持点睛，直接回到主页面
                Toaster.showShort("物料不支持点睛，直接返回到主界面");
                SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        binding.splashContainer.removeAllViews();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad and views that initSplashClickEyeData stored in the singleton, whatever
        // path destroyed the activity.
        SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Wires click-eye handling for a rendered ad. The listener gets the activity, the full-screen
     * container and the ad view. The singleton keeps the ad, its view and this window's decor view
     * for the animation and for later clearing.
     */
    private void initSplashClickEyeData(CSJSplashAd splashAd, View splashView) {
        if (splashAd == null || splashView == null) {
            return;
        }


        SplashClickEyeListener splashClickEyeListener = new SplashClickEyeListener(this, binding.splashContainer, splashView, mIsSplashClickEye);
        splashAd.setSplashClickEyeListener(splashClickEyeListener);
        SplashClickEyeManager.getInstance().setCSJSplashInfo(splashAd, splashView, getWindow().getDecorView());

    }

    /**
     * 开屏广告点睛回调
     */
    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Every use checks get() for null, since the activity may already be collected when the
         * SDK calls back.
         */
        private final WeakReference<Activity> mActivity;//using weak references to avoid memory leak
        /**
         * Copied from the activity's is_splash_click_eye extra. When false, no animation runs and
         * a close does not finish the activity.
         */
        private final boolean mIsFromSplashClickEye;
        private final View mSplashView;
        private final ViewGroup mSplashContainer;

        public SplashClickEyeListener(Activity activity, ViewGroup splashContainer, View splashView, boolean isFromSplashClickEye) {
            mActivity = new WeakReference<>(activity);
            mSplashContainer = splashContainer;
            mSplashView = splashView;
            this.mIsFromSplashClickEye = isFromSplashClickEye;
        }

        private void finishActivity() {
            if (mActivity.get() == null) {
                return;
            }
            mActivity.get().finish();
        }

        private void startSplashAnimationStart(CSJSplashAd bean) {
            if (mActivity.get() == null || bean == null || mSplashContainer == null) {
                return;
            }
            if (!mIsFromSplashClickEye) {
                return;
            }
            // The ad view is animated out of the container. Only after the animation ends is the
            // click-eye view shown in that same container and the static data cleared.
            SplashClickEyeManager.getInstance().startSplashClickEyeAnimation(mSplashView, mSplashContainer, new SplashClickEyeManager.AnimationCallBack() {
                @Override
                public void animationStart(int animationTime) {

                }

                @Override
                public void animationEnd() {
                    //显示点睛交互后的view
                    bean.showSplashClickEyeView(mSplashContainer);
                    //在这里可以清空静态变量
                    SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
                }
            });
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd bean) {
            //开屏广告可以进行点睛
            Log.e("CSJSplashActivity", "onSplashClickEyeCanShow ");
            // Support is set true before the animation starts, so a later goToMainActivity in
            // click-eye mode returns instead of leaving while the click-eye view is shown.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(true);
            startSplashAnimationStart(bean);
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.e("CSJSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.e("CSJSplashActivity", "onSplashClickEyeClose");
            SplashClickEyeManager manager = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEye = manager.isSupportSplashClickEye();
            // Finishes the activity only in the case goToMainActivity skips, click-eye mode with
            // support, so the screen is still closed. The shared data is cleared in every case.
            if (mIsFromSplashClickEye && isSupportSplashClickEye) {
                finishActivity();
            }
            manager.clearCSJSplashStaticData();
        }
    }

    public static class MyCSJSplashAdListener implements TTAdNative.CSJSplashAdListener {
        public WeakReference<CSJSplashADActivity> mContextRef;

        public MyCSJSplashAdListener(CSJSplashADActivity activity) {
            Log.e(TAG, "MyCSJSplashAdListener: ");
            mContextRef = new WeakReference<>(activity);
        }

        /**
         * True only while the activity is still referenced and not finishing, so callbacks
         * arriving after the user left do nothing.
         */
        private boolean isContinue() {
            return mContextRef != null && mContextRef.get() != null && !mContextRef.get().isFinishing();
        }


        @Override
        public void onSplashLoadSuccess() {
            Log.e(TAG, "onSplashLoadSuccess: ");
        }

        @Override
        public void onSplashLoadFail(CSJAdError error) {
            Log.e(TAG, "onSplashLoadFail: " + error.getMsg());
            Log.e(TAG, "onSplashLoadFail: " + error.getCode());
            // A load failure shows the SDK's message and leaves for MainActivity.
            if (isContinue()) {
                mContextRef.get().showToast(error.getMsg());
                mContextRef.get().goToMainActivity();
            }
        }

        @Override
        public void onSplashRenderSuccess(CSJSplashAd ad) {
            Log.e(TAG, "onSplashRenderSuccess: ");
            // A null ad is ignored and no navigation happens on this path.
            if (ad == null) {
                return;
            }
            if (isContinue()) {
                // The ad is stored on the activity so the later steps all use this same instance.
                mContextRef.get().mSplashAd = ad;
                // Half size shows the ad in the half-size container and hides the full one. Full
                // size shows it in the full container and hides the half-size layout.
                if (mContextRef.get().mIsHalfSize) {
                    mContextRef.get().binding.splashContainerHalfSize.setVisibility(View.VISIBLE);
                    mContextRef.get().mSplashAd.showSplashView(mContextRef.get().binding.splashContainerHalfSize);
                    //把图片广告放在半屏区域
                    mContextRef.get().binding.splashContainer.setVisibility(View.GONE);
                } else {
                    mContextRef.get().mSplashAd.showSplashView(mContextRef.get().binding.splashContainer);
                    mContextRef.get().binding.splashHalfSizeLayout.setVisibility(View.GONE);
                }
                // In the normal path, this listener's onSplashAdClose is what leaves the screen.
                SplashAdListener splashAdListener = new SplashAdListener(mContextRef.get(), mContextRef.get().mIsSplashClickEye);
                mContextRef.get().mSplashAd.setSplashAdListener(splashAdListener);

                //判断广告是否为下载类型，并设置下载监听
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mContextRef.get().mSplashAd.setDownloadListener(downloadListener);
                }

                //设置开屏广告点睛监听
                mContextRef.get().initSplashClickEyeData(mContextRef.get().mSplashAd, ad.getSplashView());

            }

        }

        @Override
        public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            Log.e(TAG, "onSplashRenderFail: " + error.getMsg());
            Log.e(TAG, "onSplashRenderFail: " + ad.getMediaExtraInfo());
            // A render failure is handled like a load failure: toast, then MainActivity.
            if (isContinue()) {
                mContextRef.get().showToast(error.getMsg());
                mContextRef.get().goToMainActivity();
            }
        }
    }

    /**
     * 开屏广告生命周期监听器,use static inner class to avoid leaks
     */
    public static class SplashAdListener implements CSJSplashAd.SplashAdListener {

        /**
         * Read before each use: tracking casts the referent only if it is the splash activity, and
         * navigation returns when it is null.
         */
        public WeakReference<Activity> mContextRef;
        private final boolean mIsSplashClickEye;

        public SplashAdListener(Activity activity, boolean isSplashClickEye) {
            mContextRef = new WeakReference<>(activity);
            mIsSplashClickEye = isSplashClickEye;
        }

        /**
         * Only logs the message; the context argument is not used.
         */
        private void showToast(Context context, String msg) {
            Log.e(TAG, "showToast: " + msg);
        }

        /**
         * 跳转到主页面
         */
        private void goToMainActivity(boolean isSplashClickEye) {
            // Returns when the activity is gone. Otherwise it applies the same click-eye rule as
            // the activity's goToMainActivity, but does not remove the ad views.
            if (mContextRef.get() == null) {
                return;
            }
            boolean isSupportSplashClickEye = SplashClickEyeManager.getInstance().isSupportSplashClickEye();
            if (isSplashClickEye) {
                if (isSupportSplashClickEye) {
                    return;
                } else {
                    SplashClickEyeManager.getInstance().clearCSJSplashStaticData();
                }
            }
            Intent intent = new Intent(mContextRef.get(), MainActivity.class);
            mContextRef.get().startActivity(intent);
            mContextRef.get().finish();
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            Log.d(TAG, "onAdShow");
            showToast(mContextRef.get(), "开屏广告展示");

            // Show event, sent with the same position as the entry event. trace_id is added only
            // when the activity is the splash activity, and ad_id only when the ad's extra info
            // has a request_id.
            Map params = new HashMap<>();
            params.put("event", 2030);
            params.put("position", 100);
            if (mContextRef.get() instanceof CSJSplashADActivity) {
                params.put("trace_id", ((CSJSplashADActivity) mContextRef.get()).snowFlakeId);
            }
            Object o = ad.getMediaExtraInfo().get("request_id");
            if (o != null) {
                params.put("ad_id", o.toString());
            }
            StatisticsHelper.get().track(params);
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            Log.e(TAG, "onAdClicked");
            showToast(mContextRef.get(), "开屏广告点击");

            // Click event, built the same way as the show event.
            Map params = new HashMap<>();
            params.put("event", 2010);
            params.put("position", 100);
            if (mContextRef.get() instanceof CSJSplashADActivity) {
                params.put("trace_id", ((CSJSplashADActivity) mContextRef.get()).snowFlakeId);
            }
            Object o = ad.getMediaExtraInfo().get("request_id");
            if (o != null) {
                params.put("ad_id", o.toString());
            }
            StatisticsHelper.get().track(params);
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            if (closeType == 1) {
                //用户点击跳过
                showToast(mContextRef.get(), "开屏广告点击跳过 ");
            } else if (closeType == 2) {
                //倒计时结束
                showToast(mContextRef.get(), "开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                //用户点击跳转
                showToast(mContextRef.get(), "点击跳转");
            }
            // Close event, sent for every close type and before navigation.
            Map params = new HashMap<>();
            params.put("event", 2020);
            params.put("position", 100);
            if (mContextRef.get() instanceof CSJSplashADActivity) {
                params.put("trace_id", ((CSJSplashADActivity) mContextRef.get()).snowFlakeId);
            }
            Object o = ad.getMediaExtraInfo().get("request_id");
            if (o != null) {
                params.put("ad_id", o.toString());
            }
            StatisticsHelper.get().track(params);
            // Leaves for MainActivity unless click-eye mode is on and the ad supports it.
            goToMainActivity(mIsSplashClickEye);
        }

    }

    /**
     * 下载监听器
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {

        /**
         * Makes the downloading log appear once per listener, however often progress is reported.
         */
        private boolean hasShow = false;

        public SplashDownloadListener() {

        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.e(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.e(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.e(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.e(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.e(TAG, "安装完成...");
        }
    }

}
