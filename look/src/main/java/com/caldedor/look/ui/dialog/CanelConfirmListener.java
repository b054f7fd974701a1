package com.caldedor.look.ui.dialog;

/**
 * Two-way dialog callback; each choice gets an untyped payload chosen by the caller.
 */
public interface CanelConfirmListener {
    void confirm(Object data);

    void canel(Object data);
}
