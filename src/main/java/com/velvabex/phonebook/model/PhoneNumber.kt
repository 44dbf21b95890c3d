/*
 * Immutable entry pairing an id and a name with one phone number string.
 */
package com.velvabex.phonebook.model

class PhoneNumber(val id: String, val name: String, val phoneNumber: String)
