/*
 * Repository contract in which each call returns an RxJava Single: a permission check, and paged
 * contacts, phone numbers and friends.
 */
package com.velvabex.phonebook.repository2

import com.velvabex.base.domain.model.Page
import com.velvabex.phonebook.model.ContactInfo
import com.velvabex.phonebook.model.Friend
import com.velvabex.phonebook.model.PhoneNumber

import io.reactivex.Single

interface PhonebookRepository {

    fun hasContactsPermission(): Single<Boolean>

    fun getContacts(phoneNumber: String, limit: Int): Single<Page<ContactInfo>>

    fun getPhoneNumbers(phoneNumber: String, limit: Int): Single<Page<PhoneNumber>>

    /**
     * Takes a nullable user id and a page number rather than a limit.
     */
    fun getFriends(userId: String?, page: Int): Single<Page<Friend>>

}
