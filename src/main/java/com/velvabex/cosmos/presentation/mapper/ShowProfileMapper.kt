/*
 * Builds CosmosShowProfileView rows from two sources: a CosmosShowProfile, copying its show,
 * episode and status fields, or a plain Profile, which has no show or episode data. The Profile
 * form takes the owner flag from the caller.
 */
package com.velvabex.cosmos.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView
import com.velvabex.profile.domain.model.CosmosShowProfile
import com.velvabex.profile.domain.model.Profile

class ShowProfileMapper : SimpleMapper<CosmosShowProfile, CosmosShowProfileView>() {
    /**
     * isOwner and isMyContainer are set to false here, so a row marked as owner can only come from
     * the Profile overload.
     */
    override fun map(from: CosmosShowProfile): CosmosShowProfileView =
            CosmosShowProfileView(
                    id = from.id,
                    name = from.name,
                    avatarUrl = from.avatarUrl,
                    role = from.role,
                    profileType = from.profileType,
                    showId = from.showId,
                    episodeText = from.episodeText,
                    lastEpisodeCreated = from.lastEpisodeCreated,
                    isMaster = from.isMaster,
                    isOwner = false,
                    isBigNimb = from.isBigNimb,
                    isMyContainer = false
            )

    /**
     * userId becomes id and nominationStatus becomes role; showId and episodeText are empty,
     * lastEpisodeCreated is 0 and isBigNimb is false, the same values as the view's defaults.
     */
    fun map(from: Profile, isOwner: Boolean): CosmosShowProfileView =
            CosmosShowProfileView(
                    id = from.userId,
                    name = from.name,
                    avatarUrl = from.avatarUrl,
                    role = from.nominationStatus,
                    profileType = from.profileType,
                    showId = "",
                    episodeText = "",
                    lastEpisodeCreated = 0,
                    isMaster = from.isMaster,
                    isOwner = isOwner,
                    isBigNimb = false,
                    isMyContainer = false
            )
}
