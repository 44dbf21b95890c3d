/*
 * Epoxy item for a recipient in a horizontal list: an avatar decorated by highlight and role, and
 * a name, with the click listener on the whole item.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.currency.presentation.R
import kotlinx.android.synthetic.main.item_transfer_recipient_horizontal.*

@EpoxyModelClass
abstract class TransferRecipientHorizontalModel : EpoxyModelWithHolder<TransferRecipientHorizontalModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var highlighted: Boolean = false

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var name: String = ""

    // -1 is the default when no role is given. It is passed unchanged to setMediumRoleAvatar
    // with highlighted.
    @EpoxyAttribute
    var role: Int = -1

    override fun getDefaultLayout(): Int = R.layout.item_transfer_recipient_horizontal

    override fun bind(holder: Holder) {
        with(holder) {
            containerView.setOnClickListener(clickListener)
            // The image is loaded before setMediumRoleAvatar applies highlight and role to the
            // same view.
            ivItemTransferHorizontalAvatar.loadAvatar(avatarUrl)
            ivItemTransferHorizontalAvatar.setMediumRoleAvatar(highlighted, role)
            tvItemTransferHorizontalName.text = name
        }
    }

    // Unlike the two chooser models, unbind here removes only the listener; the avatar image stays
    // until the next bind's loadAvatar replaces it.
    override fun unbind(holder: Holder) {
        with(holder) {
            containerView.setOnClickListener(null)
        }
    }

    class Holder : BaseEpoxyHolder()

}
