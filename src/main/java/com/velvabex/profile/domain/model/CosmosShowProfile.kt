/*
 * Immutable profile entry tied to a show, with episode text and the last episode's creation time
 * as a Long.
 */
package com.velvabex.profile.domain.model

data class CosmosShowProfile(
        val id: String,
        val name: String,
        val avatarUrl: String,
        val role: Int,
        val profileType: Int,
        val showId: String,
        val episodeText: String,
        val lastEpisodeCreated: Long,
        val isMaster: Boolean,
        val isBigNimb: Boolean
)
