/*
 * Turns a stored PostProfileEntity into the domain PostProfile, flattening its short profile,
 * nomination and balance parts into one object.
 */
package com.velvabex.feed.di.repository

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.model.post.PostProfile
import com.velvabex.profile.data.entity.PostProfileEntity

class PostProfileMapper : SimpleMapper<PostProfileEntity, PostProfile>() {
    /**
     * shortProfile, nominationEntity and balanceEntity are dereferenced directly, while
     * isNominatedByCurrent and isMaster fall back to false on null, so a null isMaster yields
     * isMaster = false.
     */
    override fun map(from: PostProfileEntity): PostProfile = PostProfile(
            userId = from.shortProfile.id,
            name = from.shortProfile.name,
            displayName = from.shortProfile.displayName,
            nickName = from.shortProfile.nickName,
            avatarUrl = from.shortProfile.avatarUrl,
            userLevel = from.shortProfile.userLevel,
            profileType = from.shortProfile.profileType,
            isNominated = from.nominationEntity.isNominatedByCurrent
                    ?: false,
            nominationStatus = from.shortProfile.nominationStatus,
            isMaster = from.shortProfile.isMaster ?: false,
            balance = from.balanceEntity.nims
    )
}
