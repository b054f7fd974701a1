// Stand-in for the Pangle short-drama SDK: options of the drama detail player.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

public class DPDramaDetailConfig {
    IDPDramaListener listener;
    IDramaDetailEnterDelegate enterDelegate;

    public interface IDramaDetailEnterDelegate {
        void onEnter(Context context, DPDrama drama, int currentDuration);
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    /**
     * These display options are ignored here, while the SDK applies them to its player screen.
     */
    public DPDramaDetailConfig hideMore(boolean hide) {
        return this;
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener listener) {
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPDramaDetailConfig setEnterDelegate(IDramaDetailEnterDelegate delegate) {
        enterDelegate = delegate;
        return this;
    }
}
