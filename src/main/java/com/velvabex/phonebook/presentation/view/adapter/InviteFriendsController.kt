/*
 * Renders InviteFriendsViewState as a list of InviteFriendModel rows, or as a single full-screen
 * progress row while the first load runs. Each row's button hands its whole contact to
 * onItemClick.
 */
package com.velvabex.phonebook.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.epoxy.FullScreenProgressModel
import com.velvabex.base.epoxy.ProgressFullViewModel
import com.velvabex.phonebook.presentation.model.PhoneContactViewModel
import com.velvabex.phonebook.presentation.friends.state.InviteFriendsViewState
import com.velvabex.phonebook.presentation.view.adapter.friends.InviteFriendModel_

class InviteFriendsController : TypedEpoxyController<InviteFriendsViewState>() {

    var onItemClick: ((PhoneContactViewModel) -> Unit)? = null

    override fun buildModels(inviteFriendsViewState: InviteFriendsViewState) {
        // Progress replaces the list only while loading with nothing yet to show; once contacts
        // exist they stay visible during a reload, so loading with three contacts still builds
        // three rows.
        if (inviteFriendsViewState.isLoading && inviteFriendsViewState.friends.isEmpty()) {
            addProgressFullView()
            return
        }
        inviteFriendsViewState.friends.forEach {
            addInviteFriendsModel(it)
        }
    }

    private fun addInviteFriendsModel(contact: PhoneContactViewModel) {
        // The id joins contact id and phone number, so one contact listed under two numbers yields
        // two rows with distinct ids.
        InviteFriendModel_()
            .id(contact.id + contact.phoneNumber)
            .name(contact.name)
            .phoneNumber(contact.phoneNumber)
            .onButtonClick {
                onItemClick?.invoke(contact)
            }
            .addTo(this)
    }

    private fun addProgressFullView() {
        // A fixed id keeps the single progress row stable across rebuilds.
        ProgressFullViewModel()
            .id(FullScreenProgressModel::class.java.simpleName)
            .addTo(this)
    }

}
