/*
 * Finds XPopup popups attached to an activity's decor view, reads a text inside the topmost one
 * and clicks it. shown() scans the decor children from the last one back, so the most recently
 * added visible popup wins. shownText() and click() build on it, searching that popup's tree
 * depth-first for an exact text match.
 */
package com.caldedor.look;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/** The XPopup popups shown over an activity. */
public final class Popups {
    private Popups() {
    }

    /** The top popup shown over the activity, or null. */
    public static BasePopupView shown(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Walks backwards because later children of the decor view are drawn on top.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            View child = decor.getChildAt(i);
            // Popups that are attached but hidden or gone are passed over.
            if (child instanceof BasePopupView && child.getVisibility() == View.VISIBLE) {
                return (BasePopupView) child;
            }
        }
        return null;
    }

    /** The view showing the text in the top popup, or null. */
    static TextView shownText(Activity activity, String text) {
        BasePopupView popup = shown(activity);
        return popup == null ? null : find(popup, text);
    }

    /**
     * Fails with the missing text named in the message when the top popup has no such view.
     */
    static void click(Activity activity, String text) {
        TextView view = shownText(activity, text);
        assertNotNull("no \"" + text + "\" in a popup", view);
        view.performClick();
        // Moves the looper clock 500 ms so work the click posts, with delays up to that much, runs
        // before the test continues.
        Looks.advance(500);
    }

    private static TextView find(View view, String text) {
        // contentEquals compares the whole text, so a view reading "OK!" does not match "OK", and
        // the first match in depth-first order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
