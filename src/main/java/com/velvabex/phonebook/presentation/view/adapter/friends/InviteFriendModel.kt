/*
 * Binds one invite row: the contact name, its first character as a text avatar, the phone number
 * and an invite button whose tap calls onButtonClick. unbind only detaches the button listener,
 * since the texts are overwritten on the next bind.
 */
package com.velvabex.phonebook.presentation.view.adapter.friends

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.phonebook.presentation.R

@EpoxyModelClass(layout = R.layout.invite_friends_list_row)
abstract class InviteFriendModel : EpoxyModelWithHolder<InviteFriendModel.Holder>() {

    /**
     * Must be set before bind; reading it while unset throws UninitializedPropertyAccessException.
     */
    @field:EpoxyAttribute
    lateinit var name: String

    @field:EpoxyAttribute
    var phoneNumber: String = ""

    @field:EpoxyAttribute
    var onButtonClick: (() -> Unit)? = null

    override fun bind(holder: InviteFriendModel.Holder) {
        holder.containerView.findViewById<AppCompatTextView>(R.id.inviteFriendName).text = name
        // An empty name leaves the avatar text empty instead of failing.
        holder.containerView.findViewById<AppCompatTextView>(R.id.inviteFriendAvatar).text = name.firstOrNull()?.toString() ?: ""
        holder.containerView.findViewById<AppCompatTextView>(R.id.inviteFriendPhoneNumber).text = phoneNumber
        holder.containerView.findViewById<AppCompatTextView>(R.id.inviteFriendButton)
            .onClick { onButtonClick?.invoke() }
    }

    override fun unbind(holder: InviteFriendModel.Holder) {
        holder.containerView.findViewById<AppCompatTextView>(R.id.inviteFriendButton).setOnClickListener(null)
    }

    class Holder : BaseEpoxyHolder()

}
