/*
 * Stores and reads show participant relations and episodes in a Room database. The constructor
 * compiles one insertion adapter, one episode update adapter and one shared delete statement
 * against the same RoomDatabase, and every method runs through that database. Writes are wrapped
 * in a beginTransaction, setTransactionSuccessful, endTransaction bracket. The two episode reads
 * run the same SQL and the same row mapping, one on demand and one as a Flowable that re-queries
 * when the episodes table changes. Each read rebuilds the embedded ContainerIdentity from two
 * prefixed columns, so a column change must be made in the update binder and in both readers.
 */
package com.velvabex.feed.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.container.model.ContainerIdentity;
import com.velvabex.feed.data.entity.show.EpisodeEntity;
import com.velvabex.feed.data.entity.show.ShowParticipantRelationEntity;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes here read and write show_participant_relations and episodes. saveParticipants reuses the
 * inherited ShowParticipantCache logic and only brackets it.
 */
public final class ShowEpisodeDao extends ShowParticipantCache {

    /**
     * Shared by every adapter, statement and query below; all transactions and invalidation
     * tracking go through it.
     */
    private final RoomDatabase database;
    /**
     * Used only by insertParticipant; its INSERT OR IGNORE means a row that hits a constraint is
     * skipped instead of raising.
     */
    private final EntityInsertionAdapter<ShowParticipantRelationEntity> insertRelationAdapter;
    /**
     * Backs insertEpisode, which therefore changes an existing episodes row matched by id rather
     * than adding a new one.
     */
    private final EntityDeletionOrUpdateAdapter<EpisodeEntity> updateEpisodeAdapter;
    /**
     * Compiled once and reused by deleteParticipants through acquire and release, which must
     * always be paired.
     */
    private final SharedSQLiteStatement deleteRelationsStatement;

