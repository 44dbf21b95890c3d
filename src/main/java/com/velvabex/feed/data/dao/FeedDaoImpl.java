/*
 * Reads posts and their show data from a Room database and exposes them as RxJava Flowables that
 * query again whenever the tables they depend on change. Each observe method binds its arguments
 * to a pooled query and returns a Callable that makes two passes over one cursor inside a
 * transaction. The first pass collects show ids. loadEpisodes and loadParticipants then fill one
 * list per id with batched IN queries. The second pass builds the entity graph and attaches those
 * lists. Nested objects come out null only when all of their columns are NULL, and the only state
 * shared between calls is the database reference.
 */
package com.velvabex.feed.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.velvabex.feed.data.entity.FeedEntity;
import com.velvabex.feed.data.entity.MetadataEntity;
import com.velvabex.feed.data.entity.PostContentEntity;
import com.velvabex.feed.data.entity.SegueEntity;
import com.velvabex.feed.data.entity.show.ContentFeedPostWithShowWithEpisodesEntity;
import com.velvabex.feed.data.entity.show.EpisodeEntity;
import com.velvabex.feed.data.entity.show.ModerationRuleEntity;
import com.velvabex.feed.data.entity.show.PostWithShowWithEpisodesEntity;
import com.velvabex.feed.data.entity.show.ScopeEntity;
import com.velvabex.feed.data.entity.show.ShowInfoWithEpisodesEntity;
import com.velvabex.feed.data.entity.v3.PostV3Entity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every FeedQuery method here follows one pattern: a pooled RoomSQLiteQuery bound once, an
 * anonymous Callable that Room runs again after each invalidation, and the two private loaders
 * that attach episodes and participants. Nothing is kept between calls apart from the database
 * reference, so each returned Flowable owns its own query object and its own relation maps.
 */
public final class FeedDaoImpl implements FeedQuery {

    /**
     * Used by every callable and by both loaders. The loaders run inside the transaction that the
     * calling callable opened, so they read the same database state as the main query that
     * produced the keys.
     */
    private final RoomDatabase database;

