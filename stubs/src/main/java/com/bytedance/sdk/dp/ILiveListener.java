// Stand-in for the Pangle short-drama SDK: result of the live-room module init.
package com.bytedance.sdk.dp;

public interface ILiveListener {
    void onLiveInitResult(boolean success);
}
