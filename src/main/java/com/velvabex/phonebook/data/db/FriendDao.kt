/*
 * Declares a DAO whose one query emits a user's friends as contact entities.
 */
package com.velvabex.phonebook.data.db

import com.velvabex.phonebook.contact.model.ContactEntity

import io.reactivex.Single

interface FriendDao {

    fun findFriends(uid: String): Single<List<ContactEntity>>
}
