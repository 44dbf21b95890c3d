/*
 * Holds one row of the find-friends list. Because it is a data class, rows are compared by field
 * values and are changed by making copies. The presenter swaps in copies to flip
 * isNominatedByCurrentUser and isLoading, which defaults to false.
 */
package com.velvabex.phonebook.presentation.model

data class FindFriendViewModel(val id: String,
                               val name: String,
                               val displayName: String,
                               val nickName: String,
                               val avatarUrl: String,
                               val profileType: Int,
                               val userLevel: Int,
                               val isMaster: Boolean,
                               val isWinner: Boolean,
                               val nominationStatus: Int,
                               val isNominatedByCurrentUser: Boolean,
                               val isLoading: Boolean = false)
