/*
 * A singleton that holds the splash ad, its view, the window size recorded by setCSJSplashInfo,
 * and a support flag. startSplashClickEyeAnimation shrinks a view to 30 percent and slides it to
 * the bottom-right corner, 16 px from the edges, over 300 ms, calling the callback before and
 * after. clearCSJSplashStaticData drops the ad and view references but keeps the recorded size and
 * the flag.
 */
package com.caldedor.look.utils;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏点睛：开屏结束后把开屏视图缩小到屏幕右下角的小窗
 */
public class SplashClickEyeManager {
    private static final int ANIMATION_TIME = 300;
    private static final float CLICK_EYE_SCALE = 0.3f;
    private static final int MARGIN = 16;

    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a half-built instance.
     */
    private static volatile SplashClickEyeManager instance;

    private CSJSplashAd mSplashAd;
    private View mSplashShowView;
    private int mDecorViewWidth;
    private int mDecorViewHeight;
    private boolean mIsSupportSplashClickEye = false;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    public static SplashClickEyeManager getInstance() {
        if (instance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (instance == null) {
                    instance = new SplashClickEyeManager();
                }
            }
        }
        return instance;
    }

    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        mSplashShowView = splashView;
        // The size is read at call time, so decorView should already be laid out. A size of 0
        // makes the animation fall back to the container's size.
        mDecorViewWidth = decorView.getWidth();
        mDecorViewHeight = decorView.getHeight();
    }

    public void clearCSJSplashStaticData() {
        mSplashAd = null;
        mSplashShowView = null;
    }

    public void setSupportSplashClickEye(boolean isSupportSplashClickEye) {
        mIsSupportSplashClickEye = isSupportSplashClickEye;
    }

    public boolean isSupportSplashClickEye() {
        return mIsSupportSplashClickEye;
    }

    public ViewGroup startSplashClickEyeAnimation(View splash, ViewGroup splashContainer, AnimationCallBack callBack) {
        if (splash == null || splashContainer == null) {
            return null;
        }
        // A window width of 0 or less means none was recorded, so the container's current width is
        // used instead.
        int width = mDecorViewWidth > 0 ? mDecorViewWidth : splashContainer.getWidth();
        int height = mDecorViewHeight > 0 ? mDecorViewHeight : splashContainer.getHeight();
        // With the pivot at the top-left, scaling keeps that corner in place and x/y move that
        // corner. For a window 1080 px wide, targetX = 1080 - 324 - 16 = 740, so a full-width view
        // ends 16 px from the right edge.
        splash.setPivotX(0);
        splash.setPivotY(0);
        float targetX = width - width * CLICK_EYE_SCALE - MARGIN;
        float targetY = height - height * CLICK_EYE_SCALE - MARGIN;
        if (callBack != null) {
            // The callback gets the duration before the animation starts.
            callBack.animationStart(ANIMATION_TIME);
        }
        splash.animate()
                .scaleX(CLICK_EYE_SCALE)
                .scaleY(CLICK_EYE_SCALE)
                .x(targetX)
                .y(targetY)
                .setDuration(ANIMATION_TIME)
                .withEndAction(() -> {
                    if (callBack != null) {
                        callBack.animationEnd();
                    }
                })
                .start();
        // Returns the container passed in, or null when either argument was null.
        return splashContainer;
    }
}
