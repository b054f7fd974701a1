// Stand-in for the Pangle short-drama SDK: options of a drama card element.
package com.bytedance.sdk.dp;

public class DPWidgetDramaCardParams {
    int widthDp;
    IDramaCardClickListener clickListener;

    public interface IDramaCardClickListener {
        void onClick();
    }

    public static DPWidgetDramaCardParams obtain() {
        return new DPWidgetDramaCardParams();
    }

    public DPWidgetDramaCardParams width(int widthDp) {
        this.widthDp = widthDp;
        return this;
    }

    public DPWidgetDramaCardParams clickListener(IDramaCardClickListener listener) {
        clickListener = listener;
        return this;
    }

    /**
     * Ignored, as are those below; the SDK card plays video.
     */
    public DPWidgetDramaCardParams hideSoundButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams hideReplayButton(boolean hide) {
        return this;
    }

    public DPWidgetDramaCardParams muteDefault(boolean mute) {
        return this;
    }

    public DPWidgetDramaCardParams looping(boolean looping) {
        return this;
    }

    public DPWidgetDramaCardParams autoPlay(boolean autoPlay) {
        return this;
    }
}
