/*
 * Pairs a NominationEntity with an optional ProfileAdditionalInfoEntity, which is null when
 * omitted.
 */
package com.velvabex.profile.data.entity

data class ProfileFollowEntity(
    val nominationEntity: NominationEntity,
    val profileAdditionalInfoEntity: ProfileAdditionalInfoEntity? = null
)
