package com.caldedor.look.myInterface;

/**
 * 插屏广告
 */
public interface InterstitialAd {
}
