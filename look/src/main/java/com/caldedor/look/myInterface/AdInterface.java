/*
 * Callback set for one rewarded ad's lifecycle, covering display, clicks, completion, errors,
 * reward and close. The close and network-completion calls also pass an AdExperienceBean.
 */
package com.caldedor.look.myInterface;

import android.os.Bundle;

import com.caldedor.look.beanc.AdExperienceBean;

public interface AdInterface {
    void onAdShow();

    void onAdVideoBarClick();

    void onVideoComplete();

    void onVideoError();

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

    void onAdClose(boolean isReward, AdExperienceBean adExperienceBean);

    void onVideoNetComplete(AdExperienceBean adExperienceBean);
}
