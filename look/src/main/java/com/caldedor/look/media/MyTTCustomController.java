package com.caldedor.look.media;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * 穿山甲广告SDK隐私控制
 */
public class MyTTCustomController extends TTCustomController {
}
