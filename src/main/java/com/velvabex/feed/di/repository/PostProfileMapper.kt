package com.velvabex.feed.di.repository

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.model.post.PostProfile
import com.velvabex.profile.data.entity.PostProfileEntity

class PostProfileMapper : SimpleMapper<PostProfileEntity, PostProfile>() {
    /**
     * A null isNominatedByCurrent or isMaster becomes false, so these flags are never null in
     * PostProfile. Every other field is copied unchanged.
     */
    override fun map(from: PostProfileEntity): PostProfile = PostProfile(
            id = from.shortProfile.id,
            name = from.shortProfile.name,
            displayedName = from.shortProfile.displayName,
            nick = from.shortProfile.nickName,
            avatar = from.shortProfile.avatarUrl,
            level = from.shortProfile.userLevel,
            profileType = from.shortProfile.profileType,
            isCurrentUserNominated = from.nominationEntity.isNominatedByCurrent
                    ?: false,
            nominationStatus = from.shortProfile.nominationStatus,
            isMaster = from.shortProfile.isMaster ?: false,
            balance = from.balanceEntity.nims
    )
}
