// Stand-in for the TopOn (AnyThink) SDK: information about one filled ad.
package com.anythink.core.api;

public class ATAdInfo {
    /** TopOn's own ad network (ADX); the only source the stand-in fills from. */
    private static final int NETWORK_TOPON_ADX = 66;
    private static int nextSourceId = 1;

    private final String placementId;
    private final String adsourceId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        this.adsourceId = String.valueOf(nextSourceId++);
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public int getNetworkFirmId() {
        return NETWORK_TOPON_ADX;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", adsourceId=" + adsourceId + ", networkFirmId=" + NETWORK_TOPON_ADX + "}";
    }
}
