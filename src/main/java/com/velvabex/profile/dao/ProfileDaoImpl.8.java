package com.velvabex.profile.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.j_2;
import androidx.room.m;
import androidx.room.n;

import com.velvabex.profile.data.entity.AuthMethodEntity;
import com.velvabex.profile.data.entity.BalanceEntity;
import com.velvabex.profile.data.entity.NominationEntity;
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity;
import com.velvabex.profile.data.entity.ProfileEntity;
import com.velvabex.profile.data.entity.ShortProfileEntity;

import h.a.u;
import java.util.concurrent.Callable;

/**
 * Implements ProfileDao with Room. Queries read from __db and map joined rows column by column
 * into the profile entities.
 */
public final class ProfileDaoImpl extends ProfileDao {
  private final j_2 __db;

  private final androidx.room.c<BalanceEntity> __insertionAdapterOfBalanceEntity;

  private final androidx.room.c<ProfileAdditionalInfoEntity> __insertionAdapterOfProfileAdditionalInfoEntity;

  private final androidx.room.c<AuthMethodEntity> __insertionAdapterOfAuthMethodEntity;

  @Override
  public u<ProfileEntity> getProfileSingle(String userNickName) {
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
    final m _statement = m.b(_sql, 1);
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
    return n.a(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = androidx.room.t.c.a(__db, _statement, false, null);
        try {
          // Column positions are looked up by the alias names in the SQL above. An alias renamed
          // there must be renamed in its lookup string here too.
          final int _cursorIndexOfProfileUserId = androidx.room.t.b.b(_cursor, "profile_user_id");
          final int _cursorIndexOfName = androidx.room.t.b.b(_cursor, "name");
          final int _cursorIndexOfDisplayName = androidx.room.t.b.b(_cursor, "displayName");
          final int _cursorIndexOfNickName = androidx.room.t.b.b(_cursor, "nickName");
          final int _cursorIndexOfAvatarUrl = androidx.room.t.b.b(_cursor, "avatar_url");
          final int _cursorIndexOfUserLevel = androidx.room.t.b.b(_cursor, "user_level");
          final int _cursorIndexOfProfileType = androidx.room.t.b.b(_cursor, "profile_type");
          final int _cursorIndexOfIsMaster = androidx.room.t.b.b(_cursor, "isMaster");
          final int _cursorIndexOfIsWinner = androidx.room.t.b.b(_cursor, "isWinner");
          final int _cursorIndexOfNominationStatus = androidx.room.t.b.b(_cursor, "nominationStatus");
          final int _cursorIndexOfNominationUserId = androidx.room.t.b.b(_cursor, "nomination_user_id");
          final int _cursorIndexOfInboundNominationCount = androidx.room.t.b.b(_cursor, "inbound_count");
          final int _cursorIndexOfOutboundNominationCount = androidx.room.t.b.b(_cursor, "outbound_count");
          final int _cursorIndexOfIsNominatedByCurrentUser = androidx.room.t.b.b(_cursor, "is_nominated_by_current_user");
          final int _cursorIndexOfNominationsForNextStatus = androidx.room.t.b.b(_cursor, "nominationsForNextStatus");
          final int _cursorIndexOfBalanceUserId = androidx.room.t.b.b(_cursor, "balance_user_id");
          final int _cursorIndexOfNims = androidx.room.t.b.b(_cursor, "nims");
          final int _cursorIndexOfDominims = androidx.room.t.b.b(_cursor, "dominims");
          final int _cursorIndexOfDominimsAvailable = androidx.room.t.b.b(_cursor, "dominims_available");
          final int _cursorIndexOfAdditionalProfileId = androidx.room.t.b.b(_cursor, "additional_profile_id");
          final int _cursorIndexOfFirstName = androidx.room.t.b.b(_cursor, "first_name");
          final int _cursorIndexOfLastName = androidx.room.t.b.b(_cursor, "last_name");
          final int _cursorIndexOfBirthday = androidx.room.t.b.b(_cursor, "birthday");
          final int _cursorIndexOfAge = androidx.room.t.b.b(_cursor, "age");
          final int _cursorIndexOfCity = androidx.room.t.b.b(_cursor, "city");
          final int _cursorIndexOfAbout = androidx.room.t.b.b(_cursor, "about");
          final int _cursorIndexOfGenderCode = androidx.room.t.b.b(_cursor, "gender_code");
          final int _cursorIndexOfCreatedAt = androidx.room.t.b.b(_cursor, "created_at");
          final int _cursorIndexOfFollowers = androidx.room.t.b.b(_cursor, "followers");
          final int _cursorIndexOfFollowing = androidx.room.t.b.b(_cursor, "following");
          final int _cursorIndexOfUserClaims = androidx.room.t.b.b(_cursor, "user_claims");
          final int _cursorIndexOfNimIn = androidx.room.t.b.b(_cursor, "nim_in");
          final int _cursorIndexOfNimOut = androidx.room.t.b.b(_cursor, "nim_out");
          final int _cursorIndexOfNimInAds = androidx.room.t.b.b(_cursor, "nim_in_ads");
          final int _cursorIndexOfNimInNoms = androidx.room.t.b.b(_cursor, "nim_in_noms");
          final int _cursorIndexOfNimInReferral = androidx.room.t.b.b(_cursor, "nim_in_referral");
          final int _cursorIndexOfNimInShows = androidx.room.t.b.b(_cursor, "nim_in_shows");
          final int _cursorIndexOfNimInTemples = androidx.room.t.b.b(_cursor, "nim_in_temples");
          final int _cursorIndexOfNimInEmission = androidx.room.t.b.b(_cursor, "nim_in_emission");
          final int _cursorIndexOfOnlineStatus = androidx.room.t.b.b(_cursor, "online_status");
          final int _cursorIndexOfHasAccount = androidx.room.t.b.b(_cursor, "has_account");
          final int _cursorIndexOfLang = androidx.room.t.b.b(_cursor, "lang");
          final int _cursorIndexOfContactInfo = androidx.room.t.b.b(_cursor, "contact_nfo");
          final int _cursorIndexOfWebSite = androidx.room.t.b.b(_cursor, "webSite");
          final int _cursorIndexOfEmail = androidx.room.t.b.b(_cursor, "email");
          final int _cursorIndexOfTempleRankName = androidx.room.t.b.b(_cursor, "templeRankName");
          final int _cursorIndexOfTempleRankPos = androidx.room.t.b.b(_cursor, "templeRankPos");
          final int _cursorIndexOfTempleRankTotal = androidx.room.t.b.b(_cursor, "templeRankTotal");
          final int _cursorIndexOfViews = androidx.room.t.b.b(_cursor, "views");
          final int _cursorIndexOfCoverage = androidx.room.t.b.b(_cursor, "coverage");
          final int _cursorIndexOfDistance = androidx.room.t.b.b(_cursor, "distance");
          final int _cursorIndexOfIsVerifiedByMe = androidx.room.t.b.b(_cursor, "isVerifiedByMe");
          final int _cursorIndexOfFaceVerified = androidx.room.t.b.b(_cursor, "faceVerified");
          final int _cursorIndexOfGender = androidx.room.t.b.b(_cursor, "gender");
          final int _cursorIndexOfHasPublicKey = androidx.room.t.b.b(_cursor, "hasPublicKey");
          final int _cursorIndexOfIsVerified = androidx.room.t.b.b(_cursor, "isVerified");
          final int _cursorIndexOfMediaAccount = androidx.room.t.b.b(_cursor, "mediaAccount");
          final int _cursorIndexOfIsHidden = androidx.room.t.b.b(_cursor, "isHidden");
          final int _cursorIndexOfCashOutAvailable = androidx.room.t.b.b(_cursor, "cashOutAvailable");
          final int _cursorIndexOfCashOutPermitted = androidx.room.t.b.b(_cursor, "cashOutPermitted");
          final int _cursorIndexOfPhoneCountryCode = androidx.room.t.b.b(_cursor, "phoneCountryCode");
          final int _cursorIndexOfPhoneDigits = androidx.room.t.b.b(_cursor, "phoneDigits");
          final int _cursorIndexOfBatchSize = androidx.room.t.b.b(_cursor, "batch_size");
          final int _cursorIndexOfEmissionAt = androidx.room.t.b.b(_cursor, "emission_at");
          final int _cursorIndexOfEmissionLimit = androidx.room.t.b.b(_cursor, "emission_limit");
          final int _cursorIndexOfNimEmissionGenerationGAP = androidx.room.t.b.b(_cursor, "nimEmissionGenerationDuration");
          final int _cursorIndexOfNimsPerBatch = androidx.room.t.b.b(_cursor, "nims_per_batch");
          final int _cursorIndexOfTaxPerBatch = androidx.room.t.b.b(_cursor, "tax_per_batch");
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
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.d());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the exception thrown above and any
          // failure while mapping columns.
          _cursor.close();
        }
      }

