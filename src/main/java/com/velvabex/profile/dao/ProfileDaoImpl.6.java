package com.velvabex.profile.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.velvabex.profile.data.entity.AuthenticationEntity;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;
import io.reactivex.Flowable;
import java.util.concurrent.Callable;

/**
 * Data access for the profile tables on top of RoomDatabase. Reads come back as an Rx Flowable
 * that re-queries when the tables change. Writes run inside a single transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl extends ProfileCache {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthenticationEntity> __insertionAdapterOfAuthenticationEntity;

  // Writes ProfileAdditionalInfoEntity rows by matching them on the entity's primary key.
  private final EntityDeletionOrUpdateAdapter<ProfileAdditionalInfoEntity> __updateAdapterOfProfileAdditionalInfoEntity;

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
    return RxRoom.createFlowable(__db, false, new String[]{"short_profiles","balances","nominations","profile_additional"}, new Callable<ProfileEntity>() {
      // The same statement is reused for every re-query this Flowable makes. So it goes back to
      // the pool only when the callable itself is collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileEntity call() throws Exception {
        // Called once per emission, on each change to one of the listed tables.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    __db.assertNotSuspendingTransaction();
    // The update runs in its own transaction. It joins any outer transaction already open on this
    // thread.
    __db.beginTransaction();
    try {
      __updateAdapterOfProfileAdditionalInfoEntity.handle(profileInfo);
      // Marked successful only after the update returns. If handle throws, endTransaction rolls
      // the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is never left open on this thread.
      __db.endTransaction();
    }
  }
}
