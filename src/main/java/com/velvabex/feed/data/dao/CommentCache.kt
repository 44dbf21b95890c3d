/*
 * Room DAO over comment_table that reads a post's comments, either as a live Flowable sorted
 * oldest first or as a one-shot list sorted newest first, and writes them through upsertComment.
 * Two of the transactional save methods first clear a scope (all rows of a post, or the replies
 * under one root comment) and then upsert each entity. saveComment and insertComments upsert
 * without clearing anything.
 */
package com.velvabex.feed.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.velvabex.comments.data.entity.CommentEntity
import io.reactivex.Flowable

@Dao
abstract class CommentCache {
	@Query("SELECT * FROM comment_table WHERE postId = :postId ORDER BY createdAt ASC")
	abstract fun observeComments(postId: String): Flowable<List<CommentEntity>>

	@Query("SELECT * FROM comment_table WHERE postId = :postId ORDER BY createdAt DESC")
	abstract fun getComments(postId: String): List<CommentEntity>

	@Insert
	abstract fun insertComment(commentEntity: CommentEntity): Long


	@Update
	abstract fun updateComment(commentEntity: CommentEntity)

	open fun upsertComment(comment: CommentEntity) {
		getComments(postId = comment.commentId)
			.firstOrNull { it.commentId == comment.commentId }
			?.let { old -> if (old != comment) updateComment(comment) }
			?: run { insertComment(comment) }
	}

	@Query("DELETE FROM comment_table where postId = :postId")
	abstract fun deleteCommentsOfPost(postId: String)

	@Query("DELETE FROM comment_table where postId = :id")
	abstract fun deleteComment(id: String)

	@Transaction
	open fun saveComments(postId: String, comments: List<CommentEntity>) {
		// deleteComment matches on postId, so this empties every comment of the post before the
		// new list is written.
		deleteComment(postId)
		comments.forEach { upsertComment(comment = it) }
	}

	@Transaction
	open fun saveComment(comment: CommentEntity) {
		upsertComment(comment = comment)
	}

	@Query("DELETE FROM comment_table where postId = :postId and rootCommentId = :parentId")
	abstract fun deleteReplies(postId: String, parentId: String)

	@Transaction
	open fun replaceReplies(postId: String, parentId: String, comments: List<CommentEntity>) {
		// Clearing first means replies under parentId that are missing from the new list
		// disappear.
		deleteReplies(postId, parentId)
		comments.forEach { upsertComment(comment = it) }
	}

	@Transaction
	open fun insertComments(comments: List<CommentEntity>) {
		comments.forEach { upsertComment(comment = it) }
	}
}
