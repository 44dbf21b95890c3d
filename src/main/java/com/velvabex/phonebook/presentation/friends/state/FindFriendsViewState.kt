/*
 * Immutable state for the find-friends list: the friend rows and a loading flag.
 */
package com.velvabex.phonebook.presentation.friends.state

import com.velvabex.phonebook.presentation.model.FindFriendViewModel

data class FindFriendsViewState(
    val friends: List<FindFriendViewModel> = listOf(),
    val isLoading: Boolean = false
)
