/*
 * Adapts the one-argument function type so each tapped contact is forwarded to the
 * FriendSearchView's showSearchResults.
 */
package com.velvabex.phonebook.presentation.injector

import com.velvabex.phonebook.presentation.contract.FriendSearchView
import com.velvabex.phonebook.presentation.model.PhoneContactViewModel

internal class InviteFriendClickReference(private val view: FriendSearchView)
    : (PhoneContactViewModel) -> Unit {

    override fun invoke(p1: PhoneContactViewModel) {
        view.showSearchResults(p1)
    }
}
