// Stand-in for XPopup 2.10's FullScreenPopupView: the impl layout fills the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected View initPopupContent() {
        return addInnerContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false), Gravity.FILL);
    }
}
