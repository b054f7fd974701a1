package com.caldedor.look.myInterface;

import android.app.Activity;
import android.content.Context;

// Rewarded video for unlocking (fromType 0: episodes, 1: chat / red pack), played through TopOn.
public class RewardVideoManage implements IRewardVideoInterface {
    private final Context context;
    private final TopOnRewardVideo rewardVideo;

    public RewardVideoManage(Context context, AdInterface adInterface, int fromType) {
        this.context = context;
        this.rewardVideo = new TopOnRewardVideo(context, adInterface, fromType);
    }

    @Override
    public void showAd() {
        if (context instanceof Activity) {
            rewardVideo.showAd((Activity) context);
        } else {
            rewardVideo.showAd();
        }
    }
}
