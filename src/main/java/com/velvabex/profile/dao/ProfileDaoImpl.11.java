package com.velvabex.profile.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.velvabex.profile.data.entity.AuthMethodEntity;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.PostProfileEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO for profile data. Each method binds its arguments, runs one query and maps cursor
 * columns by name into entities.
 */
public final class ProfileDaoImpl extends ProfileDao {
    private final RoomDatabase __db;

    @Override
    public ProfileAdditionalInfoEntity getProfileAdditionalInfo(String profileId) {
        final String _sql = "SELECT `profile_additional`.`additional_profile_id` AS `additional_profile_id`, `profile_additional`.`first_name` AS `first_name`, `profile_additional`.`last_name` AS `last_name`, `profile_additional`.`birthday` AS `birthday`, `profile_additional`.`age` AS `age`, `profile_additional`.`city` AS `city`, `profile_additional`.`about` AS `about`, `profile_additional`.`gender_code` AS `gender_code`, `profile_additional`.`created_at` AS `created_at`, `profile_additional`.`followers` AS `followers`, `profile_additional`.`following` AS `following`, `profile_additional`.`user_claims` AS `user_claims`, `profile_additional`.`nim_in` AS `nim_in`, `profile_additional`.`nim_out` AS `nim_out`, `profile_additional`.`nim_in_ads` AS `nim_in_ads`, `profile_additional`.`nim_in_noms` AS `nim_in_noms`, `profile_additional`.`nim_in_referral` AS `nim_in_referral`, `profile_additional`.`nim_in_shows` AS `nim_in_shows`, `profile_additional`.`nim_in_temples` AS `nim_in_temples`, `profile_additional`.`nim_in_emission` AS `nim_in_emission`, `profile_additional`.`online_status` AS `online_status`, `profile_additional`.`has_account` AS `has_account`, `profile_additional`.`lang` AS `lang`, `profile_additional`.`contact_nfo` AS `contact_nfo`, `profile_additional`.`webSite` AS `webSite`, `profile_additional`.`email` AS `email`, `profile_additional`.`templeRankName` AS `templeRankName`, `profile_additional`.`templeRankPos` AS `templeRankPos`, `profile_additional`.`templeRankTotal` AS `templeRankTotal`, `profile_additional`.`views` AS `views`, `profile_additional`.`coverage` AS `coverage`, `profile_additional`.`distance` AS `distance`, `profile_additional`.`isVerifiedByMe` AS `isVerifiedByMe`, `profile_additional`.`faceVerified` AS `faceVerified`, `profile_additional`.`gender` AS `gender`, `profile_additional`.`hasPublicKey` AS `hasPublicKey`, `profile_additional`.`isVerified` AS `isVerified`, `profile_additional`.`mediaAccount` AS `mediaAccount`, `profile_additional`.`isHidden` AS `isHidden`, `profile_additional`.`cashOutAvailable` AS `cashOutAvailable`, `profile_additional`.`cashOutPermitted` AS `cashOutPermitted`, `profile_additional`.`phoneCountryCode` AS `phoneCountryCode`, `profile_additional`.`phoneDigits` AS `phoneDigits`, `profile_additional`.`batch_size` AS `batch_size`, `profile_additional`.`emission_at` AS `emission_at`, `profile_additional`.`emission_limit` AS `emission_limit`, `profile_additional`.`nimEmissionGenerationDuration` AS `nimEmissionGenerationDuration`, `profile_additional`.`nims_per_batch` AS `nims_per_batch`, `profile_additional`.`tax_per_batch` AS `tax_per_batch` FROM profile_additional WHERE additional_profile_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Binding NULL makes the condition "= NULL", which SQL never treats as true, so a null
        // profileId always yields a null result.
        if (profileId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, profileId);
        }
        __db.b();
        // The query runs synchronously on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        final ProfileAdditionalInfoEntity _result;
        try {
            final int _cursorIndexOfAdditionalProfileId = CursorUtil.b(_cursor, "additional_profile_id");
            final int _cursorIndexOfFirstName = CursorUtil.b(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.b(_cursor, "last_name");
            final int _cursorIndexOfBirthday = CursorUtil.b(_cursor, "birthday");
            final int _cursorIndexOfAge = CursorUtil.b(_cursor, "age");
            final int _cursorIndexOfCity = CursorUtil.b(_cursor, "city");
            final int _cursorIndexOfAbout = CursorUtil.b(_cursor, "about");
            final int _cursorIndexOfGenderCode = CursorUtil.b(_cursor, "gender_code");
            final int _cursorIndexOfCreatedAt = CursorUtil.b(_cursor, "created_at");
            final int _cursorIndexOfFollowers = CursorUtil.b(_cursor, "followers");
            final int _cursorIndexOfFollowing = CursorUtil.b(_cursor, "following");
            final int _cursorIndexOfUserClaims = CursorUtil.b(_cursor, "user_claims");
            final int _cursorIndexOfNimIn = CursorUtil.b(_cursor, "nim_in");
            final int _cursorIndexOfNimOut = CursorUtil.b(_cursor, "nim_out");
            final int _cursorIndexOfNimInAds = CursorUtil.b(_cursor, "nim_in_ads");
            final int _cursorIndexOfNimInNoms = CursorUtil.b(_cursor, "nim_in_noms");
            final int _cursorIndexOfNimInReferral = CursorUtil.b(_cursor, "nim_in_referral");
            final int _cursorIndexOfNimInShows = CursorUtil.b(_cursor, "nim_in_shows");
            final int _cursorIndexOfNimInTemples = CursorUtil.b(_cursor, "nim_in_temples");
            final int _cursorIndexOfNimInEmission = CursorUtil.b(_cursor, "nim_in_emission");
            final int _cursorIndexOfOnlineStatus = CursorUtil.b(_cursor, "online_status");
            final int _cursorIndexOfHasAccount = CursorUtil.b(_cursor, "has_account");
            final int _cursorIndexOfLang = CursorUtil.b(_cursor, "lang");
            final int _cursorIndexOfContactInfo = CursorUtil.b(_cursor, "contact_nfo");
            final int _cursorIndexOfWebSite = CursorUtil.b(_cursor, "webSite");
            final int _cursorIndexOfEmail = CursorUtil.b(_cursor, "email");
            final int _cursorIndexOfTempleRankName = CursorUtil.b(_cursor, "templeRankName");
            final int _cursorIndexOfTempleRankPos = CursorUtil.b(_cursor, "templeRankPos");
            final int _cursorIndexOfTempleRankTotal = CursorUtil.b(_cursor, "templeRankTotal");
            final int _cursorIndexOfViews = CursorUtil.b(_cursor, "views");
            final int _cursorIndexOfCoverage = CursorUtil.b(_cursor, "coverage");
            final int _cursorIndexOfDistance = CursorUtil.b(_cursor, "distance");
            final int _cursorIndexOfIsVerifiedByMe = CursorUtil.b(_cursor, "isVerifiedByMe");
            final int _cursorIndexOfFaceVerified = CursorUtil.b(_cursor, "faceVerified");
            final int _cursorIndexOfGender = CursorUtil.b(_cursor, "gender");
            final int _cursorIndexOfHasPublicKey = CursorUtil.b(_cursor, "hasPublicKey");
            final int _cursorIndexOfIsVerified = CursorUtil.b(_cursor, "isVerified");
            final int _cursorIndexOfMediaAccount = CursorUtil.b(_cursor, "mediaAccount");
            final int _cursorIndexOfIsHidden = CursorUtil.b(_cursor, "isHidden");
            final int _cursorIndexOfCashOutAvailable = CursorUtil.b(_cursor, "cashOutAvailable");
            final int _cursorIndexOfCashOutPermitted = CursorUtil.b(_cursor, "cashOutPermitted");
            final int _cursorIndexOfPhoneCountryCode = CursorUtil.b(_cursor, "phoneCountryCode");
            final int _cursorIndexOfPhoneDigits = CursorUtil.b(_cursor, "phoneDigits");
            final int _cursorIndexOfBatchSize = CursorUtil.b(_cursor, "batch_size");
            final int _cursorIndexOfEmissionAt = CursorUtil.b(_cursor, "emission_at");
            final int _cursorIndexOfEmissionLimit = CursorUtil.b(_cursor, "emission_limit");
            final int _cursorIndexOfNimEmissionGenerationDuration = CursorUtil.b(_cursor, "nimEmissionGenerationDuration");
            final int _cursorIndexOfNimsPerBatch = CursorUtil.b(_cursor, "nims_per_batch");
            final int _cursorIndexOfTaxPerBatch = CursorUtil.b(_cursor, "tax_per_batch");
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
            _statement.t();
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
        __db.b();
        // Stays null when no row matches, and only the first row is used when several do.
        AuthMethodEntity _result = null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMethod = CursorUtil.b(_cursor, "method");
            final int _cursorIndexOfAuthMethodUserId = CursorUtil.b(_cursor, "auth_method_user_id");
            final int _cursorIndexOfIsLinked = CursorUtil.b(_cursor, "is_linked");
            if (_cursor.moveToFirst()) {
                final int _tmpMethod = _cursor.getInt(_cursorIndexOfMethod);
                final String _tmpAuthMethodUserId = _cursor.getString(_cursorIndexOfAuthMethodUserId);
                final boolean _tmpIsLinked = _cursor.getInt(_cursorIndexOfIsLinked) != 0;
                _result = new AuthMethodEntity(_tmpMethod,_tmpAuthMethodUserId,_tmpIsLinked);
            }
        } finally {
            _cursor.close();
            _statement.t();
        }
        return _result;
    }

