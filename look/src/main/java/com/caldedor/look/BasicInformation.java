/*
 * Per-channel app data as enum constants, each fixed at creation with a channel code, a drawable
 * id and a display name.
 */
package com.caldedor.look;

/**
 * 各渠道包的应用信息（渠道号对应清单 meta-data BUGLY_APP_CHANNEL）
 */
public enum BasicInformation {
    /**
     * The only constant. Its icon is the resource id R.drawable.ic_app_logo, not an image.
     */
    LOOK("1801", R.drawable.ic_app_logo, "看剧");

    private final String appChannel;
    private final int appIcon;
    private final String appName;

    BasicInformation(String appChannel, int appIcon, String appName) {
        this.appChannel = appChannel;
        this.appIcon = appIcon;
        this.appName = appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public int getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }
}
