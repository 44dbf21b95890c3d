/*
 * Renders a list of invitable contacts as Epoxy rows, one row per contact, with a full-screen
 * progress model ahead of them. Callers pass a contact list and a loading flag through setData or
 * showProgress, and buildModels turns them into models. Each row carries an InviteItemClickHandler
 * that holds its contact and this controller. onItemClick is the listener slot the host assigns.
 */
package com.velvabex.user.presentation.view.adapter

import com.airbnb.epoxy.Typed2EpoxyController
import com.velvabex.base.presentation.view.adapter.ProgressFullModel
import com.velvabex.base.presentation.view.adapter.ProgressModel
import com.velvabex.contacts.domain.model.Contact
import com.velvabex.phonebook.presentation.view.adapter.friends.InviteFriendModel

class InviteFriendsController : Typed2EpoxyController<List<Contact>, Boolean>() {
    var onItemClick: OnInviteItemClickListener? = null

    private fun addProgressFullView(isProgressVisible: Boolean) {
        ProgressModel().apply {
            // A fixed string id gives the spinner the same identity on every rebuild, so Epoxy can
            // match it across diffs.
            id(ProgressFullModel::class.java.simpleName)
        }.addIf(isProgressVisible, this)
    }

    override fun buildModels(list: List<Contact>, isProgress: Boolean) {
        // The spinner appears only while loading with no rows yet; for example, isProgress true
        // with 3 contacts shows no spinner.
        addProgressFullView(isProgress && list.isEmpty())

        list.forEachIndexed { index, model ->
            InviteFriendModel().apply {
                // The position is part of the id so that contacts sharing a display name stay
                // distinct under the duplicate filter set in init.
                id(model.displayName, index.toLong())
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
     * Rebuilds with the given contacts and the loading flag set to true.
     */
    fun showProgress(data: List<Contact>) {
        setData(data, true)
    }
}
