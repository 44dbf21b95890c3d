package com.velvabex.profile.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileWithEmailEntity;

import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Room data access for profiles; each query here runs only when the returned Single is subscribed
 * to, not when the method is called.
 */
public final class ProfileDaoImpl extends ProfileDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<BalanceEntity> __insertionAdapterOfBalanceEntity;
    private final EntityDeletionOrUpdateAdapter<BalanceEntity> __updateAdapterOfBalanceEntity;

    @Override
    public Single<ShortProfileWithEmailEntity> getShortProfileWithEmail(String profileId) {
        // The LEFT JOIN keeps a profile with no matching profile_additional row, giving it a null
        // email instead of dropping the row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n    SELECT `short_profiles`.`profile_user_id` AS `profile_user_id`, `short_profiles`.`name` AS `name`, `short_profiles`.`displayName` AS `displayName`, `short_profiles`.`nickName` AS `nickName`, `short_profiles`.`avatar_url` AS `avatar_url`, `short_profiles`.`user_level` AS `user_level`, `short_profiles`.`profile_type` AS `profile_type`, `short_profiles`.`isMaster` AS `isMaster`, `short_profiles`.`isWinner` AS `isWinner`, `short_profiles`.`nominationStatus` AS `nominationStatus`, profile_additional.email\n    FROM short_profiles\n    LEFT JOIN profile_additional ON profile_user_id = additional_profile_id\n    WHERE profile_user_id = ?\n  ", 1);
        // A null id binds SQL NULL, and "= NULL" matches no row, so the Single then fails with
        // EmptyResultSetException.
        if (profileId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, profileId);
        }
        // The bound statement is shared by every subscription, so each subscription re-runs call()
        // with the same argument.
        return RxRoom.createSingle(new Callable<ShortProfileWithEmailEntity>() {
            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public ShortProfileWithEmailEntity call() throws Exception {
                ShortProfileEntity shortProfileEntity = null;
                RoomDatabase database = ProfileDaoImpl.this.__db;
                RoomSQLiteQuery query = statement;
                Integer winnerValue = null;
                ShortProfileWithEmailEntity shortProfileWithEmailEntity = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int profileUserIdIndex = CursorUtil.b(cursor, "profile_user_id");
                    int nameIndex = CursorUtil.b(cursor, "name");
                    int displayNameIndex = CursorUtil.b(cursor, "displayName");
                    int nickNameIndex = CursorUtil.b(cursor, "nickName");
                    int avatarUrlIndex = CursorUtil.b(cursor, "avatar_url");
                    int userLevelIndex = CursorUtil.b(cursor, "user_level");
                    int profileTypeIndex = CursorUtil.b(cursor, "profile_type");
                    int isMasterIndex = CursorUtil.b(cursor, "isMaster");
                    int isWinnerIndex = CursorUtil.b(cursor, "isWinner");
                    int nominationStatusIndex = CursorUtil.b(cursor, "nominationStatus");
                    int emailIndex = CursorUtil.b(cursor, "email");
                    // Only the first row is read; with no row the wrapper stays null and the query
                    // fails below.
                    if (cursor.moveToFirst()) {
                        String email = cursor.getString(emailIndex);
                        // The embedded short profile stays null when all of its columns are null
                        if (!cursor.isNull(profileUserIdIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(displayNameIndex) || !cursor.isNull(nickNameIndex) || !cursor.isNull(avatarUrlIndex) || !cursor.isNull(userLevelIndex) || !cursor.isNull(profileTypeIndex) || !cursor.isNull(isMasterIndex) || !cursor.isNull(isWinnerIndex) || !cursor.isNull(nominationStatusIndex)) {
                            String profileUserId = cursor.getString(profileUserIdIndex);
                            String name = cursor.getString(nameIndex);
                            String displayName = cursor.getString(displayNameIndex);
                            String nickName = cursor.getString(nickNameIndex);
                            String avatarUrl = cursor.getString(avatarUrlIndex);
                            // userLevel, profileType and nominationStatus are plain ints, while
                            // isMaster and isWinner keep NULL as null.
                            int userLevel = cursor.getInt(userLevelIndex);
                            int profileType = cursor.getInt(profileTypeIndex);
                            Boolean isMaster = null;
                            // Flags are stored as integers, where any nonzero value is true, so 2
                            // maps to true.
                            Integer masterValue = cursor.isNull(isMasterIndex) ? null : Integer.valueOf(cursor.getInt(isMasterIndex));
                            if (masterValue == null) {
                                isMaster = null;
                            } else {
                                isMaster = Boolean.valueOf(masterValue.intValue() != 0);
                            }
                            Integer rawWinnerValue = cursor.isNull(isWinnerIndex) ? null : Integer.valueOf(cursor.getInt(isWinnerIndex));
                            if (rawWinnerValue != null) {
                                winnerValue = Integer.valueOf(rawWinnerValue.intValue());
                            }
                            shortProfileWithEmailEntity = new ShortProfileWithEmailEntity(
                                    new ShortProfileEntity(
                                            profileUserId,
                                            name,
                                            displayName,
                                            nickName,
                                            avatarUrl,
                                            userLevel,
                                            profileType,
                                            isMaster,
                                            winnerValue == null ? null : Boolean.valueOf(winnerValue.intValue() != 0),
                                            cursor.getInt(nominationStatusIndex)),
                                    email);
                        } else {
                            // A row whose profile columns are all null still yields a wrapper that
                            // carries the email with a null profile.
                            shortProfileWithEmailEntity = new ShortProfileWithEmailEntity(shortProfileEntity, email);
                        }
                    }
                    // A Single cannot emit null, so an empty result is reported as an error rather
                    // than a value.
                    if (shortProfileWithEmailEntity != null) {
                        return shortProfileWithEmailEntity;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    // The cursor is closed even when mapping or the empty-result error throws.
                    cursor.close();
                }
            }
        });
    }
}
