package com.velvabex.profile.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileFollowEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write here follows one order: b(), then c(), then the adapter call and n() inside try,
 * with f() in finally. n() is reached only when the adapter call returns normally, while f() runs
 * on both the normal and the exception path. Moving n() ahead of the adapter call, or f() out of
 * finally, changes which of those paths runs them.
 */
public final class ProfileDaoImpl extends ProfileCache {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AuthenticationEntity> authenticationInsertionAdapter;

  private final EntityInsertionAdapter<BalanceEntity> balanceInsertionAdapter;

  private final EntityInsertionAdapter<NominationEntity> nominationInsertionAdapter;

  private final EntityInsertionAdapter<ShortProfileEntity> shortProfileInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<BalanceEntity> balanceUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<NominationEntity> nominationUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<ShortProfileEntity> shortProfileUpdateAdapter;

  /**
   * Replaces the stored balance through the update adapter, in the write order described on the
   * class.
   */
  @Override
  public void updateBalance(final BalanceEntity balance) {
    database.b();
    database.c();
    try {
      balanceUpdateAdapter.a(balance);
      database.n();
    } finally {
      database.f();
    }
  }

  /**
   * Same write order as updateBalance, using the nomination insertion adapter. No value is
   * returned.
   */
  @Override
  public void insertNomination(final NominationEntity nomination) {
    database.b();
    database.c();
    try {
      nominationInsertionAdapter.a(nomination);
      database.n();
    } finally {
      database.f();
    }
  }

  /**
   * Returns the value built by the callable below. The row lookup happens only when call() runs,
   * and yields null when no nominations row has this id.
   */
  @Override
  public h.a.m<ProfileFollowEntity> getProfileFollow(final String userId) {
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
    return h.a.m.a(new Callable<ProfileFollowEntity>() {
      // The query is released only once the callable itself is collected.
      @Override
      protected void finalize() {
        query.t();
      }

      @Override
      public ProfileFollowEntity call() throws Exception {
        // The query runs inside call(), so nothing is read by the time getProfileFollow itself
        // returns.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final int _cursorIndexOfNominationUserId = CursorUtil.b(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundCount = CursorUtil.b(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundCount = CursorUtil.b(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominated = CursorUtil.b(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = CursorUtil.b(_cursor, "nominationsForNextStatus");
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
          final int _cursorIndexOfContactNfo = CursorUtil.b(_cursor, "contact_nfo");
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
    database.b();
    database.c();
    try {
      nominationUpdateAdapter.a(nomination);
      database.n();
    } finally {
      database.f();
    }
  }

  /**
   * The adapter's long is captured before n() and returned only if n() also completes. If either
   * throws, f() still runs and the exception propagates with no value returned.
   */
  @Override
  public long insertShortProfile(final ShortProfileEntity shortProfile) {
    database.b();
    database.c();
    try {
      long _result = shortProfileInsertionAdapter.b(shortProfile);
      database.n();
      return _result;
    } finally {
      database.f();
    }
  }

  /**
   * Same write order as updateBalance, using the short profile update adapter.
   */
  @Override
  public void updateShortProfile(final ShortProfileEntity profile) {
    database.b();
    database.c();
    try {
      shortProfileUpdateAdapter.a(profile);
      database.n();
    } finally {
      database.f();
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
    database.b();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfProfileUserId = CursorUtil.b(_cursor, "profile_user_id");
      final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
      final int _cursorIndexOfDisplayName = CursorUtil.b(_cursor, "displayName");
      final int _cursorIndexOfNickName = CursorUtil.b(_cursor, "nickName");
      final int _cursorIndexOfAvatarUrl = CursorUtil.b(_cursor, "avatar_url");
      final int _cursorIndexOfLevel = CursorUtil.b(_cursor, "user_level");
      final int _cursorIndexOfProfileType = CursorUtil.b(_cursor, "profile_type");
      final int _cursorIndexOfIsMaster = CursorUtil.b(_cursor, "isMaster");
      final int _cursorIndexOfIsWinner = CursorUtil.b(_cursor, "isWinner");
      final int _cursorIndexOfNominationStatus = CursorUtil.b(_cursor, "nominationStatus");
      final int _cursorIndexOfNominationUserId = CursorUtil.b(_cursor, "nomination_user_id");
      final int _cursorIndexOfInboundCount = CursorUtil.b(_cursor, "inbound_count");
      final int _cursorIndexOfOutboundCount = CursorUtil.b(_cursor, "outbound_count");
      final int _cursorIndexOfIsNominatedByCurrentUser = CursorUtil.b(_cursor, "is_nominated_by_current_user");
      final int _cursorIndexOfNominationsForNextStatus = CursorUtil.b(_cursor, "nominationsForNextStatus");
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
      // Runs on both paths, with t() following the cursor close. In getProfileFollow, t() is left
      // to finalize instead, because that query outlives the method.
      _cursor.close();
      _statement.t();
    }
  }

  /**
   * Same order and return rule as insertShortProfile, using the balance insertion adapter.
   */
  @Override
  public long insertBalance(final BalanceEntity balance) {
    database.b();
    database.c();
    try {
      long _result = balanceInsertionAdapter.b(balance);
      database.n();
      return _result;
    } finally {
      database.f();
    }
  }
}
