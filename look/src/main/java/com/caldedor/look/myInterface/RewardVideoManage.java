/*
 * Wraps a TopOnRewardVideo built from the same context, callback and fromType. It chooses which
 * showAd overload to call by whether that context is an Activity.
 */
package com.caldedor.look.myInterface;

import android.app.Activity;
import android.content.Context;

//激励视频解锁 fromType 0 剧集 1 聊天/红包
public class RewardVideoManage implements IRewardVideoInterface {
    private final Context context;
    private final TopOnRewardVideo rewardVideo;

    public RewardVideoManage(Context context, AdInterface adInterface, int fromType) {
        this.context = context;
        this.rewardVideo = new TopOnRewardVideo(context, adInterface, fromType);
    }

    @Override
    public void showAd() {
        // An Activity context gets the Activity overload; any other context, such as an
        // application context, falls to the no-argument one.
        if (context instanceof Activity) {
            rewardVideo.showAd((Activity) context);
        } else {
            rewardVideo.showAd();
        }
    }
}
