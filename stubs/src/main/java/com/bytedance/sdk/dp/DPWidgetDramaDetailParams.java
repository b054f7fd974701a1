// Stand-in for the Pangle short-drama SDK: what a drama detail player plays (a drama, or its id, and the episode).
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDramaDetailParams {
    DPDrama drama;
    long id;
    int index;
    DPDramaDetailConfig detailConfig;
    IDPDramaListener listener;
    boolean showClose;
    View.OnClickListener closeListener;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.drama = drama;
        return this;
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        detailConfig = config;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ignored here, as are the options below; the SDK applies them to its player.
     */
    public DPWidgetDramaDetailParams currentDuration(int duration) {
        return this;
    }

    public DPWidgetDramaDetailParams bottomOffset(int offset) {
        return this;
    }

    public DPWidgetDramaDetailParams scriptTipsTopMargin(int margin) {
        return this;
    }

    public DPWidgetDramaDetailParams hideMore(boolean hide) {
        return this;
    }

    public DPWidgetDramaDetailParams hideClose(boolean hide, View.OnClickListener listener) {
        showClose = !hide;
        closeListener = listener;
        return this;
    }
}
