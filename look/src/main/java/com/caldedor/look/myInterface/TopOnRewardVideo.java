/*
 * Plays a rewarded video ad from one auto-loading placement and reports each stage to an
 * AdInterface callback. The constructor registers the placement with the auto-load API.
 * showAd(Activity) either plays a ready ad at once or leaves a pending flag, and the auto-load
 * callback then plays the ad when one arrives. readyShow stops two shows from overlapping and
 * resets the reward flags for each show. The event listener handles everything after that: play
 * start begins a one-second tick counter, reward or play end stops it, and close clears the show
 * flags and passes on whether a reward was granted.
 */
package com.caldedor.look.myInterface;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldedor.look.biz.AppConfig;
import com.hjq.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

public class TopOnRewardVideo implements IRewardVideoInterface {
    private static final String TAG = "TopOnRewardVideo";
    /**
     * Set only by onReward and cleared by readyShow at the start of each show, so onAdClose
     * reports whether this particular show granted a reward.
     */
    private boolean isRewardValid;
    private final AdInterface adInterface;
    private final ATRewardVideoAd mRewardVideoAd;
    /**
     * Empty until the constructor assigns the configured id after init. The auto-load callback
     * reads this field when it fires, not when the listener was created.
     */
    private String placementId = "";
    private String snowFlakeId;
    /**
     * Pending-show flag. showAd(Activity) leaves it true so the next auto-load callback calls
     * showAd again; only onRewardedVideoAdClosed clears it.
     */
    private boolean showAd = false;
    private boolean isReward = false,isShow = false;//isShow 去判断是否弹出广告，isReward判断是否已经增加看剧时长了
    private final AdHandle adHandle = new AdHandle();
    private final int fromType;

    public TopOnRewardVideo(Context mContext, AdInterface adInterface, int fromType) {
        this.adInterface = adInterface;
        this.fromType = fromType;
        ATRewardVideoAutoAd.init(mContext, null, new ATRewardVideoAutoLoadListener() {
            @Override
            public void onRewardVideoAutoLoaded(String s) {
                // Refreshes the local extras on every load, so the custom data carries a new
                // timestamp each time.
                initPlacementIdLocalExtra(placementId);
                Log.i(TAG, "PlacementId:" + placementId + ": onRewardVideoAutoLoaded");
                // Example: showAd ran while nothing was loaded, so it showed the toast and left
                // showAd true; when this load arrives the ad plays with no further user action.
                if (showAd) {
                    if (mContext instanceof Activity) {
                        showAd((Activity) mContext);
                    } else {
                        // A non-Activity context cannot host the ad, so the foreground Activity is
                        // used instead; readyShow returns early if that is null.
                        showAd(ActivityUtils.getTopActivity());
                    }
                }
            }

            @Override
            public void onRewardVideoAutoLoadFail(String s, AdError adError) {
                Log.i(TAG, "PlacementId:" + placementId + ": onRewardVideoAutoLoadFail:\n" + adError.getFullErrorInfo());
            }
        });
        this.placementId = AppConfig.jiliID;

        // Registering the placement starts auto-loading; the ATRewardVideoAd created next for the
        // same id is used here only for its isAdReady check.
        ATRewardVideoAutoAd.addPlacementId(this.placementId);
        mRewardVideoAd = new ATRewardVideoAd(mContext, this.placementId);

        triggerAd();
    }

    private void triggerAd() {

    }

    @Override
    public void showAd() {
        showAd(ActivityUtils.getTopActivity());
    }

