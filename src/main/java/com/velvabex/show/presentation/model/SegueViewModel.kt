/*
 * Fixed segue entries, each a singleton with a string id and a position; the positions run from 0
 * to 3, and UnknownSegue uses -1.
 */
package com.velvabex.show.presentation.model

sealed class SegueViewModel(val id: String, val position: Int) : ScreenViewModel() {
    object PeopleAroundSegue : SegueViewModel("people_around_id", 0)
    object PeopleYouMayKnowSegue : SegueViewModel("people_you_may_know_id", 1)
    object FindFriendsSegue : SegueViewModel("find_friends_id", 2)
    object InviteFriendsSegue : SegueViewModel("invite_friends_id", 3)
    object UnknownSegue : SegueViewModel("unknown_id", -1)

    companion object
}
