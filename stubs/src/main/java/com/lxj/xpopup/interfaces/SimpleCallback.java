// Stand-in for XPopup 2.10's SimpleCallback: popup life-cycle callbacks with empty defaults.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /**
     * Only onDismiss here; XPopup's callback has more life-cycle hooks.
     */
    public void onDismiss(BasePopupView popupView) {
    }
}
