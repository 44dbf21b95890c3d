/*
 * Epoxy header row showing a title from a string resource and an optional icon. When a click
 * listener is given, the row becomes tappable and takes the theme's selectable background.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.currency.presentation.R
import kotlinx.android.synthetic.main.item_trancfer_recipient_title.*

@EpoxyModelClass
abstract class TransferRecipientTitleModel : EpoxyModelWithHolder<TransferRecipientTitleModel.Holder>() {

    // Must name a real string resource, because bind calls getText on it and the default 0 is not
    // a valid id.
    @EpoxyAttribute
    @StringRes
    var titleRes: Int = 0

    @EpoxyAttribute
    @JvmField
    var showIcon: Boolean = false

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.item_trancfer_recipient_title

    override fun bind(holder: Holder) {
        with(holder) {
            containerView.setOnClickListener(clickListener)
            // With a listener, the background is the theme's selectableItemBackground, resolved to
            // a resource id. With no listener it is Resources.ID_NULL, which clears any background
            // left from an earlier bind.
            containerView.setBackgroundResource(
                if (clickListener == null) Resources.ID_NULL
                else with(TypedValue()) {
                    containerView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                    resourceId
                }
            )
            tvItemTransferRecipientTitle.text = tvItemTransferRecipientTitle.context.getText(titleRes)
            imItemTransferRecipientIcon.isVisible = showIcon
        }
    }

    override fun unbind(holder: Holder) {
        with(holder) {
            containerView.setOnClickListener(null)
        }
    }

    class Holder : BaseEpoxyHolder()

}
