/*
 * Result callback: subclasses must implement onSuccess, while onFail does nothing by default.
 */
package com.caldedor.look.ui.dialog;

public abstract class PopupCallback {

    public void onFail() {
    }

    public abstract void onSuccess();

}
