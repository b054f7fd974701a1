/*
 * Scrolls the list upward on its own. A Runnable posted every 16 ms moves it 2 px, about 125 px
 * per second, and jumps back to position 0 once the bottom is reached. The running flag and the
 * posted task together control the loop; startAutoScrolling and stopAutoScrolling set both.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动向上滚动的背景列表，滚到底后回到顶部继续
 */
public class AutoScrollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP = 2;
    private boolean running;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            // Checked first so that a run still queued after stopAutoScrolling exits without
            // posting itself again.
            if (!running) {
                return;
            }
            if (canScrollVertically(1)) {
                scrollBy(0, STEP);
            } else {
                scrollToPosition(0);
            }
            postDelayed(this, TIME_AUTO_POLL);
        }
    };

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScrolling() {
        // Restarting removes the pending task first, so two loops never run at once and the speed
        // never doubles.
        if (running) {
            stopAutoScrolling();
        }
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stopAutoScrolling() {
        running = false;
        removeCallbacks(autoPollTask);
    }
}
