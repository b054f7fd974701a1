package com.caldedor.look.media;

import com.bytedance.sdk.dp.IDPPrivacyController;

/**
 * 短剧SDK隐私控制
 */
public class ContentDPPrivacyController extends IDPPrivacyController {
}
