/*
 * Pairs a contact uid with its version number, and only version carries an explicit Gson name.
 */
package com.velvabex.phonebook.contact.model

import com.google.gson.annotations.SerializedName

class ContactVersion (
        val uid: String? = null,
        @SerializedName("version")
        val version: Int = 0
)
