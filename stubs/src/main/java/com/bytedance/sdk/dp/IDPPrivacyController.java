// Stand-in for the Pangle short-drama SDK: the app's privacy switches; the app subclasses it and overrides what it restricts.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
    public boolean isTeenagerMode() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
