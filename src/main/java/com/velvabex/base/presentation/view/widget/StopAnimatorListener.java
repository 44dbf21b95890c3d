package com.velvabex.base.presentation.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.velvabex.base.presentation.view.widget.progress.contract.ProgressFinishListener;

/**
 * Ends the expansion of a progress button back to idle: its text and drawables return, it takes
 * clicks again, and the listener, if any, is told.
 */
class StopAnimatorListener extends AnimatorListenerAdapter {

    private final NimProgressButton button;
    private final ProgressFinishListener listener;

    StopAnimatorListener(NimProgressButton button, ProgressFinishListener listener) {
        this.button = button;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.animating = false;
        button.setText(button.config.text);
        Drawable[] drawables = button.config.compoundDrawables;
        button.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        button.setClickable(true);
        if (listener != null) {
            listener.onFinished();
        }
    }
}
