package com.velvabex.phonebook.model

/**
 * Plain class, not data, so two instances are equal only by identity.
 */
class ContactInfo(val id: String, val name: String, val displayName: String, val nickName: String, val avatarUrl: String, val count: Int, val level: Int, val isRegistered: Boolean, val isInvited: Boolean, val status: Int, val isSelected: Boolean)
