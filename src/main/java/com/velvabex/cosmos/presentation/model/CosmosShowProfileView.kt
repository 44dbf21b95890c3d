/*
 * Fields of one profile row; equality is by value, and show-specific fields default to empty, zero
 * or false.
 */
package com.velvabex.cosmos.presentation.model

data class CosmosShowProfileView(
        val id: String,
        val name: String,
        val avatarUrl: String,
        val role: Int,
        val profileType: Int,
        val showId: String = "",
        val episodeText: String = "",
        val lastEpisodeCreated: Long = 0L,
        val isMaster: Boolean,
        val isOwner: Boolean = false,
        val isBigNimb: Boolean = false,
        val isMyContainer: Boolean = false
) : ShowItem
