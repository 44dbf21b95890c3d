/*
 * A FrameLayout that inflates the show layout, which holds a slider of bottom controls and a
 * scalable container. It exposes the two recyclers found at child 0 of those containers. It also
 * reports touch and drag state from the slider's numeric state, and fades the controls in or out.
 */
package com.velvabex.show.presentation.view.adapter.group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.velvabex.base.extensions.contains
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.show.R
import com.velvabex.show.presentation.view.adapter.recycler.EpisodesRecycler
import com.velvabex.show.presentation.view.adapter.recycler.ThumbnailsRecycler
import kotlinx.android.synthetic.main.viewgroup_show_view.view.*

class ShowGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.viewgroup_show_view, this)
    }

    // Each access casts child 0 afresh, so it throws ClassCastException if the layout ever puts
    // another view first.
    val thumbnailsView: ThumbnailsRecycler
        get() = bottomControls.getChildAt(0) as ThumbnailsRecycler

    val episodesRecycler: EpisodesRecycler
        get() = scalableContainerView.getChildAt(0) as EpisodesRecycler

    // These values are set on every attach, so re-attaching resets the start state to 1 and the
    // picker height to 40dp.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        with(bottomControls) {
            startState = 1
            pickerHeight = 40.dpToPx()
        }
    }

    // x and y must be in this layout's coordinates, since left, right, top and bottom are relative
    // to the parent. A hit counts only while the slider is in state 0.
    fun isTouchOnBottomControls(x: Float, y: Float): Boolean =
        (bottomControls.left..bottomControls.right).contains(x) &&
                (bottomControls.top..bottomControls.bottom).contains(y) &&
                bottomControls.getState() == 0

    val thumbnailsIsDragging: Boolean
        get() = bottomControls.getState() == 3

    fun setBottomControlsVisible(visible: Boolean) {
        bottomControls.animateVisibility(visible)
    }

    // When hiding an already visible view, it fades alpha to 0 over 100ms and then marks the view
    // gone. If the view is already not visible, it does nothing.
    private fun View.animateVisibility(visible: Boolean) = when {
        visible -> fadeIn()
        visibility == View.VISIBLE -> animate()
            .alpha(0f)
            .setDuration(100)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withStartAction(Runnable {
                show()
            }).withEndAction(Runnable {
                gone()
            }).start()
        else -> {
        }
    }

    companion object ViewCompanion
}
