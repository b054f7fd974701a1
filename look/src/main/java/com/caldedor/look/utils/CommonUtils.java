/*
 * Static helpers for app identity values. getMetaData reads one manifest meta-data entry;
 * getChannel delegates to XgAppUtils, which reads the channel through getMetaData.
 */
package com.caldedor.look.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class CommonUtils {

    /** 巨量引擎 (AppLog) 应用 id */
    public static String getJuLiangAppId() {
        return "YOUR_JULIANG_APP_ID";
    }

    /** 读取 meta-data，没有时返回 null */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing metaData bundle or a missing key both give null. Other value types become
            // text through String.valueOf; for example, 10 becomes "10".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getChannel() {
        return XgAppUtils.getChannel();
    }
}
