package com.velvabex.phonebook.repository2

import com.velvabex.base.domain.model.Page
import com.velvabex.phonebook.model.ContactInfo
import com.velvabex.phonebook.model.Friend
import com.velvabex.phonebook.model.PhoneNumber

import h.a.u

interface PhonebookRepository {

    fun hasContactsPermission(): u<Boolean>

    fun getContacts(phoneNumber: String, limit: Int): u<Page<ContactInfo>>

    fun getPhoneNumbers(phoneNumber: String, limit: Int): u<Page<PhoneNumber>>

    /**
     * userId may be null, and paging is by page index, unlike the limit-based lookups.
     */
    fun getFriends(userId: String?, page: Int): u<Page<Friend>>

}
