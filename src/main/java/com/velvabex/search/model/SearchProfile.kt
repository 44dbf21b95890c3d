/*
 * Immutable record for one user or community entry, the element type of every list that the
 * SearchApi calls and SearchSuggestions carry.
 */
package com.velvabex.search.model

data class SearchProfile(
        val id: String,
        val name: String,
        val nickName: String,
        val displayName: String,
        val avatarUrl: String,
        val followers: Long,
        val balance: Long,
        val userLevel: Int,
        val isFollower: Boolean,
        val profileType: Int,
        val isMaster: Boolean,
        val isNominatedByAngel: Boolean,
        val nominationStatus: Int
)
