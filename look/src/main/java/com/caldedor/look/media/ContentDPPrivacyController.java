/*
 * Subclasses the SDK's IDPPrivacyController and overrides only isCanUsePhoneState, which returns
 * false on every call.
 */
package com.caldedor.look.media;

import com.bytedance.sdk.dp.IDPPrivacyController;

/**
 * 短剧SDK隐私控制：不读取电话状态
 */
public class ContentDPPrivacyController extends IDPPrivacyController {

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }
}
