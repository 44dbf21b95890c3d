/*
 * Starts an endless spinner animation on a ProgressBar. The progress value sweeps back and forth
 * while the bar rotates continuously, and both animators run together in one AnimatorSet. The set
 * is not returned, so callers cannot stop it through this method.
 */
package com.velvabex.face_id.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

public class SpinnerAnimator {

    public static void animateProgress(ProgressBar progressBar, int animDuration, int rotationDuration) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Progress runs from 50 to 850 and reverses each cycle, taking animDuration per sweep and
        // slowing down toward each end.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 50, 850);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressAnimator.setDuration(animDuration);

        // Rotation is linear and restarts every rotationDuration, so the spin speed stays
        // constant.
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(progressBar, "rotation", 0.0f, 360.0f);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setDuration(rotationDuration);

        animatorSet.playTogether(progressAnimator, rotateAnimator);
        animatorSet.start();
    }
}
