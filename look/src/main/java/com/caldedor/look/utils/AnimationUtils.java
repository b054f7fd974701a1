/*
 * A static helper that builds a view animation.
 */
package com.caldedor.look.utils;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationUtils {
    /** 循环缩放动画 */
    public static ScaleAnimation scaleAnimNoStopSmaller(long duration) {
        // Scales from 100% to 90% around the view's center. REVERSE with INFINITE repeat makes it
        // shrink and grow back forever, each half lasting duration ms.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
