/*
 * Wraps a list of Friend; Loaded is its only subtype.
 */
package com.velvabex.phonebook.repository

import com.velvabex.phonebook.model.Friend

sealed class ContactsResult(val contacts: List<Friend>) {
    class Loaded(contacts: List<Friend>) : ContactsResult(contacts)
}
