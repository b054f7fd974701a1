/*
 * Reports whether the package installer could be launched for a downloaded file.
 */
package com.caldedor.look.utils;

public interface InstallCallback {
    void onInstall(boolean isInstall);
}
