/*
 * Detects the soft keyboard by listening to layout passes of the activity's content view. On each
 * pass it compares the root view's height with the window's visible frame and reports only changes
 * of state, never repeats.
 */
package com.norvodex.kuppi.utility;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard showing and hiding, judged from how much of the window the visible
 * frame leaves uncovered.
 */
public class KeyboardUtils {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    /**
     * Calls listener each time the keyboard's visibility changes (it starts as hidden). The
     * keyboard counts as shown when it covers more than 100dp of the activity's window.
     */
    public static void addKeyboardToggleListener(Activity activity, final SoftKeyboardToggleListener listener) {
        final View root = activity.findViewById(android.R.id.content);
        // This is 100dp in pixels. For example, at density 3 the covered area must exceed 300px to
        // count as the keyboard.
        final float minKeyboardHeight = 100 * activity.getResources().getDisplayMetrics().density;
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // This state belongs to each registration. Because it starts false, a first layout
            // with the keyboard hidden reports nothing.
            private boolean visible = false;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                // The difference is the part of the window the visible frame leaves out, which
                // includes the keyboard when it is shown.
                boolean isVisible = root.getRootView().getHeight() - frame.height() > minKeyboardHeight;
                if (isVisible != visible) {
                    visible = isVisible;
                    listener.onToggleSoftKeyboard(isVisible);
                }
            }
        });
    }
}
