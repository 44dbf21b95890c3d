package com.velvabex.base.presentation.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the collapse of a progress button: the spinner may now draw, the progress timeout starts,
 * and a result that arrived during the collapse is shown.
 */
class StartAnimatorListener extends AnimatorListenerAdapter {

    private final NimProgressButton button;

    StartAnimatorListener(NimProgressButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.animating = false;
        button.scheduleTimeout();
        if (button.hasPendingResult) {
            button.hasPendingResult = false;
            button.showResult(button.pendingColor, button.pendingBitmap);
            button.pendingBitmap = null;
        }
        button.invalidate();
    }
}
