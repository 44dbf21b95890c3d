/*
 * Defines a clickable, full-width Epoxy row for newcomer info topics. descriptionType is compared
 * against NimInfoTopic ids to choose the title string. A tap on the whole row calls
 * onClickListener.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.view.onClick
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.model.NimInfoTopic
import kotlinx.android.synthetic.main.item_newcomer_description.*

abstract class NewcomerDescriptionModel : EpoxyModelWithHolder<NewcomerDescriptionModel.NewcomerDescriptionHolder>() {
    var descriptionType = 0
    var onClickListener: (() -> Unit)? = null

    override fun bind(holder: NewcomerDescriptionHolder) {
        // The lambda reads onClickListener when the tap happens, so a listener assigned after bind
        // is still used, and a null listener does nothing.
        holder.containerView.onClick {
            onClickListener?.invoke()
        }

        // An id that matches no topic sets no text, so a recycled view keeps the title from its
        // previous binding.
        when (descriptionType) {
            NimInfoTopic.WHAT_IS_NIM.id -> holder.newcomerDescriptionTitle.setText(R.string.newcomer_what_is_nim)
            NimInfoTopic.HOW_EARN_NIMS.id -> holder.newcomerDescriptionTitle.setText(R.string.newcomer_how_earn_nims)
            NimInfoTopic.HOW_SPEND_NIMS.id -> holder.newcomerDescriptionTitle.setText(R.string.newcomer_how_spend_nims)
        }
    }

    // Returning the full span count makes the row fill a whole line in a grid layout.
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return totalSpanSize
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_newcomer_description
    }

    class NewcomerDescriptionHolder : BaseEpoxyHolder()
}
