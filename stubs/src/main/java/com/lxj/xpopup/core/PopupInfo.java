// Stand-in for XPopup 2.10's PopupInfo: the options a Builder hands to its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public SimpleCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
}
