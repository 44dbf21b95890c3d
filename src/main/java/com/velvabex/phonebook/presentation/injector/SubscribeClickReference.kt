/*
 * Implements (String) -> Unit by passing each received string to the PhonebookView's
 * showInviteSent.
 */
package com.velvabex.phonebook.presentation.injector

import com.velvabex.phonebook.presentation.contract.PhonebookView

internal class SubscribeClickReference(private val view: PhonebookView)
    : (String) -> Unit {

    override fun invoke(p1: String) {
        view.showInviteSent(p1)
    }
}
