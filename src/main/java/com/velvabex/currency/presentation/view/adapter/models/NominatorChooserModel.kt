/*
 * Epoxy row for choosing a nominator, showing an avatar and a name with the click listener on the
 * whole item. Bind loads the avatar image and then applies the highlight and role decoration to
 * the same avatar view. Unbind clears the image and the listener, so a recycled view shows no old
 * picture and fires no old callback.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.currency.presentation.R
import kotlinx.android.synthetic.main.item_transfer_nominator_chooser.*

@EpoxyModelClass
abstract class NominatorChooserModel : EpoxyModelWithHolder<NominatorChooserModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var highlighted: Boolean = false

    // Set on the whole item view rather than on the avatar or the name alone.
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var avatarUrl: String = ""

    @EpoxyAttribute
    var name: String = ""

    // -1 is the default when no role is given. It is passed unchanged to setMediumRoleAvatar
    // along with highlighted.
    @EpoxyAttribute
    var role: Int = -1

    override fun getDefaultLayout(): Int = R.layout.item_transfer_nominator_chooser

    override fun bind(holder: Holder) {
        with(holder) {
            containerView.setOnClickListener(clickListener)
            itemNominatorChooserAvatar.loadAvatar(avatarUrl)
            itemNominatorChooserAvatar.setMediumRoleAvatar(highlighted, role)
            itemNominatorChooserName.text = name
        }
    }

    override fun unbind(holder: Holder) {
        with(holder) {
            itemNominatorChooserAvatar.clear()
            containerView.setOnClickListener(null)
        }
    }

    class Holder : BaseEpoxyHolder()

}
