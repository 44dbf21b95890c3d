/*
 * Turns one episode comment tree from the API, paired with a post id, into a flat list of
 * comment-plus-profile entities. map hands the pair to a recursive walk that emits each comment
 * before its replies. Every entry gets the same post id, and the temple fields are left null.
 */
package com.velvabex.comments.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.comments.api.model.EpisodeCommentReplyApiModel
import com.velvabex.comments.data.entity.CommentEntity
import com.velvabex.comments.data.entity.CommentShortProfileEntity
import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper

class EpisodeCommentMapper(private val shortProfileEntityMapper: ShortProfileApiToEntityMapper) :
    SimpleMapper<Pair<String, EpisodeCommentReplyApiModel>, List<CommentShortProfileEntity>>() {


    // Flattens the comment and its nested replies into one list
    private fun mapToEntities(item: Pair<String, EpisodeCommentReplyApiModel>): List<CommentShortProfileEntity> {
        val listOfEntities = ArrayList<CommentShortProfileEntity>()
        val root = item.second
        // Each node needs a non-null id, both timestamps, text and profile, or the !! throws.
        // parentId is copied as sent, not derived from the nesting.
        listOfEntities.add(
            CommentShortProfileEntity(
                CommentEntity(
                    root.commentId!!,
                    item.first,
                    DateFormatter.parseIsoToMillis(root.createdAt!!),
                    DateFormatter.parseIsoToMillis(root.updatedAt!!),
                    root.text!!,
                    root.profile!!.id,
                    root.parentId,
                    null,
                    null
                ), shortProfileEntityMapper.map(root.profile!!)
            )
        )
        val listOfReplies = ArrayList<CommentShortProfileEntity>()
        // replies must be non-null on every node, with an empty list on leaves. Example: A with
        // replies [B (with reply C), D] gives [A, B, C, D].
        for (reply in root.replies!!) {
            listOfReplies.addAll(mapToEntities(Pair(item.first, reply)))
        }
        listOfEntities.addAll(listOfReplies)
        return listOfEntities
    }

    override fun map(from: Pair<String, EpisodeCommentReplyApiModel>): List<CommentShortProfileEntity> =
        mapToEntities(from)
}
