package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Comment
import com.velvabex.goods.entity.CommentEntity
import java.util.Date

class UserCommentMapper(private val userCommentsMapper: ProfileWithNominationMapper) : SimpleMapper<CommentEntity, Comment>() {

    /**
     * Throws if profile or createdAt is null at this level or in any child, because of the !!. updatedAt is the
     * time of mapping, not a value from the entity.
     */
    override fun map(from: CommentEntity): Comment {
        return Comment(
            commentId = from.commentId.orEmpty(),
            offerId = from.offerId.orEmpty(),
            createdAt = from.createdAt!!,
            updatedAt = Date(),
            text = from.text.orEmpty(),
            parentId = "",
            profile = userCommentsMapper.map(from.profile!!),
            replies = map(from.children ?: emptyList())
        )
    }

}
