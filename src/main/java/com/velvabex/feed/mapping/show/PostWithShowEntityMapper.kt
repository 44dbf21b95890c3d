/*
 * Maps an API post into a post entity plus an optional show info entity. The post itself goes
 * through PostV3EntityMapper, and show info is mapped only when the API model carries it.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.PostWithShowEntity
import com.velvabex.feed.di.repository.PostV3EntityMapper
import com.velvabex.feed.data.entity2.PostApiModel

class PostWithShowEntityMapper(
    private val postV3EntityMapper: PostV3EntityMapper,
    private val showInfoEntityMapper: ShowInfoEntityMapper
) : SimpleMapper<PostApiModel, PostWithShowEntity>() {

    override fun map(from: PostApiModel): PostWithShowEntity =
        PostWithShowEntity(
            postEntity = postV3EntityMapper.map(from),
            showInfoEntity = from.showInfo?.let { showInfoEntityMapper.map(from.postId.orEmpty() to it) }
        )
}
