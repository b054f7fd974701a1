// Stand-in for the Pangle CSJ ad SDK: a load/render error.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private int code;
    private String msg;

    /**
     * Never set here: 0 and null.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
