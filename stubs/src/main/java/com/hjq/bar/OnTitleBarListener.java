// Stand-in for TitleBar 10.x's OnTitleBarListener (com.hjq.bar).
package com.hjq.bar;

/**
 * Unlike the library's listener, this one has no title or right click callbacks.
 */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }
}
