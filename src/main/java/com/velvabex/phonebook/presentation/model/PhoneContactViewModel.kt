/*
 * Holds a contact's id, name and number. Equality is by reference.
 */
package com.velvabex.phonebook.presentation.model

class PhoneContactViewModel(val id: String,
                            val name: String,
                            val phoneNumber: String)
