/*
 * Implements every AdInterface callback as an empty method. A caller can subclass it, often
 * anonymously, and override only the events it handles; all other events are ignored.
 */
package com.caldedor.look.myInterface;

import android.os.Bundle;

import com.caldedor.look.beanc.AdExperienceBean;

public class SimpleAdInterface implements AdInterface {
    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    @Override
    public void onAdClose(boolean isReward, AdExperienceBean adExperienceBean) {
    }

    @Override
    public void onVideoNetComplete(AdExperienceBean adExperienceBean) {
    }
}
