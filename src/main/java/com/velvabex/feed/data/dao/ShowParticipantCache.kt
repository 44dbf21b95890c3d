/*
 * Room DAO linking participant shows to episodes through show_participant_relation_table, and
 * reading the linked episodes back by joining episode_table. Both save methods first delete the
 * stored rows of the shows involved and then insert inside one transaction, so a show's list is
 * replaced rather than extended.
 */
package com.velvabex.feed.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.velvabex.feed.data.entity.show.EpisodeEntity
import com.velvabex.feed.data.entity.show.ShowParticipantRelationEntity
import io.reactivex.Flowable

@Dao
abstract class ShowParticipantCache {

	@Insert()
	abstract fun insertParticipant(showParticipantRelationEntity: ShowParticipantRelationEntity): Long

	@Insert
	abstract fun insertEpisode(episodeEntity: EpisodeEntity)

	@Query("DELETE FROM show_participant_relation_table where participantShowId= :showId")
	abstract fun deleteParticipants(showId: String)

	/**
	 * The inner join returns only relation rows whose episode exists in episode_table, read back
	 * as EpisodeEntity.
	 */
	@Query("SELECT * FROM show_participant_relation_table INNER join episode_table on show_participant_relation_table.episodeId = episode_table.id WHERE participantShowId = :showId")
	abstract fun getParticipants(showId: String): List<EpisodeEntity>

	@Query("SELECT * FROM show_participant_relation_table INNER join episode_table on show_participant_relation_table.episodeId = episode_table.id WHERE participantShowId = :showId")
	abstract fun observeParticipants(showId: String): Flowable<List<EpisodeEntity>>


	@Transaction
	open fun saveParticipant(showParticipantRelationEntity: ShowParticipantRelationEntity) {
		val showId = showParticipantRelationEntity.participantShowId
		deleteParticipants(showId)
		insertParticipant(showParticipantRelationEntity)
	}

	/**
	 * Each show named in the list has its rows cleared once, then every entry is inserted, so a
	 * show keeps all of its entries.
	 */
	@Transaction
	open fun saveParticipants(showParticipantRelationEntities: List<ShowParticipantRelationEntity>) {
		showParticipantRelationEntities.map { it.participantShowId }.distinct().forEach { deleteParticipants(it) }
		showParticipantRelationEntities.forEach { insertParticipant(it) }
	}
}
