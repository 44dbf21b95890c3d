/*
 * Stores and reads timeline events through Room, with each TimelineEventEntity mapped to one row
 * of the timeline table. Its four top-level fields take the first columns, and its optional
 * TimelineEventData is flattened into 52 further columns. Writes go through insertAdapter, whose
 * bind fills 56 positional parameters in the same order as the INSERT column list. Reads come from
 * loadEvents, which maps each row back by column name and rebuilds the embedded object only when
 * at least one of its columns is non-null. loadEvents returns a Flowable that Room re-queries
 * whenever the timeline table changes, so writes made through this class reach open subscribers.
 * Each write method runs inside a database transaction, and deleteEvents borrows a shared prepared
 * statement that it hands back when it finishes.
 */
package com.velvabex.timeline.cache.api;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.velvabex.timeline.entity.TimelineEventData;
import com.velvabex.timeline.entity.TimelineEventEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TimelineEventCache on the RoomDatabase passed to the constructor; the insert adapter
 * and the delete statement are built once there and reused by each later call on this instance.
 */
public final class TimelineDaoImpl implements TimelineEventCache {
    /**
     * Database that every query, transaction and change notification goes through; loadEvents also
     * uses it to watch the timeline table for invalidation.
     */
    private final RoomDatabase database;
    /**
     * Binds one entity per executed insert; its bind and createQuery must list the same columns in
     * the same order, since parameters are matched by position only.
     */
    private final EntityInsertionAdapter<TimelineEventEntity> insertAdapter;
    /**
     * Prepared DELETE with one uid parameter, acquired and released around each deleteEvents call
     * so the compiled statement can be reused.
     */
    private final SharedSQLiteStatement deleteByUidStatement;

    /**
     * Builds the insert adapter and the delete statements against the given database; their SQL
     * text is prepared only when a statement is acquired, not here.
     */
    public TimelineDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<TimelineEventEntity>(database) {
            // Fills the 56 placeholders of the INSERT for one entity: 1 to 4 hold event_id,
            // created_at, event_type and uid, and 5 to 56 hold the TimelineEventData fields in
            // column-list order. String fields are bound as NULL when absent, because bindString
            // rejects null; numeric fields go straight to bindLong without a null branch.
            @Override
            public void bind(SupportSQLiteStatement statement, TimelineEventEntity value) {
                // Position 1 is event_id, the first name in the INSERT column list.
                if (value.getEventId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getEventId());
                }

                // created_at drives the DESC ordering in loadEvents, so larger values come first
                // there.
                statement.bindLong(2, value.getCreatedAt());
                // event_type is stored as an integer and read back with getInt in loadEvents.
                statement.bindLong(3, value.getEventType());
                // uid is the column that loadEvents filters on and deleteEvents removes by; a NULL
                // uid never satisfies uid = ?, so such rows are neither loaded nor deleted by uid.
                if (value.getUid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUid());
                }

                // Embedded payload. When it is present, each of its fields takes one of positions
                // 5 to 56; when it is absent, the else branch binds all of them as NULL.
                TimelineEventData newValue = value.getEventData();
                // A non-null payload writes every numeric field as a number, even 0, and this
                // matters on read. A payload with only default numbers and null strings still
                // leaves nim_amount = 0 non-null, so loadEvents rebuilds an object instead of
                // returning null.
                if (newValue != null) {
                    if (newValue.getAvatarUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, newValue.getAvatarUrl());
                    }

