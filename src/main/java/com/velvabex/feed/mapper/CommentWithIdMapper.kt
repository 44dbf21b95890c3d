/*
 * Builds a TempleComment from a pair of an id string and a TempleCommentApiModel. Dates are parsed
 * with parseIsoToMillis, and the profile is converted with ShortProfileApiToDomainMapper.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter.parseIsoToMillis
import com.velvabex.comments.api.model.TempleCommentApiModel
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.profile.mapper.ShortProfileApiToDomainMapper

open class CommentWithIdMapper(private val shortProfileMapper: ShortProfileApiToDomainMapper)
    : SimpleMapper<Pair<String, TempleCommentApiModel>, TempleComment>() {

    /**
     * The pair's first value fills the slot the entity mappers give postId. A missing id or text
     * becomes "", and container id and name fill the temple slots. The profile is required here,
     * because a null profile throws NullPointerException.
     */
    override fun map(from: Pair<String, TempleCommentApiModel>) = TempleComment(
                from.second.id.orEmpty(),
               from.first,
                parseIsoToMillis(from.second.createdAt),
                parseIsoToMillis(from.second.updatedAt),
                from.second.text.orEmpty(),
                from.second.profile?.id,
                from.second.parentId,
                from.second.container?.id,
                from.second.container?.name,
                shortProfileMapper.map(from.second.profile!!)
    )
}
