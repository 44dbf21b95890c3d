/*
 * Immutable record of a contact with non-null profile fields, two flags, an integer status and
 * whether the current user nominated it.
 */
package com.velvabex.phonebook.model

class ContactInfo(val id: String, val name: String, val displayName: String, val nickName: String, val avatarUrl: String, val profileType: Int, val userLevel: Int, val isMaster: Boolean, val isWinner: Boolean, val status: Int, val isNominatedByCurrentUser: Boolean)
