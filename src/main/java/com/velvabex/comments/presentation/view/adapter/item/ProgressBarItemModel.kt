/*
 * Epoxy model with no attributes that inflates the progress-bar layout; its holder binds no views,
 * so the layout shows exactly as defined.
 */
package com.velvabex.comments.presentation.view.adapter.item

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.comments.presentation.R

@EpoxyModelClass
abstract class ProgressBarItemModel : EpoxyModelWithHolder<ProgressBarItemModel.ProgressBarItemHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.comment_adapter_progress_bar_item
    }

    class ProgressBarItemHolder : BaseEpoxyHolder()
}
