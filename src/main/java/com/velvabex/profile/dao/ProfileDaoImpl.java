package com.velvabex.profile.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velvabex.profile.data.entity.AuthMethodEntity;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.AuthenticationRelation;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.NominationProfileEntity;
import com.velvabex.profile.data.entity.PostProfileEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileEntity;
import com.velvabex.profile.data.entity.ProfileFollowEntity;
import com.velvabex.profile.data.entity.SelfProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileWithEmailEntity;
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

// Holds the room adapters that insert and update rows in the profile tables,
// and a statement that clears the short profiles table.
public final class ProfileDaoImpl extends ProfileCache {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<NominationEntity> nominationInsertionAdapter;
    private final EntityInsertionAdapter<ShortProfileEntity> shortProfileInsertionAdapter;
    private final EntityInsertionAdapter<BalanceEntity> balanceInsertionAdapter;
    private final EntityInsertionAdapter<ProfileAdditionalInfoEntity> profileAdditionalInfoInsertionAdapter;
    private final EntityInsertionAdapter<AuthenticationEntity> authenticationInsertionAdapter;
    private final EntityInsertionAdapter<AuthMethodEntity> authMethodInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ProfileAdditionalInfoEntity> profileAdditionalInfoInsertionAdapter2;
    private final EntityDeletionOrUpdateAdapter<BalanceEntity> balanceUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<NominationEntity> nominationDeletionAdapter;
    private final EntityDeletionOrUpdateAdapter<ShortProfileEntity> shortProfileUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<AuthenticationEntity> authenticationUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<AuthMethodEntity> authMethodDeletionAdapter;

