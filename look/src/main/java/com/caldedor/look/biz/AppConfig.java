/*
 * Process-wide static settings with no locking: ad and SDK ids, values filled at start-up, page
 * URLs and a shared list.
 */
package com.caldedor.look.biz;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
    //广告 / SDK
    public static String topOnAppId = "YOUR_TOPON_APP_ID";
    public static String topOnAppKey = "YOUR_TOPON_APP_KEY";
    public static String csjSiteId = "YOUR_CSJ_SITE_ID";
    public static String kaipingID = "YOUR_TOPON_SPLASH_ID";//开屏
    public static String chapingID = "YOUR_TOPON_INTERSTITIAL_ID";//插屏
    public static String jiliID = "YOUR_TOPON_REWARD_ID";//激励视频

    //启动时由 app_config 下发
    public static int UPDATE_ISFORCE;
    /**
     * Non-final and public, so any code can overwrite these between reads.
     */
    public static String UPDATE_DOWNURL = "";
    public static String UPDATE_CONTENT = "";
    public static boolean UPDATE_HOME_DEAL;
    public static boolean ME_QXDY;//我的取消订阅
    public static String VIP_POP_PRICE1 = "";
    public static String VIP_POP_PRICE2 = "";
    public static int IS_POP_AGREEMENT;
    public static int AD_UNLOCK_NUM;//广告解锁集数

    public static String URL_PRICE_TXT = "https://h5.example/auto_renew_agreement.html";//自动续费协议
    public static String URL_LXWM = "https://h5.example/contact.html";//联系我们
    public static int WX_APP_PAY = 0;//1=app拉起微信支付 0=url跳转
    public static String apkPath = "";//安装包下载目录, XgAppUtils.init 设置

    /**
     * final only fixes the reference. The ArrayList itself is unsynchronized and its contents can
     * change from anywhere.
     */
    public static final List<Integer> mHasUnlockIndexMap = new ArrayList<>();
}