    @Override
    public Single<List<PostProfileEntity>> getAllPostProfiles2() {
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
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBalanceUserId = CursorUtil.b(_cursor, "balance_user_id");
                    final int _cursorIndexOfNims = CursorUtil.b(_cursor, "nims");
                    final int _cursorIndexOfDominims = CursorUtil.b(_cursor, "dominims");
                    final int _cursorIndexOfDominimsAvailable = CursorUtil.b(_cursor, "dominims_available");
                    final int _cursorIndexOfProfileUserId = CursorUtil.b(_cursor, "profile_user_id");
                    final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
                    final int _cursorIndexOfDisplayName = CursorUtil.b(_cursor, "displayName");
                    final int _cursorIndexOfNickName = CursorUtil.b(_cursor, "nickName");
                    final int _cursorIndexOfAvatarUrl = CursorUtil.b(_cursor, "avatar_url");
                    final int _cursorIndexOfUserLevel = CursorUtil.b(_cursor, "user_level");
                    final int _cursorIndexOfProfileType = CursorUtil.b(_cursor, "profile_type");
                    final int _cursorIndexOfIsMaster = CursorUtil.b(_cursor, "isMaster");
                    final int _cursorIndexOfIsWinner = CursorUtil.b(_cursor, "isWinner");
                    final int _cursorIndexOfNominationStatus = CursorUtil.b(_cursor, "nominationStatus");
                    final int _cursorIndexOfNominationUserId = CursorUtil.b(_cursor, "nomination_user_id");
                    final int _cursorIndexOfInboundCount = CursorUtil.b(_cursor, "inbound_count");
                    final int _cursorIndexOfOutboundCount = CursorUtil.b(_cursor, "outbound_count");
                    final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.b(_cursor, "is_nominated_by_current_user");
                    final int _cursorIndexOfNominationsForNextStatus = CursorUtil.b(_cursor, "nominationsForNextStatus");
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
                _statement.t();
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
            final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
            try {
                final int _itemKeyIndex = CursorUtil.a(_cursor, "auth_method_user_id");
                // Without the key column no row can be routed to a list, so the fill ends having
                // added nothing.
                if (_itemKeyIndex == -1) {
                    return;
                }
                final int _cursorIndexOfMethod = CursorUtil.a(_cursor, "method");
                final int _cursorIndexOfAuthMethodUserId = CursorUtil.a(_cursor, "auth_method_user_id");
                final int _cursorIndexOfIsLinked = CursorUtil.a(_cursor, "is_linked");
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
