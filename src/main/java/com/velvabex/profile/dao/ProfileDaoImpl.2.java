package com.velvabex.profile.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velvabex.profile.data.entity.AuthMethodEntity;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.PostProfileEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ProfileCache on top of Room. Every write runs in an explicit transaction. Every read
 * binds one argument to a pooled statement, maps the cursor by column name, and frees both in a
 * finally block.
 */
@SuppressWarnings("unchecked")
public final class ProfileDaoImpl extends ProfileCache {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthenticationEntity> __insertionAdapterOfAuthenticationEntity;

  private final EntityInsertionAdapter<BalanceEntity> __insertionAdapterOfBalanceEntity;

  private final EntityInsertionAdapter<ProfileAdditionalInfoEntity> __insertionAdapterOfProfileAdditionalInfoEntity;

  private final EntityInsertionAdapter<AuthMethodEntity> __insertionAdapterOfAuthMethodEntity;

  private final EntityDeletionOrUpdateAdapter<AuthMethodEntity> __deletionAdapterOfAuthMethodEntity;

  @Override
  public void cachePostProfiles(final List<PostProfileEntity> profileEntities) {
    // The inherited caching logic runs inside one transaction so that all its writes commit
    // together. If it throws, setTransactionSuccessful is skipped and endTransaction rolls
    // everything back.
    __db.beginTransaction();
    try {
      // Nested writes made by the inherited method join this outer transaction. They do not commit
      // on their own.
      super.cachePostProfiles(profileEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAuthMethods(final List<AuthMethodEntity> methodEntities) {
    // This throws IllegalStateException when a suspending transaction is active but this thread is
    // not part of it, rather than blocking on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so a failure partway leaves none of the
      // rows stored. An empty list commits nothing. Conflict handling is decided by the adapter.
      __insertionAdapterOfAuthMethodEntity.insert(methodEntities);
      // Without this mark, endTransaction rolls the insert back even though no exception was
      // thrown.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAuthMethods(final List<AuthMethodEntity> methodEntities) {
    // This is the same guard as in insertAuthMethods, run before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched against stored rows by the values the adapter binds. Entities with
      // no matching row are skipped without error, and the count of deleted rows is ignored.
      __deletionAdapterOfAuthMethodEntity.handleMultiple(methodEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cacheShortProfiles(final List<ShortProfileEntity> shortProfileEntities) {
    __db.beginTransaction();
    try {
      super.cacheShortProfiles(shortProfileEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

}
