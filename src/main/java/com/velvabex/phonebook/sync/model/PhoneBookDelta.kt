/*
 * Serialized payload of a phone book change: contacts added, contacts removed and the version they
 * apply to, under the JSON keys added, removed and version.
 */
package com.velvabex.phonebook.sync.model

import com.google.gson.annotations.SerializedName
import com.velvabex.phonebook.contact.model.ContactEntity

class PhoneBookDelta(
    @field:SerializedName("added")
    private val addedContacts: List<ContactEntity>,

    @field:SerializedName("removed")
    private val removedContacts: List<ContactEntity>,

    @field:SerializedName("version")
    private val version: Int
)