                    if (newValue.getDisplayName() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, newValue.getDisplayName());
                    }

                    if (newValue.getUserId() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, newValue.getUserId());
                    }

                    if (newValue.getPostId() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, newValue.getPostId());
                    }

                    if (newValue.getPhotoId() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, newValue.getPhotoId());
                    }

                    // nim_amount takes position 10; from here on, numeric payload fields are bound
                    // without a null branch.
                    statement.bindLong(10, newValue.getNimAmount());
                    if (newValue.getPreviewUrl() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, newValue.getPreviewUrl());
                    }

                    // Positions 12 and 13 hold the new and previous levels, matching
                    // new_genuine_level and previous_genuine_level in the column list.
                    statement.bindLong(12, newValue.getNewGenuineLevel());
                    statement.bindLong(13, newValue.getPreviousGenuineLevel());
                    if (newValue.getText() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, newValue.getText());
                    }

                    if (newValue.getEpisodeId() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, newValue.getEpisodeId());
                    }

                    if (newValue.getPurchaseId() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, newValue.getPurchaseId());
                    }

                    if (newValue.getOfferId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, newValue.getOfferId());
                    }

                    // cost goes to position 18, between offer_id at 17 and merchant_name at 19;
                    // inserting or removing a bind anywhere here shifts every later column.
                    statement.bindLong(18, newValue.getCost());
                    if (newValue.getMerchantName() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, newValue.getMerchantName());
                    }

                    if (newValue.getMerchantId() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, newValue.getMerchantId());
                    }

                    statement.bindLong(21, newValue.getAmount());
                    if (newValue.getOfferPreviewUrl() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, newValue.getOfferPreviewUrl());
                    }

                    // Positions 23 to 27 are five consecutive numeric columns, from offer_version
                    // through tax_base.
                    statement.bindLong(23, newValue.getOfferVersion());
                    statement.bindLong(24, newValue.getOfferEdition());
                    statement.bindLong(25, newValue.getOfferType());
                    statement.bindLong(26, newValue.getTaxAmount());
                    statement.bindLong(27, newValue.getTaxBase());
                    if (newValue.getTaxDate() == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, newValue.getTaxDate());
                    }

                    if (newValue.getOrderId() == null) {
                        statement.bindNull(29);
                    } else {
                        statement.bindString(29, newValue.getOrderId());
                    }

                    // post_content_type at 30 comes before post_text at 31, as in the INSERT list.
                    statement.bindLong(30, newValue.getPostContentType());
                    if (newValue.getPostText() == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, newValue.getPostText());
                    }

                    statement.bindLong(32, newValue.getRefRewardType());
                    statement.bindLong(33, newValue.getProfileType());
                    if (newValue.getReviewId() == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, newValue.getReviewId());
                    }

                    if (newValue.getClaimId() == null) {
                        statement.bindNull(35);
                    } else {
                        statement.bindString(35, newValue.getClaimId());
                    }

                    if (newValue.getContainerId() == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, newValue.getContainerId());
                    }

                    if (newValue.getContainerNameId() == null) {
                        statement.bindNull(37);
                    } else {
                        statement.bindString(37, newValue.getContainerNameId());
                    }

                    // cost_amount and order_type take positions 38 and 39.
                    statement.bindLong(38, newValue.getCostAmount());
                    statement.bindLong(39, newValue.getOrderType());
                    if (newValue.getNewAvatarUrl() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, newValue.getNewAvatarUrl());
                    }

                    if (newValue.getNewDisplayName() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, newValue.getNewDisplayName());
                    }

                    if (newValue.getNewUserId() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindString(42, newValue.getNewUserId());
                    }

                    // actionUrl at 43 uses a camelCase column name, unlike the snake_case names
                    // before it; the read side looks it up by that exact spelling.
                    if (newValue.getActionUrl() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindString(43, newValue.getActionUrl());
                    }

                    if (newValue.getAdType() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, newValue.getAdType());
                    }

                    if (newValue.getCallToAction() == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, newValue.getCallToAction());
                    }

                    if (newValue.getDownloadUrl() == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, newValue.getDownloadUrl());
                    }

                    if (newValue.getHeadline() == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, newValue.getHeadline());
                    }

                    // price_before_reset and yearnimAmount, at positions 48 and 49, are the last
                    // numeric pair before the string ids that follow.
                    statement.bindLong(48, newValue.getPriceBeforeReset());
                    statement.bindLong(49, newValue.getYearnimAmount());
                    if (newValue.getReceiptId() == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindString(50, newValue.getReceiptId());
                    }

                    if (newValue.getThreadId() == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, newValue.getThreadId());
                    }

                    if (newValue.getEpisodeText() == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, newValue.getEpisodeText());
                    }

                    // nomsOut at 53 is the final numeric column in the list.
                    statement.bindLong(53, newValue.getNomsOut());
                    if (newValue.getAchievementId() == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindString(54, newValue.getAchievementId());
                    }

                    if (newValue.getIconUrl() == null) {
                        statement.bindNull(55);
                    } else {
                        statement.bindString(55, newValue.getIconUrl());
                    }

                    // title at 56 is the last placeholder, matching the 56th question mark in the
                    // VALUES list.
                    if (newValue.getTitle() == null) {
                        statement.bindNull(56);
                    } else {
                        statement.bindString(56, newValue.getTitle());
                    }
                } else {
                    // Without a payload, every column from 5 to 56 is bound NULL, numeric ones
                    // included. The row then reads back with all embedded columns null, so
                    // loadEvents yields a null TimelineEventData: null goes in and null comes out.
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                    statement.bindNull(49);
                    statement.bindNull(50);
                    statement.bindNull(51);
                    statement.bindNull(52);
                    statement.bindNull(53);
                    statement.bindNull(54);
                    statement.bindNull(55);
                    statement.bindNull(56);
                }

            }

            // INSERT OR REPLACE means a row that breaks a primary-key or uniqueness constraint
            // replaces the existing row instead of failing. Re-inserting an event with the same
            // key therefore overwrites it.
            @Override
            public String createQuery() {
                // Holds 56 column names and 56 placeholders; bind fills them by index, so both
                // lists and the bind order must change together.
                return "INSERT OR REPLACE INTO `timeline` (`event_id`,`created_at`,`event_type`,`uid`,`avatar_url`,`display_name`,`user_id`,`post_id`,`photo_id`,`nim_amount`,`preview_url`,`new_genuine_level`,`previous_genuine_level`,`text`,`episode_id`,`purchase_id`,`offer_id`,`cost`,`merchant_name`,`merchant_id`,`amount`,`offer_preview_url`,`offer_version`,`offer_edition`,`offer_type`,`tax_amount`,`tax_base`,`tax_date`,`order_id`,`post_content_type`,`post_text`,`ref_reward_type`,`profile_type`,`review_id`,`claim_id`,`container_Id`,`container_name_Id`,`cost_amount`,`order_type`,`new_avatar_url`,`new_display_name`,`new_user_id`,`actionUrl`,`ad_type`,`call_to_action`,`download_url`,`headline`,`price_before_reset`,`yearnimAmount`,`receiptId`,`threadId`,`episodeText`,`nomsOut`,`achievementId`,`iconUrl`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM timeline";
            }
        };
        // Shared delete that removes every cached row of one uid; its single parameter is bound in
        // deleteEvents.
        this.deleteByUidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM timeline WHERE uid = ?";
            }
        };
    }

    /**
     * Builds the query once per call, binds uid, and wraps it in a Flowable. The Flowable runs the
     * Callable below on subscription and again each time Room reports the timeline table as
     * changed. Rows come back newest first: events with created_at 300, 100 and 200 are emitted as
     * 300, 200, 100.
     */
    @Override
    public Flowable<List<TimelineEventEntity>> loadEvents(String uid) {
        // The 1 is the number of bind arguments. The four top-level columns are aliased at the end
        // of the SELECT, and the reader below finds every column by name, so the order here is
        // free but each name must exist.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `avatar_url`, `display_name`, `user_id`, `post_id`, `photo_id`, `nim_amount`, `preview_url`, `new_genuine_level`, `previous_genuine_level`, `text`, `episode_id`, `purchase_id`, `offer_id`, `cost`, `merchant_name`, `merchant_id`, `amount`, `offer_preview_url`, `offer_version`, `offer_edition`, `offer_type`, `tax_amount`, `tax_base`, `tax_date`, `order_id`, `post_content_type`, `post_text`, `ref_reward_type`, `profile_type`, `review_id`, `claim_id`, `container_Id`, `container_name_Id`, `cost_amount`, `order_type`, `new_avatar_url`, `new_display_name`, `new_user_id`, `actionUrl`, `ad_type`, `call_to_action`, `download_url`, `headline`, `price_before_reset`, `yearnimAmount`, `receiptId`, `threadId`, `episodeText`, `nomsOut`, `achievementId`, `iconUrl`, `title`, `timeline`.`event_id` AS `event_id`, `timeline`.`created_at` AS `created_at`, `timeline`.`event_type` AS `event_type`, `timeline`.`uid` AS `uid` FROM timeline WHERE uid = ? ORDER BY created_at DESC", 1);
        // A null uid is bound as SQL NULL; since uid = NULL is never true, such a subscription
        // emits empty lists.
        if (uid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, uid);
        }

        // false means the Callable does not run inside a transaction; the string array names the
        // table whose changes trigger a new query.
        return RxRoom.createFlowable(this.database, false, new String[]{"timeline"}, new Callable<List<TimelineEventEntity>>() {
            // Returns the pooled query object only once the Callable itself is garbage collected.
            // The same query is reused by every re-run, so it cannot be released after a single
            // call.
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<TimelineEventEntity> call() throws Exception {
                // Runs the query on the thread executing the Callable; false and null ask for no
                // cursor copy and no cancellation signal.
                Cursor cursor = androidx.room.util.DBUtil.query(TimelineDaoImpl.this.database, query, false, null);

                List<TimelineEventEntity> events;
                try {
                    // Each index is looked up by column name once per run, before the row loop.
                    // getColumnIndexOrThrow throws if a name is missing, so a renamed column fails
                    // the run rather than reading the wrong field.
                    int _cursorIndexOfAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
                    int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
                    int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int _cursorIndexOfPostId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
                    int _cursorIndexOfPhotoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photo_id");
                    int _cursorIndexOfNimAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nim_amount");
                    int _cursorIndexOfPreviewUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preview_url");
                    int _cursorIndexOfNewGenuineLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "new_genuine_level");
                    int _cursorIndexOfPreviousGenuineLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "previous_genuine_level");
                    int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int _cursorIndexOfEpisodeId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episode_id");
                    int _cursorIndexOfPurchaseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchase_id");
                    int _cursorIndexOfOfferId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offer_id");
                    int _cursorIndexOfCost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cost");
                    int _cursorIndexOfMerchantName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchant_name");
                    int _cursorIndexOfMerchantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchant_id");
                    int _cursorIndexOfAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int _cursorIndexOfOfferPreviewUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offer_preview_url");
                    int _cursorIndexOfOfferVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offer_version");
                    int _cursorIndexOfOfferEdition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offer_edition");
                    int _cursorIndexOfOfferType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offer_type");
                    int _cursorIndexOfTaxAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tax_amount");
                    int _cursorIndexOfTaxBase = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tax_base");
                    int _cursorIndexOfTaxDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tax_date");
                    int _cursorIndexOfOrderId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                    int _cursorIndexOfPostContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "post_content_type");
                    int _cursorIndexOfPostText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "post_text");
                    int _cursorIndexOfRefRewardType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ref_reward_type");
                    int _cursorIndexOfProfileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profile_type");
                    int _cursorIndexOfReviewId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "review_id");
                    int _cursorIndexOfClaimId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "claim_id");
                    int _cursorIndexOfContainerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "container_Id");
                    int _cursorIndexOfContainerNameId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "container_name_Id");
                    int _cursorIndexOfCostAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cost_amount");
                    int _cursorIndexOfOrderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order_type");
                    int _cursorIndexOfNewAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "new_avatar_url");
                    int _cursorIndexOfNewDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "new_display_name");
                    int _cursorIndexOfNewUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "new_user_id");
                    int _cursorIndexOfActionUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionUrl");
                    int _cursorIndexOfAdType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ad_type");
                    int _cursorIndexOfCallToAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "call_to_action");
                    int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "download_url");
                    int _cursorIndexOfHeadline = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "headline");
                    int _cursorIndexOfPriceBeforeReset = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price_before_reset");
                    int _cursorIndexOfYearnimAmount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "yearnimAmount");
                    int _cursorIndexOfReceiptId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "receiptId");
                    int _cursorIndexOfThreadId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "threadId");
                    int _cursorIndexOfEpisodeText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episodeText");
                    int _cursorIndexOfNomsOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nomsOut");
                    int _cursorIndexOfAchievementId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "achievementId");
                    int _cursorIndexOfIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    // The four top-level columns come last in the SELECT but are looked up by name
                    // in the same way.
                    int _cursorIndexOfEventId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
                    int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int _cursorIndexOfEventType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event_type");
                    int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // Presized to the row count so that adding each row does not grow the list.
                    List<TimelineEventEntity> _result = new ArrayList<>(cursor.getCount());

                    // The cursor starts before the first row, and moveToNext returns false once
                    // past the last, so an empty result leaves _result empty.
                    while(cursor.moveToNext()) {
                        // event_id and uid are read with getString, which yields null for a NULL
                        // column.
                        String _tmpEventId = cursor.getString(_cursorIndexOfEventId);
                        long _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                        int _tmpEventType = cursor.getInt(_cursorIndexOfEventType);
                        String _tmpUid = cursor.getString(_cursorIndexOfUid);
                        // Set below, depending on whether the row has any payload column; a row
                        // written from a null payload has all 52 such columns NULL.
                        TimelineEventData _tmpData;
                        // The embedded data is only built when at least one of its columns is set
                        if (!cursor.isNull(_cursorIndexOfAvatarUrl) || !cursor.isNull(_cursorIndexOfDisplayName) || !cursor.isNull(_cursorIndexOfUserId) || !cursor.isNull(_cursorIndexOfPostId) || !cursor.isNull(_cursorIndexOfPhotoId) || !cursor.isNull(_cursorIndexOfNimAmount) || !cursor.isNull(_cursorIndexOfPreviewUrl) || !cursor.isNull(_cursorIndexOfNewGenuineLevel) || !cursor.isNull(_cursorIndexOfPreviousGenuineLevel) || !cursor.isNull(_cursorIndexOfText) || !cursor.isNull(_cursorIndexOfEpisodeId) || !cursor.isNull(_cursorIndexOfPurchaseId) || !cursor.isNull(_cursorIndexOfOfferId) || !cursor.isNull(_cursorIndexOfCost) || !cursor.isNull(_cursorIndexOfMerchantName) || !cursor.isNull(_cursorIndexOfMerchantId) || !cursor.isNull(_cursorIndexOfAmount) || !cursor.isNull(_cursorIndexOfOfferPreviewUrl) || !cursor.isNull(_cursorIndexOfOfferVersion) || !cursor.isNull(_cursorIndexOfOfferEdition) || !cursor.isNull(_cursorIndexOfOfferType) || !cursor.isNull(_cursorIndexOfTaxAmount) || !cursor.isNull(_cursorIndexOfTaxBase) || !cursor.isNull(_cursorIndexOfTaxDate) || !cursor.isNull(_cursorIndexOfOrderId) || !cursor.isNull(_cursorIndexOfPostContentType) || !cursor.isNull(_cursorIndexOfPostText) || !cursor.isNull(_cursorIndexOfRefRewardType) || !cursor.isNull(_cursorIndexOfProfileType) || !cursor.isNull(_cursorIndexOfReviewId) || !cursor.isNull(_cursorIndexOfClaimId) || !cursor.isNull(_cursorIndexOfContainerId) || !cursor.isNull(_cursorIndexOfContainerNameId) || !cursor.isNull(_cursorIndexOfCostAmount) || !cursor.isNull(_cursorIndexOfOrderType) || !cursor.isNull(_cursorIndexOfNewAvatarUrl) || !cursor.isNull(_cursorIndexOfNewDisplayName) || !cursor.isNull(_cursorIndexOfNewUserId) || !cursor.isNull(_cursorIndexOfActionUrl) || !cursor.isNull(_cursorIndexOfAdType) || !cursor.isNull(_cursorIndexOfCallToAction) || !cursor.isNull(_cursorIndexOfDownloadUrl) || !cursor.isNull(_cursorIndexOfHeadline) || !cursor.isNull(_cursorIndexOfPriceBeforeReset) || !cursor.isNull(_cursorIndexOfYearnimAmount) || !cursor.isNull(_cursorIndexOfReceiptId) || !cursor.isNull(_cursorIndexOfThreadId) || !cursor.isNull(_cursorIndexOfEpisodeText) || !cursor.isNull(_cursorIndexOfNomsOut) || !cursor.isNull(_cursorIndexOfAchievementId) || !cursor.isNull(_cursorIndexOfIconUrl) || !cursor.isNull(_cursorIndexOfTitle)) {
                            // A fresh payload object is made for each row, and each setter copies
                            // one column: strings through getString, numbers through getInt.
                            _tmpData = new TimelineEventData();
                            _tmpData.setAvatarUrl(cursor.getString(_cursorIndexOfAvatarUrl));
                            _tmpData.setDisplayName(cursor.getString(_cursorIndexOfDisplayName));
                            _tmpData.setUserId(cursor.getString(_cursorIndexOfUserId));
                            _tmpData.setPostId(cursor.getString(_cursorIndexOfPostId));
                            _tmpData.setPhotoId(cursor.getString(_cursorIndexOfPhotoId));
                            _tmpData.setNimAmount(cursor.getInt(_cursorIndexOfNimAmount));
                            _tmpData.setPreviewUrl(cursor.getString(_cursorIndexOfPreviewUrl));
                            _tmpData.setNewGenuineLevel(cursor.getInt(_cursorIndexOfNewGenuineLevel));
                            _tmpData.setPreviousGenuineLevel(cursor.getInt(_cursorIndexOfPreviousGenuineLevel));
                            _tmpData.setText(cursor.getString(_cursorIndexOfText));
                            _tmpData.setEpisodeId(cursor.getString(_cursorIndexOfEpisodeId));
                            _tmpData.setPurchaseId(cursor.getString(_cursorIndexOfPurchaseId));
                            _tmpData.setOfferId(cursor.getString(_cursorIndexOfOfferId));
                            _tmpData.setCost(cursor.getInt(_cursorIndexOfCost));
                            _tmpData.setMerchantName(cursor.getString(_cursorIndexOfMerchantName));
                            _tmpData.setMerchantId(cursor.getString(_cursorIndexOfMerchantId));
                            _tmpData.setAmount(cursor.getInt(_cursorIndexOfAmount));
                            _tmpData.setOfferPreviewUrl(cursor.getString(_cursorIndexOfOfferPreviewUrl));
                            _tmpData.setOfferVersion(cursor.getInt(_cursorIndexOfOfferVersion));
                            _tmpData.setOfferEdition(cursor.getInt(_cursorIndexOfOfferEdition));
                            _tmpData.setOfferType(cursor.getInt(_cursorIndexOfOfferType));
                            _tmpData.setTaxAmount(cursor.getInt(_cursorIndexOfTaxAmount));
                            _tmpData.setTaxBase(cursor.getInt(_cursorIndexOfTaxBase));
                            _tmpData.setTaxDate(cursor.getString(_cursorIndexOfTaxDate));
                            _tmpData.setOrderId(cursor.getString(_cursorIndexOfOrderId));
                            _tmpData.setPostContentType(cursor.getInt(_cursorIndexOfPostContentType));
                            _tmpData.setPostText(cursor.getString(_cursorIndexOfPostText));
                            _tmpData.setRefRewardType(cursor.getInt(_cursorIndexOfRefRewardType));
                            _tmpData.setProfileType(cursor.getInt(_cursorIndexOfProfileType));
                            _tmpData.setReviewId(cursor.getString(_cursorIndexOfReviewId));
                            _tmpData.setClaimId(cursor.getString(_cursorIndexOfClaimId));
                            _tmpData.setContainerId(cursor.getString(_cursorIndexOfContainerId));
                            _tmpData.setContainerNameId(cursor.getString(_cursorIndexOfContainerNameId));
                            _tmpData.setCostAmount(cursor.getInt(_cursorIndexOfCostAmount));
                            _tmpData.setOrderType(cursor.getInt(_cursorIndexOfOrderType));
                            _tmpData.setNewAvatarUrl(cursor.getString(_cursorIndexOfNewAvatarUrl));
                            _tmpData.setNewDisplayName(cursor.getString(_cursorIndexOfNewDisplayName));
                            _tmpData.setNewUserId(cursor.getString(_cursorIndexOfNewUserId));
                            _tmpData.setActionUrl(cursor.getString(_cursorIndexOfActionUrl));
                            _tmpData.setAdType(cursor.getString(_cursorIndexOfAdType));
                            _tmpData.setCallToAction(cursor.getString(_cursorIndexOfCallToAction));
                            _tmpData.setDownloadUrl(cursor.getString(_cursorIndexOfDownloadUrl));
                            _tmpData.setHeadline(cursor.getString(_cursorIndexOfHeadline));
                            _tmpData.setPriceBeforeReset(cursor.getInt(_cursorIndexOfPriceBeforeReset));
                            _tmpData.setYearnimAmount(cursor.getInt(_cursorIndexOfYearnimAmount));
                            _tmpData.setReceiptId(cursor.getString(_cursorIndexOfReceiptId));
                            _tmpData.setThreadId(cursor.getString(_cursorIndexOfThreadId));
                            _tmpData.setEpisodeText(cursor.getString(_cursorIndexOfEpisodeText));
                            _tmpData.setNomsOut(cursor.getInt(_cursorIndexOfNomsOut));
                            _tmpData.setAchievementId(cursor.getString(_cursorIndexOfAchievementId));
                            _tmpData.setIconUrl(cursor.getString(_cursorIndexOfIconUrl));
                            _tmpData.setTitle(cursor.getString(_cursorIndexOfTitle));
                        } else {
                            // Every payload column was NULL, so the entity gets no payload at all
                            // rather than an object filled with defaults.
                            _tmpData = null;
                        }

                        // The top-level values and the optional payload go into the entity's
                        // constructor in one step.
                        TimelineEventEntity _item = new TimelineEventEntity(_tmpEventId, _tmpCreatedAt, _tmpEventType, _tmpUid, _tmpData);
                        _result.add(_item);
                    }

                    // Assigned inside try so that the cursor is closed in finally before the list
                    // is returned.
                    events = _result;
                } finally {
                    // Closes the cursor both on success and when mapping throws, for example on a
                    // missing column.
                    cursor.close();
                }

                // Each run returns a new list, which the Flowable emits to its subscribers.
                return events;
            }
        });
    }

    /**
     * Writes the whole list through the insert adapter inside one transaction. It is marked
     * successful only after every event has been written. If any write throws, that is skipped and the
     * exception propagates, while endTransaction in the finally block always runs.
     */
    @Override
    public void insertEvents(List<TimelineEventEntity> events) {
        // Room throws IllegalStateException here if the call comes from a coroutine context
        // inherited from a suspending transaction, before any write begins.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // insert binds and runs the INSERT once per list element. An empty list writes nothing
            // but still commits an empty transaction.
            this.insertAdapter.insert(events);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Runs the interface's default replaceEvents for this DAO inside one transaction, so all of its
     * steps happen together. It is marked successful only if that call returns normally; it ends
     * either way.
     */
    @Override
    public void replaceEvents(String uid, List<TimelineEventEntity> posts) {
        this.database.beginTransaction();

        try {
            // this is passed so the default body works on this DAO. If that body calls
            // insertEvents or deleteEvents, their transactions nest inside this one, and their
            // work commits only when this outer transaction is marked successful and ended.
            TimelineEventCache.DefaultImpls.replaceEvents(this, uid, posts);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Removes every row whose uid equals the argument, inside its own transaction; a null uid
     * binds NULL and so matches no row. Open loadEvents subscriptions are re-queried after the
     * change and no longer see the removed rows.
     */
    @Override
    public void deleteEvents(String uid) {
        // Same suspending-transaction check as in insertEvents, done before the shared statement
        // is borrowed.
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it must be handed back with release, which the
        // finally block below does whether or not the delete succeeds.
        SupportSQLiteStatement stmt = this.deleteByUidStatement.acquire();
        if (uid == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, uid);
        }

        // Binding happens before the transaction opens; only the execution runs inside it.
        this.database.beginTransaction();

        try {
            // Runs the DELETE once; zero matching rows is not an error and still commits.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, so the statement is back in its shared slot for the
            // next call even when the delete throws.
            this.deleteByUidStatement.release(stmt);
        }

    }
}
