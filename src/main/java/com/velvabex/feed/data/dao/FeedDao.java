package com.velvabex.feed.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.container.model.ContainerIdentity;
import com.velvabex.feed.data.entity.MetadataEntity;
import com.velvabex.feed.data.entity.PostContentEntity;
import com.velvabex.feed.data.entity.PostRelationEntity;
import com.velvabex.feed.data.entity.SegueEntity;
import com.velvabex.feed.data.entity.show.EpisodeEntity;
import com.velvabex.feed.data.entity.show.FeedItemEntity;
import com.velvabex.feed.data.entity.show.ModerationRuleEntity;
import com.velvabex.feed.data.entity.show.PostWithShowEntity;
import com.velvabex.feed.data.entity.show.ScopeEntity;
import com.velvabex.feed.data.entity.show.ShowInfoEntity;
import com.velvabex.feed.data.entity.show.ShowInfoWithEpisodesEntity;
import com.velvabex.feed.data.entity.v3.PostV3Entity;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-generated form of FeedCache over the FeedRoomDatabase tables: related_posts, postsV3,
 * show_info, episodes, show_participant_relations and segues. Its @Query methods read and write
 * those tables by their column names, values bound as parameters; the @Transaction methods wrap
 * FeedCache's own logic in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedDao extends FeedCache {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostRelationEntity> __insertionAdapterOfPostRelationEntity;

  private final EntityInsertionAdapter<ShowInfoEntity> __insertionAdapterOfShowInfoEntity;
  private final EntityInsertionAdapter<ShowInfoEntity> __updateAdapterOfShowInfoEntity;

  private final EntityInsertionAdapter<SegueEntity> __insertionAdapterOfSegueEntity;

  private final EntityInsertionAdapter<PostV3Entity> __insertionAdapterOfPostV3Entity;

  private final EntityInsertionAdapter<EpisodeEntity> __insertionAdapterOfEpisodeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContainerRelations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelationsOfProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRelation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesOfShow;

  private final SharedSQLiteStatement __preparedStmtOfClearFeed;

  public FeedDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostRelationEntity = new EntityInsertionAdapter<PostRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite give a relation whose relationId is 0 the next AUTOINCREMENT key.
        return "INSERT OR REPLACE INTO `related_posts` (`relationId`,`related_post_id`,`related_container_id`,`related_profile_id`,`feed_from`,`related_segue_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostRelationEntity value) {
        stmt.bindLong(1, value.getRelationId());
        bindString(stmt, 2, value.getPostId());
        bindString(stmt, 3, value.getContainerId());
        bindString(stmt, 4, value.getProfileId());
        stmt.bindLong(5, value.getFeedFrom());
        if (value.getSegueType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSegueType());
        }
      }
    };
    this.__insertionAdapterOfShowInfoEntity = showInfoAdapter("INSERT OR REPLACE INTO `show_info` (`show_info_post_id`,`episodesFree`,`episodesTotal`,`isClosed`,`isPurchased`,`last_seen_episode_id`,`isSystem`,`price`,`participants_count`,`newEpisodesCount`,`newEpisodesCountLimit`,`moderationRulecanAddEpisode`,`moderationRulescopenomination`,`moderationRulescopeisAuthorOnly`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // An update in place: a replace deletes the row first, and the episodes' foreign key cascades that delete.
    this.__updateAdapterOfShowInfoEntity = showInfoAdapter("UPDATE OR ABORT `show_info` SET `show_info_post_id` = ?1,`episodesFree` = ?2,`episodesTotal` = ?3,`isClosed` = ?4,`isPurchased` = ?5,`last_seen_episode_id` = ?6,`isSystem` = ?7,`price` = ?8,`participants_count` = ?9,`newEpisodesCount` = ?10,`newEpisodesCountLimit` = ?11,`moderationRulecanAddEpisode` = ?12,`moderationRulescopenomination` = ?13,`moderationRulescopeisAuthorOnly` = ?14 WHERE `show_info_post_id` = ?1");
    this.__insertionAdapterOfSegueEntity = new EntityInsertionAdapter<SegueEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `segues` (`type`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SegueEntity value) {
        stmt.bindLong(1, value.getType());
      }
    };
    this.__insertionAdapterOfPostV3Entity = new EntityInsertionAdapter<PostV3Entity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `postsV3` (`post_id`,`post_created_at`,`post_update_at`,`nim_is_premium`,`post_lat`,`post_lon`,`nim_count`,`profile_id`,`parent_post_id`,`reposts_total`,`post_views`,`post_caption`,`comments_count`,`content_type`,`content_text`,`content_url`,`content_thumbnail`,`content_width`,`content_height`,`meta_url`,`meta_image`,`meta_site_name`,`meta_title`,`meta_type`,`container_id`,`container_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostV3Entity value) {
        bindString(stmt, 1, value.getPostId());
        bindString(stmt, 2, value.getCreatedAt());
        bindString(stmt, 3, value.getUpdatedAt());
        stmt.bindLong(4, value.isPremium() ? 1 : 0);
        stmt.bindDouble(5, value.getLat());
        stmt.bindDouble(6, value.getLon());
        stmt.bindLong(7, value.getNimCount());
        bindString(stmt, 8, value.getProfileId());
        bindString(stmt, 9, value.getParentPostId());
        stmt.bindLong(10, value.getRepostsTotal());
        stmt.bindLong(11, value.getViews());
        bindString(stmt, 12, value.getCaption());
        stmt.bindLong(13, value.getCommentsCount());
        final PostContentEntity _tmpContent = value.getPostContent();
        if (_tmpContent != null) {
          stmt.bindLong(14, _tmpContent.getContentType());
          bindString(stmt, 15, _tmpContent.getText());
          bindString(stmt, 16, _tmpContent.getUrl());
          bindString(stmt, 17, _tmpContent.getThumbnail());
          stmt.bindLong(18, _tmpContent.getWidth());
          stmt.bindLong(19, _tmpContent.getHeight());
        } else {
          for (int i = 14; i <= 19; i++) {
            stmt.bindNull(i);
          }
        }
        final MetadataEntity _tmpMetadata = value.getMetadataEntity();
        if (_tmpMetadata != null) {
          bindString(stmt, 20, _tmpMetadata.getUrl());
          bindString(stmt, 21, _tmpMetadata.getImageUrl());
          bindString(stmt, 22, _tmpMetadata.getSiteName());
          bindString(stmt, 23, _tmpMetadata.getTitle());
          bindString(stmt, 24, _tmpMetadata.getType());
        } else {
          for (int i = 20; i <= 24; i++) {
            stmt.bindNull(i);
          }
        }
        final ContainerIdentity _tmpContainer = value.getContainer();
        if (_tmpContainer != null) {
          bindString(stmt, 25, _tmpContainer.getId());
          bindString(stmt, 26, _tmpContainer.getName());
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    this.__insertionAdapterOfEpisodeEntity = new EntityInsertionAdapter<EpisodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `episodes` (`id`,`parent_post_id`,`description`,`url`,`thumbnail_url`,`profile_id`,`show_id`,`index`,`createdAt`,`height`,`width`,`contentType`,`commentCount`,`nimCount`,`episode_container_container_id`,`episode_container_container_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeEntity value) {
        bindString(stmt, 1, value.getId());
        bindString(stmt, 2, value.getParentId());
        bindString(stmt, 3, value.getDescription());
        bindString(stmt, 4, value.getUrl());
        bindString(stmt, 5, value.getThumbnailUrl());
        bindString(stmt, 6, value.getProfileId());
        // show_id holds the entity's postId, as ShowEpisodeDao writes it.
        bindString(stmt, 7, value.getPostId());
        stmt.bindLong(8, value.getIndex());
        stmt.bindLong(9, value.getCreatedAt());
        stmt.bindLong(10, value.getHeight());
        stmt.bindLong(11, value.getWidth());
        stmt.bindLong(12, value.getContentType());
        stmt.bindLong(13, value.getCommentCount());
        stmt.bindLong(14, value.getNimCount());
        final ContainerIdentity _tmpContainer = value.getContainer();
        if (_tmpContainer != null) {
          bindString(stmt, 15, _tmpContainer.getId());
          bindString(stmt, 16, _tmpContainer.getName());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__preparedStmtOfDeleteContainerRelations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM related_posts where feed_from = ? and related_container_id = ?";
      }
    };
    this.__preparedStmtOfDeleteRelations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM related_posts where feed_from = ?";
      }
    };
    this.__preparedStmtOfDeleteRelationsOfProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM related_posts where related_profile_id = ? and feed_from = ?";
      }
    };
    this.__preparedStmtOfDeleteRelation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM related_posts where related_post_id = ?";
      }
    };
    this.__preparedStmtOfDeleteEpisode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM episodes where id = ?";
      }
    };
    this.__preparedStmtOfDeleteEpisodesOfShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM episodes WHERE show_id = ?";
      }
    };
    this.__preparedStmtOfClearFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM related_posts";
      }
    };
  }

  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private long insertAndReturnId(EntityInsertionAdapter adapter, Object entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = adapter.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertRelation(final PostRelationEntity postEntity) {
    return insertAndReturnId(__insertionAdapterOfPostRelationEntity, postEntity);
  }

  @Override
  public long insertShowInfoRow(final ShowInfoEntity showInfoEntity) {
    return insertAndReturnId(__insertionAdapterOfShowInfoEntity, showInfoEntity);
  }

  @Override
  public long insertSegue(final SegueEntity segueEntity) {
    return insertAndReturnId(__insertionAdapterOfSegueEntity, segueEntity);
  }

  @Override
  public long insertPost(final PostV3Entity postEntity) {
    return insertAndReturnId(__insertionAdapterOfPostV3Entity, postEntity);
  }

  @Override
  public long insertEpisode(final EpisodeEntity episodeEntity) {
    return insertAndReturnId(__insertionAdapterOfEpisodeEntity, episodeEntity);
  }

  @Override
  public void updatePost(final PostV3Entity postEntity) {
    insertAndReturnId(__insertionAdapterOfPostV3Entity, postEntity);
  }

  private EntityInsertionAdapter<ShowInfoEntity> showInfoAdapter(final String query) {
    return new EntityInsertionAdapter<ShowInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShowInfoEntity value) {
        bindString(stmt, 1, value.getPostId());
        stmt.bindLong(2, value.getEpisodesFree());
        stmt.bindLong(3, value.getEpisodesTotal());
        stmt.bindLong(4, value.isClosed() ? 1 : 0);
        stmt.bindLong(5, value.isPurchased() ? 1 : 0);
        bindString(stmt, 6, value.getLastSeenEpisodeId());
        final Boolean _tmpIsSystem = value.isSystem();
        if (_tmpIsSystem == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmpIsSystem ? 1 : 0);
        }
        stmt.bindLong(8, value.getPrice());
        stmt.bindLong(9, value.getShowParticipantsCount());
        stmt.bindLong(10, value.getNewEpisodesCount());
        stmt.bindLong(11, value.getNewEpisodesCountLimit());
        // A missing rule, or a rule without scope, writes NULL to the columns it would fill.
        final ModerationRuleEntity _tmpModerationRule = value.getModerationRuleEntity();
        if (_tmpModerationRule != null) {
          stmt.bindLong(12, _tmpModerationRule.getCanAddEpisode() ? 1 : 0);
          final ScopeEntity _tmpScope = _tmpModerationRule.getScope();
          if (_tmpScope != null) {
            stmt.bindLong(13, _tmpScope.getNomination());
            stmt.bindLong(14, _tmpScope.isAuthorOnly() ? 1 : 0);
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
  }

  @Override
  public void updateShowInfo(final ShowInfoEntity showInfoEntity) {
    insertAndReturnId(__updateAdapterOfShowInfoEntity, showInfoEntity);
  }

  @Override
  public void updateEpisode(final EpisodeEntity episodeEntity) {
    insertAndReturnId(__insertionAdapterOfEpisodeEntity, episodeEntity);
  }

  @Override
  public void upsertFeedItems(final List<? extends FeedItemEntity> feedItems, final int feedFrom, final String containerId) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertFeedItems(feedItems, feedFrom, containerId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanAndInsertContentFeed(final List<? extends FeedItemEntity> posts, final int feedFrom, final String containerId, final String profileId) {
    __db.beginTransaction();
    try {
      FeedDao.super.cleanAndInsertContentFeed(posts, feedFrom, containerId, profileId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanAndInsertShowPosts(final List<PostWithShowEntity> posts, final int feedFrom, final String containerId, final String profileId) {
    __db.beginTransaction();
    try {
      FeedDao.super.cleanAndInsertShowPosts(posts, feedFrom, containerId, profileId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPost(final PostV3Entity postEntity) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertPost(postEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertShowInfo(final ShowInfoEntity showInfo) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertShowInfo(showInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertSegue(final SegueEntity segue, final int feedFrom) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertSegue(segue, feedFrom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertEpisodeOfShow(final EpisodeEntity episode) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertEpisodeOfShow(episode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPostWithShowList(final List<PostWithShowEntity> postsWithShowEntity, final int feedFrom, final String containerId) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertPostWithShowList(postsWithShowEntity, feedFrom, containerId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertRelations(final List<PostRelationEntity> postEntities) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertRelations(postEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertShowInfoWithEpisodes(final ShowInfoEntity showInfo) {
    __db.beginTransaction();
    try {
      FeedDao.super.upsertShowInfoWithEpisodes(showInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeEpisode(final String showId, final String episodeId) {
    __db.beginTransaction();
    try {
      FeedDao.super.removeEpisode(showId, episodeId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a shared DELETE with its arguments bound in order (String or Integer), in a transaction.
  private void executeDelete(SharedSQLiteStatement statement, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    int _argIndex = 1;
    for (Object arg : args) {
      if (arg instanceof Integer) {
        _stmt.bindLong(_argIndex, (Integer) arg);
      } else {
        bindString(_stmt, _argIndex, (String) arg);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  @Override
  public void deleteContainerRelations(final String containerId, final int feedFrom) {
    executeDelete(__preparedStmtOfDeleteContainerRelations, feedFrom, containerId);
  }

  @Override
  public void deleteRelations(final int feedFrom) {
    executeDelete(__preparedStmtOfDeleteRelations, feedFrom);
  }

  @Override
  public void deleteRelationsOfProfile(final String profileId, final int feedFrom) {
    executeDelete(__preparedStmtOfDeleteRelationsOfProfile, profileId, feedFrom);
  }

  @Override
  public void deleteRelation(final String postId) {
    executeDelete(__preparedStmtOfDeleteRelation, postId);
  }

  @Override
  public void deleteEpisode(final String episodeId) {
    executeDelete(__preparedStmtOfDeleteEpisode, episodeId);
  }

  @Override
  public void deleteEpisodesOfShow(final String showId) {
    executeDelete(__preparedStmtOfDeleteEpisodesOfShow, showId);
  }

  @Override
  public void clearFeed() {
    executeDelete(__preparedStmtOfClearFeed);
  }

  @Override
  public List<PostRelationEntity> getRelations(final int feedFrom) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM related_posts WHERE feed_from = ?", 1);
    _statement.bindLong(1, feedFrom);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRelationId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationId");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_post_id");
      final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_container_id");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "related_profile_id");
      final int _cursorIndexOfFeedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_from");
      final int _cursorIndexOfSegueType = CursorUtil.getColumnIndexOrThrow(_cursor, "related_segue_type");
      final List<PostRelationEntity> _result = new ArrayList<PostRelationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _tmpSegueType = _cursor.isNull(_cursorIndexOfSegueType) ? null : _cursor.getInt(_cursorIndexOfSegueType);
        final PostRelationEntity _item = new PostRelationEntity(_cursor.getString(_cursorIndexOfPostId), _cursor.getString(_cursorIndexOfContainerId), _cursor.getString(_cursorIndexOfProfileId), _cursor.getInt(_cursorIndexOfFeedFrom), _tmpSegueType);
        _item.setRelationId(_cursor.getInt(_cursorIndexOfRelationId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EpisodeEntity> getEpisodes(final String episodeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM episodes WHERE id = ?", 1);
    bindString(_statement, 1, episodeId);
    return queryEpisodes(_statement);
  }

  // Reads every episodes row the statement selects, then releases the statement.
  private List<EpisodeEntity> queryEpisodes(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_post_id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfNimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nimCount");
      final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_container_container_id");
      final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_container_container_name");
      final List<EpisodeEntity> _result = new ArrayList<EpisodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContainerIdentity _tmpContainer;
        if (_cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
          _tmpContainer = null;
        } else {
          _tmpContainer = new ContainerIdentity(_cursor.getString(_cursorIndexOfContainerId), _cursor.getString(_cursorIndexOfContainerName));
        }
        _result.add(new EpisodeEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfParentId), _cursor.getString(_cursorIndexOfDescription), _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfThumbnailUrl), _cursor.getString(_cursorIndexOfProfileId), _cursor.getString(_cursorIndexOfPostId), _cursor.getInt(_cursorIndexOfIndex), _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getInt(_cursorIndexOfHeight), _cursor.getInt(_cursorIndexOfWidth), _cursor.getInt(_cursorIndexOfContentType), _cursor.getInt(_cursorIndexOfCommentCount), _cursor.getInt(_cursorIndexOfNimCount), _tmpContainer));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PostV3Entity> getPosts(final String postId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM postsV3 WHERE post_id = ?", 1);
    bindString(_statement, 1, postId);
    __db.assertNotSuspendingTransaction();
    try {
      return readPosts(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Single<List<PostV3Entity>> loadPosts(final String postId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM postsV3 WHERE post_id = ?", 1);
    bindString(_statement, 1, postId);
    return RxRoom.createSingle(new Callable<List<PostV3Entity>>() {
      @Override
      public List<PostV3Entity> call() throws Exception {
        return readPosts(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<PostV3Entity> readPosts(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_update_at");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_is_premium");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lon");
      final int _cursorIndexOfNimCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_count");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_post_id");
      final int _cursorIndexOfRepostsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reposts_total");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "post_views");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_caption");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_thumbnail");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "content_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_height");
      final int _cursorIndexOfMetaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
      final int _cursorIndexOfMetaImage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
      final int _cursorIndexOfMetaSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
      final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
      final int _cursorIndexOfMetaType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
      final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
      final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
      final List<PostV3Entity> _result = new ArrayList<PostV3Entity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PostContentEntity _tmpContent = new PostContentEntity(_cursor.getInt(_cursorIndexOfContentType), _cursor.getString(_cursorIndexOfText), _cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfThumbnail), _cursor.getInt(_cursorIndexOfWidth), _cursor.getInt(_cursorIndexOfHeight));
        final MetadataEntity _tmpMetadata = new MetadataEntity(_cursor.getString(_cursorIndexOfMetaUrl), _cursor.getString(_cursorIndexOfMetaImage), _cursor.getString(_cursorIndexOfMetaSiteName), _cursor.getString(_cursorIndexOfMetaTitle), _cursor.getString(_cursorIndexOfMetaType));
        final ContainerIdentity _tmpContainer = new ContainerIdentity(_cursor.getString(_cursorIndexOfContainerId), _cursor.getString(_cursorIndexOfContainerName));
        _result.add(new PostV3Entity(_cursor.getString(_cursorIndexOfPostId), _tmpContent, _cursor.getString(_cursorIndexOfCreatedAt), _cursor.getString(_cursorIndexOfUpdatedAt), _cursor.getInt(_cursorIndexOfIsPremium) != 0, _cursor.getDouble(_cursorIndexOfLat), _cursor.getDouble(_cursorIndexOfLon), _tmpMetadata, _cursor.getInt(_cursorIndexOfNimCount), _cursor.getString(_cursorIndexOfProfileId), _tmpContainer, _cursor.getString(_cursorIndexOfParentPostId), _cursor.getInt(_cursorIndexOfRepostsTotal), _cursor.getInt(_cursorIndexOfViews), _cursor.getString(_cursorIndexOfCaption), _cursor.getInt(_cursorIndexOfCommentsCount)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ShowInfoWithEpisodesEntity getShowInfoWithEpisodes(final String showId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM show_info WHERE show_info_post_id = ?", 1);
    bindString(_statement, 1, showId);
    __db.assertNotSuspendingTransaction();
    // The row and its two relations are read in one transaction, as Room does for @Relation.
    __db.beginTransaction();
    try {
      final ShowInfoEntity _row = readShowInfo(_statement);
      final ShowInfoWithEpisodesEntity _result;
      if (_row == null) {
        _result = null;
      } else {
        final RoomSQLiteQuery _episodes = RoomSQLiteQuery.acquire("SELECT * FROM episodes WHERE parent_post_id = ?", 1);
        bindString(_episodes, 1, _row.getPostId());
        final List<EpisodeEntity> _tmpEpisodes = queryEpisodes(_episodes);
        final List<String> _tmpParticipantIds = new ArrayList<String>();
        final RoomSQLiteQuery _participants = RoomSQLiteQuery.acquire("SELECT `participant_id` FROM `show_participant_relations` WHERE `participant_show_id` = ?", 1);
        bindString(_participants, 1, _row.getPostId());
        final Cursor _cursor = DBUtil.query(__db, _participants, false, null);
        try {
          while (_cursor.moveToNext()) {
            _tmpParticipantIds.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
          _participants.release();
        }
        _result = new ShowInfoWithEpisodesEntity(_row.getPostId(), _row.getEpisodesFree(), _row.getEpisodesTotal(), _row.isPurchased(), _row.isClosed(), _row.getLastSeenEpisodeId(), _row.isSystem(), _row.getPrice(), _row.getShowParticipantsCount(), _row.getNewEpisodesCount(), _row.getNewEpisodesCountLimit(), _row.getModerationRuleEntity(), _tmpEpisodes, _tmpParticipantIds);
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      _statement.release();
    }
  }

  @Override
  public ShowInfoEntity getShowInfo(final String showId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM show_info WHERE show_info_post_id = ?", 1);
    bindString(_statement, 1, showId);
    __db.assertNotSuspendingTransaction();
    try {
      return readShowInfo(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Maybe<ShowInfoEntity> observeShowInfo(final String showId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM show_info WHERE show_info_post_id = ?", 1);
    bindString(_statement, 1, showId);
    // A null answer completes the Maybe empty.
    return Maybe.fromCallable(new Callable<ShowInfoEntity>() {
      @Override
      public ShowInfoEntity call() throws Exception {
        return readShowInfo(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The first show_info row the statement selects, or null when there is none.
  private ShowInfoEntity readShowInfo(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_info_post_id");
      final int _cursorIndexOfEpisodesFree = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesFree");
      final int _cursorIndexOfEpisodesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesTotal");
      final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfLastSeenEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_episode_id");
      final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfParticipantsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participants_count");
      final int _cursorIndexOfNewEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCount");
      final int _cursorIndexOfNewEpisodesCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCountLimit");
      final int _cursorIndexOfCanAddEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulecanAddEpisode");
      final int _cursorIndexOfNomination = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopenomination");
      final int _cursorIndexOfIsAuthorOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopeisAuthorOnly");
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final Boolean _tmpIsSystem = _cursor.isNull(_cursorIndexOfIsSystem) ? null : _cursor.getInt(_cursorIndexOfIsSystem) != 0;
      // The rule (and its scope) is null only when all of its columns are NULL.
      final ModerationRuleEntity _tmpModerationRule;
      if (_cursor.isNull(_cursorIndexOfCanAddEpisode) && _cursor.isNull(_cursorIndexOfNomination) && _cursor.isNull(_cursorIndexOfIsAuthorOnly)) {
        _tmpModerationRule = null;
      } else {
        final ScopeEntity _tmpScope;
        if (_cursor.isNull(_cursorIndexOfNomination) && _cursor.isNull(_cursorIndexOfIsAuthorOnly)) {
          _tmpScope = null;
        } else {
          _tmpScope = new ScopeEntity(_cursor.getInt(_cursorIndexOfNomination), _cursor.getInt(_cursorIndexOfIsAuthorOnly) != 0);
        }
        _tmpModerationRule = new ModerationRuleEntity(_tmpScope, _cursor.getInt(_cursorIndexOfCanAddEpisode) != 0);
      }
      return new ShowInfoEntity(_cursor.getString(_cursorIndexOfPostId), _cursor.getInt(_cursorIndexOfEpisodesFree), _cursor.getInt(_cursorIndexOfEpisodesTotal), _cursor.getInt(_cursorIndexOfIsClosed) != 0, _cursor.getInt(_cursorIndexOfIsPurchased) != 0, _cursor.getString(_cursorIndexOfLastSeenEpisodeId), _tmpIsSystem, _cursor.getInt(_cursorIndexOfPrice), _tmpModerationRule, _cursor.getInt(_cursorIndexOfParticipantsCount), _cursor.getInt(_cursorIndexOfNewEpisodesCount), _cursor.getInt(_cursorIndexOfNewEpisodesCountLimit));
    } finally {
      _cursor.close();
    }
  }
}
