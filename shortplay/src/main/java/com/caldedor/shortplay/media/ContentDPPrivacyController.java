/*
 * Tells the short-drama SDK whether teenager mode is on by reading MediaInitHelper.isTeenMode each
 * time the SDK asks.
 */
package com.caldedor.shortplay.media;

import com.bytedance.sdk.dp.IDPPrivacyController;
import com.caldedor.shortplay.media.init.MediaInitHelper;

/**
 * 短剧 SDK 的隐私开关
 */
public class ContentDPPrivacyController extends IDPPrivacyController {

    @Override
    public boolean isTeenagerMode() {
        return MediaInitHelper.isTeenMode;
    }
}
