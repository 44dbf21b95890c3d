package com.velvabex.phonebook.presentation.view.adapter.friends

import com.velvabex.phonebook.presentation.R

/**
 * What Epoxy's annotation processor makes of InviteFriendModel (the processor isn't run in this
 * build): the holder, the layout and one chained setter per attribute.
 */
class InviteFriendModel_ : InviteFriendModel() {

    override fun createNewHolder(): Holder = Holder()

    override fun getDefaultLayout(): Int = R.layout.invite_friends_list_row

    override fun id(id: CharSequence?): InviteFriendModel_ = apply { super.id(id) }

    fun name(name: String): InviteFriendModel_ = apply { onMutation(); this.name = name }

    fun phoneNumber(phoneNumber: String): InviteFriendModel_ = apply { onMutation(); this.phoneNumber = phoneNumber }

    fun onButtonClick(onButtonClick: () -> Unit): InviteFriendModel_ = apply { onMutation(); this.onButtonClick = onButtonClick }
}
