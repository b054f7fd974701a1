/*
 * Opens the system installer for a downloaded package file, shares the file through FileProvider
 * under AUTHORITY, and tells the callback whether the installer could be started.
 */
package com.caldedor.look.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的安装包
 */
public class DownLoadUtils {
    /**
     * Must match the authority of a FileProvider declared in the app manifest, or getUriForFile
     * throws.
     */
    public static final String AUTHORITY = "com.caldedor.look.provider";

    public static void openApk(Context context, String path, InstallCallback callback) {
        File file = new File(path);
        if (!file.exists()) {
            // A missing file reports false at once, without starting any activity.
            callback.onInstall(false);
            return;
        }
        // This call is outside the try, so its exceptions reach the caller instead of the
        // callback.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
            // true only means the installer activity started, not that installation finished.
            callback.onInstall(true);
        } catch (Exception e) {
            callback.onInstall(false);
        }
    }
}
