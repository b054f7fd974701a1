/*
 * Single shared holder with no state of its own. Each buildDrawWidget call passes the given params
 * to DPSdk.factory().createDraw and returns the widget it gets back.
 */
package com.caldedor.shortplay.util;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 创建短剧 SDK 的组件
 */
public final class DPHolder {

    private static final DPHolder INSTANCE = new DPHolder();

    private DPHolder() {
    }

    public static DPHolder getInstance() {
        return INSTANCE;
    }

    public IDPWidget buildDrawWidget(DPWidgetDrawParams params) {
        return DPSdk.factory().createDraw(params);
    }
}
