/*
 * Non-null data class that mirrors FriendModel's fields, but has an isRelated flag where
 * FriendModel has familyState.
 */
package com.velvabex.phonebook.model

data class Friend(val id: String, val contactId: String, val contactName: String, val avatarUrl: String, val profileType: Int, val displayName: String, val nickName: String, val userLevel: Int, val phoneNumbers: List<String>, val badges: List<String>, val claimRequestId: String, val claimRequestStatus: Int, val isClaim: Boolean, val isRelated: Boolean)
