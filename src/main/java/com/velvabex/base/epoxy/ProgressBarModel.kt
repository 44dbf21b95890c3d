/*
 * Epoxy model for a progress bar item whose indeterminate attribute, true by default, reaches the
 * bar each time Epoxy binds the holder.
 */
package com.velvabex.base.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.R
import com.velvabex.base.presentation.view.widget.progress.NimProgressBar

/**
 * Model for progress bar object
 */
@EpoxyModelClass(layout = R.layout.adapter_progress_bar_item)
abstract class ProgressBarModel : EpoxyModelWithHolder<ProgressBarModel.ProgressBarHolder>() {

    @EpoxyAttribute
    @JvmField
    var indeterminate: Boolean = true

    override fun getDefaultLayout(): Int = R.layout.adapter_progress_bar_item

    /**
     * The holder's root view is cast directly, so the layout root must be a NimProgressBar or bind
     * throws ClassCastException.
     */
    override fun bind(holder: ProgressBarHolder) {
        (holder.containerView as NimProgressBar).setDarkTint(indeterminate)
    }

    class ProgressBarHolder : BaseEpoxyHolder()
}
