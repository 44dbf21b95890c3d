/*
 * A panel that slides its inflated content up from the bottom of its parent to show upload status
 * and back down to hide it. Two animators move the content's Y by slideOffset; isUploading becomes
 * true when the show animation ends and false when the hide animation ends. showPanel does nothing
 * while isUploading is true, and hidePanel first cancels a running show animation and then slides
 * down only if isUploading is true.
 */
package com.velvabex.media_account.presentation.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvabex.base.view.inflate
import com.velvabex.media_account.R

class UploadStatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var isUploading = false
    private val showAnimator: ObjectAnimator
    private val hideAnimator: ObjectAnimator

    private val interpolator = DecelerateInterpolator()
    private val animationDuration = 200L

    private val slideOffset: Int

    init {
        val view = inflate(R.layout.widget_upload_status, true)

        slideOffset = context.resources.getDimensionPixelOffset(R.dimen.upload_status_height)

        // The end value given here is replaced by setFloatValues before each start.
        showAnimator = ObjectAnimator.ofFloat(view, View.Y, slideOffset.toFloat()).apply {
            interpolator = this@UploadStatusLayout.interpolator
            duration = animationDuration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    isUploading = true
                }
            })
        }

        hideAnimator = ObjectAnimator.ofFloat(view, View.Y, slideOffset.toFloat()).apply {
            interpolator = this@UploadStatusLayout.interpolator
            duration = animationDuration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    isUploading = false
                }
            })
        }
    }

    fun showPanel() {
        if (isUploading) return
        parent.let { parent ->
            val height = (parent as View).height.toFloat()
            with(showAnimator) {
                setFloatValues(height, height - slideOffset)
                start()
            }
        }
    }

    fun hidePanel() {
        // Cancelling also fires onAnimationEnd, which sets isUploading to true, so the hide that
        // follows still runs.
        if (showAnimator.isRunning) showAnimator.cancel()
        if (!isUploading) return
        parent.let { parent ->
            val height = (parent as View).height.toFloat()
            with(hideAnimator) {
                setFloatValues(height - slideOffset, height)
                start()
            }
        }
    }
}
