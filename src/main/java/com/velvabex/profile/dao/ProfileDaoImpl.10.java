package com.velvabex.profile.dao;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.velvabex.profile.data.entity.AuthMethodEntity;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.AuthenticationRelation;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.NominationProfileEntity;
import com.velvabex.profile.data.entity.PostProfileEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileEntity;
import com.velvabex.profile.data.entity.SelfProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for profile and authentication rows. Every write here runs inside a database
 * transaction, so a write that throws is rolled back instead of half-applied. Column names across
 * the joined tables must stay unique, because the profile query selects * and looks columns up by
 * name.
 */
public final class ProfileDaoImpl extends ProfileCache {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ProfileAdditionalInfoEntity> profileAdditionalInfoInsertionAdapter;

  private final EntityInsertionAdapter<AuthenticationEntity> authenticationInsertionAdapter;

  private final EntityInsertionAdapter<AuthMethodEntity> authMethodInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<AuthenticationEntity> authenticationUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<AuthMethodEntity> authMethodDeletionAdapter;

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
    _stringBuilder.append("    WHERE sp.profile_user_id = ");
    final int _inputSize = userIds.size();
    // One bind placeholder is appended per id, so the placeholder count and _argCount both equal
    // userIds.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("\n");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. For ids [a, b], a is bound to 1 and b to 2.
    int _argIndex = 1;
    for (String _item : userIds) {
      if (_item == null) {
        // A null id is bound as SQL NULL. NULL never compares equal under =, so it matches no row.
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
}
