/*
 * An Epoxy model group for the show layout that keeps the bottom slider in step with
 * ShowTracker.isVisible in both directions. The tracker sets the slider through a posted
 * SetSliderStateRunnable, and slider changes write back through a callback. Visibility events go
 * to the first child model. The root's first child is scaled by how much of the width is visible.
 */
package com.velvabex.show.presentation.view.adapter.group

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.velvabex.base.presentation.view.widget.AppSliderView
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.view.show
import com.velvabex.show.R
import com.velvabex.show.presentation.view.adapter.ShowTracker
import kotlinx.android.synthetic.main.viewgroup_show_view.view.*

class ShowGroupViewModel(
    models: List<EpoxyModel<*>>,
    private val bottomMargin: Int,
    private val showTracker: ShowTracker?
) : EpoxyModelGroup(R.layout.viewgroup_show, models) {

    // Cached target for scaling. It is cleared when the item is fully off screen, so the next
    // event reads child 0 again.
    private var scalableView: View? = null

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        holder.rootView.apply {
            bottomControls.setMargin(bottom = bottomMargin)
        }
        bindBottomControls(holder)
    }

    // A diff rebind re-syncs the slider only when the tracker visibility differs from the
    // previously bound model's.
    override fun bind(holder: ModelGroupHolder, previouslyBoundModel: EpoxyModel<*>) {
        super.bind(holder, previouslyBoundModel)
        val prevViewModel = previouslyBoundModel as ShowGroupViewModel
        val currentVisible = showTracker?.isVisible
        val prevVisible = prevViewModel.showTracker?.isVisible

        if (currentVisible != prevVisible) {
            bindBottomControls(holder)
        }
    }

    // The slider is re-bound on unbind as well, leaving it shown and wired to this model's
    // callback.
    override fun unbind(holder: ModelGroupHolder) {
        super.unbind(holder)
        bindBottomControls(holder)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ModelGroupHolder) {
        holder.viewHolders[0].visibilityStateChanged(visibilityState)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: ModelGroupHolder
    ) {
        holder.viewHolders[0].visibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth
        )

        // Reset runs before capture so that a 0% event drops the stale view and immediately
        // re-reads child 0 from the current holder.
        resetScalableView(percentVisibleWidth)
        captureScalableView(holder)
        applyScale(percentVisibleWidth)
    }

    private fun resetScalableView(percentVisibleWidth: Float) {
        if (percentVisibleWidth == 0.0f) {
            scalableView = null
        }
    }

    private fun captureScalableView(holder: ModelGroupHolder) {
        if (scalableView == null) {
            scalableView =
                holder.rootView.getChildAt(0)
        }
    }

    private fun applyScale(percentVisibleWidth: Float) {
        // The result is floored at 0.9. For example, 50% gives 0.5, which becomes 0.9; 95% gives
        // 0.95; 100% gives 1.0.
        val scaleViewValue = Math.max(percentVisibleWidth / 100.0f, 0.9f)
        scalableView?.run {
            scaleX = scaleViewValue
            scaleY = scaleViewValue
            postInvalidateOnAnimation()
        }
    }

    private fun onSliderStateChangeCallback(state: Int) {
        // Only states 0 and 1 change the tracker. Any other state, such as 3, which ShowGroupView
        // treats as dragging, leaves it as is.
        when (state) {
            0 -> showTracker?.isVisible = true
            1 -> showTracker?.isVisible = false
        }
    }

    private fun bindBottomControls(holder: ModelGroupHolder) {
        val view = holder.rootView.findViewById<AppSliderView>(R.id.bottomControls)
        // The state is posted rather than set directly. A null tracker or isVisible false gives
        // state 1, and true gives state 0.
        view.post(
            SetSliderStateRunnable(
                view,
                if (showTracker?.isVisible == true) 0 else 1
            )
        )
        view.show()
        view.onSliderStateChangeCallback = this::onSliderStateChangeCallback
    }

    companion object ModelCompanion
}
