/*
 * Turns one temple comment tree from the API into a flat list of comment-plus-profile entities.
 * The first pair element is stored as postId on every entity. The recursive walk is depth first,
 * emitting each comment before its replies in list order.
 */
package com.velvabex.comments.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.comments.api.model.TempleCommentApiModel
import com.velvabex.comments.data.entity.CommentEntity
import com.velvabex.comments.data.entity.CommentShortProfileEntity
import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper

class TempleCommentMapper(private val shortProfileEntityMapper: ShortProfileApiToEntityMapper) :
    SimpleMapper<Pair<String, TempleCommentApiModel>, List<CommentShortProfileEntity>>() {
    // Flattens the comment and its nested replies into one list
    private fun mapToEntities(item: Pair<String, TempleCommentApiModel>): List<CommentShortProfileEntity> {
        val listOfEntities = ArrayList<CommentShortProfileEntity>()
        val root = item.second
        // Temple id and name come from container and stay null when it is absent. The id, both
        // timestamps, text and profile must be non-null, or the !! throws.
        val commentEntity = CommentEntity(
            root.id!!,
            item.first,
            DateFormatter.parseIsoToMillis(root.createdAt!!),
            DateFormatter.parseIsoToMillis(root.updatedAt!!),
            root.text!!,
            root.profile!!.id,
            root.parentId,
            root.container?.id,
            root.container?.name
        )
        val profileEntity = shortProfileEntityMapper.map(root.profile!!)
        listOfEntities.add(CommentShortProfileEntity(commentEntity, profileEntity))
        val listOfReplies = ArrayList<CommentShortProfileEntity>()
        // A null replies list also throws, so leaves need an empty list, where the recursion
        // stops.
        for (reply in root.replies!!) {
            listOfReplies.addAll(mapToEntities(Pair(item.first, reply)))
        }
        listOfEntities.addAll(listOfReplies)
        return listOfEntities
    }

    override fun map(from: Pair<String, TempleCommentApiModel>): List<CommentShortProfileEntity> = mapToEntities(from)
}