    public ProfileDaoImpl(final RoomDatabase database) {
        this.database = database;
        // Each bind sets every placeholder of its statement on every call, using NULL where a
        // value is missing. This keeps a value bound for the previous entity from carrying over to
        // the next one.
        this.nominationInsertionAdapter = new EntityInsertionAdapter<NominationEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final NominationEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                // The counts are boxed and may be null. NULL is stored rather than 0, so a missing
                // count stays distinct from a count of zero.
                if (entity.getInboundCount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getInboundCount());
                }
                if (entity.getOutboundCount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getOutboundCount());
                }
                // A null Boolean is stored as NULL, not 0, so "unknown" and "false" stay distinct
                // when read back. True is stored as 1 and false as 0.
                Integer val = null;
                if (entity.isNominatedByCurrent() == null) {
                    val = null;
                } else {
                    val = entity.isNominatedByCurrent() ? 1 : 0;
                }
                if (val == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, val);
                }
                if (entity.getNominationsForNextStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getNominationsForNextStatus());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR IGNORE raises no error when the row would break a key or other
                // constraint. It leaves the existing row as it was, so new values for a stored
                // user reach this table only through the update adapter.
                return "INSERT OR IGNORE INTO `nominations` (`nomination_user_id`,`inbound_count`,`outbound_count`,`is_nominated_by_current_user`,`nominationsForNextStatus`) VALUES (?,?,?,?,?)";
            }
        };
        this.shortProfileInsertionAdapter = new EntityInsertionAdapter<ShortProfileEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ShortProfileEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayName());
                }
                if (entity.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNickName());
                }
                if (entity.getAvatarUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAvatarUrl());
                }
                // User level and profile type have no null branch and are always written as
                // numbers.
                statement.bindLong(6, entity.getUserLevel());
                statement.bindLong(7, entity.getProfileType());
                Integer val2 = null;
                if (entity.isMaster() == null) {
                    val2 = null;
                } else {
                    val2 = entity.isMaster() ? 1 : 0;
                }
                if (val2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, val2);
                }
                Integer val3 = null;
                if (entity.isWinner() == null) {
                    val3 = null;
                } else {
                    val3 = entity.isWinner() ? 1 : 0;
                }
                if (val3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, val3);
                }
                // The nomination status is always written as a number, with no NULL case.
                statement.bindLong(10, entity.getNominationStatus());
            }

            @Override
            public String createQuery() {
                // Like the other inserts, a row whose `profile_user_id` already exists is skipped,
                // and its stored columns are kept.
                return "INSERT OR IGNORE INTO `short_profiles` (`profile_user_id`,`name`,`displayName`,`nickName`,`avatar_url`,`user_level`,`profile_type`,`isMaster`,`isWinner`,`nominationStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.balanceInsertionAdapter = new EntityInsertionAdapter<BalanceEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final BalanceEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                // All three amounts are always written as numbers. Only the user id can be NULL in
                // this table.
                statement.bindLong(2, entity.getNims());
                statement.bindLong(3, entity.getDominims());
                statement.bindLong(4, entity.getDominimsAvailable());
            }

            @Override
            public String createQuery() {
                // A balance already stored for this user is kept as it was. Changed amounts must
                // go through the balance update adapter.
                return "INSERT OR IGNORE INTO `balances` (`balance_user_id`,`nims`,`dominims`,`dominims_available`) VALUES (?,?,?,?)";
            }
        };
        this.profileAdditionalInfoInsertionAdapter = new EntityInsertionAdapter<ProfileAdditionalInfoEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ProfileAdditionalInfoEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLastName());
                }
                if (entity.getBirthday() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBirthday());
                }
                statement.bindLong(5, entity.getAge());
                if (entity.getCity() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCity());
                }
                if (entity.getAbout() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAbout());
                }
                statement.bindLong(8, entity.getGenderCode());
                statement.bindLong(9, entity.getCreatedAt());
                statement.bindLong(10, entity.getFollowers());
                statement.bindLong(11, entity.getFollowing());
                statement.bindLong(12, entity.getUserClaims());
                statement.bindLong(13, entity.getNimIn());
                statement.bindLong(14, entity.getNimOut());
                statement.bindLong(15, entity.getNimsInAds());
                statement.bindLong(16, entity.getNimsInNomination());
                statement.bindLong(17, entity.getNimsInReferral());
                statement.bindLong(18, entity.getNimsInShowcastAndEpisode());
                statement.bindLong(19, entity.getNimsInTemple());
                statement.bindLong(20, entity.getNimsInEmission());
                statement.bindLong(21, entity.getOnlineStatus());
                // Flags bound with a plain ternary like this one are always 1 or 0, never NULL.
                // Only the flags handled through a nullable Integer further down can be NULL.
                statement.bindLong(22, entity.getHasAccount() ? 1 : 0);
                if (entity.getLang() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getLang());
                }
                if (entity.getContactInfo() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getContactInfo());
                }
                if (entity.getWebSite() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getWebSite());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getEmail());
                }
                if (entity.getTempleRankName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getTempleRankName());
                }
                statement.bindLong(28, entity.getTempleRankPosition());
                statement.bindLong(29, entity.getTempleRankTotal());
                statement.bindLong(30, entity.getViews());
                statement.bindLong(31, entity.getCoverage());
                // Distance is the one value in this statement bound as a double. All the other
                // values are bound as longs or strings.
                statement.bindDouble(32, entity.getDistance());
                // isVerifiedMyBe fills `isVerifiedByMe`, the 33rd column.
                statement.bindLong(33, entity.isVerifiedMyBe() ? 1 : 0);
                statement.bindLong(34, entity.getFaceVerified() ? 1 : 0);
                statement.bindLong(35, entity.getGender());
                statement.bindLong(36, entity.getHasPublicKey() ? 1 : 0);
                statement.bindLong(37, entity.isVerified() ? 1 : 0);
                if (entity.getMediaAccount() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.getMediaAccount());
                }
                Integer val = null;
                if (entity.isHidden() == null) {
                    val = null;
                } else {
                    val = entity.isHidden() ? 1 : 0;
                }
                if (val == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, val);
                }
                Integer val2 = null;
                if (entity.isDominimCashOutAvailable() == null) {
                    val2 = null;
                } else {
                    val2 = entity.isDominimCashOutAvailable() ? 1 : 0;
                }
                if (val2 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindLong(40, val2);
                }
                Integer val3 = null;
                if (entity.isDominimCashOutPermitted() == null) {
                    val3 = null;
                } else {
                    val3 = entity.isDominimCashOutPermitted() ? 1 : 0;
                }
                if (val3 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindLong(41, val3);
                }
                // getIso fills `phoneCountryCode` and getLastPhoneDigits fills `phoneDigits`, by
                // position in the column list.
                if (entity.getIso() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, entity.getIso());
                }
                if (entity.getLastPhoneDigits() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, entity.getLastPhoneDigits());
                }
                statement.bindLong(44, entity.getBatchSize());
                statement.bindLong(45, entity.getEmissionAt());
                // getLimit fills `emission_limit`.
                statement.bindLong(46, entity.getLimit());
                statement.bindLong(47, entity.getNimEmissionGenerationDuration());
                statement.bindLong(48, entity.getNimsPerBatch());
                statement.bindLong(49, entity.getTaxPerBatch());
            }

            @Override
            public String createQuery() {
                // This statement has 49 columns and 49 placeholders, and bind indexes 1 to 49
                // follow this column order exactly. Adding a column means adding it here, adding a
                // placeholder, and adding a bind at the matching index, both in this adapter and
                // in the update adapter's SET list.
                return "INSERT OR IGNORE INTO `profile_additional` (`additional_profile_id`,`first_name`,`last_name`,`birthday`,`age`,`city`,`about`,`gender_code`,`created_at`,`followers`,`following`,`user_claims`,`nim_in`,`nim_out`,`nim_in_ads`,`nim_in_noms`,`nim_in_referral`,`nim_in_shows`,`nim_in_temples`,`nim_in_emission`,`online_status`,`has_account`,`lang`,`contact_nfo`,`webSite`,`email`,`templeRankName`,`templeRankPos`,`templeRankTotal`,`views`,`coverage`,`distance`,`isVerifiedByMe`,`faceVerified`,`gender`,`hasPublicKey`,`isVerified`,`mediaAccount`,`isHidden`,`cashOutAvailable`,`cashOutPermitted`,`phoneCountryCode`,`phoneDigits`,`batch_size`,`emission_at`,`emission_limit`,`nimEmissionGenerationDuration`,`nims_per_batch`,`tax_per_batch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.authenticationInsertionAdapter = new EntityInsertionAdapter<AuthenticationEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final AuthenticationEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                // The current method is always written as a number. Only the user id can be NULL
                // here.
                statement.bindLong(2, entity.getCurrentMethod());
            }

            @Override
            public String createQuery() {
                // An existing row for this user keeps its old `current_method` value.
                return "INSERT OR IGNORE INTO `authentication` (`auth_user_id`,`current_method`) VALUES (?,?)";
            }
        };
        this.authMethodInsertionAdapter = new EntityInsertionAdapter<AuthMethodEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final AuthMethodEntity entity) {
                // In this table the method comes first. Index 1 is the method and index 2 is the
                // user id, the reverse of the other tables.
                statement.bindLong(1, entity.getMethod());
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                // The link flag is always 1 or 0, never NULL.
                statement.bindLong(3, entity.isLinked() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                // An existing row for this method is kept, including its old user id and link
                // flag.
                return "INSERT OR IGNORE INTO `authentication_method` (`method`,`auth_method_user_id`,`is_linked`) VALUES (?,?,?)";
            }
        };
        // Despite the field name, this adapter runs the UPDATE below, keyed on
        // `additional_profile_id`. It does not insert.
        this.profileAdditionalInfoInsertionAdapter2 = new EntityDeletionOrUpdateAdapter<ProfileAdditionalInfoEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ProfileAdditionalInfoEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLastName());
                }
                if (entity.getBirthday() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getBirthday());
                }
                statement.bindLong(5, entity.getAge());
                if (entity.getCity() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCity());
                }
                if (entity.getAbout() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAbout());
                }
                statement.bindLong(8, entity.getGenderCode());
                statement.bindLong(9, entity.getCreatedAt());
                statement.bindLong(10, entity.getFollowers());
                statement.bindLong(11, entity.getFollowing());
                statement.bindLong(12, entity.getUserClaims());
                statement.bindLong(13, entity.getNimIn());
                statement.bindLong(14, entity.getNimOut());
                statement.bindLong(15, entity.getNimsInAds());
                statement.bindLong(16, entity.getNimsInNomination());
                statement.bindLong(17, entity.getNimsInReferral());
                statement.bindLong(18, entity.getNimsInShowcastAndEpisode());
                statement.bindLong(19, entity.getNimsInTemple());
                statement.bindLong(20, entity.getNimsInEmission());
                statement.bindLong(21, entity.getOnlineStatus());
                statement.bindLong(22, entity.getHasAccount() ? 1 : 0);
                if (entity.getLang() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getLang());
                }
                if (entity.getContactInfo() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getContactInfo());
                }
                if (entity.getWebSite() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getWebSite());
                }
                if (entity.getEmail() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getEmail());
                }
                if (entity.getTempleRankName() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getTempleRankName());
                }
                statement.bindLong(28, entity.getTempleRankPosition());
                statement.bindLong(29, entity.getTempleRankTotal());
                statement.bindLong(30, entity.getViews());
                statement.bindLong(31, entity.getCoverage());
                statement.bindDouble(32, entity.getDistance());
                statement.bindLong(33, entity.isVerifiedMyBe() ? 1 : 0);
                statement.bindLong(34, entity.getFaceVerified() ? 1 : 0);
                statement.bindLong(35, entity.getGender());
                statement.bindLong(36, entity.getHasPublicKey() ? 1 : 0);
                statement.bindLong(37, entity.isVerified() ? 1 : 0);
                if (entity.getMediaAccount() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.getMediaAccount());
                }
                Integer val = null;
                if (entity.isHidden() == null) {
                    val = null;
                } else {
                    val = entity.isHidden() ? 1 : 0;
                }
                if (val == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, val);
                }
                Integer val2 = null;
                if (entity.isDominimCashOutAvailable() == null) {
                    val2 = null;
                } else {
                    val2 = entity.isDominimCashOutAvailable() ? 1 : 0;
                }
                if (val2 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindLong(40, val2);
                }
                Integer val3 = null;
                if (entity.isDominimCashOutPermitted() == null) {
                    val3 = null;
                } else {
                    val3 = entity.isDominimCashOutPermitted() ? 1 : 0;
                }
                if (val3 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindLong(41, val3);
                }
                if (entity.getIso() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, entity.getIso());
                }
                if (entity.getLastPhoneDigits() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, entity.getLastPhoneDigits());
                }
                statement.bindLong(44, entity.getBatchSize());
                statement.bindLong(45, entity.getEmissionAt());
                statement.bindLong(46, entity.getLimit());
                statement.bindLong(47, entity.getNimEmissionGenerationDuration());
                statement.bindLong(48, entity.getNimsPerBatch());
                statement.bindLong(49, entity.getTaxPerBatch());
                // The key is bound a second time here, at index 50, for the WHERE clause after the
                // 49 SET values. If the user id is null, WHERE `additional_profile_id` = NULL
                // matches no row, so the update changes nothing.
                if (entity.getUserId() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, entity.getUserId());
                }
            }

            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops this statement and raises an error on a constraint
                // violation instead of skipping the row. A user id that matches no row is not an
                // error: zero rows change. The SET list repeats the insert's 49 columns in the
                // same order, so bind indexes 1 to 49 mean the same column in both adapters.
                return "UPDATE OR ABORT `profile_additional` SET `additional_profile_id` = ?,`first_name` = ?,`last_name` = ?,`birthday` = ?,`age` = ?,`city` = ?,`about` = ?,`gender_code` = ?,`created_at` = ?,`followers` = ?,`following` = ?,`user_claims` = ?,`nim_in` = ?,`nim_out` = ?,`nim_in_ads` = ?,`nim_in_noms` = ?,`nim_in_referral` = ?,`nim_in_shows` = ?,`nim_in_temples` = ?,`nim_in_emission` = ?,`online_status` = ?,`has_account` = ?,`lang` = ?,`contact_nfo` = ?,`webSite` = ?,`email` = ?,`templeRankName` = ?,`templeRankPos` = ?,`templeRankTotal` = ?,`views` = ?,`coverage` = ?,`distance` = ?,`isVerifiedByMe` = ?,`faceVerified` = ?,`gender` = ?,`hasPublicKey` = ?,`isVerified` = ?,`mediaAccount` = ?,`isHidden` = ?,`cashOutAvailable` = ?,`cashOutPermitted` = ?,`phoneCountryCode` = ?,`phoneDigits` = ?,`batch_size` = ?,`emission_at` = ?,`emission_limit` = ?,`nimEmissionGenerationDuration` = ?,`nims_per_batch` = ?,`tax_per_batch` = ? WHERE `additional_profile_id` = ?";
            }
        };
        // This runs an UPDATE on `balances`, keyed on `balance_user_id`.
        this.balanceUpdateAdapter = new EntityDeletionOrUpdateAdapter<BalanceEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final BalanceEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                statement.bindLong(2, entity.getNims());
                statement.bindLong(3, entity.getDominims());
                statement.bindLong(4, entity.getDominimsAvailable());
                // The user id is bound again at index 5 as the WHERE value. A null id matches no
                // row.
                if (entity.getUserId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getUserId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `balances` SET `balance_user_id` = ?,`nims` = ?,`dominims` = ?,`dominims_available` = ? WHERE `balance_user_id` = ?";
            }
        };
        // Despite the field name, this adapter runs the UPDATE below, keyed on
        // `nomination_user_id`. It does not delete.
        this.nominationDeletionAdapter = new EntityDeletionOrUpdateAdapter<NominationEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final NominationEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                if (entity.getInboundCount() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getInboundCount());
                }
                if (entity.getOutboundCount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getOutboundCount());
                }
                Integer val = null;
                if (entity.isNominatedByCurrent() == null) {
                    val = null;
                } else {
                    val = entity.isNominatedByCurrent() ? 1 : 0;
                }
                if (val == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, val);
                }
                if (entity.getNominationsForNextStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getNominationsForNextStatus());
                }
                // The user id is bound again at index 6 as the WHERE value. SET writes the same id
                // back into the key column, so the matched row keeps its key.
                if (entity.getUserId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUserId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `nominations` SET `nomination_user_id` = ?,`inbound_count` = ?,`outbound_count` = ?,`is_nominated_by_current_user` = ?,`nominationsForNextStatus` = ? WHERE `nomination_user_id` = ?";
            }
        };
        // This runs an UPDATE on `short_profiles`, keyed on `profile_user_id`.
        this.shortProfileUpdateAdapter = new EntityDeletionOrUpdateAdapter<ShortProfileEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final ShortProfileEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDisplayName());
                }
                if (entity.getNickName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNickName());
                }
                if (entity.getAvatarUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAvatarUrl());
                }
                // The casts widen to the long that bindLong takes, so no value is lost.
                statement.bindLong(6, (long)entity.getUserLevel());
                statement.bindLong(7, (long)entity.getProfileType());
                Integer val = null;
                if (entity.isMaster() == null) {
                    val = null;
                } else {
                    val = entity.isMaster() ? 1 : 0;
                }
                if (val == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long)val);
                }
                Integer val2 = null;
                if (entity.isWinner() == null) {
                    val2 = null;
                } else {
                    val2 = entity.isWinner() ? 1 : 0;
                }
                if (val2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, (long)val2);
                }
                statement.bindLong(10, entity.getNominationStatus());
                // The id is bound again at index 11 as the WHERE value. A null id matches no row.
                if (entity.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `short_profiles` SET `profile_user_id` = ?,`name` = ?,`displayName` = ?,`nickName` = ?,`avatar_url` = ?,`user_level` = ?,`profile_type` = ?,`isMaster` = ?,`isWinner` = ?,`nominationStatus` = ? WHERE `profile_user_id` = ?";
            }
        };
        // This runs an UPDATE on `authentication`, keyed on `auth_user_id`.
        this.authenticationUpdateAdapter = new EntityDeletionOrUpdateAdapter<AuthenticationEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final AuthenticationEntity entity) {
                if (entity.getUserId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserId());
                }
                statement.bindLong(2, entity.getCurrentMethod());
                // The user id is bound again at index 3 as the WHERE value.
                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUserId());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `authentication` SET `auth_user_id` = ?,`current_method` = ? WHERE `auth_user_id` = ?";
            }
        };
        // Despite the field name, this adapter runs the UPDATE below, keyed on `method`. It does
        // not delete.
        this.authMethodDeletionAdapter = new EntityDeletionOrUpdateAdapter<AuthMethodEntity>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final AuthMethodEntity entity) {
                statement.bindLong(1, (long)entity.getMethod());
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                statement.bindLong(3, entity.isLinked() ? 1 : 0);
                // The WHERE value at index 4 is the method again, because method is the only match
                // column in this statement.
                statement.bindLong(4, (long)entity.getMethod());
            }

            @Override
            public String createQuery() {
                // Rows are matched on `method` alone, not on the user id. An update touches
                // whichever row holds that method and writes the given user id and link flag into
                // it.
                return "UPDATE OR ABORT `authentication_method` SET `method` = ?,`auth_method_user_id` = ?,`is_linked` = ? WHERE `method` = ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM short_profiles";
            }
        };
    }

    // ---- members from ProfileDaoImpl.2 ----

  @Override
  public void cachePostProfiles(final List<PostProfileEntity> profileEntities) {
    // The inherited caching logic runs inside one transaction so that all its writes commit
    // together. If it throws, setTransactionSuccessful is skipped and endTransaction rolls
    // everything back.
    database.beginTransaction();
    try {
      // Nested writes made by the inherited method join this outer transaction. They do not commit
      // on their own.
      super.cachePostProfiles(profileEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAuthMethods(final List<AuthMethodEntity> methodEntities) {
    // This throws IllegalStateException when a suspending transaction is active but this thread is
    // not part of it, rather than blocking on the database.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written under one transaction, so a failure partway leaves none of the
      // rows stored. An empty list commits nothing. Conflict handling is decided by the adapter.
      authMethodInsertionAdapter.insert(methodEntities);
      // Without this mark, endTransaction rolls the insert back even though no exception was
      // thrown.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAuthMethods(final List<AuthMethodEntity> methodEntities) {
    // This is the same guard as in insertAuthMethods, run before the transaction is opened.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each entity is matched against stored rows by the values the adapter binds. Entities with
      // no matching row are skipped without error, and the count of deleted rows is ignored.
      authMethodDeletionAdapter.handleMultiple(methodEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void cacheShortProfiles(final List<ShortProfileEntity> shortProfileEntities) {
    database.beginTransaction();
    try {
      super.cacheShortProfiles(shortProfileEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public BalanceEntity getBalance(final String userId) {
    final String _sql = "SELECT `balances`.`balance_user_id` AS `balance_user_id`, `balances`.`nims` AS `nims`, `balances`.`dominims` AS `dominims`, `balances`.`dominims_available` AS `dominims_available` FROM balances WHERE balance_user_id = ?";
    // acquire hands out a pooled statement sized for one argument. It must be released exactly
    // once, which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `balance_user_id = NULL` never holds in SQL, so the method
    // then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotSuspendingTransaction();
    // The query runs outside any transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Lookups happen before the first row is read, so a renamed column fails even when the table
      // is empty.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
      final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
      final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
      final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
      final BalanceEntity _result;
      // Only the first row is read. No matching row yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final long _tmpNims;
        // Nims is read as a long, while both dominims columns are read as int.
        _tmpNims = _cursor.getLong(_cursorIndexOfNims);
        final int _tmpDominims;
        // getInt on a NULL column returns 0, so a row with missing amounts yields zeros, not null.
        _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
        final int _tmpDominimsAvailable;
        _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
        _result = new BalanceEntity(_tmpUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs on every path, including a throw from a column lookup, so neither the cursor nor
      // the pooled statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProfileEntity> getProfileList(final String profileId) {
    // The INNER JOIN drops the row when no profile_additional row matches, so a profile without
    // additional info gives an empty list even if short_profiles, balances and nominations hold
    // data. The two LEFT JOINs keep the row and fill a missing side with NULLs, which the checks
    // below turn into a null nominations or balance object. A null profileId binds NULL, and `=
    // NULL` never matches, so the list is then always empty.
    final String _sql = "\n"
            + "    SELECT `sp`.`profile_user_id` AS `profile_user_id`, `sp`.`name` AS `name`, `sp`.`displayName` AS `displayName`, `sp`.`nickName` AS `nickName`, `sp`.`avatar_url` AS `avatar_url`, `sp`.`user_level` AS `user_level`, `sp`.`profile_type` AS `profile_type`, `sp`.`isMaster` AS `isMaster`, `sp`.`isWinner` AS `isWinner`, `sp`.`nominationStatus` AS `nominationStatus`, `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus`, `b`.`balance_user_id` AS `balance_user_id`, `b`.`nims` AS `nims`, `b`.`dominims` AS `dominims`, `b`.`dominims_available` AS `dominims_available`, `pa`.`additional_profile_id` AS `additional_profile_id`, `pa`.`first_name` AS `first_name`, `pa`.`last_name` AS `last_name`, `pa`.`birthday` AS `birthday`, `pa`.`age` AS `age`, `pa`.`city` AS `city`, `pa`.`about` AS `about`, `pa`.`gender_code` AS `gender_code`, `pa`.`created_at` AS `created_at`, `pa`.`followers` AS `followers`, `pa`.`following` AS `following`, `pa`.`user_claims` AS `user_claims`, `pa`.`nim_in` AS `nim_in`, `pa`.`nim_out` AS `nim_out`, `pa`.`nim_in_ads` AS `nim_in_ads`, `pa`.`nim_in_noms` AS `nim_in_noms`, `pa`.`nim_in_referral` AS `nim_in_referral`, `pa`.`nim_in_shows` AS `nim_in_shows`, `pa`.`nim_in_temples` AS `nim_in_temples`, `pa`.`nim_in_emission` AS `nim_in_emission`, `pa`.`online_status` AS `online_status`, `pa`.`has_account` AS `has_account`, `pa`.`lang` AS `lang`, `pa`.`contact_nfo` AS `contact_nfo`, `pa`.`webSite` AS `webSite`, `pa`.`email` AS `email`, `pa`.`templeRankName` AS `templeRankName`, `pa`.`templeRankPos` AS `templeRankPos`, `pa`.`templeRankTotal` AS `templeRankTotal`, `pa`.`views` AS `views`, `pa`.`coverage` AS `coverage`, `pa`.`distance` AS `distance`, `pa`.`isVerifiedByMe` AS `isVerifiedByMe`, `pa`.`faceVerified` AS `faceVerified`, `pa`.`gender` AS `gender`, `pa`.`hasPublicKey` AS `hasPublicKey`, `pa`.`isVerified` AS `isVerified`, `pa`.`mediaAccount` AS `mediaAccount`, `pa`.`isHidden` AS `isHidden`, `pa`.`cashOutAvailable` AS `cashOutAvailable`, `pa`.`cashOutPermitted` AS `cashOutPermitted`, `pa`.`phoneCountryCode` AS `phoneCountryCode`, `pa`.`phoneDigits` AS `phoneDigits`, `pa`.`batch_size` AS `batch_size`, `pa`.`emission_at` AS `emission_at`, `pa`.`emission_limit` AS `emission_limit`, `pa`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `pa`.`nims_per_batch` AS `nims_per_batch`, `pa`.`tax_per_batch` AS `tax_per_batch` FROM short_profiles sp\n"
            + "    LEFT JOIN balances b ON sp.profile_user_id = b.balance_user_id\n"
            + "    LEFT JOIN nominations n ON sp.profile_user_id = n.nomination_user_id\n"
            + "    INNER JOIN profile_additional pa ON sp.profile_user_id = pa.additional_profile_id\n"
            + "    WHERE sp.profile_user_id = ?\n"
            + "  ";
    // This uses the same pooled-statement pattern as getBalance. The statement is released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The same suspending-transaction guard applies to reads.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so every selected alias must stay unique across the four
      // tables. The four id columns have distinct names, which keeps each one pointing at its own
      // table; a shared name would resolve to only one of them. A missing alias throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
      final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
      final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
      final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
      final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
      final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
      final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
      final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
      final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
      final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
      final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
      final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
      final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
      final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
      final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
      final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
      final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
      final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
      final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
      final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
      final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
      final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfContactNfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
      final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
      final int _cursorIndexOfTempleRankPos = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
      final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfIsVerifiedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
      final int _cursorIndexOfFaceVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
      final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
      final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
      final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
      final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
      final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
      final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
      final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
      final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
      final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
      // There is one entity per joined row. If balances or nominations held more than one row for
      // the same user, that profile would appear more than once in the list.
      final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileEntity _item;
        final ShortProfileEntity _tmpContent;
        // An embedded object is built unless every one of its columns is NULL. The join condition
        // and the WHERE clause force profile_user_id to equal a non-null argument, so this branch
        // always runs for a returned row.
        if (! (_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfProfileUserId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpNickName;
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          final String _tmpAvatarUrl;
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          final int _tmpUserLevel;
          _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
          final int _tmpProfileType;
          _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
          final Boolean _tmpIsMaster;
          final Integer _tmp;
          // Nullable flags keep three states. NULL stays null, 0 becomes false, and any other
          // value becomes true, so a stored 2 reads as true.
          if (_cursor.isNull(_cursorIndexOfIsMaster)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
          }
          if (_tmp == null) {
            _tmpIsMaster = null;
          } else {
            _tmpIsMaster = _tmp != 0;
          }
          final Boolean _tmpIsWinner;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsWinner)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
          }
          if (_tmp_1 == null) {
            _tmpIsWinner = null;
          } else {
            _tmpIsWinner = _tmp_1 != 0;
          }
          final int _tmpNominationStatus;
          _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
          _tmpContent = new ShortProfileEntity(_tmpUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
        }  else  {
          _tmpContent = null;
        }
        final NominationEntity _tmpNominations;
        // Nominations come from a LEFT JOIN, so a user without a nominations row gives all-NULL
        // columns here and a null object. If even one column is set, the object is still built.
        // For example, inbound_count 5 with the rest NULL gives a null user id, an inbound count
        // of 5, and null for the other fields.
        if (! (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
          final String _tmpNominationUserId;
          _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
          final Integer _tmpInboundCount;
          if (_cursor.isNull(_cursorIndexOfInboundCount)) {
            _tmpInboundCount = null;
          } else {
            _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
          }
          final Integer _tmpOutboundCount;
          if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
            _tmpOutboundCount = null;
          } else {
            _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
          }
          final Boolean _tmpIsNominatedByCurrentUser;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
          }
          if (_tmp_2 == null) {
            _tmpIsNominatedByCurrentUser = null;
          } else {
            _tmpIsNominatedByCurrentUser = _tmp_2 != 0;
          }
          final Integer _tmpNominationsForNextStatus;
          if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
            _tmpNominationsForNextStatus = null;
          } else {
            _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
          }
          _tmpNominations = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
        }  else  {
          _tmpNominations = null;
        }
        final BalanceEntity _tmpBalance;
        // The balance follows the same rule. Once any of its columns is non-null, a NULL nims or
        // dominims reads back as 0 through getLong and getInt rather than as null.
        if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
          final String _tmpUserId_1;
          _tmpUserId_1 = _cursor.getString(_cursorIndexOfUserId);
          final long _tmpNims;
          _tmpNims = _cursor.getLong(_cursorIndexOfNims);
          final int _tmpDominims;
          _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
          final int _tmpDominimsAvailable;
          _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
          _tmpBalance = new BalanceEntity(_tmpUserId_1,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
        }  else  {
          _tmpBalance = null;
        }
        final ProfileAdditionalInfoEntity _tmpProfileAdditionalInfo;
        // The INNER JOIN makes additional_profile_id non-null in every returned row, so this
        // object is always built here. Its NULL primitive columns read as 0, 0.0 or false.
        if (! (_cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactNfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPos) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifiedByMe) && _cursor.isNull(_cursorIndexOfFaceVerified) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationDuration) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch))) {
          final String _tmpProfileId;
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          final String _tmpLastName;
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          final String _tmpBirthday;
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
          final int _tmpAge;
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
          final String _tmpCity;
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
          final String _tmpAbout;
          _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
          final int _tmpGenderCode;
          _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
          final long _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          final int _tmpFollowers;
          _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
          final int _tmpFollowing;
          _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
          final int _tmpUserClaims;
          _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
          final int _tmpNimIn;
          _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
          final int _tmpNimOut;
          _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
          final int _tmpNimInAds;
          _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
          final int _tmpNimInNoms;
          _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
          final int _tmpNimInReferral;
          _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
          final int _tmpNimInShows;
          _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
          final int _tmpNimInTemples;
          _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
          final int _tmpNimInEmission;
          _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
          final int _tmpOnlineStatus;
          _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
          final boolean _tmpHasAccount;
          final int _tmp_3;
          // This primitive flag has no isNull check, so NULL reads as 0 and therefore as false.
          // The same holds for every boolean column read this way below.
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccount);
          _tmpHasAccount = _tmp_3 != 0;
          final String _tmpLang;
          _tmpLang = _cursor.getString(_cursorIndexOfLang);
          final String _tmpContactNfo;
          _tmpContactNfo = _cursor.getString(_cursorIndexOfContactNfo);
          final String _tmpWebSite;
          _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          final String _tmpTempleRankName;
          _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
          final int _tmpTempleRankPos;
          _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
          final int _tmpTempleRankTotal;
          _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
          final int _tmpViews;
          _tmpViews = _cursor.getInt(_cursorIndexOfViews);
          final int _tmpCoverage;
          _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
          final double _tmpDistance;
          // Distance is the only floating-point column. A NULL reads as 0.0.
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          final boolean _tmpIsVerifiedByMe;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerifiedByMe);
          _tmpIsVerifiedByMe = _tmp_4 != 0;
          final boolean _tmpFaceVerified;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfFaceVerified);
          _tmpFaceVerified = _tmp_5 != 0;
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          final boolean _tmpHasPublicKey;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasPublicKey);
          _tmpHasPublicKey = _tmp_6 != 0;
          final boolean _tmpIsVerified;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
          _tmpIsVerified = _tmp_7 != 0;
          final String _tmpMediaAccount;
          _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
          // Three of the additional-info flags are nullable and keep the three-state mapping. The
          // rest collapse NULL to false.
          final Boolean _tmpIsHidden;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsHidden)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
          }
          if (_tmp_8 == null) {
            _tmpIsHidden = null;
          } else {
            _tmpIsHidden = _tmp_8 != 0;
          }
          final Boolean _tmpCashOutAvailable;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
          }
          if (_tmp_9 == null) {
            _tmpCashOutAvailable = null;
          } else {
            _tmpCashOutAvailable = _tmp_9 != 0;
          }
          final Boolean _tmpCashOutPermitted;
          final Integer _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
          }
          if (_tmp_10 == null) {
            _tmpCashOutPermitted = null;
          } else {
            _tmpCashOutPermitted = _tmp_10 != 0;
          }
          final String _tmpPhoneCountryCode;
          _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
          final String _tmpPhoneDigits;
          _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
          // The batch and emission values are read as long, so they are not truncated to int
          // range.
          final long _tmpBatchSize;
          _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
          final long _tmpEmissionAt;
          _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
          final long _tmpEmissionLimit;
          _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
          final long _tmpNimEmissionGenerationDuration;
          _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
          final long _tmpNimsPerBatch;
          _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
          final long _tmpTaxPerBatch;
          _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
          _tmpProfileAdditionalInfo = new ProfileAdditionalInfoEntity(_tmpProfileId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactNfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
        }  else  {
          _tmpProfileAdditionalInfo = null;
        }
        // The row is wrapped even when nominations or balance are null. Callers must handle those
        // parts being absent.
        _item = new ProfileEntity(_tmpContent,_tmpNominations,_tmpBalance,_tmpProfileAdditionalInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing happens even if building an entity throws partway through the list.
      _cursor.close();
      _statement.release();
    }
  }

    // ---- members from ProfileDaoImpl.3 ----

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
                RoomDatabase database = ProfileDaoImpl.this.database;
                RoomSQLiteQuery query = statement;
                Integer winnerValue = null;
                ShortProfileWithEmailEntity shortProfileWithEmailEntity = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int profileUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_user_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
                    int userLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_level");
                    int profileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_type");
                    int isMasterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMaster");
                    int isWinnerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWinner");
                    int nominationStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nominationStatus");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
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

    // ---- members from ProfileDaoImpl.4 ----

  // Reads the joined short profile, nomination, balance and additional info rows into one entity.
  @Override
  public Flowable<ProfileEntity> observeProfile(final String userId) {
    // Only the profile_additional join is INNER, so a user with no profile_additional row yields
    // no row at all. A user missing a balance or nomination row still yields a row, with those
    // columns all NULL. Every alias here must match a name looked up below, or
    // getColumnIndexOrThrow fails on every run.
    final String _sql = "\n"
        + "    SELECT `sp`.`profile_user_id` AS `profile_user_id`, `sp`.`name` AS `name`, `sp`.`displayName` AS `displayName`, `sp`.`nickName` AS `nickName`, `sp`.`avatar_url` AS `avatar_url`, `sp`.`user_level` AS `user_level`, `sp`.`profile_type` AS `profile_type`, `sp`.`isMaster` AS `isMaster`, `sp`.`isWinner` AS `isWinner`, `sp`.`nominationStatus` AS `nominationStatus`, `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus`, `b`.`balance_user_id` AS `balance_user_id`, `b`.`nims` AS `nims`, `b`.`dominims` AS `dominims`, `b`.`dominims_available` AS `dominims_available`, `pa`.`additional_profile_id` AS `additional_profile_id`, `pa`.`first_name` AS `first_name`, `pa`.`last_name` AS `last_name`, `pa`.`birthday` AS `birthday`, `pa`.`age` AS `age`, `pa`.`city` AS `city`, `pa`.`about` AS `about`, `pa`.`gender_code` AS `gender_code`, `pa`.`created_at` AS `created_at`, `pa`.`followers` AS `followers`, `pa`.`following` AS `following`, `pa`.`user_claims` AS `user_claims`, `pa`.`nim_in` AS `nim_in`, `pa`.`nim_out` AS `nim_out`, `pa`.`nim_in_ads` AS `nim_in_ads`, `pa`.`nim_in_noms` AS `nim_in_noms`, `pa`.`nim_in_referral` AS `nim_in_referral`, `pa`.`nim_in_shows` AS `nim_in_shows`, `pa`.`nim_in_temples` AS `nim_in_temples`, `pa`.`nim_in_emission` AS `nim_in_emission`, `pa`.`online_status` AS `online_status`, `pa`.`has_account` AS `has_account`, `pa`.`lang` AS `lang`, `pa`.`contact_nfo` AS `contact_nfo`, `pa`.`webSite` AS `webSite`, `pa`.`email` AS `email`, `pa`.`templeRankName` AS `templeRankName`, `pa`.`templeRankPos` AS `templeRankPos`, `pa`.`templeRankTotal` AS `templeRankTotal`, `pa`.`views` AS `views`, `pa`.`coverage` AS `coverage`, `pa`.`distance` AS `distance`, `pa`.`isVerifiedByMe` AS `isVerifiedByMe`, `pa`.`faceVerified` AS `faceVerified`, `pa`.`gender` AS `gender`, `pa`.`hasPublicKey` AS `hasPublicKey`, `pa`.`isVerified` AS `isVerified`, `pa`.`mediaAccount` AS `mediaAccount`, `pa`.`isHidden` AS `isHidden`, `pa`.`cashOutAvailable` AS `cashOutAvailable`, `pa`.`cashOutPermitted` AS `cashOutPermitted`, `pa`.`phoneCountryCode` AS `phoneCountryCode`, `pa`.`phoneDigits` AS `phoneDigits`, `pa`.`batch_size` AS `batch_size`, `pa`.`emission_at` AS `emission_at`, `pa`.`emission_limit` AS `emission_limit`, `pa`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `pa`.`nims_per_batch` AS `nims_per_batch`, `pa`.`tax_per_batch` AS `tax_per_batch` FROM short_profiles sp\n"
        + "    LEFT JOIN balances b ON sp.profile_user_id = b.balance_user_id\n"
        + "    LEFT JOIN nominations n ON sp.profile_user_id = n.nomination_user_id\n"
        + "    INNER JOIN profile_additional pa ON sp.profile_user_id = pa.additional_profile_id\n"
        + "    WHERE profile_user_id = ?\n"
        + "  ";
    // The statement takes exactly one argument, the user id bound to the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since `= NULL` never matches, call() then returns null, and
    // RxRoom's Flowable emits nothing rather than a null item.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Any write to one of these four tables re-runs the query and can emit a fresh entity. A table
    // added to the joins but left out of this list would change the result without triggering an
    // update. The false flag means the query does not run inside a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"short_profiles","balances","nominations","profile_additional"}, new Callable<ProfileEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileEntity call() throws Exception {
        // The false and null arguments mean the cursor is not copied and the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once per run, before any row is read. If an expected
          // column is missing, the method fails here, before any entity is built.
          final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
          final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
          final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfBalanceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
          final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
          final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
          final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
          final int _cursorIndexOfAdditionalProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfContactNfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPos = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsVerifiedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfFaceVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
          final ProfileEntity _result;
          // Only the first row is read and any further rows are ignored. More than one can come
          // back only if the left-joined tables hold several rows for one user. With no row, the
          // result is null.
          if(_cursor.moveToFirst()) {
            final ShortProfileEntity _tmpShort;
            // The short profile is null only when every one of its columns is NULL. If some are
            // NULL, it is still built, and its primitive int fields read NULL as 0.
            if (! (_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
              final String _tmpProfileUserId;
              _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              final int _tmpUserLevel;
              _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
              final int _tmpProfileType;
              _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
              final Boolean _tmpIsMaster;
              final Integer _tmp;
              // Nullable flag: NULL stays null, and any non-zero stored value counts as true. For
              // example, 1 or 2 both become true and 0 becomes false.
              if (_cursor.isNull(_cursorIndexOfIsMaster)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
              }
              if (_tmp == null) {
                _tmpIsMaster = null;
              } else {
                _tmpIsMaster = _tmp != 0;
              }
              final Boolean _tmpIsWinner;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsWinner)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
              }
              if (_tmp_1 == null) {
                _tmpIsWinner = null;
              } else {
                _tmpIsWinner = _tmp_1 != 0;
              }
              final int _tmpNominationStatus;
              _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
              _tmpShort = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
            }  else  {
              _tmpShort = null;
            }
            final NominationEntity _tmpNomination;
            // With no nominations row, the LEFT JOIN leaves all five columns NULL, so the
            // nomination becomes null instead of an entity full of nulls. If only some columns are
            // NULL, an entity is still built.
            if (! (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
              final String _tmpNominationUserId;
              _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
              // The counts stay Integer so that a NULL column stays null and is not confused with
              // a real count of 0.
              final Integer _tmpInboundCount;
              if (_cursor.isNull(_cursorIndexOfInboundCount)) {
                _tmpInboundCount = null;
              } else {
                _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
              }
              final Integer _tmpOutboundCount;
              if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
                _tmpOutboundCount = null;
              } else {
                _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
              }
              final Boolean _tmpIsNominatedByCurrentUser;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
              }
              if (_tmp_2 == null) {
                _tmpIsNominatedByCurrentUser = null;
              } else {
                _tmpIsNominatedByCurrentUser = _tmp_2 != 0;
              }
              final Integer _tmpNominationsForNextStatus;
              if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                _tmpNominationsForNextStatus = null;
              } else {
                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
              }
              _tmpNomination = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
            }  else  {
              _tmpNomination = null;
            }
            final BalanceEntity _tmpBalance;
            // Like the nomination, the balance is null only when the LEFT JOIN found no balances
            // row, which makes every one of its four columns NULL.
            if (! (_cursor.isNull(_cursorIndexOfBalanceUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
              final String _tmpBalanceUserId;
              _tmpBalanceUserId = _cursor.getString(_cursorIndexOfBalanceUserId);
              final long _tmpNims;
              // nims is read as a 64-bit long, while both dominims columns are read as int. Values
              // beyond the int range fit only in nims.
              _tmpNims = _cursor.getLong(_cursorIndexOfNims);
              final int _tmpDominims;
              _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
              final int _tmpDominimsAvailable;
              _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
              _tmpBalance = new BalanceEntity(_tmpBalanceUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
            }  else  {
              _tmpBalance = null;
            }
            final ProfileAdditionalInfoEntity _tmpAdditionalInfo;
            // The INNER JOIN makes additional_profile_id equal the matched, non-null user id, so
            // this test always passes whenever a row exists. The null branch is kept only for
            // symmetry with the joined parts.
            if (! (_cursor.isNull(_cursorIndexOfAdditionalProfileId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactNfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPos) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifiedByMe) && _cursor.isNull(_cursorIndexOfFaceVerified) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationDuration) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch))) {
              final String _tmpAdditionalProfileId;
              _tmpAdditionalProfileId = _cursor.getString(_cursorIndexOfAdditionalProfileId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpAbout;
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              final int _tmpGenderCode;
              _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpFollowers;
              _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
              final int _tmpFollowing;
              _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
              final int _tmpUserClaims;
              _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
              final int _tmpNimIn;
              _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
              final int _tmpNimOut;
              _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
              final int _tmpNimInAds;
              _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
              final int _tmpNimInNoms;
              _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
              final int _tmpNimInReferral;
              _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
              final int _tmpNimInShows;
              _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
              final int _tmpNimInTemples;
              _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
              final int _tmpNimInEmission;
              _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
              final int _tmpOnlineStatus;
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              // This flag is a primitive boolean, so a NULL column reads as 0 and becomes false.
              // Unlike isHidden below, absent and false cannot be told apart here.
              final boolean _tmpHasAccount;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccount);
              _tmpHasAccount = _tmp_3 != 0;
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              final String _tmpContactNfo;
              _tmpContactNfo = _cursor.getString(_cursorIndexOfContactNfo);
              final String _tmpWebSite;
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpTempleRankName;
              _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
              final int _tmpTempleRankPos;
              _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
              final int _tmpTempleRankTotal;
              _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
              final int _tmpViews;
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
              final int _tmpCoverage;
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
              // distance is the only floating-point column, and a NULL value reads as 0.0.
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              final boolean _tmpIsVerifiedByMe;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerifiedByMe);
              _tmpIsVerifiedByMe = _tmp_4 != 0;
              final boolean _tmpFaceVerified;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFaceVerified);
              _tmpFaceVerified = _tmp_5 != 0;
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpHasPublicKey;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPublicKey);
              _tmpHasPublicKey = _tmp_6 != 0;
              final boolean _tmpIsVerified;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_7 != 0;
              final String _tmpMediaAccount;
              _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
              // isHidden and the two cash-out flags are kept nullable. NULL stays null, so callers
              // can tell unknown from false.
              final Boolean _tmpIsHidden;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              if (_tmp_8 == null) {
                _tmpIsHidden = null;
              } else {
                _tmpIsHidden = _tmp_8 != 0;
              }
              final Boolean _tmpCashOutAvailable;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
              }
              if (_tmp_9 == null) {
                _tmpCashOutAvailable = null;
              } else {
                _tmpCashOutAvailable = _tmp_9 != 0;
              }
              final Boolean _tmpCashOutPermitted;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
              }
              if (_tmp_10 == null) {
                _tmpCashOutPermitted = null;
              } else {
                _tmpCashOutPermitted = _tmp_10 != 0;
              }
              final String _tmpPhoneCountryCode;
              _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
              final String _tmpPhoneDigits;
              _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
              // The batch and emission values are read as long, and NULL reads as 0. A batch_size
              // of 0 therefore cannot be told apart from a missing value.
              final long _tmpBatchSize;
              _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
              final long _tmpEmissionAt;
              _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
              final long _tmpEmissionLimit;
              _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
              final long _tmpNimEmissionGenerationDuration;
              _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
              final long _tmpNimsPerBatch;
              _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
              final long _tmpTaxPerBatch;
              _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
              // Arguments are positional, and many neighbours share the type int or long. Swapping
              // two of them still compiles, so this order must follow the constructor exactly.
              _tmpAdditionalInfo = new ProfileAdditionalInfoEntity(_tmpAdditionalProfileId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactNfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
            }  else  {
              _tmpAdditionalInfo = null;
            }
            // Any of the four parts may be null, so consumers of the profile must check each part
            // separately.
            _result = new ProfileEntity(_tmpShort,_tmpNomination,_tmpBalance,_tmpAdditionalInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when an index lookup or a row read
          // throws.
          _cursor.close();
        }
      }
    });
  }

    // ---- members from ProfileDaoImpl.5 ----

  @Override
  public Single<ProfileEntity> getProfileById(final String profileUserId) {
    // Balances and nominations are LEFT JOINed, so their columns come back NULL when the user has
    // no row there. profile_additional is INNER JOINed, so a profile without an additional-info
    // row yields no row at all and the Single fails.
    final String _sql = "\n"
            + "    SELECT `sp`.`profile_user_id` AS `profile_user_id`, `sp`.`name` AS `name`, `sp`.`displayName` AS `displayName`, `sp`.`nickName` AS `nickName`, `sp`.`avatar_url` AS `avatar_url`, `sp`.`user_level` AS `user_level`, `sp`.`profile_type` AS `profile_type`, `sp`.`isMaster` AS `isMaster`, `sp`.`isWinner` AS `isWinner`, `sp`.`nominationStatus` AS `nominationStatus`, `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus`, `b`.`balance_user_id` AS `balance_user_id`, `b`.`nims` AS `nims`, `b`.`dominims` AS `dominims`, `b`.`dominims_available` AS `dominims_available`, `pa`.`additional_profile_id` AS `additional_profile_id`, `pa`.`first_name` AS `first_name`, `pa`.`last_name` AS `last_name`, `pa`.`birthday` AS `birthday`, `pa`.`age` AS `age`, `pa`.`city` AS `city`, `pa`.`about` AS `about`, `pa`.`gender_code` AS `gender_code`, `pa`.`created_at` AS `created_at`, `pa`.`followers` AS `followers`, `pa`.`following` AS `following`, `pa`.`user_claims` AS `user_claims`, `pa`.`nim_in` AS `nim_in`, `pa`.`nim_out` AS `nim_out`, `pa`.`nim_in_ads` AS `nim_in_ads`, `pa`.`nim_in_noms` AS `nim_in_noms`, `pa`.`nim_in_referral` AS `nim_in_referral`, `pa`.`nim_in_shows` AS `nim_in_shows`, `pa`.`nim_in_temples` AS `nim_in_temples`, `pa`.`nim_in_emission` AS `nim_in_emission`, `pa`.`online_status` AS `online_status`, `pa`.`has_account` AS `has_account`, `pa`.`lang` AS `lang`, `pa`.`contact_nfo` AS `contact_nfo`, `pa`.`webSite` AS `webSite`, `pa`.`email` AS `email`, `pa`.`templeRankName` AS `templeRankName`, `pa`.`templeRankPos` AS `templeRankPos`, `pa`.`templeRankTotal` AS `templeRankTotal`, `pa`.`views` AS `views`, `pa`.`coverage` AS `coverage`, `pa`.`distance` AS `distance`, `pa`.`isVerifiedByMe` AS `isVerifiedByMe`, `pa`.`faceVerified` AS `faceVerified`, `pa`.`gender` AS `gender`, `pa`.`hasPublicKey` AS `hasPublicKey`, `pa`.`isVerified` AS `isVerified`, `pa`.`mediaAccount` AS `mediaAccount`, `pa`.`isHidden` AS `isHidden`, `pa`.`cashOutAvailable` AS `cashOutAvailable`, `pa`.`cashOutPermitted` AS `cashOutPermitted`, `pa`.`phoneCountryCode` AS `phoneCountryCode`, `pa`.`phoneDigits` AS `phoneDigits`, `pa`.`batch_size` AS `batch_size`, `pa`.`emission_at` AS `emission_at`, `pa`.`emission_limit` AS `emission_limit`, `pa`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `pa`.`nims_per_batch` AS `nims_per_batch`, `pa`.`tax_per_batch` AS `tax_per_batch` FROM short_profiles sp\n"
            + "    LEFT JOIN balances b ON sp.profile_user_id = b.balance_user_id\n"
            + "    LEFT JOIN nominations n ON sp.profile_user_id = n.nomination_user_id\n"
            + "    INNER JOIN profile_additional pa ON sp.profile_user_id = pa.additional_profile_id\n"
            + "    WHERE profile_user_id = ?\n"
            + "  ";
    // The statement comes from a shared pool and is handed back in finalize below, not after each
    // run. That lets the returned Single re-run the same bound query on every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the WHERE clause compare against NULL, which never matches, so a null id
    // always ends in EmptyResultSetException rather than a null result.
    if (profileUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileUserId);
    }
    return RxRoom.createSingle(new Callable<ProfileEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileEntity call() throws Exception {
        // The cursor is not copied (false) because it is read once and closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Every alias in the SELECT must match one of these names exactly. Renaming a column
          // alias without updating its lookup throws here on every call.
          final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
          final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
          final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfBalanceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
          final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
          final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
          final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
          final int _cursorIndexOfAdditionalProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfContactNfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPos = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsVerifiedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfFaceVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
          final ProfileEntity _result;
          // Only the first row is used. If the joins produce several rows for one id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final ShortProfileEntity _tmpShortProfile;
            // A sub-entity is left null only when every one of its columns is NULL. Because the
            // INNER JOIN matched on profile_user_id, that column is never NULL in a returned row,
            // so this branch always builds the short profile.
            if (!(_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
              final String _tmpProfileUserId;
              _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              final int _tmpUserLevel;
              // Primitive int fields read a NULL column as 0, so a stored NULL and a stored 0 look
              // the same after mapping.
              _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
              final int _tmpProfileType;
              _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
              // Nullable flags keep three states. NULL stays null, 0 becomes false, and any other
              // integer becomes true (for example 2 reads as true).
              final Boolean _tmpIsMaster;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsMaster)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
              }
              if (_tmp == null) {
                _tmpIsMaster = null;
              } else {
                _tmpIsMaster = _tmp != 0;
              }
              final Boolean _tmpIsWinner;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsWinner)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
              }
              if (_tmp_1 == null) {
                _tmpIsWinner = null;
              } else {
                _tmpIsWinner = _tmp_1 != 0;
              }
              final int _tmpNominationStatus;
              _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
              _tmpShortProfile = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
            }  else  {
              _tmpShortProfile = null;
            }
            final NominationEntity _tmpNomination;
            // All nomination columns are NULL when the LEFT JOIN found no nominations row. In that
            // case the profile carries a null nomination instead of one with zero counts.
            if (!(_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
              final String _tmpNominationUserId;
              _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
              // The counts are boxed so that a NULL in a present nominations row survives as null
              // rather than turning into 0.
              final Integer _tmpInboundCount;
              if (_cursor.isNull(_cursorIndexOfInboundCount)) {
                _tmpInboundCount = null;
              } else {
                _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
              }
              final Integer _tmpOutboundCount;
              if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
                _tmpOutboundCount = null;
              } else {
                _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
              }
              final Boolean _tmpIsNominatedByCurrentUser;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
              }
              if (_tmp_2 == null) {
                _tmpIsNominatedByCurrentUser = null;
              } else {
                _tmpIsNominatedByCurrentUser = _tmp_2 != 0;
              }
              final Integer _tmpNominationsForNextStatus;
              if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                _tmpNominationsForNextStatus = null;
              } else {
                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
              }
              _tmpNomination = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
            }  else  {
              _tmpNomination = null;
            }
            final BalanceEntity _tmpBalance;
            // Same all-NULL rule as above. With no balances row the balance is null, not a zero
            // balance.
            if (!(_cursor.isNull(_cursorIndexOfBalanceUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
              final String _tmpBalanceUserId;
              _tmpBalanceUserId = _cursor.getString(_cursorIndexOfBalanceUserId);
              final long _tmpNims;
              // nims is read as a long, while dominims and dominims_available are read as int.
              // Values beyond the int range survive only in nims.
              _tmpNims = _cursor.getLong(_cursorIndexOfNims);
              final int _tmpDominims;
              _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
              final int _tmpDominimsAvailable;
              _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
              _tmpBalance = new BalanceEntity(_tmpBalanceUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
            }  else  {
              _tmpBalance = null;
            }
            final ProfileAdditionalInfoEntity _tmpAdditionalProfile;
            // additional_profile_id equals the joined profile_user_id for every returned row, so
            // this check never fails and the additional info is never null here.
            if (!(_cursor.isNull(_cursorIndexOfAdditionalProfileId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactNfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPos) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifiedByMe) && _cursor.isNull(_cursorIndexOfFaceVerified) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationDuration) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch))) {
              final String _tmpProfileId;
              _tmpProfileId = _cursor.getString(_cursorIndexOfAdditionalProfileId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpAbout;
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              final int _tmpGenderCode;
              _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpFollowers;
              _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
              final int _tmpFollowing;
              _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
              final int _tmpUserClaims;
              _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
              final int _tmpNimIn;
              _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
              final int _tmpNimOut;
              _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
              final int _tmpNimInAds;
              _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
              final int _tmpNimInNoms;
              _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
              final int _tmpNimInReferral;
              _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
              final int _tmpNimInShows;
              _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
              final int _tmpNimInTemples;
              _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
              final int _tmpNimInEmission;
              _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
              final int _tmpOnlineStatus;
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              // Non-nullable flag: NULL reads as 0 and therefore as false.
              final boolean _tmpHasAccount;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccount);
              _tmpHasAccount = _tmp_3 != 0;
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              final String _tmpContactNfo;
              _tmpContactNfo = _cursor.getString(_cursorIndexOfContactNfo);
              final String _tmpWebSite;
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpTempleRankName;
              _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
              final int _tmpTempleRankPos;
              _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
              final int _tmpTempleRankTotal;
              _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
              final int _tmpViews;
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
              final int _tmpCoverage;
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
              final double _tmpDistance;
              // distance is the only floating-point column in the row.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              final boolean _tmpIsVerifiedByMe;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerifiedByMe);
              _tmpIsVerifiedByMe = _tmp_4 != 0;
              final boolean _tmpFaceVerified;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFaceVerified);
              _tmpFaceVerified = _tmp_5 != 0;
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpHasPublicKey;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPublicKey);
              _tmpHasPublicKey = _tmp_6 != 0;
              final boolean _tmpIsVerified;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_7 != 0;
              final String _tmpMediaAccount;
              _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
              // These three flags, unlike the primitive ones above, keep NULL as null.
              final Boolean _tmpIsHidden;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              if (_tmp_8 == null) {
                _tmpIsHidden = null;
              } else {
                _tmpIsHidden = _tmp_8 != 0;
              }
              final Boolean _tmpCashOutAvailable;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
              }
              if (_tmp_9 == null) {
                _tmpCashOutAvailable = null;
              } else {
                _tmpCashOutAvailable = _tmp_9 != 0;
              }
              final Boolean _tmpCashOutPermitted;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
              }
              if (_tmp_10 == null) {
                _tmpCashOutPermitted = null;
              } else {
                _tmpCashOutPermitted = _tmp_10 != 0;
              }
              final String _tmpPhoneCountryCode;
              _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
              final String _tmpPhoneDigits;
              _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
              final long _tmpBatchSize;
              _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
              final long _tmpEmissionAt;
              _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
              final long _tmpEmissionLimit;
              _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
              final long _tmpNimEmissionGenerationDuration;
              _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
              final long _tmpNimsPerBatch;
              _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
              final long _tmpTaxPerBatch;
              _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
              _tmpAdditionalProfile = new ProfileAdditionalInfoEntity(_tmpProfileId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactNfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
            }  else  {
              _tmpAdditionalProfile = null;
            }
            // Any of the four parts may be null by the rules above, although the join guarantees
            // the short profile and the additional info whenever a row exists.
            _result = new ProfileEntity(_tmpShortProfile,_tmpNomination,_tmpBalance,_tmpAdditionalProfile);
          } else {
            _result = null;
          }
          // Single cannot emit null, so a missing row is reported as an EmptyResultSetException
          // that carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success path and the exception path.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<AuthenticationRelation> observeAuthenticationRelation(final String profileUserId) {
    // Only the authentication row is selected here. Its methods are loaded separately and matched
    // to it by auth_user_id.
    final String _sql = "SELECT `authentication`.`auth_user_id` AS `auth_user_id`, `authentication`.`current_method` AS `current_method` FROM authentication WHERE auth_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileUserId);
    }
    // The query re-runs whenever either listed table changes. Both are needed, because the result
    // is built from rows in each of them. The true flag marks this query as running inside a
    // transaction.
    return RxRoom.createFlowable(database, true, new String[]{"authentication_method","authentication"}, new Callable<AuthenticationRelation>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AuthenticationRelation call() throws Exception {
        // The transaction keeps the parent row and the method rows read in the same snapshot, so
        // no write can land between the two reads.
        database.beginTransaction();
        try {
          // Here the cursor may be copied (true) because it is walked twice: once to collect keys
          // and once to build the result.
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfAuthUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_user_id");
            final int _cursorIndexOfCurrentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "current_method");
            // Collect every user id first so the related auth methods can be loaded in one pass.
            final ArrayMap<String, ArrayList<AuthMethodEntity>> _collectionAuthenticationMethods = new ArrayMap<String, ArrayList<AuthMethodEntity>>();
            // First pass: one empty list per distinct user id. Repeated ids reuse the existing
            // list instead of adding another.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfAuthUserId);
              ArrayList<AuthMethodEntity> _tmpRelation = _collectionAuthenticationMethods.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AuthMethodEntity>();
                _collectionAuthenticationMethods.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds before the second pass. The loop above left the cursor past the last row.
            _cursor.moveToPosition(-1);
            // Runs with the keys collected above. The lists are read back from the same map after
            // this call.
            fillAuthMethods(_collectionAuthenticationMethods);
            final AuthenticationRelation _result;
            // Only the first row becomes the result. With no row the result is null, and a Room
            // Flowable emits nothing for a null result rather than failing.
            if (_cursor.moveToFirst()) {
              final AuthenticationEntity _tmpAuthentication;
              // The entity is null only when both columns are NULL. A NULL current_method alone
              // reads as 0.
              if (!(_cursor.isNull(_cursorIndexOfAuthUserId) && _cursor.isNull(_cursorIndexOfCurrentMethod))) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfAuthUserId);
                final int _tmpCurrentAuthMethod;
                _tmpCurrentAuthMethod = _cursor.getInt(_cursorIndexOfCurrentMethod);
                _tmpAuthentication = new AuthenticationEntity(_tmpUserId,_tmpCurrentAuthMethod);
              }  else  {
                _tmpAuthentication = null;
              }
              final ArrayList<AuthMethodEntity> _tmpAuthenticationMethodsCollection;
              final String _tmpKey_1;
              // The key is read again from the current row so that it matches the map key built in
              // the first pass.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfAuthUserId);
              _tmpAuthenticationMethodsCollection = _collectionAuthenticationMethods.get(_tmpKey_1);
              final ArrayList<AuthMethodEntity> _tmpAuthenticationMethodsCollection_1;
              // A user id with no entry in the map still gets an empty list, so the relation never
              // carries a null collection.
              if (_tmpAuthenticationMethodsCollection == null) {
                _tmpAuthenticationMethodsCollection_1 = new ArrayList<AuthMethodEntity>();
              } else {
                _tmpAuthenticationMethodsCollection_1 = _tmpAuthenticationMethodsCollection;
              }
              _result = new AuthenticationRelation(_tmpAuthentication,_tmpAuthenticationMethodsCollection_1);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built. Any exception before this
            // point rolls the transaction back in endTransaction.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs after the inner finally has closed the cursor, so the cursor never outlives the
          // transaction.
          database.endTransaction();
        }
      }
    });
  }

    // ---- members from ProfileDaoImpl.6 ----

  // Emits the joined profile for userId and emits it again each time short_profiles, balances,
  // nominations or profile_additional changes. If no row matches, the callable returns null and
  // the stream emits nothing for that run, rather than emitting a null.
  @Override
  public Flowable<ProfileEntity> observeProfileById(final String userId) {
    // Every column is aliased to its own name, and all names are unique across the four tables,
    // because the cursor below finds columns by name. If two tables shared an alias, the lookup
    // would bind to only one of them. Balances and nominations are LEFT JOINed, so they may be
    // missing. profile_additional is INNER JOINed, so a user with no profile_additional row
    // produces no row at all.
    final String _sql = "\n"
            + "    SELECT `sp`.`profile_user_id` AS `profile_user_id`, `sp`.`name` AS `name`, `sp`.`displayName` AS `displayName`, `sp`.`nickName` AS `nickName`, `sp`.`avatar_url` AS `avatar_url`, `sp`.`user_level` AS `user_level`, `sp`.`profile_type` AS `profile_type`, `sp`.`isMaster` AS `isMaster`, `sp`.`isWinner` AS `isWinner`, `sp`.`nominationStatus` AS `nominationStatus`, `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus`, `b`.`balance_user_id` AS `balance_user_id`, `b`.`nims` AS `nims`, `b`.`dominims` AS `dominims`, `b`.`dominims_available` AS `dominims_available`, `pa`.`additional_profile_id` AS `additional_profile_id`, `pa`.`first_name` AS `first_name`, `pa`.`last_name` AS `last_name`, `pa`.`birthday` AS `birthday`, `pa`.`age` AS `age`, `pa`.`city` AS `city`, `pa`.`about` AS `about`, `pa`.`gender_code` AS `gender_code`, `pa`.`created_at` AS `created_at`, `pa`.`followers` AS `followers`, `pa`.`following` AS `following`, `pa`.`user_claims` AS `user_claims`, `pa`.`nim_in` AS `nim_in`, `pa`.`nim_out` AS `nim_out`, `pa`.`nim_in_ads` AS `nim_in_ads`, `pa`.`nim_in_noms` AS `nim_in_noms`, `pa`.`nim_in_referral` AS `nim_in_referral`, `pa`.`nim_in_shows` AS `nim_in_shows`, `pa`.`nim_in_temples` AS `nim_in_temples`, `pa`.`nim_in_emission` AS `nim_in_emission`, `pa`.`online_status` AS `online_status`, `pa`.`has_account` AS `has_account`, `pa`.`lang` AS `lang`, `pa`.`contact_nfo` AS `contact_nfo`, `pa`.`webSite` AS `webSite`, `pa`.`email` AS `email`, `pa`.`templeRankName` AS `templeRankName`, `pa`.`templeRankPos` AS `templeRankPos`, `pa`.`templeRankTotal` AS `templeRankTotal`, `pa`.`views` AS `views`, `pa`.`coverage` AS `coverage`, `pa`.`distance` AS `distance`, `pa`.`isVerifiedByMe` AS `isVerifiedByMe`, `pa`.`faceVerified` AS `faceVerified`, `pa`.`gender` AS `gender`, `pa`.`hasPublicKey` AS `hasPublicKey`, `pa`.`isVerified` AS `isVerified`, `pa`.`mediaAccount` AS `mediaAccount`, `pa`.`isHidden` AS `isHidden`, `pa`.`cashOutAvailable` AS `cashOutAvailable`, `pa`.`cashOutPermitted` AS `cashOutPermitted`, `pa`.`phoneCountryCode` AS `phoneCountryCode`, `pa`.`phoneDigits` AS `phoneDigits`, `pa`.`batch_size` AS `batch_size`, `pa`.`emission_at` AS `emission_at`, `pa`.`emission_limit` AS `emission_limit`, `pa`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `pa`.`nims_per_batch` AS `nims_per_batch`, `pa`.`tax_per_batch` AS `tax_per_batch` FROM short_profiles sp\n"
            + "    LEFT JOIN balances b ON sp.profile_user_id = b.balance_user_id\n"
            + "    LEFT JOIN nominations n ON sp.profile_user_id = n.nomination_user_id\n"
            + "    INNER JOIN profile_additional pa ON sp.profile_user_id = pa.additional_profile_id\n"
            + "    WHERE sp.profile_user_id = ?\n"
            + "  ";
    // The statement has one bind slot, for the single "?" in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as SQL NULL. "sp.profile_user_id = NULL" is never true, so the query
    // returns no row and the stream stays silent.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // This table list decides which writes trigger a re-query. It must name every table the SQL
    // reads, or changes to an unlisted table would not refresh subscribers. The false argument
    // means each query runs outside a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"short_profiles","balances","nominations","profile_additional"}, new Callable<ProfileEntity>() {
      // The same statement is reused for every re-query this Flowable makes. So it goes back to
      // the pool only when the callable itself is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileEntity call() throws Exception {
        // Called once per emission, on each change to one of the listed tables.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each lookup throws if its alias is absent from the result. The strings must stay in
          // step with the SELECT list above.
          final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
          final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
          final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfBalanceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
          final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
          final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
          final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
          final int _cursorIndexOfAdditionalProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfContactNfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPos = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsVerifiedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfFaceVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
          final ProfileEntity _result;
          // Only the first row is read. The WHERE clause on a single id is expected to give at
          // most one row; any extra rows are ignored.
          if(_cursor.moveToFirst()) {
            final ShortProfileEntity _tmpSp;
            // An embedded part is null only when every one of its columns is NULL. When at least
            // one is set, the part is built, and any NULL in a primitive column reads as 0, or
            // false for booleans. Once a row exists, this test always passes for sp, because
            // sp.profile_user_id equals the bound id.
            if (! (_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
              final String _tmpProfileUserId;
              _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              final int _tmpUserLevel;
              _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
              final int _tmpProfileType;
              _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
              final Boolean _tmpIsMaster;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsMaster)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
              }
              // This is a nullable boolean stored as an integer. NULL maps to null, 0 maps to
              // false, and any other value, for example 1 or 2, maps to true.
              _tmpIsMaster = _tmp == null ? null : _tmp != 0;
              final Boolean _tmpIsWinner;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsWinner)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
              }
              _tmpIsWinner = _tmp_1 == null ? null : _tmp_1 != 0;
              final int _tmpNominationStatus;
              _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
              _tmpSp = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
            }  else  {
              _tmpSp = null;
            }
            final NominationEntity _tmpNomination;
            // A user with no nominations row gets all-NULL n columns from the LEFT JOIN. In that
            // case the nomination part is null instead of an object full of nulls.
            if (! (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
              final String _tmpNominationUserId;
              // This is the id from the nominations table, not from sp. It is null whenever the
              // other n columns are partly filled but this one is not.
              _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
              // The counts stay boxed, so a NULL count is kept as null rather than turning into 0.
              final Integer _tmpInboundCount;
              if (_cursor.isNull(_cursorIndexOfInboundCount)) {
                _tmpInboundCount = null;
              } else {
                _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
              }
              final Integer _tmpOutboundCount;
              if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
                _tmpOutboundCount = null;
              } else {
                _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
              }
              final Boolean _tmpIsNominatedByCurrentUser;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
              }
              _tmpIsNominatedByCurrentUser = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpNominationsForNextStatus;
              if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                _tmpNominationsForNextStatus = null;
              } else {
                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
              }
              _tmpNomination = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
            }  else  {
              _tmpNomination = null;
            }
            final BalanceEntity _tmpBalance;
            // If the LEFT JOIN finds no balances row, all four columns are NULL and the balance
            // part is null. Callers must handle a ProfileEntity with no balance.
            if (! (_cursor.isNull(_cursorIndexOfBalanceUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
              final String _tmpBalanceUserId;
              _tmpBalanceUserId = _cursor.getString(_cursorIndexOfBalanceUserId);
              final long _tmpNims;
              // nims is read as a long, while dominims and dominims_available are read as int.
              // Values beyond int range would wrap in those two.
              _tmpNims = _cursor.getLong(_cursorIndexOfNims);
              final int _tmpDominims;
              _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
              final int _tmpDominimsAvailable;
              _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
              _tmpBalance = new BalanceEntity(_tmpBalanceUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
            }  else  {
              _tmpBalance = null;
            }
            final ProfileAdditionalInfoEntity _tmpPa;
            // Because of the INNER JOIN, additional_profile_id always equals the bound id whenever
            // a row exists. So this check never yields null here, and _tmpPa is always built.
            if (! (_cursor.isNull(_cursorIndexOfAdditionalProfileId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactNfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPos) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifiedByMe) && _cursor.isNull(_cursorIndexOfFaceVerified) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationDuration) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch))) {
              final String _tmpProfileId;
              _tmpProfileId = _cursor.getString(_cursorIndexOfAdditionalProfileId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpAbout;
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              final int _tmpGenderCode;
              _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpFollowers;
              _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
              final int _tmpFollowing;
              _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
              final int _tmpUserClaims;
              _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
              final int _tmpNimIn;
              _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
              final int _tmpNimOut;
              _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
              final int _tmpNimInAds;
              _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
              final int _tmpNimInNoms;
              _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
              final int _tmpNimInReferral;
              _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
              final int _tmpNimInShows;
              _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
              final int _tmpNimInTemples;
              _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
              final int _tmpNimInEmission;
              _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
              final int _tmpOnlineStatus;
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              final boolean _tmpHasAccount;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccount);
              // has_account is a non-null boolean. A NULL column reads as 0 and becomes false, so
              // "unknown" and "no" look the same.
              _tmpHasAccount = _tmp_3 != 0;
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              final String _tmpContactNfo;
              _tmpContactNfo = _cursor.getString(_cursorIndexOfContactNfo);
              final String _tmpWebSite;
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpTempleRankName;
              _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
              final int _tmpTempleRankPos;
              _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
              final int _tmpTempleRankTotal;
              _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
              final int _tmpViews;
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
              final int _tmpCoverage;
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
              final double _tmpDistance;
              // distance is the only floating-point column. NULL reads as 0.0.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              final boolean _tmpIsVerifiedByMe;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerifiedByMe);
              _tmpIsVerifiedByMe = _tmp_4 != 0;
              final boolean _tmpFaceVerified;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFaceVerified);
              _tmpFaceVerified = _tmp_5 != 0;
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpHasPublicKey;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPublicKey);
              _tmpHasPublicKey = _tmp_6 != 0;
              final boolean _tmpIsVerified;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_7 != 0;
              final String _tmpMediaAccount;
              _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
              // isHidden, cashOutAvailable and cashOutPermitted keep NULL as null, unlike the
              // plain boolean flags above them.
              final Boolean _tmpIsHidden;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              _tmpIsHidden = _tmp_8 == null ? null : _tmp_8 != 0;
              final Boolean _tmpCashOutAvailable;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
              }
              _tmpCashOutAvailable = _tmp_9 == null ? null : _tmp_9 != 0;
              final Boolean _tmpCashOutPermitted;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
              }
              _tmpCashOutPermitted = _tmp_10 == null ? null : _tmp_10 != 0;
              final String _tmpPhoneCountryCode;
              _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
              final String _tmpPhoneDigits;
              _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
              // The emission and batch fields are read as long. NULL in any of them reads as 0.
              final long _tmpBatchSize;
              _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
              final long _tmpEmissionAt;
              _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
              final long _tmpEmissionLimit;
              _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
              final long _tmpNimEmissionGenerationDuration;
              _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
              final long _tmpNimsPerBatch;
              _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
              final long _tmpTaxPerBatch;
              _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
              _tmpPa = new ProfileAdditionalInfoEntity(_tmpProfileId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactNfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
            }  else  {
              _tmpPa = null;
            }
            // The profile always has sp and pa when a row exists. Nomination and balance may be
            // null.
            _result = new ProfileEntity(_tmpSp,_tmpNomination,_tmpBalance,_tmpPa);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a constructor throws.
          _cursor.close();
        }
      }
    });
  }

  // Replaces the stored additional-info row that has the same primary key as profileInfo. If no
  // row has that key, nothing changes and no error is raised.
  @Override
  public void updateAdditionalInfo(final ProfileAdditionalInfoEntity profileInfo) {
    // This is a blocking call. The check throws if it is made from inside a suspending
    // transaction, because it would otherwise block on its own transaction.
    database.assertNotSuspendingTransaction();
    // The update runs in its own transaction. It joins any outer transaction already open on this
    // thread.
    database.beginTransaction();
    try {
      profileAdditionalInfoInsertionAdapter2.handle(profileInfo);
      // Marked successful only after the update returns. If handle throws, endTransaction rolls
      // the change back.
      database.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is never left open on this thread.
      database.endTransaction();
    }
  }

    // ---- members from ProfileDaoImpl.7 ----

  // Loads a full profile by its user id, joining short profile, nomination, balance and additional info rows.
  @Override
  public Single<ProfileEntity> getProfile(String profileId) {
    // The INNER JOIN on profile_additional means a profile with no additional-info row returns no
    // row at all, even if its short_profiles row exists. The subscriber then gets
    // EmptyResultSetException, not a partial entity. Balances and nominations are LEFT JOINed, so
    // a missing row there only leaves those columns NULL. Every column is aliased to a unique name
    // because the cursor reads it by that name. Renaming or dropping an alias makes
    // getColumnIndexOrThrow fail for the whole query.
    final String _sql = "\n"
            + "    SELECT `sp`.`profile_user_id` AS `profile_user_id`, `sp`.`name` AS `name`, `sp`.`displayName` AS `displayName`, `sp`.`nickName` AS `nickName`, `sp`.`avatar_url` AS `avatar_url`, `sp`.`user_level` AS `user_level`, `sp`.`profile_type` AS `profile_type`, `sp`.`isMaster` AS `isMaster`, `sp`.`isWinner` AS `isWinner`, `sp`.`nominationStatus` AS `nominationStatus`, `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus`, `b`.`balance_user_id` AS `balance_user_id`, `b`.`nims` AS `nims`, `b`.`dominims` AS `dominims`, `b`.`dominims_available` AS `dominims_available`, `pa`.`additional_profile_id` AS `additional_profile_id`, `pa`.`first_name` AS `first_name`, `pa`.`last_name` AS `last_name`, `pa`.`birthday` AS `birthday`, `pa`.`age` AS `age`, `pa`.`city` AS `city`, `pa`.`about` AS `about`, `pa`.`gender_code` AS `gender_code`, `pa`.`created_at` AS `created_at`, `pa`.`followers` AS `followers`, `pa`.`following` AS `following`, `pa`.`user_claims` AS `user_claims`, `pa`.`nim_in` AS `nim_in`, `pa`.`nim_out` AS `nim_out`, `pa`.`nim_in_ads` AS `nim_in_ads`, `pa`.`nim_in_noms` AS `nim_in_noms`, `pa`.`nim_in_referral` AS `nim_in_referral`, `pa`.`nim_in_shows` AS `nim_in_shows`, `pa`.`nim_in_temples` AS `nim_in_temples`, `pa`.`nim_in_emission` AS `nim_in_emission`, `pa`.`online_status` AS `online_status`, `pa`.`has_account` AS `has_account`, `pa`.`lang` AS `lang`, `pa`.`contact_nfo` AS `contact_nfo`, `pa`.`webSite` AS `webSite`, `pa`.`email` AS `email`, `pa`.`templeRankName` AS `templeRankName`, `pa`.`templeRankPos` AS `templeRankPos`, `pa`.`templeRankTotal` AS `templeRankTotal`, `pa`.`views` AS `views`, `pa`.`coverage` AS `coverage`, `pa`.`distance` AS `distance`, `pa`.`isVerifiedByMe` AS `isVerifiedByMe`, `pa`.`faceVerified` AS `faceVerified`, `pa`.`gender` AS `gender`, `pa`.`hasPublicKey` AS `hasPublicKey`, `pa`.`isVerified` AS `isVerified`, `pa`.`mediaAccount` AS `mediaAccount`, `pa`.`isHidden` AS `isHidden`, `pa`.`cashOutAvailable` AS `cashOutAvailable`, `pa`.`cashOutPermitted` AS `cashOutPermitted`, `pa`.`phoneCountryCode` AS `phoneCountryCode`, `pa`.`phoneDigits` AS `phoneDigits`, `pa`.`batch_size` AS `batch_size`, `pa`.`emission_at` AS `emission_at`, `pa`.`emission_limit` AS `emission_limit`, `pa`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `pa`.`nims_per_batch` AS `nims_per_batch`, `pa`.`tax_per_batch` AS `tax_per_batch` FROM short_profiles sp\n"
            + "    LEFT JOIN balances b ON sp.profile_user_id = b.balance_user_id\n"
            + "    LEFT JOIN nominations n ON sp.profile_user_id = n.nomination_user_id\n"
            + "    INNER JOIN profile_additional pa ON sp.profile_user_id = pa.additional_profile_id\n"
            + "    WHERE sp.profile_user_id = ?\n"
            + "  ";
    // The argument count of 1 must match the single "?" in the query. Adding a placeholder means
    // raising this count and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. "profile_user_id = NULL" never matches, so a null argument always
    // ends in EmptyResultSetException rather than an error at bind time.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The query runs on every subscription, not when this method is called. Each subscriber reads
    // the database afresh with the same bound statement.
    return RxRoom.createSingle(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once, before any row is read. Each lookup throws
          // IllegalArgumentException if the alias is absent from the SELECT list.
          final int _cursorIndexOfProfileUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNickName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfUserLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
          final int _cursorIndexOfProfileType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
          final int _cursorIndexOfIsMaster = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsWinner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
          final int _cursorIndexOfNominationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
          final int _cursorIndexOfNominationUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominatedByCurrentUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfBalanceUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
          final int _cursorIndexOfNims = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
          final int _cursorIndexOfDominims = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
          final int _cursorIndexOfDominimsAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
          final int _cursorIndexOfAdditionalProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthday = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAbout = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGenderCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFollowers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfUserClaims = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
          final int _cursorIndexOfLang = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfContactNfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTempleRankName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
          final int _cursorIndexOfViews = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfCoverage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDistance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsVerifiedByMe = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfFaceVerified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
          final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
          final ProfileEntity _result;
          // Only the first row is read. If the joins ever match more than one balance or
          // nomination row for the id, the extra rows are dropped without notice, and which one
          // comes first is not fixed by any ORDER BY.
          if(_cursor.moveToFirst()) {
            final ShortProfileEntity _tmpProfile;
            // Each embedded part is built unless every one of its columns is NULL. The WHERE
            // clause requires sp.profile_user_id to equal the bound argument, so on any returned
            // row that column is non-null and this short profile is always built.
            if (! (_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
              final String _tmpProfileUserId;
              _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              final int _tmpUserLevel;
              // Read as a primitive with no null check, so a NULL here is not passed on as null,
              // unlike isMaster and isWinner below.
              _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
              final int _tmpProfileType;
              _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
              final Boolean _tmpIsMaster;
              final Integer _tmp;
              // Nullable flags keep three states. NULL becomes null, 0 becomes false, and any
              // other stored integer becomes true; for example, 2 reads as true.
              if (_cursor.isNull(_cursorIndexOfIsMaster)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
              }
              _tmpIsMaster = _tmp == null ? null : _tmp != 0;
              final Boolean _tmpIsWinner;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsWinner)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
              }
              _tmpIsWinner = _tmp_1 == null ? null : _tmp_1 != 0;
              final int _tmpNominationStatus;
              _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
              _tmpProfile = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
            }  else  {
              _tmpProfile = null;
            }
            final NominationEntity _tmpNomination;
            // The nomination part becomes null only when the LEFT JOIN found no nominations row,
            // because then all five columns are NULL together. A matched row with some NULL counts
            // still yields an entity, with those counts left as null.
            if (! (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
              final String _tmpNominationUserId;
              _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
              final Integer _tmpInboundCount;
              if (_cursor.isNull(_cursorIndexOfInboundCount)) {
                _tmpInboundCount = null;
              } else {
                _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
              }
              final Integer _tmpOutboundCount;
              if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
                _tmpOutboundCount = null;
              } else {
                _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
              }
              final Boolean _tmpIsNominatedByCurrentUser;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
              }
              _tmpIsNominatedByCurrentUser = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpNominationsForNextStatus;
              if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                _tmpNominationsForNextStatus = null;
              } else {
                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
              }
              _tmpNomination = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
            }  else  {
              _tmpNomination = null;
            }
            final BalanceEntity _tmpBalance;
            // The balance part is null when no balances row joined. A matched row is read with
            // primitive getters, so a NULL nims or dominims inside it is not kept as null.
            if (! (_cursor.isNull(_cursorIndexOfBalanceUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
              final String _tmpBalanceUserId;
              _tmpBalanceUserId = _cursor.getString(_cursorIndexOfBalanceUserId);
              final long _tmpNims;
              // nims is read as a long, while dominims and dominims_available are read as int, so
              // only nims holds values beyond the int range.
              _tmpNims = _cursor.getLong(_cursorIndexOfNims);
              final int _tmpDominims;
              _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
              final int _tmpDominimsAvailable;
              _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
              _tmpBalance = new BalanceEntity(_tmpBalanceUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
            }  else  {
              _tmpBalance = null;
            }
            final ProfileAdditionalInfoEntity _tmpDetails;
            // The INNER JOIN makes additional_profile_id equal the non-null profile id on any
            // returned row, so this test always passes and the details are always built.
            if (! (_cursor.isNull(_cursorIndexOfAdditionalProfileId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactNfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPos) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifiedByMe) && _cursor.isNull(_cursorIndexOfFaceVerified) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationDuration) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch))) {
              final String _tmpAdditionalProfileId;
              _tmpAdditionalProfileId = _cursor.getString(_cursorIndexOfAdditionalProfileId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpAbout;
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              final int _tmpGenderCode;
              _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
              final long _tmpCreatedAt;
              // created_at and the emission and batch columns near the end are read as long. The
              // nim_in and nim_out counters are read as int.
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpFollowers;
              _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
              final int _tmpFollowing;
              _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
              final int _tmpUserClaims;
              _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
              final int _tmpNimIn;
              _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
              final int _tmpNimOut;
              _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
              final int _tmpNimInAds;
              _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
              final int _tmpNimInNoms;
              _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
              final int _tmpNimInReferral;
              _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
              final int _tmpNimInShows;
              _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
              final int _tmpNimInTemples;
              _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
              final int _tmpNimInEmission;
              _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
              final int _tmpOnlineStatus;
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              final boolean _tmpHasAccount;
              final int _tmp_3;
              // hasAccount is a primitive boolean. Any non-zero value reads as true, and a NULL is
              // not kept as a distinct state, unlike isHidden and the cash-out flags.
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccount);
              _tmpHasAccount = _tmp_3 != 0;
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              final String _tmpContactNfo;
              _tmpContactNfo = _cursor.getString(_cursorIndexOfContactNfo);
              final String _tmpWebSite;
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpTempleRankName;
              _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
              final int _tmpTempleRankPos;
              _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
              final int _tmpTempleRankTotal;
              _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
              final int _tmpViews;
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
              final int _tmpCoverage;
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
              final double _tmpDistance;
              // distance is the only floating-point column in the row.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              final boolean _tmpIsVerifiedByMe;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerifiedByMe);
              _tmpIsVerifiedByMe = _tmp_4 != 0;
              final boolean _tmpFaceVerified;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFaceVerified);
              _tmpFaceVerified = _tmp_5 != 0;
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpHasPublicKey;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPublicKey);
              _tmpHasPublicKey = _tmp_6 != 0;
              final boolean _tmpIsVerified;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_7 != 0;
              final String _tmpMediaAccount;
              _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
              final Boolean _tmpIsHidden;
              final Integer _tmp_8;
              // isHidden, cashOutAvailable and cashOutPermitted are the only additional-info flags
              // that keep NULL as null. The other flags in this block collapse it.
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              _tmpIsHidden = _tmp_8 == null ? null : _tmp_8 != 0;
              final Boolean _tmpCashOutAvailable;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
              }
              _tmpCashOutAvailable = _tmp_9 == null ? null : _tmp_9 != 0;
              final Boolean _tmpCashOutPermitted;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
              }
              _tmpCashOutPermitted = _tmp_10 == null ? null : _tmp_10 != 0;
              final String _tmpPhoneCountryCode;
              _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
              final String _tmpPhoneDigits;
              _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
              final long _tmpBatchSize;
              _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
              final long _tmpEmissionAt;
              _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
              final long _tmpEmissionLimit;
              _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
              final long _tmpNimEmissionGenerationDuration;
              _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
              final long _tmpNimsPerBatch;
              _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
              final long _tmpTaxPerBatch;
              _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
              _tmpDetails = new ProfileAdditionalInfoEntity(_tmpAdditionalProfileId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactNfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
            }  else  {
              _tmpDetails = null;
            }
            // The profile and details parts are always present on a returned row. Nomination and
            // balance may be null and must be checked by callers.
            _result = new ProfileEntity(_tmpProfile,_tmpNomination,_tmpBalance,_tmpDetails);
          } else {
            // No row means the id was not found, the additional-info row is missing, or the
            // argument was null. The result stays null only long enough to raise the error below.
            _result = null;
          }
          if(_result == null) {
            // An RxJava Single cannot emit null, so an empty result ends the stream with this
            // error. Callers must handle it as "not cached". The message carries the SQL text but
            // not the requested id.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the missing-column error and the
          // empty-result error thrown above.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement goes back to RoomSQLiteQuery's pool only when this callable is
        // finalized. It must stay usable until then, because every resubscription reuses it.
        _statement.release();
      }
    });
  }

    // ---- members from ProfileDaoImpl.8 ----

  @Override
  public Single<ProfileEntity> getProfileSingle(String userNickName) {
    // The row comes back only when a profile_additional row matches, because that table is INNER
    // JOINed. Balances and nominations are LEFT JOINed, so a profile without them still comes
    // back, with NULL in all of their columns. Each table's key column has its own alias
    // (profile_user_id, nomination_user_id, balance_user_id, additional_profile_id), so the
    // lookups by name below do not collide.
    final String _sql = "\n"
            + "    SELECT `sp`.`profile_user_id` AS `profile_user_id`, `sp`.`name` AS `name`, `sp`.`displayName` AS `displayName`, `sp`.`nickName` AS `nickName`, `sp`.`avatar_url` AS `avatar_url`, `sp`.`user_level` AS `user_level`, `sp`.`profile_type` AS `profile_type`, `sp`.`isMaster` AS `isMaster`, `sp`.`isWinner` AS `isWinner`, `sp`.`nominationStatus` AS `nominationStatus`, `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus`, `b`.`balance_user_id` AS `balance_user_id`, `b`.`nims` AS `nims`, `b`.`dominims` AS `dominims`, `b`.`dominims_available` AS `dominims_available`, `pa`.`additional_profile_id` AS `additional_profile_id`, `pa`.`first_name` AS `first_name`, `pa`.`last_name` AS `last_name`, `pa`.`birthday` AS `birthday`, `pa`.`age` AS `age`, `pa`.`city` AS `city`, `pa`.`about` AS `about`, `pa`.`gender_code` AS `gender_code`, `pa`.`created_at` AS `created_at`, `pa`.`followers` AS `followers`, `pa`.`following` AS `following`, `pa`.`user_claims` AS `user_claims`, `pa`.`nim_in` AS `nim_in`, `pa`.`nim_out` AS `nim_out`, `pa`.`nim_in_ads` AS `nim_in_ads`, `pa`.`nim_in_noms` AS `nim_in_noms`, `pa`.`nim_in_referral` AS `nim_in_referral`, `pa`.`nim_in_shows` AS `nim_in_shows`, `pa`.`nim_in_temples` AS `nim_in_temples`, `pa`.`nim_in_emission` AS `nim_in_emission`, `pa`.`online_status` AS `online_status`, `pa`.`has_account` AS `has_account`, `pa`.`lang` AS `lang`, `pa`.`contact_nfo` AS `contact_nfo`, `pa`.`webSite` AS `webSite`, `pa`.`email` AS `email`, `pa`.`templeRankName` AS `templeRankName`, `pa`.`templeRankPos` AS `templeRankPos`, `pa`.`templeRankTotal` AS `templeRankTotal`, `pa`.`views` AS `views`, `pa`.`coverage` AS `coverage`, `pa`.`distance` AS `distance`, `pa`.`isVerifiedByMe` AS `isVerifiedByMe`, `pa`.`faceVerified` AS `faceVerified`, `pa`.`gender` AS `gender`, `pa`.`hasPublicKey` AS `hasPublicKey`, `pa`.`isVerified` AS `isVerified`, `pa`.`mediaAccount` AS `mediaAccount`, `pa`.`isHidden` AS `isHidden`, `pa`.`cashOutAvailable` AS `cashOutAvailable`, `pa`.`cashOutPermitted` AS `cashOutPermitted`, `pa`.`phoneCountryCode` AS `phoneCountryCode`, `pa`.`phoneDigits` AS `phoneDigits`, `pa`.`batch_size` AS `batch_size`, `pa`.`emission_at` AS `emission_at`, `pa`.`emission_limit` AS `emission_limit`, `pa`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `pa`.`nims_per_batch` AS `nims_per_batch`, `pa`.`tax_per_batch` AS `tax_per_batch` FROM short_profiles sp\n"
            + "    LEFT JOIN balances b ON sp.profile_user_id = b.balance_user_id\n"
            + "    LEFT JOIN nominations n ON sp.profile_user_id = n.nomination_user_id\n"
            + "    INNER JOIN profile_additional pa ON sp.profile_user_id = pa.additional_profile_id\n"
            + "    WHERE sp.nickName = ?\n"
            + "  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null nickname is bound as SQL NULL, and "nickName = NULL" is never true, so a null
    // argument always ends in the empty-result exception below.
    if (userNickName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userNickName);
    }
    // The query is not run here. It runs each time call() is invoked, so the bound statement has
    // to stay usable across calls.
    return RxRoom.createSingle(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by the alias names in the SQL above. An alias renamed
          // there must be renamed in its lookup string here too.
          final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
          final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
          final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundNominationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundNominationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfBalanceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
          final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
          final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
          final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
          final int _cursorIndexOfAdditionalProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfContactInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPos = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsVerifiedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfFaceVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationGAP = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
          final ProfileEntity _result;
          // Only the first row is mapped. If several short_profiles rows share the nickname, or a
          // profile has more than one matching balances or nominations row, the other rows are
          // dropped. With no ORDER BY, which row comes first is not fixed.
          if(_cursor.moveToFirst()) {
            final ShortProfileEntity _tmpShortProfile;
            // A group of columns becomes an entity unless every one of them is NULL. The join
            // condition needs profile_user_id to be non-null for a row to be returned, so this
            // test always passes and the short profile is never null here.
            if (!(_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
              final String _tmpProfileUserId;
              _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              final int _tmpUserLevel;
              _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
              final int _tmpProfileType;
              _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
              final Boolean _tmpIsMaster;
              final Integer _tmp;
              // Nullable flags keep three states: NULL stays null, 0 is false and any other
              // integer is true, so a stored 2 maps to true.
              if (_cursor.isNull(_cursorIndexOfIsMaster)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
              }
              if (_tmp == null) {
                _tmpIsMaster = null;
              } else {
                _tmpIsMaster = _tmp != 0;
              }
              final Boolean _tmpIsWinner;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsWinner)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
              }
              if (_tmp_1 == null) {
                _tmpIsWinner = null;
              } else {
                _tmpIsWinner = _tmp_1 != 0;
              }
              final int _tmpNominationStatus;
              _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
              _tmpShortProfile = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
            }  else  {
              _tmpShortProfile = null;
            }
            final NominationEntity _tmpNomination;
            // This is null only when the LEFT JOIN found no nominations row. A matched row has
            // nomination_user_id equal to the non-null profile_user_id, so at least that column is
            // set.
            if (!(_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundNominationCount) && _cursor.isNull(_cursorIndexOfOutboundNominationCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
              final String _tmpNominationUserId;
              _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
              final Integer _tmpInboundNominationCount;
              if (_cursor.isNull(_cursorIndexOfInboundNominationCount)) {
                _tmpInboundNominationCount = null;
              } else {
                _tmpInboundNominationCount = _cursor.getInt(_cursorIndexOfInboundNominationCount);
              }
              final Integer _tmpOutboundNominationCount;
              if (_cursor.isNull(_cursorIndexOfOutboundNominationCount)) {
                _tmpOutboundNominationCount = null;
              } else {
                _tmpOutboundNominationCount = _cursor.getInt(_cursorIndexOfOutboundNominationCount);
              }
              final Boolean _tmpIsNominatedByCurrentUser;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
              }
              if (_tmp_2 == null) {
                _tmpIsNominatedByCurrentUser = null;
              } else {
                _tmpIsNominatedByCurrentUser = _tmp_2 != 0;
              }
              final Integer _tmpNominationsForNextStatus;
              if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                _tmpNominationsForNextStatus = null;
              } else {
                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
              }
              _tmpNomination = new NominationEntity(_tmpNominationUserId,_tmpInboundNominationCount,_tmpOutboundNominationCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
            }  else  {
              _tmpNomination = null;
            }
            final BalanceEntity _tmpBalance;
            // Balances follow the same rule as nominations. A missing balances row gives four
            // NULLs and a null balance. A present row gives an entity even if nims or the dominims
            // columns are NULL, because balance_user_id is set.
            if (!(_cursor.isNull(_cursorIndexOfBalanceUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
              final String _tmpUserId;
              _tmpUserId = _cursor.getString(_cursorIndexOfBalanceUserId);
              final long _tmpNims;
              _tmpNims = _cursor.getLong(_cursorIndexOfNims);
              final int _tmpDominims;
              _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
              final int _tmpDominimsAvailable;
              _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
              _tmpBalance = new BalanceEntity(_tmpUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
            }  else  {
              _tmpBalance = null;
            }
            final ProfileAdditionalInfoEntity _tmpInfo;
            // The INNER JOIN makes additional_profile_id non-null in every returned row, so this
            // branch always builds the info entity and the else branch is not reached by this
            // query.
            if (!(_cursor.isNull(_cursorIndexOfAdditionalProfileId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactInfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPos) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifiedByMe) && _cursor.isNull(_cursorIndexOfFaceVerified) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationGAP) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch))) {
              final String _tmpUserId_1;
              _tmpUserId_1 = _cursor.getString(_cursorIndexOfAdditionalProfileId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpAbout;
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              final int _tmpGenderCode;
              _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpFollowers;
              _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
              final int _tmpFollowing;
              _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
              final int _tmpUserClaims;
              _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
              final int _tmpNimIn;
              _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
              final int _tmpNimOut;
              _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
              final int _tmpNimInAds;
              _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
              final int _tmpNimInNoms;
              _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
              final int _tmpNimInReferral;
              _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
              final int _tmpNimInShows;
              _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
              final int _tmpNimInTemples;
              _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
              final int _tmpNimInEmission;
              _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
              final int _tmpOnlineStatus;
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              // This flag and the verification flags below are plain booleans. The integer is read
              // directly and any non-zero value is true.
              final boolean _tmpHasAccount;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccount);
              _tmpHasAccount = _tmp_3 != 0;
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              final String _tmpContactInfo;
              _tmpContactInfo = _cursor.getString(_cursorIndexOfContactInfo);
              final String _tmpWebSite;
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpTempleRankName;
              _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
              final int _tmpTempleRankPos;
              _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
              final int _tmpTempleRankTotal;
              _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
              final int _tmpViews;
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
              final int _tmpCoverage;
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              final boolean _tmpIsVerifiedByMe;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerifiedByMe);
              _tmpIsVerifiedByMe = _tmp_4 != 0;
              final boolean _tmpFaceVerified;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFaceVerified);
              _tmpFaceVerified = _tmp_5 != 0;
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpHasPublicKey;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPublicKey);
              _tmpHasPublicKey = _tmp_6 != 0;
              final boolean _tmpIsVerified;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_7 != 0;
              final String _tmpMediaAccount;
              _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
              // isHidden and the two cash-out flags stay nullable, unlike has_account and the
              // verification flags, so a NULL column stays null and does not turn into false.
              final Boolean _tmpIsHidden;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              if (_tmp_8 == null) {
                _tmpIsHidden = null;
              } else {
                _tmpIsHidden = _tmp_8 != 0;
              }
              final Boolean _tmpCashOutAvailable;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
              }
              if (_tmp_9 == null) {
                _tmpCashOutAvailable = null;
              } else {
                _tmpCashOutAvailable = _tmp_9 != 0;
              }
              final Boolean _tmpCashOutPermitted;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
              }
              if (_tmp_10 == null) {
                _tmpCashOutPermitted = null;
              } else {
                _tmpCashOutPermitted = _tmp_10 != 0;
              }
              final String _tmpPhoneCountryCode;
              _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
              final String _tmpPhoneDigits;
              _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
              final long _tmpBatchSize;
              _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
              final long _tmpEmissionAt;
              _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
              final long _tmpEmissionLimit;
              _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
              final long _tmpNimEmissionGenerationGAP;
              _tmpNimEmissionGenerationGAP = _cursor.getLong(_cursorIndexOfNimEmissionGenerationGAP);
              final long _tmpNimsPerBatch;
              _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
              final long _tmpTaxPerBatch;
              _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
              _tmpInfo = new ProfileAdditionalInfoEntity(_tmpUserId_1,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactInfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationGAP,_tmpNimsPerBatch,_tmpTaxPerBatch);
            }  else  {
              _tmpInfo = null;
            }
            // Given the joins, balance and nomination may be null here, while the short profile
            // and the additional info are always set.
            _result = new ProfileEntity(_tmpShortProfile,_tmpNomination,_tmpBalance,_tmpInfo);
          } else {
            _result = null;
          }
          // An empty result is thrown as EmptyResultSetException instead of being returned as
          // null, so getProfileSingle never hands out a null profile. _result is set whenever a
          // row exists, so this fires only when no row matched.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the exception thrown above and any
          // failure while mapping columns.
          _cursor.close();
        }
      }

      // _statement.release() is put off until finalize instead of running after each query as in
      // getNomination, so the same bound statement can serve repeated call() invocations.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  /**
   * Runs the inherited refreshShortProfile between database.beginTransaction() and database.endTransaction(), so everything super does
   * happens inside that one bracket.
   */
  @Override
  public void refreshShortProfile(ShortProfileEntity shortProfile) {
    database.beginTransaction();
    try {
      super.refreshShortProfile(shortProfile);
      // This is reached only when super returns normally. If super throws, setTransactionSuccessful() is skipped and the
      // exception propagates after endTransaction() has run.
      database.setTransactionSuccessful();
    } finally {
      // In finally, so it runs whether or not super threw.
      database.endTransaction();
    }
  }

  /**
   * Reads at most one nominations row for the given id. It returns null when none matches, unlike
   * getProfileSingle, which throws.
   */
  @Override
  public NominationEntity getNomination(String userId) {
    final String _sql = "SELECT `nominations`.`nomination_user_id` AS `nomination_user_id`, `nominations`.`inbound_count` AS `inbound_count`, `nominations`.`outbound_count` AS `outbound_count`, `nominations`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `nominations`.`nominationsForNextStatus` AS `nominationsForNextStatus` FROM nominations WHERE nomination_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches no row, so the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
      final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
      final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
      final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
      final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
      final NominationEntity _result;
      // Only the first matching row is read; any further rows with the same nomination_user_id are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpNominationUserId;
        _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
        final Integer _tmpInboundCount;
        if (_cursor.isNull(_cursorIndexOfInboundCount)) {
          _tmpInboundCount = null;
        } else {
          _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
        }
        final Integer _tmpOutboundCount;
        if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
          _tmpOutboundCount = null;
        } else {
          _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
        }
        final Boolean _tmpIsNominatedByCurrentUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
        }
        if (_tmp == null) {
          _tmpIsNominatedByCurrentUser = null;
        } else {
          _tmpIsNominatedByCurrentUser = _tmp != 0;
        }
        final Integer _tmpNominationsForNextStatus;
        if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
          _tmpNominationsForNextStatus = null;
        } else {
          _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
        }
        _result = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.release(), and both run even when reading a column
      // throws. The statement serves only this one call, so it is handled here at the end instead
      // of in a finalizer.
      _cursor.close();
      _statement.release();
    }
  }

    // ---- members from ProfileDaoImpl.9 ----

  /**
   * Replaces the stored balance through the update adapter, in the write order described on the
   * class.
   */
  @Override
  public void updateBalance(final BalanceEntity balance) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      balanceUpdateAdapter.handle(balance);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same write order as updateBalance, using the nomination insertion adapter. No value is
   * returned.
   */
  @Override
  public void insertNomination(final NominationEntity nomination) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      nominationInsertionAdapter.insert(nomination);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the value built by the callable below. The row lookup happens only when call() runs,
   * and yields null when no nominations row has this id.
   */
  @Override
  public Maybe<ProfileFollowEntity> getProfileFollow(final String userId) {
    final String _sql = "\n"
            + "    SELECT `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus`, `pa`.`additional_profile_id` AS `additional_profile_id`, `pa`.`first_name` AS `first_name`, `pa`.`last_name` AS `last_name`, `pa`.`birthday` AS `birthday`, `pa`.`age` AS `age`, `pa`.`city` AS `city`, `pa`.`about` AS `about`, `pa`.`gender_code` AS `gender_code`, `pa`.`created_at` AS `created_at`, `pa`.`followers` AS `followers`, `pa`.`following` AS `following`, `pa`.`user_claims` AS `user_claims`, `pa`.`nim_in` AS `nim_in`, `pa`.`nim_out` AS `nim_out`, `pa`.`nim_in_ads` AS `nim_in_ads`, `pa`.`nim_in_noms` AS `nim_in_noms`, `pa`.`nim_in_referral` AS `nim_in_referral`, `pa`.`nim_in_shows` AS `nim_in_shows`, `pa`.`nim_in_temples` AS `nim_in_temples`, `pa`.`nim_in_emission` AS `nim_in_emission`, `pa`.`online_status` AS `online_status`, `pa`.`has_account` AS `has_account`, `pa`.`lang` AS `lang`, `pa`.`contact_nfo` AS `contact_nfo`, `pa`.`webSite` AS `webSite`, `pa`.`email` AS `email`, `pa`.`templeRankName` AS `templeRankName`, `pa`.`templeRankPos` AS `templeRankPos`, `pa`.`templeRankTotal` AS `templeRankTotal`, `pa`.`views` AS `views`, `pa`.`coverage` AS `coverage`, `pa`.`distance` AS `distance`, `pa`.`isVerifiedByMe` AS `isVerifiedByMe`, `pa`.`faceVerified` AS `faceVerified`, `pa`.`gender` AS `gender`, `pa`.`hasPublicKey` AS `hasPublicKey`, `pa`.`isVerified` AS `isVerified`, `pa`.`mediaAccount` AS `mediaAccount`, `pa`.`isHidden` AS `isHidden`, `pa`.`cashOutAvailable` AS `cashOutAvailable`, `pa`.`cashOutPermitted` AS `cashOutPermitted`, `pa`.`phoneCountryCode` AS `phoneCountryCode`, `pa`.`phoneDigits` AS `phoneDigits`, `pa`.`batch_size` AS `batch_size`, `pa`.`emission_at` AS `emission_at`, `pa`.`emission_limit` AS `emission_limit`, `pa`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `pa`.`nims_per_batch` AS `nims_per_batch`, `pa`.`tax_per_batch` AS `tax_per_batch` FROM nominations n\n"
            + "    LEFT JOIN profile_additional pa ON n.nomination_user_id = pa.additional_profile_id\n"
            + "    WHERE n.nomination_user_id = ?\n"
            + "  ";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL, and NULL = NULL is never true. The query then returns no row
    // and the result is null rather than an error.
    if (userId == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, userId);
    }
    // The query is acquired and bound once, before the callable exists. Every run of call() reuses
    // the same bound userId and reads the tables afresh.
    return Maybe.fromCallable(new Callable<ProfileFollowEntity>() {
      // The query is released only once the callable itself is collected.
      @Override
      protected void finalize() {
        query.release();
      }

      @Override
      public ProfileFollowEntity call() throws Exception {
        // The query runs inside call(), so nothing is read by the time getProfileFollow itself
        // returns.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfAdditionalProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfContactNfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPos = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
          final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsVerifiedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfFaceVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
          final ProfileFollowEntity _result;
          // Only the first row is read; any further rows the join yields are ignored. No row at
          // all gives a null result.
          if (_cursor.moveToFirst()) {
            final NominationEntity _tmpNominationUserEntity;
            // This row comes from nominations filtered by nomination_user_id = ?, so
            // nomination_user_id is non-null whenever a row exists. This branch therefore cannot
            // be taken, and the nomination part is always built.
            if (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominated) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
              _tmpNominationUserEntity = null;
            } else {
              final String _tmpNominationUserId;
              _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
              final Integer _tmpInboundCount;
              // Counts stay boxed, so a NULL column reaches NominationEntity as null instead of as
              // a number.
              if (_cursor.isNull(_cursorIndexOfInboundCount)) {
                _tmpInboundCount = null;
              } else {
                _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
              }
              final Integer _tmpOutboundCount;
              if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
                _tmpOutboundCount = null;
              } else {
                _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
              }
              final Boolean _tmpIsNominatedByCurrentUser;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsNominated)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsNominated);
              }
              // NULL maps to null, 0 to false, and any other stored value, such as 1 or 5, to
              // true.
              _tmpIsNominatedByCurrentUser = _tmp == null ? null : _tmp != 0;
              final Integer _tmpNominationsForNextStatus;
              if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                _tmpNominationsForNextStatus = null;
              } else {
                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
              }
              _tmpNominationUserEntity = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
            }
            final ProfileAdditionalInfoEntity _tmpAdditionalProfileEntity;
            // The LEFT JOIN fills every profile_additional column with NULL when no row matches. A
            // matching row always carries the non-null id it was joined on. So the additional part
            // is null exactly when no profile_additional row exists for this user.
            if (_cursor.isNull(_cursorIndexOfAdditionalProfileId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactNfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPos) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViews) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifiedByMe) && _cursor.isNull(_cursorIndexOfFaceVerified) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationDuration) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch)) {
              _tmpAdditionalProfileEntity = null;
            } else {
              final String _tmpAdditionalProfileId;
              _tmpAdditionalProfileId = _cursor.getString(_cursorIndexOfAdditionalProfileId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpAbout;
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              final int _tmpGenderCode;
              _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpFollowers;
              _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
              final int _tmpFollowing;
              _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
              final int _tmpUserClaimsCount;
              _tmpUserClaimsCount = _cursor.getInt(_cursorIndexOfUserClaims);
              final int _tmpNimIn;
              _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
              final int _tmpNimOut;
              _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
              final int _tmpNimInAds;
              _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
              final int _tmpNimInNoms;
              _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
              final int _tmpNimInReferral;
              _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
              final int _tmpNimInShows;
              _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
              final int _tmpNimInTemples;
              _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
              final int _tmpNimInEmission;
              _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
              final int _tmpOnlineStatus;
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              final boolean _tmpHasAccount;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasAccount);
              // has_account is read as a primitive with no null check, unlike isHidden below. 0 is
              // false and any non-zero value is true.
              _tmpHasAccount = _tmp_1 != 0;
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              final String _tmpContactNfo;
              _tmpContactNfo = _cursor.getString(_cursorIndexOfContactNfo);
              final String _tmpWebSite;
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpTempleRankName;
              _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
              final int _tmpTempleRankPos;
              _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
              final int _tmpTempleRankTotal;
              _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
              final int _tmpViews;
              _tmpViews = _cursor.getInt(_cursorIndexOfViews);
              final int _tmpCoverage;
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
              final double _tmpDistance;
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              final boolean _tmpIsVerifiedByMe;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsVerifiedByMe);
              _tmpIsVerifiedByMe = _tmp_2 != 0;
              final boolean _tmpFaceVerified;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFaceVerified);
              _tmpFaceVerified = _tmp_3 != 0;
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpHasPublicKey;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHasPublicKey);
              _tmpHasPublicKey = _tmp_4 != 0;
              final boolean _tmpIsVerified;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_5 != 0;
              final String _tmpMediaAccount;
              _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
              // isHidden, cashOutAvailable and cashOutPermitted keep NULL as null. Any other value
              // follows the 0 = false, non-zero = true rule.
              final Boolean _tmpIsHidden;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              _tmpIsHidden = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpCashOutAvailable;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
              }
              _tmpCashOutAvailable = _tmp_7 == null ? null : _tmp_7 != 0;
              final Boolean _tmpCashOutPermitted;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
              }
              _tmpCashOutPermitted = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmpPhoneCountryCode;
              _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
              final String _tmpPhoneDigits;
              _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
              final long _tmpBatchSize;
              _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
              final long _tmpEmissionAt;
              _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
              final long _tmpEmissionLimit;
              _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
              final long _tmpNimEmissionGenerationDuration;
              _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
              final long _tmpNimsPerBatch;
              _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
              final long _tmpTaxPerBatch;
              _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
              _tmpAdditionalProfileEntity = new ProfileAdditionalInfoEntity(_tmpAdditionalProfileId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaimsCount,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactNfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
            }
            _result = new ProfileFollowEntity(_tmpNominationUserEntity,_tmpAdditionalProfileEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both the return and the exception path. The query is not
          // touched here, because later runs of call() still need it.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Same write order as updateBalance, using the nomination update adapter.
   */
  @Override
  public void updateNomination(final NominationEntity nomination) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      nominationDeletionAdapter.handle(nomination);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The adapter's long is captured before setTransactionSuccessful() and returned only if setTransactionSuccessful() also completes. If either
   * throws, endTransaction() still runs and the exception propagates with no value returned.
   */
  @Override
  public long insertShortProfile(final ShortProfileEntity shortProfile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = shortProfileInsertionAdapter.insertAndReturnId(shortProfile);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same write order as updateBalance, using the short profile update adapter.
   */
  @Override
  public void updateShortProfile(final ShortProfileEntity profile) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      shortProfileUpdateAdapter.handle(profile);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the query on the calling thread before returning, unlike getProfileFollow. It yields one
   * pair per matching short profile, each with its nomination or null.
   */
  @Override
  public List<ShortProfileWithNominationEntity> getShortProfilesWithNomination(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT ");
    _stringBuilder.append("*");
    // There is no ORDER BY, so the returned list need not follow the order of ids.
    _stringBuilder.append(" FROM short_profiles");
    _stringBuilder.append("\n");
    _stringBuilder.append("    LEFT JOIN nominations n ON profile_user_id = n.nomination_user_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHERE profile_user_id IN (");
    // ids must not be null, since size() is called before anything else. With an empty list the
    // clause becomes IN (), which SQLite treats as matching nothing, so an empty list comes back.
    final int _inputSize = ids.size();
    // The placeholder count equals ids.size(). For three ids the clause reads IN (?,?,?) and the
    // arguments bind at positions 1, 2 and 3, matching _argCount.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds SQL NULL, which IN never matches, so it adds no row. Duplicate ids add no
      // extra rows either, since each short_profiles row matches at most once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
      final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
      final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
      final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
      final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
      final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
      final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
      final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
      final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
      // The list is presized to the row count, and each row adds exactly one pair.
      final List<ShortProfileWithNominationEntity> _result = new ArrayList<ShortProfileWithNominationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShortProfileEntity _tmpShortProfile;
        // Every row comes from short_profiles with a profile_user_id from the bound list.
        // profile_user_id is therefore non-null and the short profile is always built.
        if (_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus)) {
          _tmpShortProfile = null;
        } else {
          final String _tmpProfileUserId;
          _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDisplayName;
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          final String _tmpNickName;
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
          final String _tmpAvatarUrl;
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpProfileType;
          _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
          // isMaster and isWinner stay nullable. NULL stays null, 0 is false, and any other value,
          // such as 2, is true.
          final Boolean _tmpIsMaster;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsMaster)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
          }
          _tmpIsMaster = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpIsWinner;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsWinner)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
          }
          _tmpIsWinner = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpNominationStatus;
          _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
          _tmpShortProfile = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
        }
        final NominationEntity _tmpNomination;
        // Profiles with no nominations row get NULL in every nomination column from the LEFT JOIN.
        // That yields a null nomination in the pair.
        if (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
          _tmpNomination = null;
        } else {
          final String _tmpNominationUserId;
          _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
          final Integer _tmpInboundCount;
          if (_cursor.isNull(_cursorIndexOfInboundCount)) {
            _tmpInboundCount = null;
          } else {
            _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
          }
          final Integer _tmpOutboundCount;
          if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
            _tmpOutboundCount = null;
          } else {
            _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
          }
          final Boolean _tmpIsNominatedByCurrentUser;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
          }
          _tmpIsNominatedByCurrentUser = _tmp_2 == null ? null : _tmp_2 != 0;
          final Integer _tmpNominationsForNextStatus;
          if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
            _tmpNominationsForNextStatus = null;
          } else {
            _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
          }
          _tmpNomination = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
        }
        _result.add(new ShortProfileWithNominationEntity(_tmpShortProfile,_tmpNomination));
      }
      return _result;
    } finally {
      // Runs on both paths, with release() following the cursor close. In getProfileFollow, release() is left
      // to finalize instead, because that query outlives the method.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same order and return rule as insertShortProfile, using the balance insertion adapter.
   */
  @Override
  public long insertBalance(final BalanceEntity balance) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long _result = balanceInsertionAdapter.insertAndReturnId(balance);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

    // ---- members from ProfileDaoImpl.10 ----

  @Override
  public void updateAuthenticationEntity(final AuthenticationEntity authenticationEntity) {
    // Room throws here when this is called on the main thread, unless the database was built to
    // allow main-thread queries. The write below therefore has to run on a background scheduler.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      authenticationUpdateAdapter.handle(authenticationEntity);
      // This is only reached when the update did not throw. If it is skipped, endTransaction rolls
      // the update back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertAdditionalInfo(final ProfileAdditionalInfoEntity entity) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The value returned is the row id SQLite assigned to the inserted row. It is returned only
      // after the commit flag is set, and the finally block still closes the transaction.
      long _result = profileAdditionalInfoInsertionAdapter.insertAndReturnId(entity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAuthMethod(final AuthMethodEntity authMethodEntity) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      authMethodDeletionAdapter.handle(authMethodEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertAuthenticationEntity(final AuthenticationEntity authenticationEntity) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      long _result = authenticationInsertionAdapter.insertAndReturnId(authenticationEntity);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The parent's relation update may issue several statements. Wrapping them in one transaction
   * makes them commit or roll back together. This method does not assert a background thread, so
   * that depends on the caller.
   */
  @Override
  public void updateAuthenticationRelation(final AuthenticationRelation relation) {
    database.beginTransaction();
    try {
      super.updateAuthenticationRelation(relation);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAuthMethod(final AuthMethodEntity authMethodEntity) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      authMethodInsertionAdapter.insert(authMethodEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Single<List<ProfileEntity>> getProfilesByIds(
      final List<String> userIds) {
    // The SQL is built at call time because the number of placeholders depends on how many ids are
    // passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("    SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM short_profiles sp");
    _stringBuilder.append("\n");
    _stringBuilder.append("    LEFT JOIN balances b ON sp.profile_user_id = b.balance_user_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("    LEFT JOIN nominations n ON sp.profile_user_id = n.nomination_user_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("    INNER JOIN profile_additional pa ON sp.profile_user_id = pa.additional_profile_id");
    _stringBuilder.append("\n");
    _stringBuilder.append("    WHERE sp.profile_user_id IN (");
    final int _inputSize = userIds.size();
    // One bind placeholder is appended per id, so the placeholder count and _argCount both equal
    // userIds.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. For ids [a, b], a is bound to 1 and b to 2.
    int _argIndex = 1;
    for (String _item : userIds) {
      if (_item == null) {
        // A null id is bound as SQL NULL. IN never matches NULL, so it matches no row.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is bound once, before subscription. Each subscription calls call() again, so
    // re-subscribing reruns the query with the same arguments. The statement goes back to Room's
    // pool only when this callable is finalized.
    return RxRoom.createSingle(new Callable<List<ProfileEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ProfileEntity> call() throws Exception {
        // false means the cursor is not copied into memory first. null means the query is not
        // cancellable.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is missing from the result.
          // A renamed column therefore fails when the query runs, not at build time. The four
          // joined tables name their user id columns differently (profile_user_id,
          // nomination_user_id, balance_user_id, additional_profile_id) so that SELECT * yields
          // four distinct columns.
          final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
          final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
          final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfBalanceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
          final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
          final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
          final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfContactInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
          final int _cursorIndexOfViewsRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
          final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsVerifedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfIsFaceVerifed = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
          // The list is presized to the row count, so it does not resize while rows are added.
          final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileEntity _item;
            final ShortProfileEntity _tmpProfiles;
            // An embedded object is built unless every one of its columns is NULL. Rows from
            // short_profiles always exist, but this guard treats an all-NULL group as absent.
            if (! (_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
              final String _tmpProfileUserId;
              _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpNickName;
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
              final String _tmpAvatarUrl;
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              final int _tmpUserLevel;
              // Primitive fields take whatever getInt returns, and Android's SQLite cursor returns
              // 0 for NULL. A NULL user_level inside a present profile therefore reads as 0, not
              // null.
              _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
              final int _tmpProfileType;
              _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
              final Boolean _tmpIsMaster;
              final Integer _tmp;
              // Nullable booleans keep NULL as null. Any other stored integer maps to true when
              // nonzero: 1 or 2 gives true, 0 gives false.
              if (_cursor.isNull(_cursorIndexOfIsMaster)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
              }
              if (_tmp == null) {
                _tmpIsMaster = null;
              } else {
                _tmpIsMaster = _tmp != 0;
              }
              final Boolean _tmpIsWinner;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsWinner)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
              }
              if (_tmp_1 == null) {
                _tmpIsWinner = null;
              } else {
                _tmpIsWinner = _tmp_1 != 0;
              }
              final int _tmpNominationStatus;
              _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
              _tmpProfiles = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
            }  else  {
              _tmpProfiles = null;
            }
            final NominationEntity _tmpNominations;
            // The nominations table is LEFT JOINed. A profile with no nomination row gets all-NULL
            // nomination columns, which yields a null NominationEntity.
            if (! (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
              final String _tmpNominationUserId;
              // Inside a present nomination, the counts and flag stay nullable, so a missing count
              // is kept apart from a count of 0.
              _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
              final Integer _tmpInboundCount;
              if (_cursor.isNull(_cursorIndexOfInboundCount)) {
                _tmpInboundCount = null;
              } else {
                _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
              }
              final Integer _tmpOutboundCount;
              if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
                _tmpOutboundCount = null;
              } else {
                _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
              }
              final Boolean _tmpIsNominatedByCurrentUser;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
              }
              if (_tmp_2 == null) {
                _tmpIsNominatedByCurrentUser = null;
              } else {
                _tmpIsNominatedByCurrentUser = _tmp_2 != 0;
              }
              final Integer _tmpNominationsForNextStatus;
              if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                _tmpNominationsForNextStatus = null;
              } else {
                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
              }
              _tmpNominations = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
            }  else  {
              _tmpNominations = null;
            }
            final BalanceEntity _tmpBalances;
            // Balances are LEFT JOINed as well, so a profile without a balance row ends up with a
            // null BalanceEntity. nims is read as a long, while the two dominims columns are ints.
            if (! (_cursor.isNull(_cursorIndexOfBalanceUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
              final String _tmpBalanceUserId;
              _tmpBalanceUserId = _cursor.getString(_cursorIndexOfBalanceUserId);
              final long _tmpNims;
              _tmpNims = _cursor.getLong(_cursorIndexOfNims);
              final int _tmpDominims;
              _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
              final int _tmpDominimsAvailable;
              _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
              _tmpBalances = new BalanceEntity(_tmpBalanceUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
            }  else  {
              _tmpBalances = null;
            }
            final ProfileAdditionalInfoEntity _tmpProfile;
            // profile_additional is INNER JOINed. Profiles without an additional-info row are
            // dropped from the result altogether, not returned with a null part. This null check
            // only matters if such a row exists with every column NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfAbout) && _cursor.isNull(_cursorIndexOfGenderCode) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfFollowers) && _cursor.isNull(_cursorIndexOfFollowing) && _cursor.isNull(_cursorIndexOfUserClaims) && _cursor.isNull(_cursorIndexOfNimIn) && _cursor.isNull(_cursorIndexOfNimOut) && _cursor.isNull(_cursorIndexOfNimInAds) && _cursor.isNull(_cursorIndexOfNimInNoms) && _cursor.isNull(_cursorIndexOfNimInReferral) && _cursor.isNull(_cursorIndexOfNimInShows) && _cursor.isNull(_cursorIndexOfNimInTemples) && _cursor.isNull(_cursorIndexOfNimInEmission) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfHasAccount) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfContactInfo) && _cursor.isNull(_cursorIndexOfWebSite) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfTempleRankName) && _cursor.isNull(_cursorIndexOfTempleRankPosition) && _cursor.isNull(_cursorIndexOfTempleRankTotal) && _cursor.isNull(_cursorIndexOfViewsRatio) && _cursor.isNull(_cursorIndexOfCoverage) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfIsVerifedByMe) && _cursor.isNull(_cursorIndexOfIsFaceVerifed) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfHasPublicKey) && _cursor.isNull(_cursorIndexOfIsVerified) && _cursor.isNull(_cursorIndexOfMediaAccount) && _cursor.isNull(_cursorIndexOfIsHidden) && _cursor.isNull(_cursorIndexOfCashOutAvailable) && _cursor.isNull(_cursorIndexOfCashOutPermitted) && _cursor.isNull(_cursorIndexOfPhoneCountryCode) && _cursor.isNull(_cursorIndexOfPhoneDigits) && _cursor.isNull(_cursorIndexOfBatchSize) && _cursor.isNull(_cursorIndexOfEmissionAt) && _cursor.isNull(_cursorIndexOfEmissionLimit) && _cursor.isNull(_cursorIndexOfNimEmissionGenerationDuration) && _cursor.isNull(_cursorIndexOfNimsPerBatch) && _cursor.isNull(_cursorIndexOfTaxPerBatch))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpBirthday;
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
              final String _tmpAbout;
              _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
              final int _tmpGenderCode;
              _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
              final long _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              final int _tmpFollowers;
              _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
              final int _tmpFollowing;
              _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
              final int _tmpUserClaims;
              _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
              final int _tmpNimIn;
              _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
              final int _tmpNimOut;
              _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
              final int _tmpNimInAds;
              _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
              final int _tmpNimInNoms;
              _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
              final int _tmpNimInReferral;
              _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
              final int _tmpNimInShows;
              _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
              final int _tmpNimInTemples;
              _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
              final int _tmpNimInEmission;
              _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
              final int _tmpOnlineStatus;
              _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              // has_account is a primitive boolean, so NULL reads as 0 and becomes false. Only
              // is_hidden and the two cash-out flags below keep NULL as null.
              final boolean _tmpHasAccount;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasAccount);
              _tmpHasAccount = _tmp_3 != 0;
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
              final String _tmpContactInfo;
              _tmpContactInfo = _cursor.getString(_cursorIndexOfContactInfo);
              final String _tmpWebSite;
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
              final String _tmpEmail;
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              final String _tmpTempleRankName;
              _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
              final int _tmpTempleRankPosition;
              _tmpTempleRankPosition = _cursor.getInt(_cursorIndexOfTempleRankPosition);
              final int _tmpTempleRankTotal;
              _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
              final int _tmpViewsRatio;
              _tmpViewsRatio = _cursor.getInt(_cursorIndexOfViewsRatio);
              final int _tmpCoverage;
              _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
              final double _tmpDistance;
              // distance is read as a double. The view and coverage columns next to it are ints.
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              final boolean _tmpIsVerifedByMe;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerifedByMe);
              _tmpIsVerifedByMe = _tmp_4 != 0;
              final boolean _tmpIsFaceVerifed;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsFaceVerifed);
              _tmpIsFaceVerifed = _tmp_5 != 0;
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              final boolean _tmpHasPublicKey;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasPublicKey);
              _tmpHasPublicKey = _tmp_6 != 0;
              final boolean _tmpIsVerified;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_7 != 0;
              final String _tmpMediaAccount;
              _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
              final Boolean _tmpIsHidden;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsHidden);
              }
              if (_tmp_8 == null) {
                _tmpIsHidden = null;
              } else {
                _tmpIsHidden = _tmp_8 != 0;
              }
              final Boolean _tmpCashOutAvailable;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
              }
              if (_tmp_9 == null) {
                _tmpCashOutAvailable = null;
              } else {
                _tmpCashOutAvailable = _tmp_9 != 0;
              }
              final Boolean _tmpCashOutPermitted;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
              }
              if (_tmp_10 == null) {
                _tmpCashOutPermitted = null;
              } else {
                _tmpCashOutPermitted = _tmp_10 != 0;
              }
              final String _tmpPhoneCountryCode;
              _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
              final String _tmpPhoneDigits;
              _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
              final long _tmpBatchSize;
              _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
              final long _tmpEmissionAt;
              _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
              final long _tmpEmissionLimit;
              _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
              final long _tmpNimEmissionGenerationDuration;
              _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
              final long _tmpNimsPerBatch;
              _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
              final long _tmpTaxPerBatch;
              _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
              _tmpProfile = new ProfileAdditionalInfoEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactInfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPosition,_tmpTempleRankTotal,_tmpViewsRatio,_tmpCoverage,_tmpDistance,_tmpIsVerifedByMe,_tmpIsFaceVerifed,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
            }  else  {
              _tmpProfile = null;
            }
            // Any of the four parts may be null. Callers of this list must check each one before
            // using it.
            _item = new ProfileEntity(_tmpProfiles,_tmpNominations,_tmpBalances,_tmpProfile);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws. The statement is left open here
          // because later subscriptions reuse it.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void cacheProfile(final ProfileEntity profileEntity) {
    // The parent's caching may write to several tables for one profile. The transaction keeps
    // those writes all-or-nothing.
    database.beginTransaction();
    try {
      super.cacheProfile(profileEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void cacheSelfProfile(final SelfProfileEntity selfProfileEntity) {
    // Same as cacheProfile: the parent's writes for a self profile commit together or not at all.
    database.beginTransaction();
    try {
      super.cacheSelfProfile(selfProfileEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void cachePostProfile(final PostProfileEntity postProfileEntity) {
    // Same pattern for post profiles: a failure in any part of the parent's write rolls back the
    // rest.
    database.beginTransaction();
    try {
      super.cachePostProfile(postProfileEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void cacheShortProfileWithNomination(final ShortProfileEntity profileEntity,
      final NominationEntity nominationEntity) {
    // The short profile and its nomination are written in one transaction, so one is never stored
    // without the other.
    database.beginTransaction();
    try {
      super.cacheShortProfileWithNomination(profileEntity, nominationEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void cacheNominationProfile(final NominationProfileEntity nominationProfileEntity) {
    // The parent's writes for a nomination profile share one transaction.
    database.beginTransaction();
    try {
      super.cacheNominationProfile(nominationProfileEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the authentication row for userId together with its auth methods, or null when no row
   * matches. A null userId binds NULL, matches nothing, and so returns null.
   */
  @Override
  public AuthenticationRelation getAuthenticationRelation(final String userId) {
    final String _sql = "SELECT `authentication`.`auth_user_id` AS `auth_user_id`, `authentication`.`current_method` AS `current_method` FROM authentication WHERE auth_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The relation is read inside a transaction so the authentication row and its methods are
    // loaded from the same database state.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      final AuthenticationRelation _result;
      // true lets Room copy the cursor into memory before it is used.
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfAuthUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_user_id");
        final int _cursorIndexOfCurrentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "current_method");
        // Collect one empty auth method list per user id before loading the relation
        final ArrayMap<String, ArrayList<AuthMethodEntity>> _collectionAuthMethods = new ArrayMap<String, ArrayList<AuthMethodEntity>>();
        // Duplicate user ids add only one list each, because an existing key is left alone.
        while (_cursor.moveToNext()) {
          final String _key;
          _key = _cursor.getString(_cursorIndexOfAuthUserId);
          ArrayList<AuthMethodEntity> _tmpAuthMethodsCollection = _collectionAuthMethods.get(_key);
          if (_tmpAuthMethodsCollection == null) {
            _collectionAuthMethods.put(_key, new ArrayList<AuthMethodEntity>());
          }
        }
        // The cursor is rewound after the key pass. The row is read again below, after the auth
        // methods are filled.
        _cursor.moveToPosition(-1);
        // fillAuthMethods is given the map holding one empty list per distinct auth_user_id. The
        // lists are read back from the map below, so the lookup must come after this call.
        fillAuthMethods(_collectionAuthMethods);
        // Only the first row is mapped. Any further rows for the same id are ignored.
        if (_cursor.moveToFirst()) {
          final AuthenticationEntity _tmpAuthentication;
          // The authentication part is null only when both of its columns are NULL. The relation
          // itself is still returned, with its method list.
          if (! (_cursor.isNull(_cursorIndexOfAuthUserId) && _cursor.isNull(_cursorIndexOfCurrentMethod))) {
            final String _tmpAuthUserId;
            _tmpAuthUserId = _cursor.getString(_cursorIndexOfAuthUserId);
            final int _tmpCurrentMethod;
            _tmpCurrentMethod = _cursor.getInt(_cursorIndexOfCurrentMethod);
            _tmpAuthentication = new AuthenticationEntity(_tmpAuthUserId,_tmpCurrentMethod);
          }  else  {
            _tmpAuthentication = null;
          }
          // A user id missing from the map falls back to an empty list, so the relation never
          // carries a null method list.
          final ArrayList<AuthMethodEntity> _tmpAuthMethodsCollection_1 = _collectionAuthMethods.get(_cursor.getString(_cursorIndexOfAuthUserId));
          ArrayList<AuthMethodEntity> _tmpAuthMethods;
          if (_tmpAuthMethodsCollection_1 == null) {
            _tmpAuthMethods = new ArrayList<AuthMethodEntity>();
          } else {
            _tmpAuthMethods = _tmpAuthMethodsCollection_1;
          }
          _result = new AuthenticationRelation(_tmpAuthentication,_tmpAuthMethods);
        }  else  {
          _result = null;
        }
        // This is set only after mapping succeeds. An exception while mapping ends the transaction
        // without marking it successful.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and statement are released before the transaction ends, whether or not
        // mapping threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAuthenticationRelation(final AuthenticationRelation relation) {
    // The parent's insert writes the relation, so the transaction keeps a relation from being left
    // half-written.
    database.beginTransaction();
    try {
      super.insertAuthenticationRelation(relation);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

    // ---- members from ProfileDaoImpl.11 ----

    @Override
    public ProfileAdditionalInfoEntity getAdditionalInfo(String profileId) {
        final String _sql = "SELECT `profile_additional`.`additional_profile_id` AS `additional_profile_id`, `profile_additional`.`first_name` AS `first_name`, `profile_additional`.`last_name` AS `last_name`, `profile_additional`.`birthday` AS `birthday`, `profile_additional`.`age` AS `age`, `profile_additional`.`city` AS `city`, `profile_additional`.`about` AS `about`, `profile_additional`.`gender_code` AS `gender_code`, `profile_additional`.`created_at` AS `created_at`, `profile_additional`.`followers` AS `followers`, `profile_additional`.`following` AS `following`, `profile_additional`.`user_claims` AS `user_claims`, `profile_additional`.`nim_in` AS `nim_in`, `profile_additional`.`nim_out` AS `nim_out`, `profile_additional`.`nim_in_ads` AS `nim_in_ads`, `profile_additional`.`nim_in_noms` AS `nim_in_noms`, `profile_additional`.`nim_in_referral` AS `nim_in_referral`, `profile_additional`.`nim_in_shows` AS `nim_in_shows`, `profile_additional`.`nim_in_temples` AS `nim_in_temples`, `profile_additional`.`nim_in_emission` AS `nim_in_emission`, `profile_additional`.`online_status` AS `online_status`, `profile_additional`.`has_account` AS `has_account`, `profile_additional`.`lang` AS `lang`, `profile_additional`.`contact_nfo` AS `contact_nfo`, `profile_additional`.`webSite` AS `webSite`, `profile_additional`.`email` AS `email`, `profile_additional`.`templeRankName` AS `templeRankName`, `profile_additional`.`templeRankPos` AS `templeRankPos`, `profile_additional`.`templeRankTotal` AS `templeRankTotal`, `profile_additional`.`views` AS `views`, `profile_additional`.`coverage` AS `coverage`, `profile_additional`.`distance` AS `distance`, `profile_additional`.`isVerifiedByMe` AS `isVerifiedByMe`, `profile_additional`.`faceVerified` AS `faceVerified`, `profile_additional`.`gender` AS `gender`, `profile_additional`.`hasPublicKey` AS `hasPublicKey`, `profile_additional`.`isVerified` AS `isVerified`, `profile_additional`.`mediaAccount` AS `mediaAccount`, `profile_additional`.`isHidden` AS `isHidden`, `profile_additional`.`cashOutAvailable` AS `cashOutAvailable`, `profile_additional`.`cashOutPermitted` AS `cashOutPermitted`, `profile_additional`.`phoneCountryCode` AS `phoneCountryCode`, `profile_additional`.`phoneDigits` AS `phoneDigits`, `profile_additional`.`batch_size` AS `batch_size`, `profile_additional`.`emission_at` AS `emission_at`, `profile_additional`.`emission_limit` AS `emission_limit`, `profile_additional`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `profile_additional`.`nims_per_batch` AS `nims_per_batch`, `profile_additional`.`tax_per_batch` AS `tax_per_batch` FROM profile_additional WHERE additional_profile_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding NULL makes the condition "= NULL", which SQL never treats as true, so a null
        // profileId always yields a null result.
        if (profileId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, profileId);
        }
        database.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final ProfileAdditionalInfoEntity _result;
        try {
            final int _cursorIndexOfAdditionalProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_profile_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
            final int _cursorIndexOfGenderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_code");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
            final int _cursorIndexOfUserClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "user_claims");
            final int _cursorIndexOfNimIn = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in");
            final int _cursorIndexOfNimOut = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_out");
            final int _cursorIndexOfNimInAds = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_ads");
            final int _cursorIndexOfNimInNoms = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_noms");
            final int _cursorIndexOfNimInReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_referral");
            final int _cursorIndexOfNimInShows = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_shows");
            final int _cursorIndexOfNimInTemples = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_temples");
            final int _cursorIndexOfNimInEmission = CursorUtil.getColumnIndexOrThrow(_cursor, "nim_in_emission");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "online_status");
            final int _cursorIndexOfHasAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "has_account");
            final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            final int _cursorIndexOfContactInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nfo");
            final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTempleRankName = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankName");
            final int _cursorIndexOfTempleRankPos = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankPos");
            final int _cursorIndexOfTempleRankTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "templeRankTotal");
            final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfIsVerifiedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerifiedByMe");
            final int _cursorIndexOfFaceVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "faceVerified");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfHasPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPublicKey");
            final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
            final int _cursorIndexOfMediaAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaAccount");
            final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
            final int _cursorIndexOfCashOutAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAvailable");
            final int _cursorIndexOfCashOutPermitted = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutPermitted");
            final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountryCode");
            final int _cursorIndexOfPhoneDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneDigits");
            final int _cursorIndexOfBatchSize = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_size");
            final int _cursorIndexOfEmissionAt = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_at");
            final int _cursorIndexOfEmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "emission_limit");
            final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "nimEmissionGenerationDuration");
            final int _cursorIndexOfNimsPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "nims_per_batch");
            final int _cursorIndexOfTaxPerBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_per_batch");
            // Only the first matching row is read. Any further rows are ignored, and no row gives
            // null.
            if (_cursor.moveToFirst()) {
                final String _tmpAdditionalProfileId = _cursor.getString(_cursorIndexOfAdditionalProfileId);
                final String _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                final String _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                final String _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                // Primitive fields cannot hold null, so a NULL in these columns cannot reach the
                // entity as null. Only the Boolean flags read with isNull keep it.
                final int _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                final int _tmpGenderCode = _cursor.getInt(_cursorIndexOfGenderCode);
                final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final int _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
                final int _tmpFollowing = _cursor.getInt(_cursorIndexOfFollowing);
                final int _tmpUserClaims = _cursor.getInt(_cursorIndexOfUserClaims);
                final int _tmpNimIn = _cursor.getInt(_cursorIndexOfNimIn);
                final int _tmpNimOut = _cursor.getInt(_cursorIndexOfNimOut);
                final int _tmpNimInAds = _cursor.getInt(_cursorIndexOfNimInAds);
                final int _tmpNimInNoms = _cursor.getInt(_cursorIndexOfNimInNoms);
                final int _tmpNimInReferral = _cursor.getInt(_cursorIndexOfNimInReferral);
                final int _tmpNimInShows = _cursor.getInt(_cursorIndexOfNimInShows);
                final int _tmpNimInTemples = _cursor.getInt(_cursorIndexOfNimInTemples);
                final int _tmpNimInEmission = _cursor.getInt(_cursorIndexOfNimInEmission);
                final int _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
                // Any non-zero integer counts as true; only 0 is false.
                final boolean _tmpHasAccount = _cursor.getInt(_cursorIndexOfHasAccount) != 0;
                final String _tmpLang = _cursor.getString(_cursorIndexOfLang);
                final String _tmpContactInfo = _cursor.getString(_cursorIndexOfContactInfo);
                final String _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
                final String _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpTempleRankName = _cursor.getString(_cursorIndexOfTempleRankName);
                final int _tmpTempleRankPos = _cursor.getInt(_cursorIndexOfTempleRankPos);
                final int _tmpTempleRankTotal = _cursor.getInt(_cursorIndexOfTempleRankTotal);
                final int _tmpViews = _cursor.getInt(_cursorIndexOfViews);
                final int _tmpCoverage = _cursor.getInt(_cursorIndexOfCoverage);
                final double _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                final boolean _tmpIsVerifiedByMe = _cursor.getInt(_cursorIndexOfIsVerifiedByMe) != 0;
                final boolean _tmpFaceVerified = _cursor.getInt(_cursorIndexOfFaceVerified) != 0;
                final int _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                final boolean _tmpHasPublicKey = _cursor.getInt(_cursorIndexOfHasPublicKey) != 0;
                final boolean _tmpIsVerified = _cursor.getInt(_cursorIndexOfIsVerified) != 0;
                final String _tmpMediaAccount = _cursor.getString(_cursorIndexOfMediaAccount);
                // These three flags are tri-state: NULL stays null, 0 becomes false and any other
                // integer true, so a stored 2 reads as true.
                final Boolean _tmpIsHidden;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsHidden)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
                }
                _tmpIsHidden = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpCashOutAvailable;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCashOutAvailable)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfCashOutAvailable);
                }
                _tmpCashOutAvailable = _tmp_1 == null ? null : _tmp_1 != 0;
                final Boolean _tmpCashOutPermitted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCashOutPermitted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfCashOutPermitted);
                }
                _tmpCashOutPermitted = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
                final String _tmpPhoneDigits = _cursor.getString(_cursorIndexOfPhoneDigits);
                final long _tmpBatchSize = _cursor.getLong(_cursorIndexOfBatchSize);
                final long _tmpEmissionAt = _cursor.getLong(_cursorIndexOfEmissionAt);
                final long _tmpEmissionLimit = _cursor.getLong(_cursorIndexOfEmissionLimit);
                final long _tmpNimEmissionGenerationDuration = _cursor.getLong(_cursorIndexOfNimEmissionGenerationDuration);
                final long _tmpNimsPerBatch = _cursor.getLong(_cursorIndexOfNimsPerBatch);
                final long _tmpTaxPerBatch = _cursor.getLong(_cursorIndexOfTaxPerBatch);
                // Arguments are positional and must follow the entity constructor's order. A new
                // column needs its SQL alias, index lookup, read and argument added together.
                _result = new ProfileAdditionalInfoEntity(_tmpAdditionalProfileId,_tmpFirstName,_tmpLastName,_tmpBirthday,_tmpAge,_tmpCity,_tmpAbout,_tmpGenderCode,_tmpCreatedAt,_tmpFollowers,_tmpFollowing,_tmpUserClaims,_tmpNimIn,_tmpNimOut,_tmpNimInAds,_tmpNimInNoms,_tmpNimInReferral,_tmpNimInShows,_tmpNimInTemples,_tmpNimInEmission,_tmpOnlineStatus,_tmpHasAccount,_tmpLang,_tmpContactInfo,_tmpWebSite,_tmpEmail,_tmpTempleRankName,_tmpTempleRankPos,_tmpTempleRankTotal,_tmpViews,_tmpCoverage,_tmpDistance,_tmpIsVerifiedByMe,_tmpFaceVerified,_tmpGender,_tmpHasPublicKey,_tmpIsVerified,_tmpMediaAccount,_tmpIsHidden,_tmpCashOutAvailable,_tmpCashOutPermitted,_tmpPhoneCountryCode,_tmpPhoneDigits,_tmpBatchSize,_tmpEmissionAt,_tmpEmissionLimit,_tmpNimEmissionGenerationDuration,_tmpNimsPerBatch,_tmpTaxPerBatch);
            } else {
                _result = null;
            }
        } finally {
            // Runs whether or not mapping throws, so the cursor never outlives the call.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public AuthMethodEntity getAuthMethod(String userId, int method) {
        final String _sql = "SELECT `authentication_method`.`method` AS `method`, `authentication_method`.`auth_method_user_id` AS `auth_method_user_id`, `authentication_method`.`is_linked` AS `is_linked` FROM authentication_method WHERE auth_method_user_id = ? AND method = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null userId binds NULL, which never equals anything in SQL, so the lookup returns
        // null.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        // Bind positions are 1-based and follow the order of the ? markers: user id first, method
        // second.
        _statement.bindLong(2, method);
        database.assertNotSuspendingTransaction();
        // Stays null when no row matches, and only the first row is used when several do.
        AuthMethodEntity _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
            final int _cursorIndexOfAuthMethodUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_method_user_id");
            final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_linked");
            if (_cursor.moveToFirst()) {
                final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
                final String _tmpAuthMethodUserId = _cursor.getString(_cursorIndexOfAuthMethodUserId);
                final boolean _tmpIsLinked = _cursor.getInt(_cursorIndexOfIsLinked) != 0;
                _result = new AuthMethodEntity(_tmpMethod,_tmpAuthMethodUserId,_tmpIsLinked);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public Single<List<PostProfileEntity>> getAllPostProfiles() {
        // The INNER JOINs keep only profiles that have both a balance row and a nomination row; a
        // profile missing either is absent from the list. Several matching balance or nomination
        // rows for one profile yield one list entry per combination.
        String _sql = "\n" +
                "    SELECT `b`.`balance_user_id` AS `balance_user_id`, `b`.`nims` AS `nims`, `b`.`dominims` AS `dominims`, `b`.`dominims_available` AS `dominims_available`, `sp`.`profile_user_id` AS `profile_user_id`, `sp`.`name` AS `name`, `sp`.`displayName` AS `displayName`, `sp`.`nickName` AS `nickName`, `sp`.`avatar_url` AS `avatar_url`, `sp`.`user_level` AS `user_level`, `sp`.`profile_type` AS `profile_type`, `sp`.`isMaster` AS `isMaster`, `sp`.`isWinner` AS `isWinner`, `sp`.`nominationStatus` AS `nominationStatus`, `n`.`nomination_user_id` AS `nomination_user_id`, `n`.`inbound_count` AS `inbound_count`, `n`.`outbound_count` AS `outbound_count`, `n`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `n`.`nominationsForNextStatus` AS `nominationsForNextStatus` FROM short_profiles sp\n" +
                "    INNER JOIN balances b ON sp.profile_user_id = b.balance_user_id\n" +
                "    INNER JOIN nominations n ON sp.profile_user_id = n.nomination_user_id\n" +
                "  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Nothing is queried here; the query executes inside call(), when the returned Single is
        // subscribed.
        return RxRoom.createSingle(new Callable<List<PostProfileEntity>>() {
            @Override
            public List<PostProfileEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfBalanceUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_user_id");
                    final int _cursorIndexOfNims = CursorUtil.getColumnIndexOrThrow(_cursor, "nims");
                    final int _cursorIndexOfDominims = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims");
                    final int _cursorIndexOfDominimsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "dominims_available");
                    final int _cursorIndexOfProfileUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
                    final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "user_level");
                    final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
                    final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
                    final int _cursorIndexOfIsWinner = CursorUtil.getColumnIndexOrThrow(_cursor, "isWinner");
                    final int _cursorIndexOfNominationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationStatus");
                    final int _cursorIndexOfNominationUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "nomination_user_id");
                    final int _cursorIndexOfInboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "inbound_count");
                    final int _cursorIndexOfOutboundCount = CursorUtil.getColumnIndexOrThrow(_cursor, "outbound_count");
                    final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nominated_by_current_user");
                    final int _cursorIndexOfNominationsForNextStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "nominationsForNextStatus");
                    // Sized to the row count. No rows give an empty list, never null.
                    final List<PostProfileEntity> _result = new ArrayList<PostProfileEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PostProfileEntity _item;
                        final BalanceEntity _tmpBalance;
                        // An embedded object is null only when every one of its columns is NULL.
                        // The join compares the three user id columns for equality, and equality
                        // never matches NULL, so those ids are non-null in every row. These else
                        // branches therefore yield null only if the joins become outer joins.
                        if (! (_cursor.isNull(_cursorIndexOfBalanceUserId) && _cursor.isNull(_cursorIndexOfNims) && _cursor.isNull(_cursorIndexOfDominims) && _cursor.isNull(_cursorIndexOfDominimsAvailable))) {
                            final String _tmpBalanceUserId;
                            _tmpBalanceUserId = _cursor.getString(_cursorIndexOfBalanceUserId);
                            final long _tmpNims;
                            _tmpNims = _cursor.getLong(_cursorIndexOfNims);
                            final int _tmpDominims;
                            _tmpDominims = _cursor.getInt(_cursorIndexOfDominims);
                            final int _tmpDominimsAvailable;
                            _tmpDominimsAvailable = _cursor.getInt(_cursorIndexOfDominimsAvailable);
                            _tmpBalance = new BalanceEntity(_tmpBalanceUserId,_tmpNims,_tmpDominims,_tmpDominimsAvailable);
                        }  else  {
                            _tmpBalance = null;
                        }
                        final ShortProfileEntity _tmpProfile;
                        if (! (_cursor.isNull(_cursorIndexOfProfileUserId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfNickName) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfUserLevel) && _cursor.isNull(_cursorIndexOfProfileType) && _cursor.isNull(_cursorIndexOfIsMaster) && _cursor.isNull(_cursorIndexOfIsWinner) && _cursor.isNull(_cursorIndexOfNominationStatus))) {
                            final String _tmpProfileUserId;
                            _tmpProfileUserId = _cursor.getString(_cursorIndexOfProfileUserId);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final String _tmpDisplayName;
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                            final String _tmpNickName;
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                            final String _tmpAvatarUrl;
                            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            final int _tmpUserLevel;
                            _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                            final int _tmpProfileType;
                            _tmpProfileType = _cursor.getInt(_cursorIndexOfProfileType);
                            final Boolean _tmpIsMaster;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfIsMaster)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfIsMaster);
                            }
                            _tmpIsMaster = _tmp == null ? null : _tmp != 0;
                            final Boolean _tmpIsWinner;
                            final Integer _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfIsWinner)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsWinner);
                            }
                            _tmpIsWinner = _tmp_1 == null ? null : _tmp_1 != 0;
                            final int _tmpNominationStatus;
                            _tmpNominationStatus = _cursor.getInt(_cursorIndexOfNominationStatus);
                            _tmpProfile = new ShortProfileEntity(_tmpProfileUserId,_tmpName,_tmpDisplayName,_tmpNickName,_tmpAvatarUrl,_tmpUserLevel,_tmpProfileType,_tmpIsMaster,_tmpIsWinner,_tmpNominationStatus);
                        }  else  {
                            _tmpProfile = null;
                        }
                        final NominationEntity _tmpNomination;
                        if (! (_cursor.isNull(_cursorIndexOfNominationUserId) && _cursor.isNull(_cursorIndexOfInboundCount) && _cursor.isNull(_cursorIndexOfOutboundCount) && _cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser) && _cursor.isNull(_cursorIndexOfNominationsForNextStatus))) {
                            final String _tmpNominationUserId;
                            _tmpNominationUserId = _cursor.getString(_cursorIndexOfNominationUserId);
                            // These counts stay nullable, so a NULL column becomes null instead of
                            // a number.
                            final Integer _tmpInboundCount;
                            if (_cursor.isNull(_cursorIndexOfInboundCount)) {
                                _tmpInboundCount = null;
                            } else {
                                _tmpInboundCount = _cursor.getInt(_cursorIndexOfInboundCount);
                            }
                            final Integer _tmpOutboundCount;
                            if (_cursor.isNull(_cursorIndexOfOutboundCount)) {
                                _tmpOutboundCount = null;
                            } else {
                                _tmpOutboundCount = _cursor.getInt(_cursorIndexOfOutboundCount);
                            }
                            final Boolean _tmpIsNominatedByCurrentUser;
                            final Integer _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfIsNominatedByCurrentUser)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfIsNominatedByCurrentUser);
                            }
                            _tmpIsNominatedByCurrentUser = _tmp_2 == null ? null : _tmp_2 != 0;
                            final Integer _tmpNominationsForNextStatus;
                            if (_cursor.isNull(_cursorIndexOfNominationsForNextStatus)) {
                                _tmpNominationsForNextStatus = null;
                            } else {
                                _tmpNominationsForNextStatus = _cursor.getInt(_cursorIndexOfNominationsForNextStatus);
                            }
                            _tmpNomination = new NominationEntity(_tmpNominationUserId,_tmpInboundCount,_tmpOutboundCount,_tmpIsNominatedByCurrentUser,_tmpNominationsForNextStatus);
                        }  else  {
                            _tmpNomination = null;
                        }
                        _item = new PostProfileEntity(_tmpBalance,_tmpProfile,_tmpNomination);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs only when this callable is garbage collected, not at the end of call(), so
            // call() can run again with the same statement on each subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Adds to each list in _map the authentication_method rows whose auth_method_user_id equals
     * its key. The lists are changed in place and the map's keys are left alone. A key with no
     * matching row keeps its list unchanged, and an empty map runs no query.
     */
    private void fillAuthMethods(ArrayMap<String, ArrayList<AuthMethodEntity>> _map) {
        boolean _retry = false;
        ArrayMap<String, ArrayList<AuthMethodEntity>> _tmpInnerMap = null;
        // The body runs at most twice. The first pass either queries and returns or, for more than
        // 999 keys, sets _retry. The continue then jumps to the always-true condition for a second
        // pass that chunks and returns.
        do {
            if(_retry) {
                // Too many keys for one query: process in chunks of 999 bind arguments
                _tmpInnerMap = new ArrayMap<String, ArrayList<AuthMethodEntity>>(999);
                int _limit = _map.size();
                int _tmpIndex = 0;
                int _mapIndex = 0;
                while(_mapIndex < _limit) {
                    // Chunks hold the same list objects as _map, so rows added by the recursive
                    // calls end up in the caller's lists. For example, 2,500 keys give chunks of
                    // 999, 999 and 502, three queries in all.
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                    _tmpIndex++;
                    _mapIndex++;
                    // This size must stay equal to the limit checked at the size test, or every
                    // chunk would be split again.
                    if(_tmpIndex == 999) {
                        fillAuthMethods(_tmpInnerMap);
                        _tmpInnerMap = new ArrayMap<String, ArrayList<AuthMethodEntity>>(999);
                        _tmpIndex = 0;
                    }
                }
                // Flushes the last partial chunk. When the key count is an exact multiple of 999
                // nothing is left and no empty query runs.
                if(_tmpIndex > 0) {
                    fillAuthMethods(_tmpInnerMap);
                }
                return;
            }
            // Bind positions start at 1 and advance once per key, in the key set's iteration
            // order.
            int _idx = 1;
            final Set<String> _tmpAllKeys = _map.keySet();
            if (_tmpAllKeys.isEmpty()) {
                return;
            }
            // SQLite's default limit on bind variables in one statement is 999, so larger maps are
            // not queried directly. Setting _retry and continuing re-enters the loop body, which
            // then splits the map instead.
            if (_map.size() > 999) {
                _retry = true;
                continue;
            }
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `method`,`auth_method_user_id`,`is_linked` FROM `authentication_method` WHERE `auth_method_user_id` IN (");
            final int _inputSize = _tmpAllKeys.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            // One bind argument per key and no other parameters.
            final int _argCount = 0 + _inputSize;
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            for (String _item : _tmpAllKeys) {
                // A null key binds NULL, and IN never matches NULL, so that key's list receives no
                // rows.
                if (_item == null) {
                    _stmt.bindNull(_idx);
                } else {
                    _stmt.bindString(_idx, _item);
                }
                ++_idx;
            }
            final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
            try {
                final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "auth_method_user_id");
                // Without the key column no row can be routed to a list, so the fill ends having
                // added nothing.
                if (_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfMethod = CursorUtil.getColumnIndex(_cursor, "method");
                final int _cursorIndexOfAuthMethodUserId = CursorUtil.getColumnIndex(_cursor, "auth_method_user_id");
                final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndex(_cursor, "is_linked");
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    // Each row is routed by its user id. Several rows for one user are all
                    // appended, in whatever order the cursor returns them, since the query has no
                    // ORDER BY.
                    final ArrayList<AuthMethodEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final AuthMethodEntity _item_1;
                        final int _tmpMethod;
                        // A column missing from the cursor falls back to 0, null or false instead
                        // of failing.
                        if (_cursorIndexOfMethod == -1) {
                            _tmpMethod = 0;
                        } else {
                            _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
                        }
                        final String _tmpAuthMethodUserId;
                        if (_cursorIndexOfAuthMethodUserId == -1) {
                            _tmpAuthMethodUserId = null;
                        } else {
                            _tmpAuthMethodUserId = _cursor.getString(_cursorIndexOfAuthMethodUserId);
                        }
                        final boolean _tmpIsLinked;
                        final int _tmp;
                        if (_cursorIndexOfIsLinked != -1) {
                            _tmp = _cursor.getInt(_cursorIndexOfIsLinked);
                        }  else  {
                            _tmp = 0;
                        }
                        _tmpIsLinked = _tmp != 0;
                        _item_1 = new AuthMethodEntity(_tmpMethod,_tmpAuthMethodUserId,_tmpIsLinked);
                        _tmpRelation.add(_item_1);
                    }
                }
                // One query covers the whole map or chunk, so the loop ends here.
                return;
            } finally {
                _cursor.close();
            }
        } while(true);
    }
}
