/*
 * Sets up process-wide state when the app starts: utility singletons first, then the analytics,
 * ad, content and crash SDKs, but only once the "PRIVACY" flag stored through KVUtils is true.
 * impInit runs the SDK setup. dpInit starts TTAdSdk, and only its success callback starts DPSdk,
 * whose start result is posted on the default EventBus as a DPInitEvent. Activity lifecycle
 * callbacks log every transition and, while the flag is true, report creation and destruction
 * through UserBiz. The running instance is published in the static MContext.
 */
package com.caldedor.look;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.media.ContentDPPrivacyController;
import com.caldedor.look.media.DPInitEvent;
import com.caldedor.look.media.MyTTCustomController;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.toast.Toaster;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;

public class MainApplication extends Application {

    /**
     * Static reference to the running Application, assigned first thing in onCreate; it is null
     * until then.
     */
    public static MainApplication MContext;
    // 主线程Handler
    private Handler mMainThreadHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        MContext = this;
        // Created on the main thread inside onCreate, so this no-argument Handler posts to the
        // main looper; it is handed to XgAppUtils below.
        mMainThreadHandler = new Handler();
        Utils.init(this);
        //吐丝
        Toaster.init(this);
        //本地数据库
        KVUtils.get().init(this);
        XgAppUtils.init(this, mMainThreadHandler);
        DensityUtils.init(this);
        // Without a global handler, RxJava sends errors that cannot be delivered to a subscriber
        // to the thread's uncaught-exception handler, which ends the process; here they are only
        // printed.
        RxJavaPlugins.setErrorHandler(throwable -> throwable.printStackTrace());
        // With no stored consent, no SDK is started here; impInit is public, so it can be run
        // later once the flag is set.
        boolean privacy = KVUtils.get().getBoolean("PRIVACY", false);
        if (privacy) {
            impInit();
        }
        // Registered whether or not consent exists; each callback reads the flag when it fires, so
        // consent given later takes effect without registering again.
        registerActivityListener();
    }

    /**
     * 页面的监听
     */
    private void registerActivityListener() {
        // API 14 is the level that added registerActivityLifecycleCallbacks, so on any device at
        // or above it this check always passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
                    LogUtils.w("onActivityCreated " + activity.getClass().getSimpleName());
                    if (KVUtils.get().getBoolean("PRIVACY", false)) {
                        // Only creation and destruction are reported, each keyed by the activity's
                        // simple class name.
                        UserBiz.getInstance().ig(activity.getClass().getSimpleName(), "2", "onActivityCreated", "");
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    LogUtils.w("onActivityStarted " + activity.getClass().getSimpleName());
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    LogUtils.w("onActivityResumed " + activity.getClass().getSimpleName());
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    LogUtils.w("onActivityPaused " + activity.getClass().getSimpleName());
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    LogUtils.w("onActivityStopped " + activity.getClass().getSimpleName());
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    LogUtils.w("onActivitySaveInstanceState " + activity.getClass().getSimpleName());
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    LogUtils.w("onActivityDestroyed " + activity.getClass().getSimpleName());
                    if (KVUtils.get().getBoolean("PRIVACY", false)) {
                        UserBiz.getInstance().ig(activity.getClass().getSimpleName(), "2", "onActivityDestroyed", "");
                    }
                }
            });
        }
    }

    /**
     * dpInit runs first, but the content SDK start waits for the ad SDK's asynchronous success
     * callback, so it can complete after every later initializer here has already returned.
     */
    public void impInit() {
        dpInit();
        bytedanceInit();
        umInit();
        buglyInit();
        topOnInit();
    }

    private void topOnInit() {
        // Release builds keep network logging off; debug builds turn it on here and again at the
        // end of the block below.
        ATSDK.setNetworkLogDebug(AppUtils.isAppDebug());
        ATSDK.init(this, AppConfig.topOnAppId, AppConfig.topOnAppKey);
        // The integration-check dialog, debugger configuration and test-mode device logging run
        // only when AppUtils reports a debug build.
        if (AppUtils.isAppDebug()) {
            //Integration verification shows an AlertDialog
            ATSDK.integrationChecking(getApplicationContext());

            ATSDK.setDebuggerConfig(this, AppConfig.topOnAppId, new ATDebuggerConfig.Builder(15).setNativeType(101).build());

            ATSDK.testModeDeviceInfo(this, deviceInfo -> Log.e("LOGTAG:::", "deviceInfo: " + deviceInfo));

            ATSDK.setNetworkLogDebug(true);
        }
    }

    /**
     * 穿山甲广告SDK初始化
     */
    private void dpInit() {
        String csjSiteId = AppConfig.csjSiteId;
        // Runs before the ad SDK is configured; the builder below takes only AppConfig.csjSiteId,
        // the app name and fixed options.
        UserBiz.getInstance().getAppInit();
        TTAdConfig.Builder baseBuilder = new TTAdConfig.Builder();
        baseBuilder.appId(csjSiteId);
        baseBuilder.useTextureView(true);
        baseBuilder.appName(XgAppUtils.getAppName());
        baseBuilder.titleBarTheme(1);
        baseBuilder.customController(new MyTTCustomController());
        baseBuilder.allowShowNotify(true);
        baseBuilder.allowShowPageWhenScreenLock(true);
        baseBuilder.debug(false);
        baseBuilder.directDownloadNetworkType(4, 3);
        baseBuilder.supportMultiProcess(true);

        baseBuilder.needClearTaskReset();

        // 先初始化广告SDK
        TTAdSdk.init(this, baseBuilder.build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                // 广告SDK初始化成功后再初始化短剧SDK
                initDp();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e("MainApplication", "fail: " + msg);
            }
        });
        LogUtils.i("穿山甲广告SDK初始化");
    }

    /**
     * 短剧
     */
    private void initDp() {
        boolean isXLFont = false;
        // Font size for the content SDK comes from the sp_dpsdk preferences: sp_key_xl_font set to
        // true selects FONT_XL, while false or a missing key selects FONT_NORMAL.
        SharedPreferences dpShare = getSharedPreferences("sp_dpsdk", Activity.MODE_PRIVATE);
        if (dpShare != null) {
            isXLFont = dpShare.getBoolean("sp_key_xl_font", false);
        }
        DPSdkConfig.ArticleDetailListTextStyle fontStyle;
        if (isXLFont) {
            fontStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_XL;
        } else {
            fontStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL;
        }
        DPSdkConfig config = (new DPSdkConfig.Builder()).debug(false) // 是否为 debug 模式
                .privacyController(new ContentDPPrivacyController()) // 隐私管理类
                .fontStyle(fontStyle)
                .build();

        config.setLuckConfig(new DPSdkConfig.LuckConfig().
                application(this).// 上下文对象.
                enableLuck(false));

        // init takes the settings file name and config; start then reports the result
        // asynchronously, and a DPInitEvent carrying the boolean is posted for success and failure
        // alike.
        DPSdk.init(this, "SDK_Setting_5401814.json", config);
        DPSdk.start((success, msg) -> {
            Log.e("LOGTAG", "init result=" + success + ", msg=" + msg);
            EventBus.getDefault().post(new DPInitEvent(success));
        });
        LogUtils.i("穿山甲短剧SDK初始化");
    }

    /**
     * um初始化
     */
    private void umInit() {
        // The flag is read again here: when true the SDK is fully initialized with automatic page
        // collection, otherwise only preInit runs. Concatenating with "" always yields a String,
        // so a null channel is passed as the text "null".
        UMConfigure.setLogEnabled(false);
        String channel = XgAppUtils.getChannel();
        //若已隐私授权，初始化；否则预初始化
        if (KVUtils.get().getBoolean("PRIVACY")) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "" + channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            LogUtils.i("友盟SDK初始化");
        } else {
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "" + channel);
            LogUtils.i("友盟SDK冷初始化");
        }
    }

    /**
     * 巨量初始化
     */
    private void bytedanceInit() {
        InitConfig config = new InitConfig(CommonUtils.getJuLiangAppId(), XgAppUtils.getChannel());
        config.setUriConfig(0);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(false);
        // Encryption and compression are set statically on AppLog, before AppLog.init reads the
        // configuration.
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);
        // With auto start on, tracking begins inside AppLog.init, so the app id and channel given
        // to the constructor are already in use from that call.
        config.setAutoStart(true);
        AppLog.init(this, config);
        LogUtils.i("巨量SDK初始化");
    }

    /**
     * 崩溃日志初始化
     */
    private void buglyInit() {
        CrashReport.initCrashReport(getApplicationContext());
        LogUtils.i("BugLySDK初始化");
    }
}
