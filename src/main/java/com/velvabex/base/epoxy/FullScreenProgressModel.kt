/*
 * Epoxy model for the full-screen progress layout. It has no attributes and no bind logic, and its
 * holder only keeps the inflated root view.
 */
package com.velvabex.base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.R

/**
 * Model for 'Full screen progress bar' object
 */
@EpoxyModelClass(layout = R.layout.progress_bar_full_screen)
open abstract class FullScreenProgressModel : EpoxyModelWithHolder<FullScreenProgressModel.FullScreenProgressHolder>() {

    override fun getDefaultLayout(): Int = R.layout.progress_bar_full_screen

    class FullScreenProgressHolder : BaseEpoxyHolder()
}
