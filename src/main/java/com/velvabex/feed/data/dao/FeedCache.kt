package com.velvabex.feed.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Update
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.velvabex.feed.data.entity.PostRelationEntity
import com.velvabex.feed.data.entity.SegueEntity
import com.velvabex.feed.data.entity.show.EpisodeEntity
import com.velvabex.feed.data.entity.show.FeedItemEntity
import com.velvabex.feed.data.entity.show.PostWithShowEntity
import com.velvabex.feed.data.entity.show.ShowInfoEntity
import com.velvabex.feed.data.entity.show.ShowInfoWithEpisodesEntity
import com.velvabex.feed.data.entity.v3.PostV3Entity
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class FeedCache {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertRelation(postEntity: PostRelationEntity): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertShowInfoRow(showInfoEntity: ShowInfoEntity): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertSegue(segueEntity: SegueEntity): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertPost(postEntity: PostV3Entity): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun insertEpisode(episodeEntity: EpisodeEntity): Long

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun updatePost(postEntity: PostV3Entity)

	@Update
	abstract fun updateShowInfo(showInfoEntity: ShowInfoEntity)

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	abstract fun updateEpisode(episodeEntity: EpisodeEntity)

	@Query("SELECT * FROM post_relation_table WHERE feedFrom = :feedFrom")
	abstract fun getRelations(feedFrom: Int): List<PostRelationEntity>

	@Query("DELETE FROM post_relation_table where feedFrom= :feedFrom and containerId = :containerId")
	abstract fun deleteContainerRelations(containerId: String, feedFrom: Int)

	@Query("DELETE FROM post_relation_table where feedFrom= :feedFrom")
	abstract fun deleteRelations(feedFrom: Int)

	@Query("DELETE FROM post_relation_table where profileId = :profileId and feedFrom = :feedFrom")
	abstract fun deleteRelationsOfProfile(profileId: String, feedFrom: Int)

	@Query("DELETE FROM post_relation_table where postId= :postId")
	abstract fun deleteRelation(postId: String)

	@Query("DELETE FROM episode_table where id= :episodeId")
	abstract fun deleteEpisode(episodeId: String)

	@Query("SELECT * FROM episode_table WHERE id = :episodeId")
	abstract fun getEpisodes(episodeId: String): List<EpisodeEntity>

	@Query("SELECT * FROM post_table WHERE postId = :postId")
	abstract fun getPosts(postId: String): List<PostV3Entity>

	@Query("SELECT * FROM post_table WHERE postId = :postId")
	abstract fun loadPosts(postId: String): Single<List<PostV3Entity>>

	@Query("SELECT * FROM show_info_table WHERE postId = :showId")
	abstract fun getShowInfoWithEpisodes(showId: String): ShowInfoWithEpisodesEntity?

	@Query("SELECT * FROM show_info_table WHERE postId = :showId")
	abstract fun getShowInfo(showId: String): ShowInfoEntity?

	@Query("SELECT * FROM show_info_table WHERE postId = :showId")
	abstract fun observeShowInfo(showId: String): Maybe<ShowInfoEntity>

	@Query("DELETE FROM episode_table WHERE postId = :showId")
	abstract fun deleteEpisodesOfShow(showId: String)

	@Query("DELETE FROM post_relation_table")
	abstract fun clearFeed()


	@Transaction
	open fun cleanAndInsertContentFeed(
		posts: List<FeedItemEntity>,
		feedFrom: Int,
		containerId: String? = null,
		profileId: String? = null
	) {
		when {
			// An explicit containerId takes precedence over profileId. With neither, every
			// relation of this feedFrom is dropped.
			containerId != null -> deleteContainerRelations(containerId, feedFrom)
			profileId != null -> deleteRelationsOfProfile(profileId, feedFrom)
			else -> deleteRelations(feedFrom)
		}
		// Show info is merged with the stored row before anything else is written. Null
		// lastSeenEpisodeId or moderation rule from the server then keep their cached values.
		val updatedPosts =
			posts.map { if (it is PostWithShowEntity) attachShowInfo(it as PostWithShowEntity) else it }
		upsertFeedItems(
			feedItems = updatedPosts,
			feedFrom = feedFrom,
			containerId = containerId
		)
	}

	@Transaction
	open fun upsertFeedItems(feedItems: List<FeedItemEntity>, feedFrom: Int, containerId: String? = null) {
		feedItems.forEach {
			// Items that are neither PostWithShowEntity nor SegueEntity are skipped.
			when (it) {
				is PostWithShowEntity -> upsertPostWithShowRelation(it, feedFrom, containerId)
				is SegueEntity -> upsertSegue(it, feedFrom)
			}
		}
	}

	@Transaction
	open fun cleanAndInsertShowPosts(posts: List<PostWithShowEntity>, feedFrom: Int, containerId: String? = null, profileId:String?=null) {
		when{
			containerId != null -> deleteContainerRelations(containerId = containerId, feedFrom = feedFrom)
			profileId != null -> deleteRelationsOfProfile(profileId, feedFrom)
			else -> deleteRelations(feedFrom = feedFrom)
		}
		val updatedPosts = attachShowInfoToPosts(posts)
		upsertPostWithShowList(updatedPosts, feedFrom, containerId)
	}

	private fun attachShowInfoToPosts(posts: List<PostWithShowEntity>): List<PostWithShowEntity> =
		posts.map { attachShowInfo(it) }

	@Transaction
	open fun upsertPost(postEntity: PostV3Entity) = upsertPostIfChanged(postEntity)

	@Transaction
	open fun upsertShowInfo(showInfo: ShowInfoEntity) {
		val old = getShowInfo(showInfo.postId)
		if (old != null) {
			updateShowInfo(mergeShowInfo(old, showInfo))
		} else {
			insertShowInfoRow(showInfo)
		}
		showInfo.episodes?.let { upsertEpisodes(it) }
	}


	@Transaction
	open fun upsertSegue(segue: SegueEntity, feedFrom: Int) {
		upsertRelation(
			prepareRelationForCache(feedFrom = feedFrom, segue = segue)
		)
		insertSegue(segue)
	}


	@Transaction
	open fun upsertEpisodeOfShow(episode: EpisodeEntity) {
		// Marks the stored show closed before writing the episode. With no show row, only the
		// episode is written.
		val showInfo = getShowInfo(episode.postId)
		showInfo?.let { updateShowInfo(it.copy(isClosed = true)) }
		upsertEpisode(episode = episode)
	}

	open fun upsertRelation(postEntity: PostRelationEntity) {
		insertRelation(postEntity)
	}

	/**
	 * The new relation is added first, then the stored relations of this feedFrom are rebuilt
	 * through copyRelation. The whole feedFrom set is deleted and rewritten in that order.
	 */
	private fun upsertRelationTree(newEntity: PostRelationEntity, feedFrom: Int) {
		val relationList = mutableListOf<PostRelationEntity>()
		relationList.add(newEntity)
		val oldRelations = getRelations(feedFrom)
		relationList.addAll(oldRelations.map { copyRelation(it) })
		deleteRelations(feedFrom)
		upsertRelations(relationList)
	}

	private fun copyRelation(relationEntity: PostRelationEntity) =
		PostRelationEntity(
			relationEntity.postId,
			relationEntity.containerId,
			relationEntity.profileId,
			relationEntity.feedFrom
		)

	/**
	 * An equal post causes no write. When the incoming text is null, the stored text, lat and lon
	 * are copied into the argument itself before the update.
	 */
	open fun upsertPostIfChanged(postEntity: PostV3Entity) {
		val old = getPosts(postEntity.postId).firstOrNull()
		old?.let {
			if (postEntity != old) {
				if (postEntity.postContent.text == null) {
					postEntity.postContent.text = old.postContent.text
					postEntity.lon = old.lon
					postEntity.lat = old.lat
				}
				updatePost(postEntity)
			}
		} ?: run { insertPost(postEntity) }
	}

	open fun insertShowInfo(showInfo: ShowInfoEntity) {
		// Episodes are deleted first, so only showInfo.episodes remain afterwards. A null list
		// leaves the show with no episodes.
		deleteEpisodesOfShow(showInfo.postId)
		insertShowInfoRow(showInfo)
		showInfo.episodes?.let { upsertEpisodes(it) }
	}


	open fun upsertEpisode(episode: EpisodeEntity) {
		val old = getEpisodes(episode.id).firstOrNull()
		old?.let { updateEpisode(episode) } ?: insertEpisode(episode)
	}

	@Transaction
	open fun upsertPostWithShowList(postsWithShowEntity: List<PostWithShowEntity>, feedFrom: Int, containerId: String? = null) =
		postsWithShowEntity.forEach { upsertPostWithShowRelation(it, feedFrom, containerId) }

	open fun upsertPostWithShow(postEntity: PostWithShowEntity) {
		upsertPostIfChanged(postEntity.postEntity)
		postEntity.showInfoEntity?.let { upsertShowInfo(it) }
		// Relations for feedFrom 7 and 9 are written every time, whatever feed the post came from.
		upsertRelationTree(
			prepareRelationForCache(
				entity = postEntity.postEntity,
				feedFrom = 7
			), 7
		)
		upsertRelationTree(
			prepareRelationForCache(
				entity = postEntity.postEntity,
				feedFrom = 9
			), 9
		)
	}

	open fun upsertPostWithShowRelation(postWithShowEntity: PostWithShowEntity, feedFrom: Int, containerId: String?) {
		val newPost = postWithShowEntity.postEntity
		// Read before insertShowInfo replaces the row, so the stored lastSeenEpisodeId can still
		// fill a null one.
		val oldShowInfo = getShowInfo(newPost.postId)
		upsertRelation(prepareRelationForCache(newPost, feedFrom, containerId))
		upsertPostIfChanged(newPost)
		if (postWithShowEntity.showInfoEntity != null) {
			val newShowInfo: ShowInfoEntity = postWithShowEntity.showInfoEntity!!
			insertShowInfo(
				newShowInfo.copy(
					lastSeenEpisodeId = newShowInfo.lastSeenEpisodeId ?: oldShowInfo?.lastSeenEpisodeId
				).apply { episodes = postWithShowEntity.showInfoEntity!!.episodes }
			)
		}
	}

	@Transaction
	open fun upsertRelations(postEntities: List<PostRelationEntity>) =
		postEntities.forEach { upsertRelation(it) }


	private fun attachShowInfo(postWithShowEntity: PostWithShowEntity): PostWithShowEntity {
		val showInfoOld = getShowInfo(postWithShowEntity.postEntity.postId)
		val showInfoNew = postWithShowEntity.showInfoEntity
		return if (showInfoOld != null && showInfoNew != null)
			postWithShowEntity.copy(showInfoEntity = mergeShowInfo(showInfoOld, showInfoNew))
		else postWithShowEntity
	}

	@Transaction
	open fun upsertShowInfoWithEpisodes(showInfo: ShowInfoEntity) {
		// Unlike mergeShowInfo, the stored lastSeenEpisodeId and moderation rule always win here.
		val old = getShowInfoWithEpisodes(showInfo.postId)
		if (old != null) {
			val episodes = showInfo.episodes
			updateShowInfo(
				showInfo.copy(
					lastSeenEpisodeId = old.lastSeenEpisodeId,
					moderationRuleEntity = old.moderationRuleEntity
				)
			)
			episodes?.let { mergeEpisodes(it, old) }
		} else {
			insertShowInfoRow(showInfo)
			showInfo.episodes?.let { upsertEpisodes(it) }
		}
	}


	/**
	 * An explicit containerId overrides the post's own container. A segue relation has a null
	 * postId.
	 */
	private fun prepareRelationForCache(
		entity: PostV3Entity? = null,
		feedFrom: Int,
		containerId: String? = null,
		segue: SegueEntity? = null
	) =
		PostRelationEntity(
			postId = entity?.postId,
			containerId = containerId ?: entity?.container?.id,
			profileId = entity?.profileId,
			feedFrom = feedFrom,
			segueType = segue?.type
		)

	open fun upsertEpisodes(episodes: List<EpisodeEntity>) {
		episodes.forEach { upsertEpisode(it) }
	}

	private fun mergeEpisodes(
		episodes: List<EpisodeEntity>,
		old: ShowInfoWithEpisodesEntity
	) {
		// An empty list leaves stored episodes untouched.
		if (episodes.isEmpty()) return
		// Stored episodes come before incoming ones, so incoming ones win. The stored ids are
		// deleted, then the combined list is written back.
		val updatedEpisodes = mutableListOf<EpisodeEntity>().apply {
			addAll(old.episodes)
			addAll(episodes)
		}
		val episodesId = old.episodes
			.map { it.id }
		deleteEpisodes(episodesId)
		upsertEpisodes(updatedEpisodes)
	}

	open fun deleteEpisodes(episodesId: List<String>) = episodesId.forEach { deleteEpisode(it) }

	/**
	 * Incoming values win. Null lastSeenEpisodeId or moderation rule fall back to the stored ones.
	 */
	private fun mergeShowInfo(
		old: ShowInfoEntity,
		showInfo: ShowInfoEntity
	) = showInfo.copy(
		lastSeenEpisodeId = showInfo.lastSeenEpisodeId ?: old.lastSeenEpisodeId,
		moderationRuleEntity = showInfo.moderationRuleEntity ?: old.moderationRuleEntity
	).apply { episodes = showInfo.episodes }


	@Transaction
	open fun removeEpisode(showId: String, episodeId: String) {
		// After the delete, the show row is rebuilt without that episode, and insertShowInfo
		// re-creates the remaining episode rows.
		deleteEpisode(episodeId)
		val oldShowWithEpisodes = getShowInfoWithEpisodes(showId)
		val updatedEpisodes = oldShowWithEpisodes
			?.let {
				mutableListOf<EpisodeEntity>().apply {
					addAll(it.episodes)
					removeAll { episode -> episode.id == episodeId }
				}
			}
		oldShowWithEpisodes?.let {
			insertShowInfo(
				ShowInfoEntity(
					postId = it.postId,
					episodesFree = it.episodesFree,
					episodesTotal = it.episodesTotal,
					isClosed = it.isClosed,
					isPurchased = it.isPurchased,
					price = it.price,
					moderationRuleEntity = it.moderationRuleEntity,
					lastSeenEpisodeId = it.lastSeenEpisodeId,
					newEpisodesCount = it.newEpisodesCount,
					newEpisodesCountLimit = it.newEpisodesCountLimit,
					isSystem = it.isSystem,
					episodes = updatedEpisodes.orEmpty()
				)
			)
		}
	}


}
