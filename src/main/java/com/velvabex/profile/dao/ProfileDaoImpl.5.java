package com.velvabex.profile.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.velvabex.profile.data.entity.AuthMethodEntity;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.AuthenticationRelation;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ProfileDao. Both queries bind a single profile user id, and each
 * one reads only the first matching row.
 */
public final class ProfileDaoImpl extends ProfileDao {
  private final RoomDatabase database;
  private final androidx.room.c<BalanceEntity> balanceInsertionAdapter;
  private final androidx.room.c<AuthenticationEntity> authenticationInsertionAdapter;
  private final androidx.room.b<ShortProfileEntity> shortProfileUpdateAdapter;
  private final androidx.room.b<AuthenticationEntity> authenticationUpdateAdapter;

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
            fetchAuthenticationMethods(_collectionAuthenticationMethods);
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

}
