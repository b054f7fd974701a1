/*
 * Immutable carrier of one flag, set in the constructor and read through isSuccess.
 */
package com.caldedor.look.media;

/**
 * 短剧SDK启动结果
 */
public class DPInitEvent {
    private final boolean success;

    public DPInitEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
