// Stand-in for libpag's PAGView: a plain view that draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGComposition composition) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    /**
     * Unlike libpag, nothing plays.
     */
    public void play() {
    }
}