    public ShowEpisodeDao(RoomDatabase database) {
        this.database = database;

        this.insertRelationAdapter = new EntityInsertionAdapter<ShowParticipantRelationEntity>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `show_participant_relations` (`relationId`,`participant_show_id`,`participant_id`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ShowParticipantRelationEntity entity) {
                statement.bindLong(1, entity.getRelationId());
                // Null strings are bound with bindNull because the Android SQLite bindString does
                // not accept null.
                if (entity.getParticipantShowId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParticipantShowId());
                }

                if (entity.getParticipantId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParticipantId());
                }

            }
        };
        // Update adapter for relations; created but not kept or used.
        new EntityDeletionOrUpdateAdapter<ShowParticipantRelationEntity>(database) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `show_participant_relations` SET `relationId` = ?,`participant_show_id` = ?,`participant_id` = ? WHERE `relationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ShowParticipantRelationEntity entity) {
                statement.bindLong(1, entity.getRelationId());
                if (entity.getParticipantShowId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParticipantShowId());
                }

                if (entity.getParticipantId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParticipantId());
                }

                // The fourth placeholder is the WHERE key, so the row is located by the same
                // relationId that is written back in the SET clause.
                statement.bindLong(4, entity.getRelationId());
            }
        };
        // The query has 17 placeholders: 16 SET columns in order, then the id again in the WHERE
        // clause, so bind positions must follow the column list exactly.
        this.updateEpisodeAdapter = new EntityDeletionOrUpdateAdapter<EpisodeEntity>(database) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `episodes` SET `id` = ?,`parent_post_id` = ?,`description` = ?,`url` = ?,`thumbnail_url` = ?,`profile_id` = ?,`show_id` = ?,`index` = ?,`createdAt` = ?,`height` = ?,`width` = ?,`contentType` = ?,`commentCount` = ?,`nimCount` = ?,`episode_container_container_id` = ?,`episode_container_container_name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EpisodeEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

                if (entity.getParentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParentId());
                }

                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }

                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUrl());
                }

                if (entity.getThumbnailUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getThumbnailUrl());
                }

                if (entity.getProfileId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getProfileId());
                }

                // The value from getPostId goes to the seventh placeholder, which is the show_id
                // column, and the readers load show_id back into the same constructor position.
                if (entity.getPostId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPostId());
                }

                // Numeric fields are bound with bindLong, and int values widen to long without
                // loss.
                statement.bindLong(8, entity.getIndex());
                statement.bindLong(9, entity.getCreatedAt());
                statement.bindLong(10, entity.getHeight());
                statement.bindLong(11, entity.getWidth());
                statement.bindLong(12, entity.getContentType());
                statement.bindLong(13, entity.getCommentCount());
                statement.bindLong(14, entity.getNimCount());
                // The embedded container is flattened into two columns. A null container writes
                // NULL to both, and the readers turn exactly that case back into a null container.
                ContainerIdentity container = entity.getContainer();
                if (container != null) {
                    if (container.getId() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, container.getId());
                    }

                    if (container.getName() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, container.getName());
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }

                // Binding the id again selects the row to update. A null id gives WHERE id = NULL,
                // which matches no row, so nothing is changed.
                if (entity.getId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getId());
                }

            }
        };
        // The query has one placeholder for the show id. The compiled statement is kept by
        // SharedSQLiteStatement and handed out through acquire.
        this.deleteRelationsStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM show_participant_relations WHERE participant_show_id = ?";
            }
        };
    }


    @Override
    public long insertParticipant(ShowParticipantRelationEntity relation) {
        // Room requires that blocking calls like this one are not made from inside a
        // coroutine-suspending transaction, and this check throws if they are.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long result;
        try {
            // The row id that insertAndReturnId returns is passed back unchanged to the caller.
            result = insertRelationAdapter.insertAndReturnId(relation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return result;
    }

    @Override
    public Flowable<List<EpisodeEntity>> observeParticipants(String episodeId) {
        // The statement comes from Room's pool with room for one argument. A null episodeId binds
        // NULL, which never equals any id, so the result is an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `episode_container_container_id`, `episode_container_container_name`, `episodes`.`id` AS `id`, `episodes`.`parent_post_id` AS `parent_post_id`, `episodes`.`description` AS `description`, `episodes`.`url` AS `url`, `episodes`.`thumbnail_url` AS `thumbnail_url`, `episodes`.`profile_id` AS `profile_id`, `episodes`.`show_id` AS `show_id`, `episodes`.`index` AS `index`, `episodes`.`createdAt` AS `createdAt`, `episodes`.`height` AS `height`, `episodes`.`width` AS `width`, `episodes`.`contentType` AS `contentType`, `episodes`.`commentCount` AS `commentCount`, `episodes`.`nimCount` AS `nimCount` FROM episodes WHERE id = ?", 1);
        if (episodeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, episodeId);
        }
        // The false flag marks the query as non-transactional, and the table array makes Room
        // re-run call() and emit a fresh list whenever episodes is invalidated. Because call() can
        // run many times, the statement is not released after each query.
        return RxRoom.createFlowable(this.database, false, new String[]{"episodes"}, new Callable<List<EpisodeEntity>>() {

            @Override
            protected void finalize() {
                // The pooled statement is returned only when this Callable is garbage-collected,
                // since any earlier release would break later re-queries.
                statement.release();
            }

            @Override
            public List<EpisodeEntity> call() throws Exception {
                // The false argument asks for the live cursor rather than a copied one, and null
                // means no cancellation signal.
                Cursor cursor = DBUtil.query(database, statement, false, null);

                List<EpisodeEntity> result;
                try {
                    // Column positions are resolved by name once per query, and a missing column
                    // throws instead of silently reading the wrong data.
                    int containerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_container_container_id");
                    int containerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_container_container_name");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int parentPostIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_post_id");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_url");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
                    int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_id");
                    int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
                    int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                    int nimCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nimCount");
                    // The list is presized to the cursor's row count, so it is not resized while
                    // rows are added.
                    List<EpisodeEntity> episodes = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String parentId = cursor.getString(parentPostIdIndex);
                        String description = cursor.getString(descriptionIndex);
                        String url = cursor.getString(urlIndex);
                        String thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                        String profileId = cursor.getString(profileIdIndex);
                        String showId = cursor.getString(showIdIndex);
                        int index = cursor.getInt(indexIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        int height = cursor.getInt(heightIndex);
                        int width = cursor.getInt(widthIndex);
                        int contentType = cursor.getInt(contentTypeIndex);
                        int commentCount = cursor.getInt(commentCountIndex);
                        int nimCount = cursor.getInt(nimCountIndex);
                        ContainerIdentity container;
                        // The container is null only when both of its columns are NULL. For
                        // example, id "x" with a NULL name yields ContainerIdentity("x", null)
                        // rather than null.
                        if (cursor.isNull(containerIdIndex) && cursor.isNull(containerNameIndex)) {
                            container = null;
                        } else {
                            String containerId = cursor.getString(containerIdIndex);
                            String containerName = cursor.getString(containerNameIndex);
                            container = new ContainerIdentity(containerId, containerName);
                        }

                        episodes.add(new EpisodeEntity(id, parentId, description, url, thumbnailUrl, profileId, showId, index, createdAt, height, width, contentType, commentCount, nimCount, container));
                    }

                    result = episodes;
                } finally {
                    // The cursor is closed even if the mapping throws. The statement stays open
                    // for the next emission of the Flowable.
                    cursor.close();
                }

                return result;
            }
        });
    }

    @Override
    public void insertEpisode(EpisodeEntity episodeEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A constraint violation under OR ABORT throws out of this call before setTransactionSuccessful(), and endTransaction()
            // still runs.
            updateEpisodeAdapter.handle(episodeEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<EpisodeEntity> getParticipants(String episodeId) {
        // This runs the same SELECT and row mapping as observeParticipants, but once, on the
        // calling thread, and returns the list directly.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT `episode_container_container_id`, `episode_container_container_name`, `episodes`.`id` AS `id`, `episodes`.`parent_post_id` AS `parent_post_id`, `episodes`.`description` AS `description`, `episodes`.`url` AS `url`, `episodes`.`thumbnail_url` AS `thumbnail_url`, `episodes`.`profile_id` AS `profile_id`, `episodes`.`show_id` AS `show_id`, `episodes`.`index` AS `index`, `episodes`.`createdAt` AS `createdAt`, `episodes`.`height` AS `height`, `episodes`.`width` AS `width`, `episodes`.`contentType` AS `contentType`, `episodes`.`commentCount` AS `commentCount`, `episodes`.`nimCount` AS `nimCount` FROM episodes WHERE id = ?", 1);
        if (episodeId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, episodeId);
        }
        // The check happens after binding but before the query, so a misuse inside a suspending
        // transaction fails before any database work is done.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);

        List<EpisodeEntity> result;
        try {
            int containerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_container_container_id");
            int containerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_container_container_name");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentPostIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_post_id");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int thumbnailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_url");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            int showIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_id");
            int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            int nimCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nimCount");
            // The list is sized up front from the row count, so an empty result allocates no
            // backing slots.
            List<EpisodeEntity> episodes = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String parentId = cursor.getString(parentPostIdIndex);
                String description = cursor.getString(descriptionIndex);
                String url = cursor.getString(urlIndex);
                String thumbnailUrl = cursor.getString(thumbnailUrlIndex);
                String profileId = cursor.getString(profileIdIndex);
                String showId = cursor.getString(showIdIndex);
                int index = cursor.getInt(indexIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                int height = cursor.getInt(heightIndex);
                int width = cursor.getInt(widthIndex);
                int contentType = cursor.getInt(contentTypeIndex);
                int commentCount = cursor.getInt(commentCountIndex);
                int nimCount = cursor.getInt(nimCountIndex);
                ContainerIdentity container;
                // The rule matches the Flowable reader: a ContainerIdentity is built when at least
                // one of its two columns is non-NULL.
                if (cursor.isNull(containerIdIndex) && cursor.isNull(containerNameIndex)) {
                    container = null;
                } else {
                    String containerId = cursor.getString(containerIdIndex);
                    String containerName = cursor.getString(containerNameIndex);
                    container = new ContainerIdentity(containerId, containerName);
                }

                episodes.add(new EpisodeEntity(id, parentId, description, url, thumbnailUrl, profileId, showId, index, createdAt, height, width, contentType, commentCount, nimCount, container));
            }

            result = episodes;
        } finally {
            // The cursor is closed first and the statement is released back to the pool second.
            // After release the statement may be reused by another query, so nothing here touches
            // it again.
            cursor.close();
            statement.release();
        }

        return result;
    }

    @Override
    public void saveParticipants(List<ShowParticipantRelationEntity> entities) {
        // The whole list goes through super.saveParticipants inside one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If any
        // insert throws, setTransactionSuccessful() is skipped and endTransaction() still runs.
        database.beginTransaction();
        try {
            // Whatever the inherited method writes commits together here, so a failure part way
            // through leaves none of the list stored.
            super.saveParticipants(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteParticipants(String showId) {
        // The check runs before a pooled statement is taken, so a misuse throws without leaving an
        // acquired statement unreleased.
        database.assertNotSuspendingTransaction();
        // acquire hands out the compiled delete with its placeholder ready to bind, and it must be
        // returned through release.
        SupportSQLiteStatement statement = deleteRelationsStatement.acquire();
        if (showId == null) {
            // A null showId binds NULL, which matches no row under participant_show_id = ?, so the
            // delete removes nothing.
            statement.bindNull(1);
        } else {
            statement.bindString(1, showId);
        }
        // The delete runs between beginTransaction() and endTransaction(), with setTransactionSuccessful() reached only after executeUpdateDelete
        // returns. A throw skips setTransactionSuccessful() but still runs endTransaction().
        database.beginTransaction();
        try {
            // The number of rows removed is returned by executeUpdateDelete but not used, so
            // deleting from a show that has no relations completes without error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The shared statement is handed back in finally after endTransaction(). It is returned whether or
            // not the delete throws.
            deleteRelationsStatement.release(statement);
        }
    }
}