      // _statement.t() is put off until finalize instead of running after each query as in
      // getNomination, so the same bound statement can serve repeated call() invocations.
      @Override
      protected void finalize() {
        _statement.t();
      }
    });
  }
  /**
   * Runs the inherited refreshShortProfile between __db.c() and __db.f(), so everything super does
   * happens inside that one bracket.
   */
  @Override
  public void refreshShortProfile(ShortProfileEntity shortProfile) {
    __db.c();
    try {
      super.refreshShortProfile(shortProfile);
      // This is reached only when super returns normally. If super throws, n() is skipped and the
      // exception propagates after f() has run.
      __db.n();
    } finally {
      // In finally, so it runs whether or not super threw.
      __db.f();
    }
  }

  /**
   * Reads at most one nominations row for the given id. It returns null when none matches, unlike
   * getProfileSingle, which throws.
   */
  @Override
  public NominationEntity getNomination(String userId) {
    final String _sql = "SELECT `nominations`.`nomination_user_id` AS `nomination_user_id`, `nominations`.`inbound_count` AS `inbound_count`, `nominations`.`outbound_count` AS `outbound_count`, `nominations`.`is_nominated_by_current_user` AS `is_nominated_by_current_user`, `nominations`.`nominationsForNextStatus` AS `nominationsForNextStatus` FROM nominations WHERE nomination_user_id = ?";
    final m _statement = m.b(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches no row, so the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.b();
    final Cursor _cursor = androidx.room.t.c.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNominationUserId = androidx.room.t.b.b(_cursor, "nomination_user_id");
      final int _cursorIndexOfInboundCount = androidx.room.t.b.b(_cursor, "inbound_count");
      final int _cursorIndexOfOutboundCount = androidx.room.t.b.b(_cursor, "outbound_count");
      final int _cursorIndexOfIsNominatedByCurrentUser = androidx.room.t.b.b(_cursor, "is_nominated_by_current_user");
      final int _cursorIndexOfNominationsForNextStatus = androidx.room.t.b.b(_cursor, "nominationsForNextStatus");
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
      // The cursor is closed before _statement.t(), and both run even when reading a column
      // throws. The statement serves only this one call, so it is handled here at the end instead
      // of in a finalizer.
      _cursor.close();
      _statement.t();
    }
  }
}
