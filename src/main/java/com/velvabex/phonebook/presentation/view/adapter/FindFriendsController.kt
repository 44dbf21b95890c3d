/*
 * Turns a FindFriendsViewState into one FindFriendModel row per friend, in list order and keyed by
 * friend id. Taps on a row are forwarded to the two callback properties, which the host sets
 * before or after building.
 */
package com.velvabex.phonebook.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.phonebook.presentation.friends.state.FindFriendsViewState
import com.velvabex.phonebook.presentation.view.adapter.friends.FindFriendModel_

class FindFriendsController : TypedEpoxyController<FindFriendsViewState>() {

    /**
     * Called with the friend id when the row's action button is tapped; while null, taps do
     * nothing.
     */
    var onSubscribeClicked: ((String) -> Unit)? = null
    /**
     * Called with the friend id and profileType when the row itself is tapped.
     */
    var onAvatarClicked: ((String, Int) -> Unit)? = null

    /**
     * Friend fields map onto differently named row attributes: isMaster drives isFriend, nickName
     * the name, displayName the extra text, nominationStatus the role and profileType the
     * position.
     */
    override fun buildModels(findFriendsViewState: FindFriendsViewState) {
        findFriendsViewState.friends.forEach { friend ->
            FindFriendModel_()
                .id(friend.id)
                .isFriend(friend.isMaster)
                .avatarUrl(friend.avatarUrl)
                .name(friend.nickName)
                .extraText(friend.displayName)
                .role(friend.nominationStatus)
                .position(friend.profileType)
                .isLoading(friend.isLoading)
                .onActionClick { onSubscribeClicked?.invoke(friend.id) }
                .onCardClick { onAvatarClicked?.invoke(friend.id, friend.profileType) }
                .addTo(this)
        }
    }
}
