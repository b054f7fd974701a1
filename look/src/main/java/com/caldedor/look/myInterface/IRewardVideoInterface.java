/*
 * One-method contract for showing an ad; RewardVideoManage implements it.
 */
package com.caldedor.look.myInterface;

public interface IRewardVideoInterface {
    void showAd();
}
