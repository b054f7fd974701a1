// Stand-in for the Pangle CSJ ad SDK: the app's privacy switches; the app subclasses it and overrides what it restricts.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean alist() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
