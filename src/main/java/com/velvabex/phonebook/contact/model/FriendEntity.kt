/*
 * An immutable friend record that links a contact to a user profile by uid. Data-class equality
 * covers every field, including version, unlike ContactEntity.
 */
package com.velvabex.phonebook.contact.model

data class FriendEntity(
        val uid: String,
        val contactId: String,
        val contactName: String,
        val avatarUrl: String,
        val profileType: Int,
        val displayName: String,
        val nickName: String,
        val userLevel: Int,
        val phoneNumbers: List<String>,
        val badges: List<String>,
        val claimRequestId: String,
        val claimRequestStatus: Int,
        val isClaim: Boolean,
        val isRelated: Boolean,
        val version: Int = 0
)
