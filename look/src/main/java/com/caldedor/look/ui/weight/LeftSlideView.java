/*
 * A horizontally scrolling row whose hidden part, the view tv_delete, is revealed by swiping left.
 * That view's width sets how far the row opens. On release the row snaps open if dragged at least
 * halfway and closes otherwise. isOpen keeps the state across layouts, and the listener reports
 * touches and openings to its owner.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.caldedor.look.R;

/**
 * 左滑显示删除按钮的条目
 */
public class LeftSlideView extends HorizontalScrollView {
    /**
     * The scroll distance of the fully open position, taken from tv_delete's width at layout; it
     * is 0 when that view is missing.
     */
    private int mScrollWidth;
    private boolean isOpen = false;
    private IonSlidingButtonListener mIonSlidingButtonListener;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Measured again only when the layout changes. Scrolling back to the remembered state
        // keeps an open row open after a relayout.
        if (changed) {
            View delete = findViewById(R.id.tv_delete);
            mScrollWidth = delete == null ? 0 : delete.getWidth();
            scrollTo(isOpen ? mScrollWidth : 0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIonSlidingButtonListener != null) {
                    mIonSlidingButtonListener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 120 px button, releasing at 60 px or more opens the row and 59 px closes
                // it. A width of 0 never opens.
                if (mScrollWidth > 0 && getScrollX() >= mScrollWidth / 2) {
                    openMenu();
                } else {
                    smoothScrollTo(0, 0);
                    isOpen = false;
                }
                // Returning true consumes up and cancel, so HorizontalScrollView's own release
                // handling, including fling, does not run.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        smoothScrollTo(mScrollWidth, 0);
        isOpen = true;
        if (mIonSlidingButtonListener != null) {
            mIonSlidingButtonListener.onMenuIsOpen(this);
        }
    }

    public void closeMenu() {
        // A row that is already closed is left alone and no scroll animation starts. Unlike
        // openMenu, closing does not notify the listener.
        if (!isOpen) {
            return;
        }
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(LeftSlideView leftSlideView);
    }
}
