/*
 * Overrides three queries of TTCustomController: isCanUseLocation, isCanUsePhoneState and alist.
 * Each returns a constant false; every other query keeps the base class answer.
 */
package com.caldedor.look.media;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * 穿山甲广告SDK隐私控制：不获取位置、电话状态和应用列表
 */
public class MyTTCustomController extends TTCustomController {

    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public boolean alist() {
        return false;
    }
}
