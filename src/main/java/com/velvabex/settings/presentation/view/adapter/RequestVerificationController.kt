/*
 * Turns a RequestVerificationState into Epoxy rows in a fixed order: one row for each contact with
 * isClaim set, a progress view only while friends are loading, and the invite row last. Row
 * actions are passed out through the three callback properties.
 */
package com.velvabex.settings.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.epoxy.ProgressBarModel
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.settings.presentation.model.RequestVerificationFriendViewModel

class RequestVerificationController : TypedEpoxyController<RequestVerificationState>() {

    var onContainerClickListener: ((String, Int) -> Unit)? = null
    var onRequestVerification: ((RequestVerificationFriendViewModel) -> Unit)? = null
    var onInviteFriendClickListener: (() -> Unit)? = null

    init {
        // Models with a repeated id are dropped, so two contacts that share an id produce one row.
        setFilterDuplicates(true)
    }

    private fun addFriendModel(friend: RequestVerificationFriendViewModel) {
        RequestVerificationModel().apply {
            id(friend.id)
            setUserName(friend.name)
            setUserPhoto(friend.avatarUrl)
            setLevel(friend.userLevel)
            // Any positive status counts as requested: 0 gives false, 1 or 2 give true.
            setRequested(friend.claimRequestStatus > 0)
            setLoading(friend.isLoading)
            setOnAccept {
                // A friend with an empty id doesn't trigger the container callback.
                if (friend.id.isEmpty()) {
                    return@setOnAccept
                }
                onContainerClickListener?.invoke(friend.id, friend.profileType)
            }
            // The whole friend is passed on, not only its id.
            setOnCancel { onRequestVerification?.invoke(friend) }
        }.addTo(this)
    }

    private fun addProgressFullView() {
        // The id comes from a class name, so it stays the same on every build and the progress row
        // is not treated as a new model.
        ProgressViewModel()
                .id(ProgressBarModel::class.java.simpleName)
                .addTo(this)
    }

    override fun buildModels(state: RequestVerificationState) {
        state.contacts
                .filter { contact -> contact.isClaim }
                .forEach { contact -> addFriendModel(contact) }

        if (state is RequestVerificationState.LoadingFriendsState) {
            addProgressFullView()
        }

        // Added after the contacts and the progress view, so this row is always the last one.
        MissingFriendModel()
                .setTitle3(MISSING_FRIEND_MODEL_ID)
                .setAction { onInviteFriendClickListener?.invoke() }
                .addTo(this)
    }

    companion object {
        private const val MISSING_FRIEND_MODEL_ID = "missing_friend_model_id"
    }
}
