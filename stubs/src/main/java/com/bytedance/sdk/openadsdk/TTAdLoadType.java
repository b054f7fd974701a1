// Stand-in for the Pangle CSJ ad SDK: kind of ad request.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
