// Stand-in for the Pangle short-drama SDK: drama player callbacks; the app overrides what it needs. isNeedBlock decides
// whether an episode is locked; for a locked one the player calls showAdIfNeeded and plays it once the callback says
// the reward arrived.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {
    public interface Callback {
        void onDramaRewardArrived();
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extra) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extra) {
    }

    public void onDPPageChange(int index, Map<String, Object> extra) {
    }

    public void onDramaSwitch(Map<String, Object> extra) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDPVideoPlay(Map<String, Object> extra) {
    }

    public void onDPVideoPause(Map<String, Object> extra) {
    }

    public void onDPVideoContinue(Map<String, Object> extra) {
    }

    public void onDPVideoCompletion(Map<String, Object> extra) {
    }

    public void onDPVideoOver(Map<String, Object> extra) {
    }

    public void onDPClose() {
    }

    public void onDPRequestStart(Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }
}
