package com.velvabex.phonebook.data.db

import com.velvabex.phonebook.contact.model.ContactEntity

import h.a.u

interface FriendDao {

    /**
     * Returns ContactEntity rows, not Friend, so callers must map before exposing them.
     */
    fun findFriends(uid: String): u<List<ContactEntity>>
}
