/*
 * Immutable state for the invite list: phone contacts plus a flag marking an ongoing load.
 */
package com.velvabex.phonebook.presentation.friends.state

import com.velvabex.phonebook.presentation.model.PhoneContactViewModel

data class InviteFriendsViewState(
    val friends: List<PhoneContactViewModel> = listOf(),
    val isLoading: Boolean = false
)
