// Stand-in for XPopup 2.10's BottomPopupView: the impl layout at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected View initPopupContent() {
        // No drag-to-dismiss here, unlike XPopup.
        return addInnerContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
