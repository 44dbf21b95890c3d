/*
 * Epoxy row for picking a transfer recipient, showing an avatar, name, display name and balance,
 * with the click listener on the whole item. The avatar gets its image first and then the
 * highlight and role decoration. Unbind clears both the image and the listener before the view is
 * reused.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.currency.presentation.R
import kotlinx.android.synthetic.main.item_transfer_recipient_chooser.*

@EpoxyModelClass
abstract class TransferRecipientChooserModel : EpoxyModelWithHolder<TransferRecipientChooserModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var highlighted: Boolean = false

    // Shown as the nim_symbol string directly followed by NumberFormatter.formatGrouped(balance),
    // with no space between them.
    @EpoxyAttribute
    var balance: Long = 0L

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var name: String = ""

    // Written to its own text view, separate from name; both are set on every bind.
    @EpoxyAttribute
    var displayName: String = ""

    // -1 is the default when no role is given. It is passed unchanged to setMediumRoleAvatar
    // together with highlighted.
    @EpoxyAttribute
    var role: Int = -1

    override fun getDefaultLayout(): Int = R.layout.item_transfer_recipient_chooser

    override fun bind(holder: Holder) {
        with(holder) {
            containerView.setOnClickListener(clickListener)
            ivItemTransferChooserAvatar.loadAvatar(avatarUrl)
            ivItemTransferChooserAvatar.setMediumRoleAvatar(highlighted, role)
            tvItemTransferChooserName.text = name
            tvItemTransferChooserDisplayName.text = displayName
            tvItemTransferChooserBalance.text = "${containerView.context.getString(R.string.nim_symbol)}${NumberFormatter.formatGrouped(balance)}"
        }
    }

    override fun unbind(holder: Holder) {
        with(holder) {
            ivItemTransferChooserAvatar.clear()
            containerView.setOnClickListener(null)
        }
    }

    class Holder : BaseEpoxyHolder()

}
