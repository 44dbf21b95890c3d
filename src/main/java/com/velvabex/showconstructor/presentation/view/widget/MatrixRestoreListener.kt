/*
 * Animator listener that assigns the exact target matrix to the CropperView when its animation
 * ends, independent of the last interpolated frame.
 */
package com.velvabex.showconstructor.presentation.view.widget

import android.animation.Animator
import android.graphics.Matrix

class MatrixRestoreListener(
    private val view: CropperView,
    private val matrix: Matrix
) : CropperView.EmptyAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        view.imageMatrix = matrix
        val values = FloatArray(9)
        view.imageMatrix.getValues(values)
    }
}
