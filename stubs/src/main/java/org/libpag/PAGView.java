// Stand-in for libpag's PAGView: a plain view that keeps its composition and play state (draws nothing).
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private PAGComposition composition;
    private boolean playing;

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void play() {
        playing = composition != null;
    }

    public boolean isPlaying() {
        return playing;
    }
}