    ATRewardVideoAutoEventListener autoEventListener = new ATRewardVideoAutoEventListener() {
        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayStart:\n" + atAdInfo.toString());
            // Message 1 is handled at once and then reposts itself every second, so lookTime reads
            // 1 at start, 2 after one second, and so on until experience removes it.
            adHandle.sendEmptyMessage(1);
            if (adInterface != null) adInterface.onAdShow();
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayEnd:\n" + atAdInfo.toString());
            if (adInterface!=null) adInterface.onVideoComplete();
            // Reward and play end both call experience; whichever comes first stops the counter,
            // and the later call does nothing.
            experience();
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayFailed:\n" + atAdInfo.toString());
            if (adInterface != null) adInterface.onVideoError();
            // Status 0 marks a failed play; onReward records status 1.
            statisticsAd(0, atAdInfo.getAdsourceId());

        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdClosed:\n" + atAdInfo.toString());
            // Clearing both flags lets the next readyShow proceed and stops a later auto-load from
            // starting another ad on its own.
            isShow = showAd = false;
            if (adInterface != null) adInterface.onAdClose(isRewardValid, null);


        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdPlayClicked:\n" + atAdInfo.toString());
            if (adInterface!=null) adInterface.onAdVideoBarClick();

        }

        @Override
        public void onReward(ATAdInfo atAdInfo) {
            Log.e(TAG, "onReward:\n" + atAdInfo.toString());
            isRewardValid = true;
            if (adInterface!=null) adInterface.onRewardArrived(true, atAdInfo.getNetworkFirmId(), null);
            experience();
            statisticsAd(1, atAdInfo.getAdsourceId());

        }

        /**
         * 标记奖励已处理并停止计时
         */
        private void experience() {
            // readyShow resets isReward, so this guard allows one stop per show.
            if (isReward) return;
            isReward = true;
            adHandle.removeMessages(1);
        }

        private void statisticsAd(int status, String code) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", code);
            // lookTime is not reset by readyShow, so across several shows it holds the running
            // total of ticks.
            map.put("time", adHandle.lookTime);
            map.put("status", status);
        }


        @Override
        public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            Log.i(TAG, "onDeeplinkCallback:\n" + atAdInfo.toString() + "| isSuccess:" + isSuccess);

        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            Log.i(TAG, "onDownloadConfirm:\n" + atAdInfo.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayStart:\n" + atAdInfo.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayEnd:\n" + atAdInfo.toString());
        }

        @Override
        public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayFailed:\n" + atAdInfo.toString() + "｜error：" + adError.getFullErrorInfo());
        }

        @Override
        public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            Log.i(TAG, "onRewardedVideoAdAgainPlayClicked:\n" + atAdInfo.toString());
        }

        @Override
        public void onAgainReward(ATAdInfo atAdInfo) {
            Log.i(TAG, "onAgainReward:\n" + atAdInfo.toString());

        }
    };


    public void showAd(Activity activity) {
        // The flag is cleared first and set at the end, so it is true after every call whether or
        // not an ad played; isShow keeps a later load from starting a second ad over the current
        // one.
        this.showAd = false;
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady()) {
            readyShow(activity);
        } else {
            Toaster.showShort("广告正在加载中...");
        }
        this.showAd = true;
    }

    private void readyShow(Activity mContext) {
        if (mContext == null) {
            return;
        }
        // Blocks a second show while one is on screen; onRewardedVideoAdClosed clears isShow.
        if (isShow) return;
        isShow = true;
        isRewardValid = isReward = false;
        ATRewardVideoAutoAd.show(mContext, placementId, autoEventListener);
    }

    public static void initPlacementIdLocalExtra(String placementId) {
        String userId = "test_userid_001";
        // The user data joins a fixed prefix, the placement id and the current time in
        // milliseconds, so id X at 5000 ms gives data ending in _X_5000.
        String userData = "test_userdata_001_" + placementId + "_" + System.currentTimeMillis();
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("user_id", userId);
        jsonMap.put("user_custom_data", userData);
        Log.i(TAG, "Set PlacementId:" + placementId + ": UserId:" + userId +"| userdata:" + userData);
        ATRewardVideoAutoAd.setLocalExtra(placementId, jsonMap);
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * object, so the ticks run on that thread.
     */
    private static class AdHandle extends Handler{
        public long lookTime = 0;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every handled message adds one and schedules message 1 again one second later, so
            // the count grows by one per second until removeMessages(1).
            lookTime++;
            sendEmptyMessageDelayed(1,1000);
        }
    }
}
