/*
 * Adds layout and visibility helpers. They set margins in dp or px, measure the natural height of
 * a hidden view, and fade a view together with companion views while switching its enabled state.
 */
package com.velvabex.base.view

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import com.velvabex.base.presentation.extentions.dpToPx

/**
 * Each non-null value goes through dpToPx and then to margin(). A null argument leaves that side's
 * margin unchanged.
 */
fun View.marginDp(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) = this.margin(
    left?.dpToPx(),
    top?.dpToPx(),
    right?.dpToPx(),
    bottom?.dpToPx()
)

fun View.margin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // Only MarginLayoutParams are changed; any other params type is ignored. The params are edited
    // in place, and no layout request is made here.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.let { params.leftMargin = it }
        top?.let { params.topMargin = it }
        right?.let { params.rightMargin = it }
        bottom?.let { params.bottomMargin = it }
    }
}

/**
 * Measures this view at exactly visibleView's width with unbounded height, giving the height it
 * would need when shown. visibleView must already be laid out, or its width is 0.
 */
fun View.getHeightGoneView(visibleView: View): Int {
    measure(
        View.MeasureSpec.makeMeasureSpec(visibleView.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

fun View.onClick(l: (View) -> Unit) = setOnClickListener(l)

fun View.dimView(enabled: Boolean, duration: Long, vararg withViews: View?) {
    this.isEnabled = enabled

    val endState = if (enabled) 1f else 0f

    val animator = ViewCompat.animate(this@dimView)
    // Stops any running animation first, so the new fade starts from the current alpha.
    animator.cancel()

    animator.alpha(endState)
    animator.setDuration(duration)
    animator.setInterpolator(DecelerateInterpolator())
    // the accompanying views follow this view's alpha while it animates
    animator.setUpdateListener { view -> withViews.forEach { it?.alpha = view.alpha } }
    // On start, all views become visible. On end, they are visible if enabled and gone otherwise.
    // On cancel, all of them are hidden.
    animator.setListener(object : ViewPropertyAnimatorListener {
        override fun onAnimationCancel(view: View) {
            view.gone()
            withViews.forEach { it?.gone() }
        }

        override fun onAnimationEnd(view: View) {
            view.visibility = if (enabled) View.VISIBLE else View.GONE
            withViews.forEach { it?.run { isVisible = enabled } }
        }

        override fun onAnimationStart(view: View) {
            view.show()
            withViews.forEach { it?.show() }
        }
    })

    with(animator) {
        start()
    }
}
