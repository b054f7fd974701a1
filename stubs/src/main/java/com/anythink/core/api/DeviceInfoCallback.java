// Stand-in for the TopOn (AnyThink) SDK: receiver of the test-mode device info.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String deviceInfo);
}
