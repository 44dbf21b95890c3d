/*
 * Builds a CosmosShowProfile from an Episode, copying its profile's identity and status fields
 * together with the episode's postId, description and createdAt.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.model.show.Episode
import com.velvabex.profile.domain.model.CosmosShowProfile

class ShowToProfileMapper: SimpleMapper<Episode, CosmosShowProfile>() {

    /**
     * Arguments are positional, and the last one is always false here, whatever the episode holds.
     */
    override fun map(from: Episode) = CosmosShowProfile(
            from.profile.id,
            from.profile.name,
            from.profile.avatarUrl,
            from.profile.nominationStatus,
            from.profile.userLevel,
            from.postId,
            from.description,
            from.createdAt,
            from.profile.isMaster,
            false
    )
}
