package com.velvabex.profile.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;

import io.reactivex.Single;
import java.util.concurrent.Callable;

/**
 * Answers profile reads from the local Room database, mapping one joined row into a ProfileEntity
 * made of four parts.
 */
public final class ProfileDaoImpl extends ProfileCache {
  /**
   * Every query in this class runs against this database.
   */
  private final RoomDatabase database;

  private final androidx.room.c<BalanceEntity> balanceInsertionAdapter;

  private final androidx.room.c<AuthenticationEntity> authenticationInsertionAdapter;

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
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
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

}
