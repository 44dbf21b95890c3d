package com.velvabex.profile.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvabex.profile.data.entity.AuthMethodEntity;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;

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

}
