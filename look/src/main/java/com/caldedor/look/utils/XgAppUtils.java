/*
 * An app-wide static access point. init stores the Application and a Handler and points
 * AppConfig.apkPath at the cache directory. The other methods read the app name, channel, version
 * and VIP price mode, or open the right drama detail screen. Each method that uses sApp needs init
 * to have run first.
 */
package com.caldedor.look.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.bytedance.sdk.dp.DPDrama;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.detail.DramaDetailActivity;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class XgAppUtils {
    private static Application sApp;
    private static Handler sHandler;

    public static void init(Application app, Handler handler) {
        sApp = app;
        sHandler = handler;
        // Prefers the external cache directory and falls back to the internal one; DownloadManager
        // writes its files here.
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        AppConfig.apkPath = dir.getAbsolutePath();
    }

    public static Context getContext() {
        return sApp;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    public static String getAppName() {
        return sApp.getApplicationInfo().loadLabel(sApp.getPackageManager()).toString();
    }

    /** 渠道号: manifest meta-data BUGLY_APP_CHANNEL */
    public static String getChannel() {
        String channel = CommonUtils.getMetaData(sApp, "BUGLY_APP_CHANNEL");
        // A missing channel becomes an empty string, never null.
        return channel == null ? "" : channel;
    }

    private static PackageInfo packageInfo() {
        try {
            return sApp.getPackageManager().getPackageInfo(sApp.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // On a lookup failure, an empty PackageInfo gives version code 0 and a null version
            // name instead of an exception.
            return new PackageInfo();
        }
    }

    public static long getVersionCode() {
        return packageInfo().getLongVersionCode();
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    /** true 试用价模式(app_config k_text_status==1)，false 市场模式 */
    public static boolean getPriceType() {
        AppConfigBean appInit = UserBiz.getInstance().getAppInit();
        // With no app config loaded yet, the app is in market mode.
        return appInit != null && appInit.getK_text_status() == 1;
    }

    public static String getPrivacyUrl() {
        return "https://docs.example/privacyPolicy_1604.html";
    }

    public static String getYMD() {
        // Today's date with a four-digit year and two-digit month and day, joined by hyphens.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 打开短剧详情：自有短剧(from_type 1)或短剧SDK短剧 */
    public static void startActivity(Context context, DPDrama drama) {
        // Only a DramaBean whose from_type is "1" opens DramaDetailSelfActivity; SDK dramas and
        // any other from_type open DramaDetailActivity.
        if (drama instanceof DramaBean && "1".equals(((DramaBean) drama).getFrom_type())) {
            DramaDetailSelfActivity.start(context, drama);
        } else {
            DramaDetailActivity.start(context, drama);
        }
    }
}
