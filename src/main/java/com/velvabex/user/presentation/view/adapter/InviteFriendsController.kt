package com.velvabex.user.presentation.view.adapter

import com.airbnb.epoxy.Typed2EpoxyController
import com.velvabex.base.presentation.view.adapter.ProgressFullModel
import com.velvabex.base.presentation.view.adapter.ProgressModel
import com.velvabex.contacts.domain.model.Contact
import com.velvabex.phonebook.presentation.view.adapter.friends.InviteFriendModel

/**
 * Rebuilt whenever setData gets a contact list and a progress flag; showProgress sets the flag
 * without changing the list.
 */
class InviteFriendsController : Typed2EpoxyController<List<Contact>, Boolean>() {
    var onItemClick: OnInviteItemClickListener? = null

    private fun addProgressFullView(isProgressVisible: Boolean) {
        ProgressModel().apply {
            id(ProgressFullModel::class.java.simpleName)
        }.addIf(isProgressVisible, this)
    }

    override fun buildModels(list: List<Contact>, isProgress: Boolean) {
        // The spinner shows only while loading and before any contact has arrived; once contacts
        // exist, they replace it.
        addProgressFullView(isProgress && list.isEmpty())

        list.forEach { model ->
            InviteFriendModel().apply {
                // Contacts sharing a display name share an id, and the duplicate filter set in
                // init keeps only the first of them.
                id(model.displayName)
                setTitle(model.displayName)
                setAvatarUrl(model.avatarUrl)
                setSubtitle(model.status)
                setInvited(model.invited)
                setOnClick(InviteItemClickHandler(model, this@InviteFriendsController))
            }.addTo(this)
        }
    }

    init {
        setFilterDuplicates(true)
    }

    /**
     * Redraws the given contacts with progress on, so the spinner appears only if the list is
     * empty.
     */
    fun showProgress(data: List<Contact>) {
        setData(data, true)
    }
}
