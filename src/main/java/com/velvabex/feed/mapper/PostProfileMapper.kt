/*
 * Builds a PostProfileEntity from an API profile. It bundles a BalanceEntity, a converted short
 * profile and the converted nominations.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.api.PostProfileApiModel
import com.velvabex.profile.data.entity.BalanceEntity
import com.velvabex.profile.data.entity.PostProfileEntity
import com.velvabex.profile.mapper.NominationsApiEntityMapper
import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper

class PostProfileMapper(
        private val shortProfileEntityMapper: ShortProfileApiToEntityMapper,
        private val profileNominationsEntityMapper: NominationsApiEntityMapper
): SimpleMapper<PostProfileApiModel, PostProfileEntity>() {

    /**
     * shortProfile and nominations are required, and either being null throws
     * NullPointerException. shortProfile.id keys both the balance and the nominations pair.
     */
    override fun map(from: PostProfileApiModel): PostProfileEntity = PostProfileEntity(
                BalanceEntity(from.shortProfile!!.id, from.balance),
                shortProfileEntityMapper.map(from.shortProfile!!),
                profileNominationsEntityMapper.map(Pair(from.shortProfile!!.id, from.nominations!!))
    )
}