    /**
     * Only stores the reference. No SQL runs here; a query runs once a returned Flowable is
     * subscribed, and RxRoom runs it again after each change to its listed tables.
     */
    public FeedDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Emits the post with the given id, joined to its show_info row, along with that show's
     * episodes and participant ids. The INNER JOIN equates post_id with show_info_post_id, so a
     * post without a show row produces no row at all. call() then returns null, which the RxRoom
     * Flowable does not emit, so subscribers wait until a matching pair exists.
     */
    @Override
    public Flowable<PostWithShowWithEpisodesEntity> observePost(String postId) {
        // Taken from Room's shared query pool with one bind slot. It is bound once below and
        // reused unchanged by every run of call(), which is why it is released only in finalize
        // and not after each run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n"
                + "        SELECT `postsV3`.`post_id` AS `post_id`, `postsV3`.`post_created_at` AS `post_created_at`, `postsV3`.`post_update_at` AS `post_update_at`, `postsV3`.`nim_is_premium` AS `nim_is_premium`, `postsV3`.`post_lat` AS `post_lat`, `postsV3`.`post_lon` AS `post_lon`, `postsV3`.`nim_count` AS `nim_count`, `postsV3`.`profile_id` AS `profile_id`, `postsV3`.`parent_post_id` AS `parent_post_id`, `postsV3`.`reposts_total` AS `reposts_total`, `postsV3`.`post_views` AS `post_views`, `postsV3`.`post_caption` AS `post_caption`, `postsV3`.`comments_count` AS `comments_count`, `postsV3`.`content_type` AS `content_type`, `postsV3`.`content_text` AS `content_text`, `postsV3`.`content_url` AS `content_url`, `postsV3`.`content_thumbnail` AS `content_thumbnail`, `postsV3`.`content_width` AS `content_width`, `postsV3`.`content_height` AS `content_height`, `postsV3`.`meta_url` AS `meta_url`, `postsV3`.`meta_image` AS `meta_image`, `postsV3`.`meta_site_name` AS `meta_site_name`, `postsV3`.`meta_title` AS `meta_title`, `postsV3`.`meta_type` AS `meta_type`, `postsV3`.`container_id` AS `container_id`, `postsV3`.`container_name` AS `container_name`, `show_info_post_id`, `episodesFree`, `episodesTotal`, `isPurchased`, `isClosed`, `last_seen_episode_id`, `isSystem`, `price`, `participants_count`, `newEpisodesCount`, `newEpisodesCountLimit`, `moderationRulecanAddEpisode`, `moderationRulescopenomination`, `moderationRulescopeisAuthorOnly` \n"
                + "        FROM postsV3\n"
                + "        INNER JOIN show_info si ON post_id = si.show_info_post_id \n"
                + "        WHERE post_id = ? LIMIT 1\n"
                + "        ",
                1);
        // A null id is bound as SQL NULL. The comparison post_id = NULL is never true, so the
        // cursor is empty and call() yields null, which produces no emission.
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        // Room runs call() again after any write to these four tables. Only postsV3 and show_info
        // appear in the SQL. episodes and show_participant_relations are listed because the
        // loaders read them; without them, a new episode or participant would not refresh the
        // stream. The true flag makes RxRoom run call() on the database's transaction executor.
        return RxRoom.createFlowable(database, true, new String[]{"episodes",
                "show_participant_relations",
                "postsV3",
                "show_info"}, new Callable<PostWithShowWithEpisodesEntity>() {
            // Returns the pooled query only when this callable is garbage-collected. Releasing it
            // after each run would let the pool reuse and rebind the object while the Flowable can
            // still run call() with it on the next invalidation.
            @Override
            protected void finalize() {
                query.release();
            }

            // Works in two passes over one cursor. The key pass registers the show id. The loaders
            // fill that id's episode and participant lists. The build pass then reads the first
            // row and attaches the filled lists.
            @Override
            public PostWithShowWithEpisodesEntity call() throws Exception {
                // One transaction covers the main query and both loader queries. This way the
                // episodes and participant ids come from the same database state as the post row
                // they are attached to, even if another thread writes in between.
                database.beginTransaction();
                try {
                    // The cursor is closed in the inner finally, which runs before endTransaction
                    // in the outer finally. The cursor's reads therefore all finish while the
                    // transaction is still open.
                    Cursor _cursor = DBUtil.query(database, query, true, null);
                    try {
                        // Column positions are resolved by alias once per run. If a name here
                        // stops matching the SELECT list, getColumnIndexOrThrow fails the run with
                        // an exception instead of reading a wrong column. Renaming an alias in the
                        // SQL therefore requires the matching change here.
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfPostCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_created_at");
                        final int _cursorIndexOfPostUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_update_at");
                        final int _cursorIndexOfNimIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_is_premium");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lat");
                        final int _cursorIndexOfLongnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lon");
                        final int _cursorIndexOfNimsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_count");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_post_id");
                        final int _cursorIndexOfRepostsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reposts_total");
                        final int _cursorIndexOfPostViews = CursorUtil.getColumnIndexOrThrow(_cursor, "post_views");
                        final int _cursorIndexOfPostCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_caption");
                        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
                        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                        final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                        final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
                        final int _cursorIndexOfContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_thumbnail");
                        final int _cursorIndexOfContentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "content_width");
                        final int _cursorIndexOfContentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_height");
                        final int _cursorIndexOfMetadataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
                        final int _cursorIndexOfMetadataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
                        final int _cursorIndexOfMetadataSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
                        final int _cursorIndexOfMetadataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
                        final int _cursorIndexOfMetadataType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
                        final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
                        final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
                        // show_info_post_id is the key for both relation maps. Here it always
                        // equals post_id, because the join condition requires it.
                        final int _cursorIndexOfPostId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_info_post_id");
                        final int _cursorIndexOfEpisodesFree = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesFree");
                        final int _cursorIndexOfEpisodesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesTotal");
                        final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
                        final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                        final int _cursorIndexOfLastSeenEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_episode_id");
                        final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                        final int _cursorIndexOfParticipantsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participants_count");
                        final int _cursorIndexOfNewEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCount");
                        final int _cursorIndexOfNewEpisodesCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCountLimit");
                        // The three moderationRule* columns hold a nested rule and its scope in
                        // flattened form. Below, they decide whether a ModerationRuleEntity and a
                        // ScopeEntity exist at all.
                        final int _cursorIndexOfCanAddEpisodeFromRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulecanAddEpisode");
                        final int _cursorIndexOfNominationFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopenomination");
                        final int _cursorIndexOfIsAuthorOnlyFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopeisAuthorOnly");
                        // Keyed by show_info_post_id. Each list is created empty in the key pass,
                        // filled in place by loadEpisodes, and then passed as the same object to
                        // the ShowInfoWithEpisodesEntity constructor.
                        final ArrayMap<String, ArrayList<EpisodeEntity>> _collectionEpisodes = new ArrayMap<String, ArrayList<EpisodeEntity>>();
                        // Uses the same keys, but its lists collect participant id strings from
                        // show_participant_relations through loadParticipants.
                        final ArrayMap<String, ArrayList<String>> _collectionParticipants = new ArrayMap<String, ArrayList<String>>();
                        // The first pass only registers keys and builds nothing. With LIMIT 1
                        // there is at most one row, so each map ends with zero or one entry.
                        while (_cursor.moveToNext()) {
                            // A NULL show id registers nothing. Such a row later receives fresh
                            // empty lists instead of loaded ones.
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<EpisodeEntity> _tmpCollectionEpisodesItem = _collectionEpisodes.get(_tmpKey);
                                // The get-then-put keeps exactly one list per distinct id. If
                                // several rows share an id, they share that single list.
                                if (_tmpCollectionEpisodesItem == null) {
                                    _tmpCollectionEpisodesItem = new ArrayList<EpisodeEntity>();
                                    _collectionEpisodes.put(_tmpKey, _tmpCollectionEpisodesItem);
                                }
                            }
                            // Reads the key again for the participants map. The two maps need
                            // separate lists because their element types differ.
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<String> _tmpCollectionParticipantsItem = _collectionParticipants.get(_tmpKey_1);
                                if (_tmpCollectionParticipantsItem == null) {
                                    _tmpCollectionParticipantsItem = new ArrayList<String>();
                                    _collectionParticipants.put(_tmpKey_1, _tmpCollectionParticipantsItem);
                                }
                            }
                        }
                        // Moves the cursor to before the first row. The key pass left it after the
                        // last row, and the build pass must start from the top again.
                        _cursor.moveToPosition(-1);
                        // The loaders run after the key pass and before the build pass, inside the
                        // open transaction. Every list handed to an entity therefore already holds
                        // its rows when the result is returned.
                        loadEpisodes(_collectionEpisodes);
                        // Fills the participant lists the same way, using one IN query on
                        // show_participant_relations for all collected keys.
                        loadParticipants(_collectionParticipants);
                        final PostWithShowWithEpisodesEntity _result;
                        // Only the first row is read, matching LIMIT 1. An empty cursor leaves the
                        // result null.
                        if (_cursor.moveToFirst()) {
                            final PostV3Entity _tmpPost;
                            // The post object is null only when all 26 post columns are NULL.
                            // Under this INNER JOIN, post_id equals the non-null
                            // show_info_post_id, so a joined row always takes the else branch and
                            // builds the post.
                            if (_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfPostCreatedAt) && _cursor.isNull(_cursorIndexOfPostUpdatedAt) && _cursor.isNull(_cursorIndexOfNimIsPremium) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongnitude) && _cursor.isNull(_cursorIndexOfNimsCount) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfParentPostId) && _cursor.isNull(_cursorIndexOfRepostsTotal) && _cursor.isNull(_cursorIndexOfPostViews) && _cursor.isNull(_cursorIndexOfPostCaption) && _cursor.isNull(_cursorIndexOfCommentsCount) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType) && _cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                _tmpPost = null;
                            } else {
                                final String _tmpPostId;
                                _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                final String _tmpPostCreatedAt;
                                _tmpPostCreatedAt = _cursor.getString(_cursorIndexOfPostCreatedAt);
                                final String _tmpPostUpdateAt;
                                _tmpPostUpdateAt = _cursor.getString(_cursorIndexOfPostUpdatedAt);
                                // Booleans are stored as integers, and any nonzero value reads as
                                // true. For example, 1 and 2 both give true; only 0 gives false.
                                final boolean _tmpNimIsPremium;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfNimIsPremium);
                                _tmpNimIsPremium = _tmp != 0;
                                // Latitude and longitude are read as doubles, with no NULL check.
                                // Only the isSystem and participants_count show columns are read
                                // in a NULL-preserving way.
                                final double _tmpPostLat;
                                _tmpPostLat = _cursor.getDouble(_cursorIndexOfLatitude);
                                final double _tmpPostLon;
                                _tmpPostLon = _cursor.getDouble(_cursorIndexOfLongnitude);
                                final int _tmpNimCount;
                                _tmpNimCount = _cursor.getInt(_cursorIndexOfNimsCount);
                                final String _tmpProfileId;
                                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                                final String _tmpParentPostId;
                                _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
                                final int _tmpRepostsTotal;
                                _tmpRepostsTotal = _cursor.getInt(_cursorIndexOfRepostsTotal);
                                final int _tmpPostViews;
                                _tmpPostViews = _cursor.getInt(_cursorIndexOfPostViews);
                                final String _tmpPostCaption;
                                _tmpPostCaption = _cursor.getString(_cursorIndexOfPostCaption);
                                final int _tmpCommentsCount;
                                _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                                // Content is null only when all six content_* columns are NULL. If
                                // only content_url is set, the object is still built, and its
                                // other fields are read from the NULL cells.
                                final PostContentEntity _tmpContent;
                                if (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight)) {
                                    _tmpContent = null;
                                } else {
                                    final int _tmpType;
                                    _tmpType = _cursor.getInt(_cursorIndexOfContentType);
                                    final String _tmpText;
                                    _tmpText = _cursor.getString(_cursorIndexOfContentText);
                                    final String _tmpUrl;
                                    _tmpUrl = _cursor.getString(_cursorIndexOfContentUrl);
                                    final String _tmpThumbnailUrl;
                                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfContentThumbnail);
                                    final int _tmpWidth;
                                    _tmpWidth = _cursor.getInt(_cursorIndexOfContentWidth);
                                    final int _tmpHeight;
                                    _tmpHeight = _cursor.getInt(_cursorIndexOfContentHeight);
                                    // Arguments are passed as type, text, url, thumbnail, width,
                                    // height. The same construction appears in all five observe
                                    // methods, so a change to PostContentEntity's constructor has
                                    // to be made in each of them.
                                    _tmpContent = new com.velvabex.feed.data.entity.PostContentEntity(_tmpType, _tmpText, _tmpUrl, _tmpThumbnailUrl, _tmpWidth, _tmpHeight);
                                }
                                // Metadata is null only when all five meta_* columns are NULL. Its
                                // type is read as a String, while content_type above is read as an
                                // int.
                                final MetadataEntity _tmpMetadata;
                                if (_cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType)) {
                                    _tmpMetadata = null;
                                } else {
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfMetadataUrl);
                                    final String _tmpImage;
                                    _tmpImage = _cursor.getString(_cursorIndexOfMetadataImage);
                                    final String _tmpSiteName;
                                    _tmpSiteName = _cursor.getString(_cursorIndexOfMetadataSiteName);
                                    final String _tmpTitle;
                                    _tmpTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
                                    final String _tmpType_1;
                                    _tmpType_1 = _cursor.getString(_cursorIndexOfMetadataType);
                                    _tmpMetadata = new com.velvabex.feed.data.entity.MetadataEntity(_tmpUrl_1, _tmpImage, _tmpSiteName, _tmpTitle, _tmpType_1);
                                }
                                // The container is null only when both columns are NULL. If only
                                // container_id is set, it is built as ContainerIdentity(id, null).
                                final com.velvabex.container.model.ContainerIdentity _tmpContainer;
                                if (_cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                    _tmpContainer = null;
                                } else {
                                    final String _tmpContainerId;
                                    _tmpContainerId = _cursor.getString(_cursorIndexOfContainerId);
                                    final String _tmpContainerName;
                                    _tmpContainerName = _cursor.getString(_cursorIndexOfContainerName);
                                    _tmpContainer = new com.velvabex.container.model.ContainerIdentity(_tmpContainerId, _tmpContainerName);
                                }
                                // PostV3Entity takes its arguments in a different order from the
                                // SELECT list: content is second, and metadata and container sit
                                // between the scalar fields. When adding a column, match arguments
                                // by meaning, not by position.
                                _tmpPost = new com.velvabex.feed.data.entity.v3.PostV3Entity(_tmpPostId, _tmpContent, _tmpPostCreatedAt, _tmpPostUpdateAt, _tmpNimIsPremium, _tmpPostLat, _tmpPostLon, _tmpMetadata, _tmpNimCount, _tmpProfileId, _tmpContainer, _tmpParentPostId, _tmpRepostsTotal, _tmpPostViews, _tmpPostCaption, _tmpCommentsCount);
                            }
                            final ShowInfoWithEpisodesEntity _tmpShowInfo;
                            // Show info is null only when all 14 show columns are NULL. A joined
                            // row always has a non-null show_info_post_id, so here it is built
                            // whenever a row exists.
                            if (_cursor.isNull(_cursorIndexOfPostId_1) && _cursor.isNull(_cursorIndexOfEpisodesFree) && _cursor.isNull(_cursorIndexOfEpisodesTotal) && _cursor.isNull(_cursorIndexOfIsPurchased) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfLastSeenEpisodeId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfParticipantsCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCountLimit) && _cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                _tmpShowInfo = null;
                            } else {
                                final String _tmpPostId_1;
                                _tmpPostId_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                final int _tmpEpisodesFreeCount;
                                _tmpEpisodesFreeCount = _cursor.getInt(_cursorIndexOfEpisodesFree);
                                final int _tmpEpisodesCount;
                                _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesTotal);
                                // isPurchased and isClosed are read straight into primitive
                                // booleans, without a NULL check. This differs from isSystem
                                // below.
                                final boolean _tmpIsPurchased;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPurchased);
                                _tmpIsPurchased = _tmp_1 != 0;
                                final boolean _tmpIsClosed;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
                                _tmpIsClosed = _tmp_2 != 0;
                                final String _tmpLastSeenEpisodeId;
                                _tmpLastSeenEpisodeId = _cursor.getString(_cursorIndexOfLastSeenEpisodeId);
                                // isSystem has three states. A NULL cell stays null, 0 gives
                                // false, and any other integer, such as 3, gives true. The
                                // intermediate Integer keeps NULL from becoming false.
                                final Boolean _tmpIsSystem;
                                final Integer _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
                                }
                                _tmpIsSystem = _tmp_3 == null ? null : _tmp_3 != 0;
                                final int _tmpPrice;
                                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                                // participants_count can also be NULL, so a NULL cell is kept as
                                // null rather than turned into a number.
                                final Integer _tmpParticipantsCount;
                                if (_cursor.isNull(_cursorIndexOfParticipantsCount)) {
                                    _tmpParticipantsCount = null;
                                } else {
                                    _tmpParticipantsCount = _cursor.getInt(_cursorIndexOfParticipantsCount);
                                }
                                final int _tmpNewEpisodesCount;
                                _tmpNewEpisodesCount = _cursor.getInt(_cursorIndexOfNewEpisodesCount);
                                final int _tmpNewEpisodesCountLimit;
                                _tmpNewEpisodesCountLimit = _cursor.getInt(_cursorIndexOfNewEpisodesCountLimit);
                                // The moderation rule is null only when all three moderationRule*
                                // columns are NULL.
                                final ModerationRuleEntity _tmpModerationRule;
                                if (_cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                    _tmpModerationRule = null;
                                } else {
                                    final boolean _tmpCanAddEpisode;
                                    final int _tmp_4;
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddEpisodeFromRuleModeration);
                                    _tmpCanAddEpisode = _tmp_4 != 0;
                                    final ScopeEntity _tmpScope;
                                    // The scope is decided separately from the rule. If
                                    // canAddEpisode is set but nomination and isAuthorOnly are
                                    // both NULL, the rule is built with a null scope.
                                    if (_cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                        _tmpScope = null;
                                    } else {
                                        final int _tmpNomination;
                                        _tmpNomination = _cursor.getInt(_cursorIndexOfNominationFromScopeRuleModeration);
                                        final boolean _tmpIsAuthorOnly;
                                        final int _tmp_5;
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration);
                                        _tmpIsAuthorOnly = _tmp_5 != 0;
                                        _tmpScope = new com.velvabex.feed.data.entity.show.ScopeEntity(_tmpNomination, _tmpIsAuthorOnly);
                                    }
                                    _tmpModerationRule = new com.velvabex.feed.data.entity.show.ModerationRuleEntity(_tmpScope, _tmpCanAddEpisode);
                                }
                                // Looks up, by this row's show id, the list that loadEpisodes
                                // filled.
                                ArrayList<EpisodeEntity> _tmpEpisodesCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpEpisodesCollection = _collectionEpisodes.get(_tmpKey_2);
                                }
                                // Falls back to a new empty list when the key is NULL or missing
                                // from the map. This fallback list is not in the map, so no loader
                                // ever fills it.
                                if (_tmpEpisodesCollection == null) {
                                    _tmpEpisodesCollection = new ArrayList<EpisodeEntity>();
                                }
                                // Does the same lookup and fallback for participant ids, using the
                                // same show id as the key.
                                ArrayList<String> _tmpParticipantsCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_3);
                                }
                                if (_tmpParticipantsCollection == null) {
                                    _tmpParticipantsCollection = new ArrayList<String>();
                                }
                                // Receives the map's own list objects. Rows with the same show id
                                // therefore end up holding the same list instances.
                                _tmpShowInfo = new ShowInfoWithEpisodesEntity(_tmpPostId_1, _tmpEpisodesFreeCount, _tmpEpisodesCount, _tmpIsPurchased, _tmpIsClosed, _tmpLastSeenEpisodeId, _tmpIsSystem, _tmpPrice, _tmpParticipantsCount, _tmpNewEpisodesCount, _tmpNewEpisodesCountLimit, _tmpModerationRule, _tmpEpisodesCollection, _tmpParticipantsCollection);
                            }
                            // Pairs the post with its show info. Each part is checked separately,
                            // so either one could be null on its own.
                            _result = new PostWithShowWithEpisodesEntity(_tmpPost, _tmpShowInfo);
                        } else {
                            _result = null;
                        }
                        // Marked successful only after the whole result is built. If an exception
                        // occurs before this point, the flag is still unset when endTransaction
                        // runs.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before the transaction ends, because this finally is nested
                        // inside the one that calls endTransaction.
                        _cursor.close();
                    }
                } finally {
                    // Runs even if the query or a loader throws, so the transaction is not left
                    // open on this thread.
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the entries of one feed in relationId order. Every join is LEFT, so each related_posts
     * row with the given feed_from yields one FeedEntity, even when its post, show or segue row is
     * missing; the missing parts come back null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Flowable<List<FeedEntity>> observeFeedEntities(int feedFrom) {
        // Columns are selected by bare name. Only the segue type is qualified and aliased to
        // `type`, which is the one column this method reads beyond the post and show columns.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n"
                        + "        SELECT `post_id`, `post_created_at`, `post_update_at`, `nim_is_premium`, `post_lat`, `post_lon`, `nim_count`, `profile_id`, `parent_post_id`, `reposts_total`, `post_views`, `post_caption`, `comments_count`, `content_type`, `content_text`, `content_url`, `content_thumbnail`, `content_width`, `content_height`, `meta_url`, `meta_image`, `meta_site_name`, `meta_title`, `meta_type`, `container_id`, `container_name`, `show_info_post_id`, `episodesFree`, `episodesTotal`, `isPurchased`, `isClosed`, `last_seen_episode_id`, `isSystem`, `price`, `participants_count`, `newEpisodesCount`, `newEpisodesCountLimit`, `moderationRulecanAddEpisode`, `moderationRulescopenomination`, `moderationRulescopeisAuthorOnly`, `segues`.`type` AS `type`\n"
                        + "        FROM related_posts rp\n"
                        + "        LEFT JOIN segues ON segues.type = rp.related_segue_type\n"
                        + "        LEFT JOIN postsV3 ON postsV3.post_id = rp.related_post_id\n"
                        + "        LEFT JOIN show_info ON show_info.show_info_post_id = rp.related_post_id\n"
                        + "        WHERE rp.feed_from = ?\n"
                        + "        ORDER BY rp.relationId ASC\n"
                        + "        ",
                1);
        // feedFrom fills the single slot. bindLong widens the int, so a feedFrom of 3 is bound as
        // 3L.
        int _argIndex = 1;
        query.bindLong(_argIndex, feedFrom);
        // Six tables trigger a new run: the four joined in the SQL, plus episodes and
        // show_participant_relations, which the loaders read.
        return RxRoom.createFlowable(database, true, new String[]{"episodes",
                "show_participant_relations",
                "related_posts",
                "segues",
                "postsV3",
                "show_info"}, new Callable<List<FeedEntity>>() {
            // As in observePost, the pooled query stays checked out while this callable is
            // reachable, because each invalidation runs it again with the feedFrom bound above.
            @Override
            protected void finalize() {
                query.release();
            }

            // Uses the same two passes as observePost, but the build pass walks every row and
            // wraps each one in a FeedEntity with an optional segue.
            @Override
            public List<FeedEntity> call() throws Exception {
                // The transaction spans the feed query and both loader queries, so every
                // FeedEntity in one emission comes from the same database state.
                database.beginTransaction();
                try {
                    // Closed in the inner finally, before the transaction ends in the outer one.
                    Cursor _cursor = DBUtil.query(database, query, true, null);
                    try {
                        // Resolves the 41 column positions once per run. Any alias that goes
                        // missing from the SELECT list makes the run throw instead of reading the
                        // wrong column.
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfPostCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_created_at");
                        final int _cursorIndexOfPostUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_update_at");
                        final int _cursorIndexOfNimIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_is_premium");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lat");
                        final int _cursorIndexOfLongnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lon");
                        final int _cursorIndexOfNimsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_count");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_post_id");
                        final int _cursorIndexOfRepostsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reposts_total");
                        final int _cursorIndexOfPostViews = CursorUtil.getColumnIndexOrThrow(_cursor, "post_views");
                        final int _cursorIndexOfPostCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_caption");
                        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
                        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                        final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                        final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
                        final int _cursorIndexOfContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_thumbnail");
                        final int _cursorIndexOfContentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "content_width");
                        final int _cursorIndexOfContentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_height");
                        final int _cursorIndexOfMetadataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
                        final int _cursorIndexOfMetadataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
                        final int _cursorIndexOfMetadataSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
                        final int _cursorIndexOfMetadataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
                        final int _cursorIndexOfMetadataType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
                        final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
                        final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
                        // Comes through the LEFT JOIN, so it is NULL for entries that have no
                        // show_info row. Such entries register no relation keys.
                        final int _cursorIndexOfPostId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_info_post_id");
                        final int _cursorIndexOfEpisodesFree = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesFree");
                        final int _cursorIndexOfEpisodesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesTotal");
                        final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
                        final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                        final int _cursorIndexOfLastSeenEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_episode_id");
                        final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                        final int _cursorIndexOfParticipantsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participants_count");
                        final int _cursorIndexOfNewEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCount");
                        final int _cursorIndexOfNewEpisodesCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCountLimit");
                        final int _cursorIndexOfCanAddEpisodeFromRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulecanAddEpisode");
                        final int _cursorIndexOfNominationFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopenomination");
                        final int _cursorIndexOfIsAuthorOnlyFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopeisAuthorOnly");
                        // The aliased segues.type column. It is NULL when no segue row matches
                        // related_segue_type.
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        // Each distinct show id in the feed gets one list here. A show that
                        // appears in several entries shares that list across all of them.
                        final ArrayMap<String, ArrayList<EpisodeEntity>> _collectionEpisodes = new ArrayMap<String, ArrayList<EpisodeEntity>>();
                        final ArrayMap<String, ArrayList<String>> _collectionParticipants = new ArrayMap<String, ArrayList<String>>();
                        // The key pass registers each non-null show id. Plain posts and segue-only
                        // entries add nothing.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<EpisodeEntity> _tmpCollectionEpisodesItem = _collectionEpisodes.get(_tmpKey);
                                if (_tmpCollectionEpisodesItem == null) {
                                    _tmpCollectionEpisodesItem = new ArrayList<EpisodeEntity>();
                                    _collectionEpisodes.put(_tmpKey, _tmpCollectionEpisodesItem);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<String> _tmpCollectionParticipantsItem = _collectionParticipants.get(_tmpKey_1);
                                if (_tmpCollectionParticipantsItem == null) {
                                    _tmpCollectionParticipantsItem = new ArrayList<String>();
                                    _collectionParticipants.put(_tmpKey_1, _tmpCollectionParticipantsItem);
                                }
                            }
                        }
                        // The build loop below advances with moveToNext. Left after the last row,
                        // the cursor would return false at once and the list would come out empty.
                        _cursor.moveToPosition(-1);
                        // Called with all show ids of the feed at once. More than 999 ids are
                        // split into several IN queries inside the loader.
                        loadEpisodes(_collectionEpisodes);
                        loadParticipants(_collectionParticipants);
                        // Sized to the row count, because every row becomes exactly one FeedEntity
                        // and nothing is filtered out.
                        final List<FeedEntity> _result = new ArrayList<FeedEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final FeedEntity _item;
                            final ContentFeedPostWithShowWithEpisodesEntity _tmpContentFeedPost;
                            // The combined post-and-show object is null only when all 40 post and
                            // show columns are NULL, for example a related_posts row that points
                            // only to a segue. If either side has any non-null column, the wrapper
                            // is built, and the missing side is null inside it.
                            if (_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfPostCreatedAt) && _cursor.isNull(_cursorIndexOfPostUpdatedAt) && _cursor.isNull(_cursorIndexOfNimIsPremium) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongnitude) && _cursor.isNull(_cursorIndexOfNimsCount) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfParentPostId) && _cursor.isNull(_cursorIndexOfRepostsTotal) && _cursor.isNull(_cursorIndexOfPostViews) && _cursor.isNull(_cursorIndexOfPostCaption) && _cursor.isNull(_cursorIndexOfCommentsCount) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType) && _cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName) && _cursor.isNull(_cursorIndexOfPostId_1) && _cursor.isNull(_cursorIndexOfEpisodesFree) && _cursor.isNull(_cursorIndexOfEpisodesTotal) && _cursor.isNull(_cursorIndexOfIsPurchased) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfLastSeenEpisodeId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfParticipantsCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCountLimit) && _cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                _tmpContentFeedPost = null;
                            } else {
                                final PostV3Entity _tmpPost;
                                // Runs the 26-column test again for the post alone. A related id
                                // present in show_info but missing from postsV3 gives a wrapper
                                // with a null post and a filled show info.
                                if (_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfPostCreatedAt) && _cursor.isNull(_cursorIndexOfPostUpdatedAt) && _cursor.isNull(_cursorIndexOfNimIsPremium) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongnitude) && _cursor.isNull(_cursorIndexOfNimsCount) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfParentPostId) && _cursor.isNull(_cursorIndexOfRepostsTotal) && _cursor.isNull(_cursorIndexOfPostViews) && _cursor.isNull(_cursorIndexOfPostCaption) && _cursor.isNull(_cursorIndexOfCommentsCount) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType) && _cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                    _tmpPost = null;
                                } else {
                                    final String _tmpPostId;
                                    _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                    final String _tmpPostCreatedAt;
                                    _tmpPostCreatedAt = _cursor.getString(_cursorIndexOfPostCreatedAt);
                                    final String _tmpPostUpdateAt;
                                    _tmpPostUpdateAt = _cursor.getString(_cursorIndexOfPostUpdatedAt);
                                    final boolean _tmpNimIsPremium;
                                    final int _tmp;
                                    _tmp = _cursor.getInt(_cursorIndexOfNimIsPremium);
                                    // Any nonzero stored integer reads as true; only 0 reads as
                                    // false.
                                    _tmpNimIsPremium = _tmp != 0;
                                    final double _tmpPostLat;
                                    _tmpPostLat = _cursor.getDouble(_cursorIndexOfLatitude);
                                    final double _tmpPostLon;
                                    _tmpPostLon = _cursor.getDouble(_cursorIndexOfLongnitude);
                                    final int _tmpNimCount;
                                    _tmpNimCount = _cursor.getInt(_cursorIndexOfNimsCount);
                                    final String _tmpProfileId;
                                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                                    final String _tmpParentPostId;
                                    _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
                                    final int _tmpRepostsTotal;
                                    _tmpRepostsTotal = _cursor.getInt(_cursorIndexOfRepostsTotal);
                                    final int _tmpPostViews;
                                    _tmpPostViews = _cursor.getInt(_cursorIndexOfPostViews);
                                    final String _tmpPostCaption;
                                    _tmpPostCaption = _cursor.getString(_cursorIndexOfPostCaption);
                                    final int _tmpCommentsCount;
                                    _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                                    final PostContentEntity _tmpContent;
                                    // Content is null only when all six content_* columns are
                                    // NULL. One non-null cell is enough to build it.
                                    if (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight)) {
                                        _tmpContent = null;
                                    } else {
                                        final int _tmpType;
                                        _tmpType = _cursor.getInt(_cursorIndexOfContentType);
                                        final String _tmpText;
                                        _tmpText = _cursor.getString(_cursorIndexOfContentText);
                                        final String _tmpUrl;
                                        _tmpUrl = _cursor.getString(_cursorIndexOfContentUrl);
                                        final String _tmpThumbnailUrl;
                                        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfContentThumbnail);
                                        final int _tmpWidth;
                                        _tmpWidth = _cursor.getInt(_cursorIndexOfContentWidth);
                                        final int _tmpHeight;
                                        _tmpHeight = _cursor.getInt(_cursorIndexOfContentHeight);
                                        _tmpContent = new com.velvabex.feed.data.entity.PostContentEntity(_tmpType, _tmpText, _tmpUrl, _tmpThumbnailUrl, _tmpWidth, _tmpHeight);
                                    }
                                    final MetadataEntity _tmpMetadata;
                                    // Metadata follows the same rule over its five meta_* columns.
                                    if (_cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType)) {
                                        _tmpMetadata = null;
                                    } else {
                                        final String _tmpUrl_1;
                                        _tmpUrl_1 = _cursor.getString(_cursorIndexOfMetadataUrl);
                                        final String _tmpImage;
                                        _tmpImage = _cursor.getString(_cursorIndexOfMetadataImage);
                                        final String _tmpSiteName;
                                        _tmpSiteName = _cursor.getString(_cursorIndexOfMetadataSiteName);
                                        final String _tmpTitle;
                                        _tmpTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
                                        final String _tmpType_1;
                                        _tmpType_1 = _cursor.getString(_cursorIndexOfMetadataType);
                                        _tmpMetadata = new com.velvabex.feed.data.entity.MetadataEntity(_tmpUrl_1, _tmpImage, _tmpSiteName, _tmpTitle, _tmpType_1);
                                    }
                                    final com.velvabex.container.model.ContainerIdentity _tmpContainer;
                                    // The container is built when either container_id or
                                    // container_name is non-null. The missing one is read from its
                                    // NULL cell.
                                    if (_cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                        _tmpContainer = null;
                                    } else {
                                        final String _tmpContainerId;
                                        _tmpContainerId = _cursor.getString(_cursorIndexOfContainerId);
                                        final String _tmpContainerName;
                                        _tmpContainerName = _cursor.getString(_cursorIndexOfContainerName);
                                        _tmpContainer = new com.velvabex.container.model.ContainerIdentity(_tmpContainerId, _tmpContainerName);
                                    }
                                    // Same argument order as in observePost. It differs from the
                                    // column order, so check by meaning when editing.
                                    _tmpPost = new com.velvabex.feed.data.entity.v3.PostV3Entity(_tmpPostId, _tmpContent, _tmpPostCreatedAt, _tmpPostUpdateAt, _tmpNimIsPremium, _tmpPostLat, _tmpPostLon, _tmpMetadata, _tmpNimCount, _tmpProfileId, _tmpContainer, _tmpParentPostId, _tmpRepostsTotal, _tmpPostViews, _tmpPostCaption, _tmpCommentsCount);
                                }
                                final ShowInfoWithEpisodesEntity _tmpShowInfo;
                                // The show side is tested on its 14 columns. A plain post with no
                                // show_info row gives a wrapper with a null show info.
                                if (_cursor.isNull(_cursorIndexOfPostId_1) && _cursor.isNull(_cursorIndexOfEpisodesFree) && _cursor.isNull(_cursorIndexOfEpisodesTotal) && _cursor.isNull(_cursorIndexOfIsPurchased) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfLastSeenEpisodeId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfParticipantsCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCountLimit) && _cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                    _tmpShowInfo = null;
                                } else {
                                    final String _tmpPostId_1;
                                    _tmpPostId_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                    final int _tmpEpisodesFreeCount;
                                    _tmpEpisodesFreeCount = _cursor.getInt(_cursorIndexOfEpisodesFree);
                                    final int _tmpEpisodesCount;
                                    _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesTotal);
                                    final boolean _tmpIsPurchased;
                                    final int _tmp_1;
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsPurchased);
                                    _tmpIsPurchased = _tmp_1 != 0;
                                    final boolean _tmpIsClosed;
                                    final int _tmp_2;
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
                                    _tmpIsClosed = _tmp_2 != 0;
                                    final String _tmpLastSeenEpisodeId;
                                    _tmpLastSeenEpisodeId = _cursor.getString(_cursorIndexOfLastSeenEpisodeId);
                                    final Boolean _tmpIsSystem;
                                    final Integer _tmp_3;
                                    // isSystem stays null when its cell is NULL, instead of
                                    // defaulting to false.
                                    if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                                        _tmp_3 = null;
                                    } else {
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
                                    }
                                    // Maps the Integer to a Boolean: null stays null, 0 becomes
                                    // false, and for example 1 becomes true.
                                    _tmpIsSystem = _tmp_3 == null ? null : _tmp_3 != 0;
                                    final int _tmpPrice;
                                    _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                                    final Integer _tmpParticipantsCount;
                                    // participants_count is kept as null when NULL, unlike the int
                                    // counts around it.
                                    if (_cursor.isNull(_cursorIndexOfParticipantsCount)) {
                                        _tmpParticipantsCount = null;
                                    } else {
                                        _tmpParticipantsCount = _cursor.getInt(_cursorIndexOfParticipantsCount);
                                    }
                                    final int _tmpNewEpisodesCount;
                                    _tmpNewEpisodesCount = _cursor.getInt(_cursorIndexOfNewEpisodesCount);
                                    final int _tmpNewEpisodesCountLimit;
                                    _tmpNewEpisodesCountLimit = _cursor.getInt(_cursorIndexOfNewEpisodesCountLimit);
                                    final ModerationRuleEntity _tmpModerationRule;
                                    // The moderation rule is null only when its three columns are
                                    // all NULL.
                                    if (_cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                        _tmpModerationRule = null;
                                    } else {
                                        final boolean _tmpCanAddEpisode;
                                        final int _tmp_4;
                                        _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddEpisodeFromRuleModeration);
                                        _tmpCanAddEpisode = _tmp_4 != 0;
                                        final ScopeEntity _tmpScope;
                                        // The scope can be null inside a non-null rule, when only
                                        // canAddEpisode is set.
                                        if (_cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                            _tmpScope = null;
                                        } else {
                                            final int _tmpNomination;
                                            _tmpNomination = _cursor.getInt(_cursorIndexOfNominationFromScopeRuleModeration);
                                            final boolean _tmpIsAuthorOnly;
                                            final int _tmp_5;
                                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration);
                                            _tmpIsAuthorOnly = _tmp_5 != 0;
                                            _tmpScope = new com.velvabex.feed.data.entity.show.ScopeEntity(_tmpNomination, _tmpIsAuthorOnly);
                                        }
                                        _tmpModerationRule = new com.velvabex.feed.data.entity.show.ModerationRuleEntity(_tmpScope, _tmpCanAddEpisode);
                                    }
                                    // Only show ids registered in the key pass have lists. A NULL
                                    // id falls through to a fresh empty list below.
                                    ArrayList<EpisodeEntity> _tmpEpisodesCollection = null;
                                    if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPostId_1);
                                        _tmpEpisodesCollection = _collectionEpisodes.get(_tmpKey_2);
                                    }
                                    // The fallback list is not stored in the map, so it stays
                                    // empty.
                                    if (_tmpEpisodesCollection == null) {
                                        _tmpEpisodesCollection = new ArrayList<EpisodeEntity>();
                                    }
                                    ArrayList<String> _tmpParticipantsCollection = null;
                                    if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPostId_1);
                                        _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_3);
                                    }
                                    // Does the same fallback for participants when the show id is
                                    // NULL or unregistered.
                                    if (_tmpParticipantsCollection == null) {
                                        _tmpParticipantsCollection = new ArrayList<String>();
                                    }
                                    // Receives the shared map lists, so entries for the same show
                                    // point at the same episode and participant lists.
                                    _tmpShowInfo = new ShowInfoWithEpisodesEntity(_tmpPostId_1, _tmpEpisodesFreeCount, _tmpEpisodesCount, _tmpIsPurchased, _tmpIsClosed, _tmpLastSeenEpisodeId, _tmpIsSystem, _tmpPrice, _tmpParticipantsCount, _tmpNewEpisodesCount, _tmpNewEpisodesCountLimit, _tmpModerationRule, _tmpEpisodesCollection, _tmpParticipantsCollection);
                                }
                                // Wraps the post and show parts. Either one may be null, but not
                                // both, because the all-NULL case was handled above.
                                _tmpContentFeedPost = new ContentFeedPostWithShowWithEpisodesEntity(_tmpPost, _tmpShowInfo);
                            }
                            // A segue exists only when the joined segues.type is non-NULL. Its int
                            // value is passed to SegueEntity as it is.
                            final SegueEntity _tmpSegue;
                            if (!_cursor.isNull(_cursorIndexOfType)) {
                                _tmpSegue = new SegueEntity(_cursor.getInt(_cursorIndexOfType));
                            } else {
                                _tmpSegue = null;
                            }
                            // Both parts may be null at once. A related_posts row whose post, show
                            // and segue joins all miss still adds FeedEntity(null, null) to the
                            // list.
                            _item = new FeedEntity(_tmpContentFeedPost, _tmpSegue);
                            // Appended in cursor order, so the list follows relationId ascending.
                            _result.add(_item);
                        }
                        // Reached only after every row has been converted, so a failure on any row
                        // leaves the transaction unmarked.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before endTransaction runs in the enclosing finally.
                        _cursor.close();
                    }
                } finally {
                    // Always ends the transaction opened at the start of call(), whether the run
                    // succeeded or threw.
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Emits, in relationId order, the posts of one feed that are linked to the given container id.
     * Both joins are INNER, so a related_posts row is dropped unless it has both a postsV3 row and
     * a show_info row. Every emitted item therefore has a non-null post and a non-null show info.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Flowable<List<PostWithShowWithEpisodesEntity>> observeShowFeed(String showId, int feedFrom) {
        // Two bind slots, filled in order: related_container_id first, then feed_from.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n"
                        + "        SELECT `postsV3`.`post_id` AS `post_id`, `postsV3`.`post_created_at` AS `post_created_at`, `postsV3`.`post_update_at` AS `post_update_at`, `postsV3`.`nim_is_premium` AS `nim_is_premium`, `postsV3`.`post_lat` AS `post_lat`, `postsV3`.`post_lon` AS `post_lon`, `postsV3`.`nim_count` AS `nim_count`, `postsV3`.`profile_id` AS `profile_id`, `postsV3`.`parent_post_id` AS `parent_post_id`, `postsV3`.`reposts_total` AS `reposts_total`, `postsV3`.`post_views` AS `post_views`, `postsV3`.`post_caption` AS `post_caption`, `postsV3`.`comments_count` AS `comments_count`, `postsV3`.`content_type` AS `content_type`, `postsV3`.`content_text` AS `content_text`, `postsV3`.`content_url` AS `content_url`, `postsV3`.`content_thumbnail` AS `content_thumbnail`, `postsV3`.`content_width` AS `content_width`, `postsV3`.`content_height` AS `content_height`, `postsV3`.`meta_url` AS `meta_url`, `postsV3`.`meta_image` AS `meta_image`, `postsV3`.`meta_site_name` AS `meta_site_name`, `postsV3`.`meta_title` AS `meta_title`, `postsV3`.`meta_type` AS `meta_type`, `postsV3`.`container_id` AS `container_id`, `postsV3`.`container_name` AS `container_name`, `show_info_post_id`, `episodesFree`, `episodesTotal`, `isPurchased`, `isClosed`, `last_seen_episode_id`, `isSystem`, `price`, `participants_count`, `newEpisodesCount`, `newEpisodesCountLimit`, `moderationRulecanAddEpisode`, `moderationRulescopenomination`, `moderationRulescopeisAuthorOnly`\n"
                        + "        FROM related_posts rp\n"
                        + "        INNER JOIN postsV3 ON postsV3.post_id = rp.related_post_id\n"
                        + "        INNER JOIN show_info ON show_info.show_info_post_id = rp.related_post_id\n"
                        + "        WHERE rp.related_container_id = ? AND rp.feed_from = ?\n"
                        + "        ORDER BY rp.relationId ASC\n" + "        ",
                2);
        int _argIndex = 1;
        // A null showId is bound as NULL. related_container_id = NULL never matches, so the
        // Flowable emits an empty list rather than the whole feed.
        if (showId == null) {
            query.bindNull(_argIndex);
        } else {
            query.bindString(_argIndex, showId);
        }
        // The index is set to 2 explicitly, so the bindings follow placeholder order: container id
        // first, then feed_from.
        _argIndex = 2;
        query.bindLong(_argIndex, feedFrom);
        // segues is not listed because this query does not join it. The two tables the loaders
        // read are still listed, so episode and participant changes refresh the list.
        return RxRoom.createFlowable(database, true, new String[]{"episodes",
                "show_participant_relations",
                "related_posts",
                "postsV3",
                "show_info"}, new Callable<List<PostWithShowWithEpisodesEntity>>() {
            // Keeps the pooled query, with both of its bindings, until this callable is collected,
            // so each new run after an invalidation reuses it unchanged.
            @Override
            protected void finalize() {
                query.release();
            }

            // Runs the same two-pass build as observePost, except that the build pass walks every
            // row and adds one item per row.
            @Override
            public List<PostWithShowWithEpisodesEntity> call() throws Exception {
                // One transaction covers the feed query and both loaders, so the attached episodes
                // and participants match the rows read here.
                database.beginTransaction();
                try {
                    // The cursor is closed inside the transaction's try block, before
                    // endTransaction.
                    Cursor _cursor = DBUtil.query(database, query, true, null);
                    try {
                        // Positions are looked up by alias. A missing alias throws, which makes
                        // this Flowable signal an error instead of emitting bad data.
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfPostCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_created_at");
                        final int _cursorIndexOfPostUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_update_at");
                        final int _cursorIndexOfNimIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_is_premium");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lat");
                        final int _cursorIndexOfLongnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lon");
                        final int _cursorIndexOfNimsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_count");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_post_id");
                        final int _cursorIndexOfRepostsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reposts_total");
                        final int _cursorIndexOfPostViews = CursorUtil.getColumnIndexOrThrow(_cursor, "post_views");
                        final int _cursorIndexOfPostCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_caption");
                        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
                        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                        final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                        final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
                        final int _cursorIndexOfContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_thumbnail");
                        final int _cursorIndexOfContentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "content_width");
                        final int _cursorIndexOfContentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_height");
                        final int _cursorIndexOfMetadataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
                        final int _cursorIndexOfMetadataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
                        final int _cursorIndexOfMetadataSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
                        final int _cursorIndexOfMetadataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
                        final int _cursorIndexOfMetadataType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
                        final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
                        final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
                        // The join makes this value equal to related_post_id, so it is non-null
                        // for every row and becomes a relation key.
                        final int _cursorIndexOfPostId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_info_post_id");
                        final int _cursorIndexOfEpisodesFree = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesFree");
                        final int _cursorIndexOfEpisodesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesTotal");
                        final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
                        final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                        final int _cursorIndexOfLastSeenEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_episode_id");
                        final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                        final int _cursorIndexOfParticipantsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participants_count");
                        final int _cursorIndexOfNewEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCount");
                        final int _cursorIndexOfNewEpisodesCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCountLimit");
                        final int _cursorIndexOfCanAddEpisodeFromRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulecanAddEpisode");
                        final int _cursorIndexOfNominationFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopenomination");
                        final int _cursorIndexOfIsAuthorOnlyFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopeisAuthorOnly");
                        // A show post that appears in several feed rows gets one list in each map,
                        // and all of its items share those lists.
                        final ArrayMap<String, ArrayList<EpisodeEntity>> _collectionEpisodes = new ArrayMap<String, ArrayList<EpisodeEntity>>();
                        final ArrayMap<String, ArrayList<String>> _collectionParticipants = new ArrayMap<String, ArrayList<String>>();
                        // Registers one key per distinct show id. Duplicate rows reuse the
                        // existing list instead of adding another.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<EpisodeEntity> _tmpCollectionEpisodesItem = _collectionEpisodes.get(_tmpKey);
                                if (_tmpCollectionEpisodesItem == null) {
                                    _tmpCollectionEpisodesItem = new ArrayList<EpisodeEntity>();
                                    _collectionEpisodes.put(_tmpKey, _tmpCollectionEpisodesItem);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<String> _tmpCollectionParticipantsItem = _collectionParticipants.get(_tmpKey_1);
                                if (_tmpCollectionParticipantsItem == null) {
                                    _tmpCollectionParticipantsItem = new ArrayList<String>();
                                    _collectionParticipants.put(_tmpKey_1, _tmpCollectionParticipantsItem);
                                }
                            }
                        }
                        // Goes back to before the first row, so the build loop's first moveToNext
                        // lands on row one.
                        _cursor.moveToPosition(-1);
                        // Both loaders run before any entity is built, inside the open
                        // transaction.
                        loadEpisodes(_collectionEpisodes);
                        loadParticipants(_collectionParticipants);
                        // Sized to the row count, because each row becomes exactly one item.
                        final List<PostWithShowWithEpisodesEntity> _result = new ArrayList<PostWithShowWithEpisodesEntity>(
                                _cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PostWithShowWithEpisodesEntity _item;
                            final PostV3Entity _tmpPost;
                            // Not reachable for a joined row. post_id must equal a non-null
                            // related_post_id, so at least one post column is non-null and the
                            // post is built.
                            if (_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfPostCreatedAt) && _cursor.isNull(_cursorIndexOfPostUpdatedAt) && _cursor.isNull(_cursorIndexOfNimIsPremium) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongnitude) && _cursor.isNull(_cursorIndexOfNimsCount) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfParentPostId) && _cursor.isNull(_cursorIndexOfRepostsTotal) && _cursor.isNull(_cursorIndexOfPostViews) && _cursor.isNull(_cursorIndexOfPostCaption) && _cursor.isNull(_cursorIndexOfCommentsCount) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType) && _cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                _tmpPost = null;
                            } else {
                                final String _tmpPostId;
                                _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                final String _tmpPostCreatedAt;
                                _tmpPostCreatedAt = _cursor.getString(_cursorIndexOfPostCreatedAt);
                                final String _tmpPostUpdateAt;
                                _tmpPostUpdateAt = _cursor.getString(_cursorIndexOfPostUpdatedAt);
                                final boolean _tmpNimIsPremium;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfNimIsPremium);
                                // A nonzero premium flag reads as true.
                                _tmpNimIsPremium = _tmp != 0;
                                final double _tmpPostLat;
                                _tmpPostLat = _cursor.getDouble(_cursorIndexOfLatitude);
                                final double _tmpPostLon;
                                _tmpPostLon = _cursor.getDouble(_cursorIndexOfLongnitude);
                                final int _tmpNimCount;
                                _tmpNimCount = _cursor.getInt(_cursorIndexOfNimsCount);
                                final String _tmpProfileId;
                                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                                final String _tmpParentPostId;
                                _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
                                final int _tmpRepostsTotal;
                                _tmpRepostsTotal = _cursor.getInt(_cursorIndexOfRepostsTotal);
                                final int _tmpPostViews;
                                _tmpPostViews = _cursor.getInt(_cursorIndexOfPostViews);
                                final String _tmpPostCaption;
                                _tmpPostCaption = _cursor.getString(_cursorIndexOfPostCaption);
                                final int _tmpCommentsCount;
                                _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                                final PostContentEntity _tmpContent;
                                // Content is null only when all six content columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight)) {
                                    _tmpContent = null;
                                } else {
                                    final int _tmpType;
                                    _tmpType = _cursor.getInt(_cursorIndexOfContentType);
                                    final String _tmpText;
                                    _tmpText = _cursor.getString(_cursorIndexOfContentText);
                                    final String _tmpUrl;
                                    _tmpUrl = _cursor.getString(_cursorIndexOfContentUrl);
                                    final String _tmpThumbnailUrl;
                                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfContentThumbnail);
                                    final int _tmpWidth;
                                    _tmpWidth = _cursor.getInt(_cursorIndexOfContentWidth);
                                    final int _tmpHeight;
                                    _tmpHeight = _cursor.getInt(_cursorIndexOfContentHeight);
                                    _tmpContent = new com.velvabex.feed.data.entity.PostContentEntity(_tmpType, _tmpText, _tmpUrl, _tmpThumbnailUrl, _tmpWidth, _tmpHeight);
                                }
                                final MetadataEntity _tmpMetadata;
                                // Metadata is null only when all five meta columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType)) {
                                    _tmpMetadata = null;
                                } else {
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfMetadataUrl);
                                    final String _tmpImage;
                                    _tmpImage = _cursor.getString(_cursorIndexOfMetadataImage);
                                    final String _tmpSiteName;
                                    _tmpSiteName = _cursor.getString(_cursorIndexOfMetadataSiteName);
                                    final String _tmpTitle;
                                    _tmpTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
                                    final String _tmpType_1;
                                    _tmpType_1 = _cursor.getString(_cursorIndexOfMetadataType);
                                    _tmpMetadata = new com.velvabex.feed.data.entity.MetadataEntity(_tmpUrl_1, _tmpImage, _tmpSiteName, _tmpTitle, _tmpType_1);
                                }
                                final com.velvabex.container.model.ContainerIdentity _tmpContainer;
                                // The container is null only when both container columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                    _tmpContainer = null;
                                } else {
                                    final String _tmpContainerId;
                                    _tmpContainerId = _cursor.getString(_cursorIndexOfContainerId);
                                    final String _tmpContainerName;
                                    _tmpContainerName = _cursor.getString(_cursorIndexOfContainerName);
                                    _tmpContainer = new com.velvabex.container.model.ContainerIdentity(_tmpContainerId, _tmpContainerName);
                                }
                                // Same argument order as the other post builders. Content and
                                // metadata sit between the scalar fields.
                                _tmpPost = new com.velvabex.feed.data.entity.v3.PostV3Entity(_tmpPostId, _tmpContent, _tmpPostCreatedAt, _tmpPostUpdateAt, _tmpNimIsPremium, _tmpPostLat, _tmpPostLon, _tmpMetadata, _tmpNimCount, _tmpProfileId, _tmpContainer, _tmpParentPostId, _tmpRepostsTotal, _tmpPostViews, _tmpPostCaption, _tmpCommentsCount);
                            }
                            final ShowInfoWithEpisodesEntity _tmpShowInfo;
                            // show_info_post_id is non-null after the INNER JOIN, so this test
                            // fails and the show info is always built.
                            if (_cursor.isNull(_cursorIndexOfPostId_1) && _cursor.isNull(_cursorIndexOfEpisodesFree) && _cursor.isNull(_cursorIndexOfEpisodesTotal) && _cursor.isNull(_cursorIndexOfIsPurchased) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfLastSeenEpisodeId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfParticipantsCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCountLimit) && _cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                _tmpShowInfo = null;
                            } else {
                                final String _tmpPostId_1;
                                _tmpPostId_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                final int _tmpEpisodesFreeCount;
                                _tmpEpisodesFreeCount = _cursor.getInt(_cursorIndexOfEpisodesFree);
                                final int _tmpEpisodesCount;
                                _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesTotal);
                                final boolean _tmpIsPurchased;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPurchased);
                                _tmpIsPurchased = _tmp_1 != 0;
                                final boolean _tmpIsClosed;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
                                _tmpIsClosed = _tmp_2 != 0;
                                final String _tmpLastSeenEpisodeId;
                                _tmpLastSeenEpisodeId = _cursor.getString(_cursorIndexOfLastSeenEpisodeId);
                                final Boolean _tmpIsSystem;
                                final Integer _tmp_3;
                                // A NULL isSystem is kept as null, not turned into false.
                                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
                                }
                                // A non-null value becomes true unless it is 0.
                                _tmpIsSystem = _tmp_3 == null ? null : _tmp_3 != 0;
                                final int _tmpPrice;
                                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                                final Integer _tmpParticipantsCount;
                                // A NULL participants_count stays null.
                                if (_cursor.isNull(_cursorIndexOfParticipantsCount)) {
                                    _tmpParticipantsCount = null;
                                } else {
                                    _tmpParticipantsCount = _cursor.getInt(_cursorIndexOfParticipantsCount);
                                }
                                final int _tmpNewEpisodesCount;
                                _tmpNewEpisodesCount = _cursor.getInt(_cursorIndexOfNewEpisodesCount);
                                final int _tmpNewEpisodesCountLimit;
                                _tmpNewEpisodesCountLimit = _cursor.getInt(_cursorIndexOfNewEpisodesCountLimit);
                                final ModerationRuleEntity _tmpModerationRule;
                                // The rule is skipped only when all three rule columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                    _tmpModerationRule = null;
                                } else {
                                    final boolean _tmpCanAddEpisode;
                                    final int _tmp_4;
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddEpisodeFromRuleModeration);
                                    _tmpCanAddEpisode = _tmp_4 != 0;
                                    final ScopeEntity _tmpScope;
                                    // The scope is skipped when both scope columns are NULL, even
                                    // if the rule itself exists.
                                    if (_cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                        _tmpScope = null;
                                    } else {
                                        final int _tmpNomination;
                                        _tmpNomination = _cursor.getInt(_cursorIndexOfNominationFromScopeRuleModeration);
                                        final boolean _tmpIsAuthorOnly;
                                        final int _tmp_5;
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration);
                                        _tmpIsAuthorOnly = _tmp_5 != 0;
                                        _tmpScope = new com.velvabex.feed.data.entity.show.ScopeEntity(_tmpNomination, _tmpIsAuthorOnly);
                                    }
                                    _tmpModerationRule = new com.velvabex.feed.data.entity.show.ModerationRuleEntity(_tmpScope, _tmpCanAddEpisode);
                                }
                                // Takes the episode list that loadEpisodes filled for this show
                                // id.
                                ArrayList<EpisodeEntity> _tmpEpisodesCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpEpisodesCollection = _collectionEpisodes.get(_tmpKey_2);
                                }
                                // The fallback is only for a missing key. With non-null keys from
                                // the join, the map normally supplies the list.
                                if (_tmpEpisodesCollection == null) {
                                    _tmpEpisodesCollection = new ArrayList<EpisodeEntity>();
                                }
                                // Takes the participant list for the same show id.
                                ArrayList<String> _tmpParticipantsCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_3);
                                }
                                if (_tmpParticipantsCollection == null) {
                                    _tmpParticipantsCollection = new ArrayList<String>();
                                }
                                // Items for the same show share these list objects.
                                _tmpShowInfo = new ShowInfoWithEpisodesEntity(_tmpPostId_1, _tmpEpisodesFreeCount, _tmpEpisodesCount, _tmpIsPurchased, _tmpIsClosed, _tmpLastSeenEpisodeId, _tmpIsSystem, _tmpPrice, _tmpParticipantsCount, _tmpNewEpisodesCount, _tmpNewEpisodesCountLimit, _tmpModerationRule, _tmpEpisodesCollection, _tmpParticipantsCollection);
                            }
                            // Because of the join, both the post and the show info are non-null
                            // here.
                            _item = new PostWithShowWithEpisodesEntity(_tmpPost, _tmpShowInfo);
                            _result.add(_item);
                        }
                        // Marked successful only after all rows are converted.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before the transaction ends.
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction on success and on failure alike.
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Same as observeShowFeed, except that rows are filtered on related_profile_id instead of
     * related_container_id. It emits the show posts of rows whose related_profile_id equals
     * profileId for the given feed_from, in relationId order, each with a non-null post and show
     * info.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Flowable<List<PostWithShowWithEpisodesEntity>> observeProfileFeed(String profileId, int feedFrom) {
        // Two slots, filled in order: the profile id, then feed_from.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n"
                        + "        SELECT `postsV3`.`post_id` AS `post_id`, `postsV3`.`post_created_at` AS `post_created_at`, `postsV3`.`post_update_at` AS `post_update_at`, `postsV3`.`nim_is_premium` AS `nim_is_premium`, `postsV3`.`post_lat` AS `post_lat`, `postsV3`.`post_lon` AS `post_lon`, `postsV3`.`nim_count` AS `nim_count`, `postsV3`.`profile_id` AS `profile_id`, `postsV3`.`parent_post_id` AS `parent_post_id`, `postsV3`.`reposts_total` AS `reposts_total`, `postsV3`.`post_views` AS `post_views`, `postsV3`.`post_caption` AS `post_caption`, `postsV3`.`comments_count` AS `comments_count`, `postsV3`.`content_type` AS `content_type`, `postsV3`.`content_text` AS `content_text`, `postsV3`.`content_url` AS `content_url`, `postsV3`.`content_thumbnail` AS `content_thumbnail`, `postsV3`.`content_width` AS `content_width`, `postsV3`.`content_height` AS `content_height`, `postsV3`.`meta_url` AS `meta_url`, `postsV3`.`meta_image` AS `meta_image`, `postsV3`.`meta_site_name` AS `meta_site_name`, `postsV3`.`meta_title` AS `meta_title`, `postsV3`.`meta_type` AS `meta_type`, `postsV3`.`container_id` AS `container_id`, `postsV3`.`container_name` AS `container_name`, `show_info_post_id`, `episodesFree`, `episodesTotal`, `isPurchased`, `isClosed`, `last_seen_episode_id`, `isSystem`, `price`, `participants_count`, `newEpisodesCount`, `newEpisodesCountLimit`, `moderationRulecanAddEpisode`, `moderationRulescopenomination`, `moderationRulescopeisAuthorOnly`\n"
                        + "        FROM related_posts rp\n"
                        + "        INNER JOIN postsV3 ON postsV3.post_id = rp.related_post_id\n"
                        + "        INNER JOIN show_info ON show_info.show_info_post_id = rp.related_post_id\n"
                        + "        WHERE rp.related_profile_id = ? AND rp.feed_from = ?\n"
                        + "        ORDER BY rp.relationId ASC\n" + "        ",
                2);
        int _argIndex = 1;
        // A null profileId is bound as NULL. The equality then matches no row, so an empty list is
        // emitted.
        if (profileId == null) {
            query.bindNull(_argIndex);
        } else {
            query.bindString(_argIndex, profileId);
        }
        // The second slot receives feedFrom, widened to a long.
        _argIndex = 2;
        query.bindLong(_argIndex, feedFrom);
        // The same five tables as observeShowFeed, because the joins and loaders are the same.
        return RxRoom.createFlowable(database, true, new String[]{"episodes",
                "show_participant_relations",
                "related_posts",
                "postsV3",
                "show_info"}, new Callable<List<PostWithShowWithEpisodesEntity>>() {
            // The pooled query stays bound to profileId and feedFrom for as long as this callable
            // is reachable.
            @Override
            protected void finalize() {
                query.release();
            }

            // Key pass, loaders, then build pass, all inside one transaction.
            @Override
            public List<PostWithShowWithEpisodesEntity> call() throws Exception {
                // Keeps the feed rows and their loaded relations consistent with each other.
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, query, true, null);
                    try {
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfPostCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_created_at");
                        final int _cursorIndexOfPostUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_update_at");
                        final int _cursorIndexOfNimIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_is_premium");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lat");
                        final int _cursorIndexOfLongnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lon");
                        final int _cursorIndexOfNimsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_count");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_post_id");
                        final int _cursorIndexOfRepostsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reposts_total");
                        final int _cursorIndexOfPostViews = CursorUtil.getColumnIndexOrThrow(_cursor, "post_views");
                        final int _cursorIndexOfPostCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_caption");
                        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
                        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                        final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                        final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
                        final int _cursorIndexOfContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_thumbnail");
                        final int _cursorIndexOfContentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "content_width");
                        final int _cursorIndexOfContentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_height");
                        final int _cursorIndexOfMetadataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
                        final int _cursorIndexOfMetadataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
                        final int _cursorIndexOfMetadataSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
                        final int _cursorIndexOfMetadataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
                        final int _cursorIndexOfMetadataType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
                        final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
                        final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
                        // show_info_post_id is the relation key and is non-null on every joined
                        // row.
                        final int _cursorIndexOfPostId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_info_post_id");
                        final int _cursorIndexOfEpisodesFree = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesFree");
                        final int _cursorIndexOfEpisodesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesTotal");
                        final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
                        final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                        final int _cursorIndexOfLastSeenEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_episode_id");
                        final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                        final int _cursorIndexOfParticipantsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participants_count");
                        final int _cursorIndexOfNewEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCount");
                        final int _cursorIndexOfNewEpisodesCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCountLimit");
                        final int _cursorIndexOfCanAddEpisodeFromRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulecanAddEpisode");
                        final int _cursorIndexOfNominationFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopenomination");
                        final int _cursorIndexOfIsAuthorOnlyFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopeisAuthorOnly");
                        // One list per distinct show id in each map. Repeated shows share their
                        // lists.
                        final ArrayMap<String, ArrayList<EpisodeEntity>> _collectionEpisodes = new ArrayMap<String, ArrayList<EpisodeEntity>>();
                        final ArrayMap<String, ArrayList<String>> _collectionParticipants = new ArrayMap<String, ArrayList<String>>();
                        // Registers the keys; no entities are built in this pass.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<EpisodeEntity> _tmpCollectionEpisodesItem = _collectionEpisodes.get(_tmpKey);
                                if (_tmpCollectionEpisodesItem == null) {
                                    _tmpCollectionEpisodesItem = new ArrayList<EpisodeEntity>();
                                    _collectionEpisodes.put(_tmpKey, _tmpCollectionEpisodesItem);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<String> _tmpCollectionParticipantsItem = _collectionParticipants.get(_tmpKey_1);
                                if (_tmpCollectionParticipantsItem == null) {
                                    _tmpCollectionParticipantsItem = new ArrayList<String>();
                                    _collectionParticipants.put(_tmpKey_1, _tmpCollectionParticipantsItem);
                                }
                            }
                        }
                        // Rewinds so the build loop sees the rows again from the start.
                        _cursor.moveToPosition(-1);
                        // Loads all episodes for the collected ids, in chunks of up to 999 ids.
                        loadEpisodes(_collectionEpisodes);
                        loadParticipants(_collectionParticipants);
                        // Sized to the row count, since each row adds exactly one item.
                        final List<PostWithShowWithEpisodesEntity> _result = new ArrayList<PostWithShowWithEpisodesEntity>(
                                _cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PostWithShowWithEpisodesEntity _item;
                            final PostV3Entity _tmpPost;
                            // The INNER JOIN guarantees a non-null post_id, so this branch is not
                            // taken for joined rows.
                            if (_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfPostCreatedAt) && _cursor.isNull(_cursorIndexOfPostUpdatedAt) && _cursor.isNull(_cursorIndexOfNimIsPremium) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongnitude) && _cursor.isNull(_cursorIndexOfNimsCount) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfParentPostId) && _cursor.isNull(_cursorIndexOfRepostsTotal) && _cursor.isNull(_cursorIndexOfPostViews) && _cursor.isNull(_cursorIndexOfPostCaption) && _cursor.isNull(_cursorIndexOfCommentsCount) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType) && _cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                _tmpPost = null;
                            } else {
                                final String _tmpPostId;
                                _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                final String _tmpPostCreatedAt;
                                _tmpPostCreatedAt = _cursor.getString(_cursorIndexOfPostCreatedAt);
                                final String _tmpPostUpdateAt;
                                _tmpPostUpdateAt = _cursor.getString(_cursorIndexOfPostUpdatedAt);
                                final boolean _tmpNimIsPremium;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfNimIsPremium);
                                _tmpNimIsPremium = _tmp != 0;
                                final double _tmpPostLat;
                                _tmpPostLat = _cursor.getDouble(_cursorIndexOfLatitude);
                                final double _tmpPostLon;
                                _tmpPostLon = _cursor.getDouble(_cursorIndexOfLongnitude);
                                final int _tmpNimCount;
                                _tmpNimCount = _cursor.getInt(_cursorIndexOfNimsCount);
                                final String _tmpProfileId;
                                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                                final String _tmpParentPostId;
                                _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
                                final int _tmpRepostsTotal;
                                _tmpRepostsTotal = _cursor.getInt(_cursorIndexOfRepostsTotal);
                                final int _tmpPostViews;
                                _tmpPostViews = _cursor.getInt(_cursorIndexOfPostViews);
                                final String _tmpPostCaption;
                                _tmpPostCaption = _cursor.getString(_cursorIndexOfPostCaption);
                                final int _tmpCommentsCount;
                                _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                                final PostContentEntity _tmpContent;
                                // Content is null only when all six of its columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight)) {
                                    _tmpContent = null;
                                } else {
                                    final int _tmpType;
                                    _tmpType = _cursor.getInt(_cursorIndexOfContentType);
                                    final String _tmpText;
                                    _tmpText = _cursor.getString(_cursorIndexOfContentText);
                                    final String _tmpUrl;
                                    _tmpUrl = _cursor.getString(_cursorIndexOfContentUrl);
                                    final String _tmpThumbnailUrl;
                                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfContentThumbnail);
                                    final int _tmpWidth;
                                    _tmpWidth = _cursor.getInt(_cursorIndexOfContentWidth);
                                    final int _tmpHeight;
                                    _tmpHeight = _cursor.getInt(_cursorIndexOfContentHeight);
                                    _tmpContent = new com.velvabex.feed.data.entity.PostContentEntity(_tmpType, _tmpText, _tmpUrl, _tmpThumbnailUrl, _tmpWidth, _tmpHeight);
                                }
                                final MetadataEntity _tmpMetadata;
                                // Metadata follows the same rule over its five columns.
                                if (_cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType)) {
                                    _tmpMetadata = null;
                                } else {
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfMetadataUrl);
                                    final String _tmpImage;
                                    _tmpImage = _cursor.getString(_cursorIndexOfMetadataImage);
                                    final String _tmpSiteName;
                                    _tmpSiteName = _cursor.getString(_cursorIndexOfMetadataSiteName);
                                    final String _tmpTitle;
                                    _tmpTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
                                    final String _tmpType_1;
                                    _tmpType_1 = _cursor.getString(_cursorIndexOfMetadataType);
                                    _tmpMetadata = new com.velvabex.feed.data.entity.MetadataEntity(_tmpUrl_1, _tmpImage, _tmpSiteName, _tmpTitle, _tmpType_1);
                                }
                                final com.velvabex.container.model.ContainerIdentity _tmpContainer;
                                // The container is built when either of its two columns is
                                // non-null.
                                if (_cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                    _tmpContainer = null;
                                } else {
                                    final String _tmpContainerId;
                                    _tmpContainerId = _cursor.getString(_cursorIndexOfContainerId);
                                    final String _tmpContainerName;
                                    _tmpContainerName = _cursor.getString(_cursorIndexOfContainerName);
                                    _tmpContainer = new com.velvabex.container.model.ContainerIdentity(_tmpContainerId, _tmpContainerName);
                                }
                                // Argument order differs from the SELECT order, as in the other
                                // methods.
                                _tmpPost = new com.velvabex.feed.data.entity.v3.PostV3Entity(_tmpPostId, _tmpContent, _tmpPostCreatedAt, _tmpPostUpdateAt, _tmpNimIsPremium, _tmpPostLat, _tmpPostLon, _tmpMetadata, _tmpNimCount, _tmpProfileId, _tmpContainer, _tmpParentPostId, _tmpRepostsTotal, _tmpPostViews, _tmpPostCaption, _tmpCommentsCount);
                            }
                            final ShowInfoWithEpisodesEntity _tmpShowInfo;
                            // The show info is always built here, because the join leaves
                            // show_info_post_id non-null.
                            if (_cursor.isNull(_cursorIndexOfPostId_1) && _cursor.isNull(_cursorIndexOfEpisodesFree) && _cursor.isNull(_cursorIndexOfEpisodesTotal) && _cursor.isNull(_cursorIndexOfIsPurchased) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfLastSeenEpisodeId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfParticipantsCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCountLimit) && _cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                _tmpShowInfo = null;
                            } else {
                                final String _tmpPostId_1;
                                _tmpPostId_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                final int _tmpEpisodesFreeCount;
                                _tmpEpisodesFreeCount = _cursor.getInt(_cursorIndexOfEpisodesFree);
                                final int _tmpEpisodesCount;
                                _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesTotal);
                                final boolean _tmpIsPurchased;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPurchased);
                                _tmpIsPurchased = _tmp_1 != 0;
                                final boolean _tmpIsClosed;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
                                _tmpIsClosed = _tmp_2 != 0;
                                final String _tmpLastSeenEpisodeId;
                                _tmpLastSeenEpisodeId = _cursor.getString(_cursorIndexOfLastSeenEpisodeId);
                                final Boolean _tmpIsSystem;
                                final Integer _tmp_3;
                                // A NULL isSystem yields null; any other value is compared against
                                // 0.
                                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
                                }
                                _tmpIsSystem = _tmp_3 == null ? null : _tmp_3 != 0;
                                final int _tmpPrice;
                                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                                final Integer _tmpParticipantsCount;
                                // A NULL participants_count yields null.
                                if (_cursor.isNull(_cursorIndexOfParticipantsCount)) {
                                    _tmpParticipantsCount = null;
                                } else {
                                    _tmpParticipantsCount = _cursor.getInt(_cursorIndexOfParticipantsCount);
                                }
                                final int _tmpNewEpisodesCount;
                                _tmpNewEpisodesCount = _cursor.getInt(_cursorIndexOfNewEpisodesCount);
                                final int _tmpNewEpisodesCountLimit;
                                _tmpNewEpisodesCountLimit = _cursor.getInt(_cursorIndexOfNewEpisodesCountLimit);
                                final ModerationRuleEntity _tmpModerationRule;
                                // The rule is null only when all three rule columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                    _tmpModerationRule = null;
                                } else {
                                    final boolean _tmpCanAddEpisode;
                                    final int _tmp_4;
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddEpisodeFromRuleModeration);
                                    _tmpCanAddEpisode = _tmp_4 != 0;
                                    final ScopeEntity _tmpScope;
                                    // The scope may be null inside a non-null rule.
                                    if (_cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                        _tmpScope = null;
                                    } else {
                                        final int _tmpNomination;
                                        _tmpNomination = _cursor.getInt(_cursorIndexOfNominationFromScopeRuleModeration);
                                        final boolean _tmpIsAuthorOnly;
                                        final int _tmp_5;
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration);
                                        _tmpIsAuthorOnly = _tmp_5 != 0;
                                        _tmpScope = new com.velvabex.feed.data.entity.show.ScopeEntity(_tmpNomination, _tmpIsAuthorOnly);
                                    }
                                    _tmpModerationRule = new com.velvabex.feed.data.entity.show.ModerationRuleEntity(_tmpScope, _tmpCanAddEpisode);
                                }
                                // Takes the shared episode list for this show id.
                                ArrayList<EpisodeEntity> _tmpEpisodesCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpEpisodesCollection = _collectionEpisodes.get(_tmpKey_2);
                                }
                                if (_tmpEpisodesCollection == null) {
                                    _tmpEpisodesCollection = new ArrayList<EpisodeEntity>();
                                }
                                // Takes the shared participant list for this show id.
                                ArrayList<String> _tmpParticipantsCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_3);
                                }
                                if (_tmpParticipantsCollection == null) {
                                    _tmpParticipantsCollection = new ArrayList<String>();
                                }
                                // Items for the same show share these list objects.
                                _tmpShowInfo = new ShowInfoWithEpisodesEntity(_tmpPostId_1, _tmpEpisodesFreeCount, _tmpEpisodesCount, _tmpIsPurchased, _tmpIsClosed, _tmpLastSeenEpisodeId, _tmpIsSystem, _tmpPrice, _tmpParticipantsCount, _tmpNewEpisodesCount, _tmpNewEpisodesCountLimit, _tmpModerationRule, _tmpEpisodesCollection, _tmpParticipantsCollection);
                            }
                            // Built from a post and a show info that are both non-null here.
                            _item = new PostWithShowWithEpisodesEntity(_tmpPost, _tmpShowInfo);
                            _result.add(_item);
                        }
                        // Marked successful after every row has been converted.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before endTransaction in the outer finally.
                        _cursor.close();
                    }
                } finally {
                    // Always ends the transaction started in call().
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Emits every show post of the given feed, with no container or profile filter. Like the two
     * methods above, it keeps only related_posts rows that match both postsV3 and show_info.
     * observeFeedEntities, by contrast, also returns plain posts and segues.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Flowable<List<PostWithShowWithEpisodesEntity>> observeFeed(int feedFrom) {
        // One slot, for feed_from. The INNER JOINs drop entries that lack either a post or a show
        // row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n"
                        + "        SELECT `postsV3`.`post_id` AS `post_id`, `postsV3`.`post_created_at` AS `post_created_at`, `postsV3`.`post_update_at` AS `post_update_at`, `postsV3`.`nim_is_premium` AS `nim_is_premium`, `postsV3`.`post_lat` AS `post_lat`, `postsV3`.`post_lon` AS `post_lon`, `postsV3`.`nim_count` AS `nim_count`, `postsV3`.`profile_id` AS `profile_id`, `postsV3`.`parent_post_id` AS `parent_post_id`, `postsV3`.`reposts_total` AS `reposts_total`, `postsV3`.`post_views` AS `post_views`, `postsV3`.`post_caption` AS `post_caption`, `postsV3`.`comments_count` AS `comments_count`, `postsV3`.`content_type` AS `content_type`, `postsV3`.`content_text` AS `content_text`, `postsV3`.`content_url` AS `content_url`, `postsV3`.`content_thumbnail` AS `content_thumbnail`, `postsV3`.`content_width` AS `content_width`, `postsV3`.`content_height` AS `content_height`, `postsV3`.`meta_url` AS `meta_url`, `postsV3`.`meta_image` AS `meta_image`, `postsV3`.`meta_site_name` AS `meta_site_name`, `postsV3`.`meta_title` AS `meta_title`, `postsV3`.`meta_type` AS `meta_type`, `postsV3`.`container_id` AS `container_id`, `postsV3`.`container_name` AS `container_name`, `show_info_post_id`, `episodesFree`, `episodesTotal`, `isPurchased`, `isClosed`, `last_seen_episode_id`, `isSystem`, `price`, `participants_count`, `newEpisodesCount`, `newEpisodesCountLimit`, `moderationRulecanAddEpisode`, `moderationRulescopenomination`, `moderationRulescopeisAuthorOnly`\n"
                        + "        FROM related_posts rp\n"
                        + "        INNER JOIN postsV3 ON postsV3.post_id = rp.related_post_id\n"
                        + "        INNER JOIN show_info ON show_info.show_info_post_id = rp.related_post_id\n"
                        + "        WHERE rp.feed_from = ?\n"
                        + "        ORDER BY rp.relationId ASC\n"
                        + "        ",
                1);
        // feedFrom is bound once as a long and reused for every later run of call().
        int _argIndex = 1;
        query.bindLong(_argIndex, feedFrom);
        // The same five tables as the filtered show-feed methods.
        return RxRoom.createFlowable(database, true, new String[]{"episodes",
                "show_participant_relations",
                "related_posts",
                "postsV3",
                "show_info"}, new Callable<List<PostWithShowWithEpisodesEntity>>() {
            // Returns the query to the pool only when this callable is collected, because later
            // runs still need it.
            @Override
            protected void finalize() {
                query.release();
            }

            // Runs the same two-pass build as the other list methods.
            @Override
            public List<PostWithShowWithEpisodesEntity> call() throws Exception {
                // One transaction covers the feed query and both loader queries.
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, query, true, null);
                    try {
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfPostCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_created_at");
                        final int _cursorIndexOfPostUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "post_update_at");
                        final int _cursorIndexOfNimIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_is_premium");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lat");
                        final int _cursorIndexOfLongnitude = CursorUtil.getColumnIndexOrThrow(_cursor, "post_lon");
                        final int _cursorIndexOfNimsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_count");
                        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                        final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_post_id");
                        final int _cursorIndexOfRepostsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "reposts_total");
                        final int _cursorIndexOfPostViews = CursorUtil.getColumnIndexOrThrow(_cursor, "post_views");
                        final int _cursorIndexOfPostCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "post_caption");
                        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
                        final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                        final int _cursorIndexOfContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "content_text");
                        final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
                        final int _cursorIndexOfContentThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "content_thumbnail");
                        final int _cursorIndexOfContentWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "content_width");
                        final int _cursorIndexOfContentHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "content_height");
                        final int _cursorIndexOfMetadataUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_url");
                        final int _cursorIndexOfMetadataImage = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_image");
                        final int _cursorIndexOfMetadataSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_site_name");
                        final int _cursorIndexOfMetadataTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_title");
                        final int _cursorIndexOfMetadataType = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_type");
                        final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
                        final int _cursorIndexOfContainerName = CursorUtil.getColumnIndexOrThrow(_cursor, "container_name");
                        // The relation key, non-null on every joined row.
                        final int _cursorIndexOfPostId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "show_info_post_id");
                        final int _cursorIndexOfEpisodesFree = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesFree");
                        final int _cursorIndexOfEpisodesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodesTotal");
                        final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
                        final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                        final int _cursorIndexOfLastSeenEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_episode_id");
                        final int _cursorIndexOfIsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem");
                        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                        final int _cursorIndexOfParticipantsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participants_count");
                        final int _cursorIndexOfNewEpisodesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCount");
                        final int _cursorIndexOfNewEpisodesCountLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "newEpisodesCountLimit");
                        final int _cursorIndexOfCanAddEpisodeFromRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulecanAddEpisode");
                        final int _cursorIndexOfNominationFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopenomination");
                        final int _cursorIndexOfIsAuthorOnlyFromScopeRuleModeration = CursorUtil.getColumnIndexOrThrow(_cursor, "moderationRulescopeisAuthorOnly");
                        // Maps from show id to the lists the loaders fill. Duplicates across rows
                        // share a list.
                        final ArrayMap<String, ArrayList<EpisodeEntity>> _collectionEpisodes = new ArrayMap<String, ArrayList<EpisodeEntity>>();
                        final ArrayMap<String, ArrayList<String>> _collectionParticipants = new ArrayMap<String, ArrayList<String>>();
                        // Registers keys only; no entities are built yet.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<EpisodeEntity> _tmpCollectionEpisodesItem = _collectionEpisodes.get(_tmpKey);
                                if (_tmpCollectionEpisodesItem == null) {
                                    _tmpCollectionEpisodesItem = new ArrayList<EpisodeEntity>();
                                    _collectionEpisodes.put(_tmpKey, _tmpCollectionEpisodesItem);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                ArrayList<String> _tmpCollectionParticipantsItem = _collectionParticipants.get(_tmpKey_1);
                                if (_tmpCollectionParticipantsItem == null) {
                                    _tmpCollectionParticipantsItem = new ArrayList<String>();
                                    _collectionParticipants.put(_tmpKey_1, _tmpCollectionParticipantsItem);
                                }
                            }
                        }
                        // Rewinds so the build loop below starts at the first row.
                        _cursor.moveToPosition(-1);
                        // A large feed with more than 999 distinct shows is loaded in several IN
                        // queries.
                        loadEpisodes(_collectionEpisodes);
                        loadParticipants(_collectionParticipants);
                        // One item per row, so the row count is the exact final size.
                        final List<PostWithShowWithEpisodesEntity> _result = new ArrayList<PostWithShowWithEpisodesEntity>(
                                _cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PostWithShowWithEpisodesEntity _item;
                            final PostV3Entity _tmpPost;
                            // Skipped for joined rows, because post_id is non-null.
                            if (_cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfPostCreatedAt) && _cursor.isNull(_cursorIndexOfPostUpdatedAt) && _cursor.isNull(_cursorIndexOfNimIsPremium) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongnitude) && _cursor.isNull(_cursorIndexOfNimsCount) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfParentPostId) && _cursor.isNull(_cursorIndexOfRepostsTotal) && _cursor.isNull(_cursorIndexOfPostViews) && _cursor.isNull(_cursorIndexOfPostCaption) && _cursor.isNull(_cursorIndexOfCommentsCount) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight) && _cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType) && _cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                _tmpPost = null;
                            } else {
                                final String _tmpPostId;
                                _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                                final String _tmpPostCreatedAt;
                                _tmpPostCreatedAt = _cursor.getString(_cursorIndexOfPostCreatedAt);
                                final String _tmpPostUpdateAt;
                                _tmpPostUpdateAt = _cursor.getString(_cursorIndexOfPostUpdatedAt);
                                final boolean _tmpNimIsPremium;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfNimIsPremium);
                                _tmpNimIsPremium = _tmp != 0;
                                final double _tmpPostLat;
                                _tmpPostLat = _cursor.getDouble(_cursorIndexOfLatitude);
                                final double _tmpPostLon;
                                _tmpPostLon = _cursor.getDouble(_cursorIndexOfLongnitude);
                                final int _tmpNimCount;
                                _tmpNimCount = _cursor.getInt(_cursorIndexOfNimsCount);
                                final String _tmpProfileId;
                                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                                final String _tmpParentPostId;
                                _tmpParentPostId = _cursor.getString(_cursorIndexOfParentPostId);
                                final int _tmpRepostsTotal;
                                _tmpRepostsTotal = _cursor.getInt(_cursorIndexOfRepostsTotal);
                                final int _tmpPostViews;
                                _tmpPostViews = _cursor.getInt(_cursorIndexOfPostViews);
                                final String _tmpPostCaption;
                                _tmpPostCaption = _cursor.getString(_cursorIndexOfPostCaption);
                                final int _tmpCommentsCount;
                                _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
                                final PostContentEntity _tmpContent;
                                // Content is null only when all six content columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfContentText) && _cursor.isNull(_cursorIndexOfContentUrl) && _cursor.isNull(_cursorIndexOfContentThumbnail) && _cursor.isNull(_cursorIndexOfContentWidth) && _cursor.isNull(_cursorIndexOfContentHeight)) {
                                    _tmpContent = null;
                                } else {
                                    final int _tmpType;
                                    _tmpType = _cursor.getInt(_cursorIndexOfContentType);
                                    final String _tmpText;
                                    _tmpText = _cursor.getString(_cursorIndexOfContentText);
                                    final String _tmpUrl;
                                    _tmpUrl = _cursor.getString(_cursorIndexOfContentUrl);
                                    final String _tmpThumbnailUrl;
                                    _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfContentThumbnail);
                                    final int _tmpWidth;
                                    _tmpWidth = _cursor.getInt(_cursorIndexOfContentWidth);
                                    final int _tmpHeight;
                                    _tmpHeight = _cursor.getInt(_cursorIndexOfContentHeight);
                                    _tmpContent = new com.velvabex.feed.data.entity.PostContentEntity(_tmpType, _tmpText, _tmpUrl, _tmpThumbnailUrl, _tmpWidth, _tmpHeight);
                                }
                                final MetadataEntity _tmpMetadata;
                                // Metadata is null only when all five meta columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfMetadataUrl) && _cursor.isNull(_cursorIndexOfMetadataImage) && _cursor.isNull(_cursorIndexOfMetadataSiteName) && _cursor.isNull(_cursorIndexOfMetadataTitle) && _cursor.isNull(_cursorIndexOfMetadataType)) {
                                    _tmpMetadata = null;
                                } else {
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor.getString(_cursorIndexOfMetadataUrl);
                                    final String _tmpImage;
                                    _tmpImage = _cursor.getString(_cursorIndexOfMetadataImage);
                                    final String _tmpSiteName;
                                    _tmpSiteName = _cursor.getString(_cursorIndexOfMetadataSiteName);
                                    final String _tmpTitle;
                                    _tmpTitle = _cursor.getString(_cursorIndexOfMetadataTitle);
                                    final String _tmpType_1;
                                    _tmpType_1 = _cursor.getString(_cursorIndexOfMetadataType);
                                    _tmpMetadata = new com.velvabex.feed.data.entity.MetadataEntity(_tmpUrl_1, _tmpImage, _tmpSiteName, _tmpTitle, _tmpType_1);
                                }
                                final com.velvabex.container.model.ContainerIdentity _tmpContainer;
                                // The container is null only when both columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfContainerId) && _cursor.isNull(_cursorIndexOfContainerName)) {
                                    _tmpContainer = null;
                                } else {
                                    final String _tmpContainerId;
                                    _tmpContainerId = _cursor.getString(_cursorIndexOfContainerId);
                                    final String _tmpContainerName;
                                    _tmpContainerName = _cursor.getString(_cursorIndexOfContainerName);
                                    _tmpContainer = new com.velvabex.container.model.ContainerIdentity(_tmpContainerId, _tmpContainerName);
                                }
                                // Arguments are matched by meaning; the order differs from the
                                // SELECT list.
                                _tmpPost = new com.velvabex.feed.data.entity.v3.PostV3Entity(_tmpPostId, _tmpContent, _tmpPostCreatedAt, _tmpPostUpdateAt, _tmpNimIsPremium, _tmpPostLat, _tmpPostLon, _tmpMetadata, _tmpNimCount, _tmpProfileId, _tmpContainer, _tmpParentPostId, _tmpRepostsTotal, _tmpPostViews, _tmpPostCaption, _tmpCommentsCount);
                            }
                            final ShowInfoWithEpisodesEntity _tmpShowInfo;
                            // Always false for joined rows, because show_info_post_id is non-null.
                            if (_cursor.isNull(_cursorIndexOfPostId_1) && _cursor.isNull(_cursorIndexOfEpisodesFree) && _cursor.isNull(_cursorIndexOfEpisodesTotal) && _cursor.isNull(_cursorIndexOfIsPurchased) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfLastSeenEpisodeId) && _cursor.isNull(_cursorIndexOfIsSystem) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfParticipantsCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCount) && _cursor.isNull(_cursorIndexOfNewEpisodesCountLimit) && _cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                _tmpShowInfo = null;
                            } else {
                                final String _tmpPostId_1;
                                _tmpPostId_1 = _cursor.getString(_cursorIndexOfPostId_1);
                                final int _tmpEpisodesFreeCount;
                                _tmpEpisodesFreeCount = _cursor.getInt(_cursorIndexOfEpisodesFree);
                                final int _tmpEpisodesCount;
                                _tmpEpisodesCount = _cursor.getInt(_cursorIndexOfEpisodesTotal);
                                final boolean _tmpIsPurchased;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPurchased);
                                _tmpIsPurchased = _tmp_1 != 0;
                                final boolean _tmpIsClosed;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsClosed);
                                _tmpIsClosed = _tmp_2 != 0;
                                final String _tmpLastSeenEpisodeId;
                                _tmpLastSeenEpisodeId = _cursor.getString(_cursorIndexOfLastSeenEpisodeId);
                                final Boolean _tmpIsSystem;
                                final Integer _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfIsSystem)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsSystem);
                                }
                                // NULL stays null, 0 gives false, and any other value gives true.
                                _tmpIsSystem = _tmp_3 == null ? null : _tmp_3 != 0;
                                final int _tmpPrice;
                                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                                final Integer _tmpParticipantsCount;
                                // A NULL participant count is kept as null.
                                if (_cursor.isNull(_cursorIndexOfParticipantsCount)) {
                                    _tmpParticipantsCount = null;
                                } else {
                                    _tmpParticipantsCount = _cursor.getInt(_cursorIndexOfParticipantsCount);
                                }
                                final int _tmpNewEpisodesCount;
                                _tmpNewEpisodesCount = _cursor.getInt(_cursorIndexOfNewEpisodesCount);
                                final int _tmpNewEpisodesCountLimit;
                                _tmpNewEpisodesCountLimit = _cursor.getInt(_cursorIndexOfNewEpisodesCountLimit);
                                final ModerationRuleEntity _tmpModerationRule;
                                // The rule is skipped only when all three rule columns are NULL.
                                if (_cursor.isNull(_cursorIndexOfCanAddEpisodeFromRuleModeration) && _cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                    _tmpModerationRule = null;
                                } else {
                                    final boolean _tmpCanAddEpisode;
                                    final int _tmp_4;
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddEpisodeFromRuleModeration);
                                    _tmpCanAddEpisode = _tmp_4 != 0;
                                    final ScopeEntity _tmpScope;
                                    // The scope is skipped when both scope columns are NULL.
                                    if (_cursor.isNull(_cursorIndexOfNominationFromScopeRuleModeration) && _cursor.isNull(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration)) {
                                        _tmpScope = null;
                                    } else {
                                        final int _tmpNomination;
                                        _tmpNomination = _cursor.getInt(_cursorIndexOfNominationFromScopeRuleModeration);
                                        final boolean _tmpIsAuthorOnly;
                                        final int _tmp_5;
                                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAuthorOnlyFromScopeRuleModeration);
                                        _tmpIsAuthorOnly = _tmp_5 != 0;
                                        _tmpScope = new com.velvabex.feed.data.entity.show.ScopeEntity(_tmpNomination, _tmpIsAuthorOnly);
                                    }
                                    _tmpModerationRule = new com.velvabex.feed.data.entity.show.ModerationRuleEntity(_tmpScope, _tmpCanAddEpisode);
                                }
                                // Takes the shared list that loadEpisodes filled for this show id.
                                ArrayList<EpisodeEntity> _tmpEpisodesCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpEpisodesCollection = _collectionEpisodes.get(_tmpKey_2);
                                }
                                if (_tmpEpisodesCollection == null) {
                                    _tmpEpisodesCollection = new ArrayList<EpisodeEntity>();
                                }
                                // Takes the shared list that loadParticipants filled for this show
                                // id.
                                ArrayList<String> _tmpParticipantsCollection = null;
                                if (!_cursor.isNull(_cursorIndexOfPostId_1)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfPostId_1);
                                    _tmpParticipantsCollection = _collectionParticipants.get(_tmpKey_3);
                                }
                                if (_tmpParticipantsCollection == null) {
                                    _tmpParticipantsCollection = new ArrayList<String>();
                                }
                                // Items of the same show share these list objects.
                                _tmpShowInfo = new ShowInfoWithEpisodesEntity(_tmpPostId_1, _tmpEpisodesFreeCount, _tmpEpisodesCount, _tmpIsPurchased, _tmpIsClosed, _tmpLastSeenEpisodeId, _tmpIsSystem, _tmpPrice, _tmpParticipantsCount, _tmpNewEpisodesCount, _tmpNewEpisodesCountLimit, _tmpModerationRule, _tmpEpisodesCollection, _tmpParticipantsCollection);
                            }
                            // Pairs the post with its show info; both are non-null here.
                            _item = new PostWithShowWithEpisodesEntity(_tmpPost, _tmpShowInfo);
                            _result.add(_item);
                        }
                        // Marked successful once every row has been added.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closed before the transaction ends.
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction whether or not the run threw.
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Fills each list in _map, in place, with the participant ids whose participant_show_id equals
     * that list's key. The caller must create one list per key beforehand. Rows for keys not in
     * the map are ignored, and nothing is cleared, so running it twice on the same map appends the
     * ids twice.
     */
    private void loadParticipants(final ArrayMap<String, ArrayList<String>> _map) {
        // A live view of the map's keys. Its size gives the number of placeholders, and its
        // iteration order gives the binding order.
        Set<String> keySet = _map.keySet();
        // An empty map returns without a query. This happens when every row had a NULL show id or
        // the main cursor was empty.
        if (keySet.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks of 999
        if (_map.size() > 999) {
            // Each chunk is an ArrayMap holding the outer map's own list objects, so filling a
            // chunk fills _map too. For example, 2,100 keys are handled as three recursive calls
            // with 999, 999 and 102 keys. Each call is at or under the limit and takes the direct
            // path.
            ArrayMap<String, ArrayList<String>> _tmpInnerMap = new ArrayMap<String, ArrayList<String>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Copies entries by index with keyAt and valueAt, so the chunks follow the map's
            // internal order.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full chunk is loaded and then replaced by a new map. The old chunk is dropped,
                // but its lists live on in _map.
                if (_tmpIndex == 999) {
                    loadParticipants(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<String>>(999);
                    _tmpIndex = 0;
                }
            }
            // Loads the last, partial chunk. It is skipped when the key count is an exact multiple
            // of 999.
            if (_tmpIndex > 0) {
                loadParticipants(_tmpInnerMap);
            }
            // Returns so that the full map is not also queried in one oversized statement.
            return;
        }
        // Builds the IN query as text, because the number of placeholders depends on the key
        // count.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(
                "SELECT `participant_id`,`participant_show_id` FROM `show_participant_relations` WHERE `participant_show_id`"
                        + " IN (");
        // Writes one placeholder per key. StringUtil.appendPlaceholders separates them with
        // commas, so three keys give IN(?,?,?).
        final int _inputSize = keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Equals the placeholder count; the statement has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Binds keys from slot 1 in keySet order. The order does not matter, because results are
        // matched back by key rather than by position.
        int _argIndex = 1;
        for (String _item : keySet) {
            // The key pass in each observe method skips NULL ids, so this branch is not reached
            // from those callers.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs without a transaction of its own. When called from an observe method, it runs
        // inside that method's open transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Looked up leniently. getColumnIndex returns -1 instead of throwing, and a missing
            // key column ends the load, leaving all lists as they were.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "participant_show_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // participant_id is read by fixed position 0 because it is the first column in the
            // SELECT above. Reordering that column list would change what is read here.
            final int _cursorIndexOfParticipantId = 0;
            while (_cursor.moveToNext()) {
                // Rows with a NULL show id cannot be matched to a list and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Rows whose show id is not a key in this map, which may be a chunk, are
                    // ignored. With a chunk, the IN list already limits the results to that
                    // chunk's keys.
                    ArrayList<String> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        // Ids are appended in the order SQLite returns the rows. The query has no
                        // ORDER BY, so that order is not fixed by the SQL.
                        _tmpRelation.add(_cursor.getString(_cursorIndexOfParticipantId));
                    }
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even after the early return or an
            // exception.
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map with EpisodeEntity rows from the episodes table whose parent_post_id
     * equals that list's key, which is a show post id. Works like loadParticipants: an empty map
     * returns at once, more than 999 keys recurse in chunks that share the same lists, and rows
     * are appended without clearing.
     */
    private void loadEpisodes(final ArrayMap<String, ArrayList<EpisodeEntity>> _map) {
        // A live view of the keys. Its size sets the placeholder count, and its iteration order
        // sets the binding order.
        final Set<String> parentPostIds = _map.keySet();
        // No query is run when no show ids were collected.
        if (parentPostIds.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks of 999
        if (_map.size() > 999) {
            // The chunk holds the same list objects as _map, so episodes loaded into a chunk
            // appear in the caller's lists.
            ArrayMap<String, ArrayList<EpisodeEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<EpisodeEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Walks the map by index, moving each key and its list into the current chunk.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A chunk is sent at exactly 999 keys, and a new chunk is then started.
                if (_tmpIndex == 999) {
                    loadEpisodes(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<EpisodeEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the remainder, for example the last 102 keys of 2,100.
            if (_tmpIndex > 0) {
                loadEpisodes(_tmpInnerMap);
            }
            // Returns so that the oversized map is not queried directly as well.
            return;
        }
        // Names all sixteen episode columns explicitly. Each one is read by name below, so their
        // order here does not matter, unlike in loadParticipants.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append(
                "SELECT `id`,`parent_post_id`,`description`,`url`,`thumbnail_url`,`profile_id`,`show_id`,`index`,`createdAt`,`height`,`width`,`contentType`,`commentCount`,`nimCount`,`episode_container_container_id`,`episode_container_container_name` FROM `episodes` WHERE `parent_post_id` "
                        + "IN (");
        // One placeholder per key, for example IN(?,?) for two show ids.
        final int _inputSize = parentPostIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Binds the keys from slot 1 in the same order the placeholders were counted.
        int _argIndex = 1;
        for (String _item : parentPostIds) {
            // Keys are non-null when the map comes from an observe method's key pass, so this NULL
            // binding is not used on that path.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs inside the caller's transaction when called from an observe method.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // A missing parent_post_id column means rows cannot be matched, so the method returns
            // and leaves the lists unchanged.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_post_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each column is looked up with getColumnIndex. A missing column gives -1, and the
            // field then falls back to null for strings or 0 for numbers instead of failing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // The same column as _itemKeyIndex, looked up again to fill the entity's own
            // parentPostId field.
            final int _cursorIndexOfParentPostId = CursorUtil.getColumnIndex(_cursor, "parent_post_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndex(_cursor, "thumbnail_url");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndex(_cursor, "profile_id");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndex(_cursor, "show_id");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "index");
            final int _cursorIndexOfCreatedAtTimestamp = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndex(_cursor, "contentType");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndex(_cursor, "commentCount");
            final int _cursorIndexOfNimCount = CursorUtil.getColumnIndex(_cursor, "nimCount");
            final int _cursorIndexOfEpisodeContainerContainerId = CursorUtil.getColumnIndex(_cursor, "episode_container_container_id");
            final int _cursorIndexOfEpisodeContainerContainerName = CursorUtil.getColumnIndex(_cursor, "episode_container_container_name");
            while (_cursor.moveToNext()) {
                // Rows with a NULL parent_post_id match no list and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Episodes whose parent post is not a key of this map are ignored.
                    ArrayList<EpisodeEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final String __id;
                        // For each string field, an absent column gives null; a present column is
                        // read as stored.
                        if (_cursorIndexOfId == -1) {
                            __id = null;
                        } else {
                            __id = _cursor.getString(_cursorIndexOfId);
                        }
                        final String __parentPostId;
                        if (_cursorIndexOfParentPostId == -1) {
                            __parentPostId = null;
                        } else {
                            __parentPostId = _cursor.getString(_cursorIndexOfParentPostId);
                        }
                        final String __description;
                        if (_cursorIndexOfDescription == -1) {
                            __description = null;
                        } else {
                            __description = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String __url;
                        if (_cursorIndexOfUrl == -1) {
                            __url = null;
                        } else {
                            __url = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String __thumbnailUrl;
                        if (_cursorIndexOfThumbnailUrl == -1) {
                            __thumbnailUrl = null;
                        } else {
                            __thumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        final String __profileId;
                        if (_cursorIndexOfProfileId == -1) {
                            __profileId = null;
                        } else {
                            __profileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final String __showId;
                        if (_cursorIndexOfShowId == -1) {
                            __showId = null;
                        } else {
                            __showId = _cursor.getString(_cursorIndexOfShowId);
                        }
                        // An absent index column gives 0, the same default used for the other
                        // numeric fields.
                        final int __index;
                        if (_cursorIndexOfIndex == -1) {
                            __index = 0;
                        } else {
                            __index = _cursor.getInt(_cursorIndexOfIndex);
                        }
                        // createdAt is read as a long, so a value beyond the int range, such as
                        // 1,700,000,000,000, keeps its full value. An absent column gives 0.
                        final long __createdAtTimestamp;
                        if (_cursorIndexOfCreatedAtTimestamp == -1) {
                            __createdAtTimestamp = 0;
                        } else {
                            __createdAtTimestamp = _cursor.getLong(_cursorIndexOfCreatedAtTimestamp);
                        }
                        final int __height;
                        if (_cursorIndexOfHeight == -1) {
                            __height = 0;
                        } else {
                            __height = _cursor.getInt(_cursorIndexOfHeight);
                        }
                        final int __width;
                        if (_cursorIndexOfWidth == -1) {
                            __width = 0;
                        } else {
                            __width = _cursor.getInt(_cursorIndexOfWidth);
                        }
                        final int __contentType;
                        if (_cursorIndexOfContentType == -1) {
                            __contentType = 0;
                        } else {
                            __contentType = _cursor.getInt(_cursorIndexOfContentType);
                        }
                        final int __commentCount;
                        if (_cursorIndexOfCommentCount == -1) {
                            __commentCount = 0;
                        } else {
                            __commentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                        }
                        final int __nimCount;
                        if (_cursorIndexOfNimCount == -1) {
                            __nimCount = 0;
                        } else {
                            __nimCount = _cursor.getInt(_cursorIndexOfNimCount);
                        }
                        final com.velvabex.container.model.ContainerIdentity _tmpEpisodeContainer;
                        // The container is null only when each of its two columns is either absent
                        // or NULL. Both the -1 check and the NULL check apply, because the column
                        // may be missing or its cell may be empty.
                        if ((_cursorIndexOfEpisodeContainerContainerId == -1 || _cursor.isNull(_cursorIndexOfEpisodeContainerContainerId)) && (_cursorIndexOfEpisodeContainerContainerName == -1 || _cursor.isNull(_cursorIndexOfEpisodeContainerContainerName))) {
                            _tmpEpisodeContainer = null;
                        } else {
                            final String _tmpContainerId;
                            // If one container column is present and non-null while the other is
                            // absent, the absent one becomes null, giving for example
                            // ContainerIdentity(id, null).
                            if (_cursorIndexOfEpisodeContainerContainerId == -1) {
                                _tmpContainerId = null;
                            } else {
                                _tmpContainerId = _cursor.getString(_cursorIndexOfEpisodeContainerContainerId);
                            }
                            final String _tmpContainerName;
                            if (_cursorIndexOfEpisodeContainerContainerName == -1) {
                                _tmpContainerName = null;
                            } else {
                                _tmpContainerName = _cursor.getString(_cursorIndexOfEpisodeContainerContainerName);
                            }
                            _tmpEpisodeContainer = new com.velvabex.container.model.ContainerIdentity(_tmpContainerId, _tmpContainerName);
                        }
                        // Appends to the list shared with the caller's entities. Episodes are
                        // added in the order SQLite returns them, since the query has no ORDER BY,
                        // and the stored index value is carried on each entity as read.
                        _tmpRelation.add(new EpisodeEntity(__id, __parentPostId, __description, __url, __thumbnailUrl, __profileId, __showId, __index, __createdAtTimestamp, __height, __width, __contentType, __commentCount, __nimCount, _tmpEpisodeContainer));
                    }
                }
            }
        } finally {
            // Closed in finally, so the cursor is released after the early return, a full read or
            // an exception.
            _cursor.close();
        }
    }
}
