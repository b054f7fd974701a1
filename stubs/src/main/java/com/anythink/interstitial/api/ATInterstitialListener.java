// Stand-in for the TopOn (AnyThink) SDK: interstitial ad callbacks.
package com.anythink.interstitial.api;

public interface ATInterstitialListener {
}
