// Stand-in for XPopup 2.10's PopupAnimation (popups here appear without animation).
package com.lxj.xpopup.enums;

/**
 * Only one of XPopup's animations.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
