/*
 * Declares the local storage contract for profile data: sessions, recipients derived from cached
 * transfers, the signed-in user's id and profile, short, post and nomination profile variants,
 * follow and authentication records, and a few preference flags. Reads return RxJava Single, Maybe
 * or Flowable streams, or plain lists. Many save methods return Unit, so callers get no stream to
 * schedule and no completion signal from them. RoomProfileCache implements this contract with a
 * Room database and app preferences.
 */
package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.AuthMethodEntity
import com.velvabex.profile.data.entity.AuthenticationRelation
import com.velvabex.profile.data.entity.NominationProfileEntity
import com.velvabex.profile.data.entity.PostProfileEntity
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.entity.ProfileFollowEntity
import com.velvabex.profile.data.entity.RecipientEntity
import com.velvabex.profile.data.entity.SelfProfileEntity
import com.velvabex.profile.data.entity.SessionEntity
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.data.entity.ShortProfileWithEmailEntity
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity
import com.velvabex.profile.data.entity.TransferWithProfileRelation

import io.reactivex.Maybe
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Defines interface to work with local data
 */

interface ProfileCache {

    /**
     * Sessions are split by an integer account type; the Room implementation treats type 0 as the
     * main session list in getAllSessions and getMediaAccountProfiles.
     */
    fun saveSession(session: SessionEntity)
    fun getSessionsByUserId(userId: String): Single<List<SessionEntity>>
    fun getAllSessions(): Single<List<SessionEntity>>
    fun getSessionsByAccountType(type: Int): Single<List<SessionEntity>>

    /**
     * Recipients come from transfers stored by saveTransfer. The Room implementation fails with
     * EmptyProfileException when no self profile id is stored.
     */
    fun getRecipients(): Single<List<RecipientEntity>>
    fun saveTransfer(transfer: TransferWithProfileRelation)



    /**
     * The self id lives in preferences, not the database. getSelfProfile, getRecipients and
     * observeSelfProfile depend on it being set first.
     */
    fun getSelfProfileId(): Single<String>
    fun setSelfProfileId(profileId: String): Completable



    fun getSelfProfile(): Single<ProfileEntity>
    fun isSelfBlocked(): Single<Boolean>

    fun saveProfile(profileEntity: ProfileEntity)

    /**
     * Returns a Maybe, so a user with no stored follow record completes empty instead of erroring.
     */
    fun getProfileFollow(userId: String): Maybe<ProfileFollowEntity>
    fun saveProfileFollow(entity: ProfileFollowEntity)
    fun getShortProfileWithEmail(selfId: String): Single<ShortProfileWithEmailEntity>


    fun observeProfileById(userId: String): Flowable<ProfileEntity>
    fun observeSelfProfile(): Flowable<ProfileEntity>
    fun getShortProfilesByIdsSingle(listOfIds: List<String>): Single<List<ShortProfileEntity>>

    fun getProfileByUserId(userId: String): Single<ProfileEntity>
    fun getProfileByNickname(nickname: String): Single<ProfileEntity>
    fun getPostProfilesByIds(listOfIds: List<String>): Single<List<PostProfileEntity>>

    /**
     * These variants return plain lists rather than Singles, so in the Room implementation the
     * query runs synchronously on the caller's thread.
     */
    fun getShortProfilesByIds(listOfIds: List<String>): List<ShortProfileEntity>
    fun getShortProfilesWithNomination(listOfIds: List<String>): List<ShortProfileWithNominationEntity>

    /**
     * In the Room implementation this also records the profile's id as the self id. Before
     * writing, it fills a blank avatar, birthday or gender from the stored copy.
     */
    fun saveSelfProfile(profileEntity: SelfProfileEntity): Unit
    fun saveSelfSession(accountId: String, sessionId: String)
    fun applySleepingImpactCode(sleepingImpactCode: String): Completable
    fun getSleepingImpactCode(): Single<String>

    fun saveShortProfile(profileEntity: ShortProfileEntity)
    fun saveShortProfiles(profiles: List<ShortProfileEntity>)
    fun saveShortProfilesWithNomination(profiles: List<ShortProfileWithNominationEntity>)
    fun saveNominationProfiles(profiles: List<NominationProfileEntity>)
    fun savePostProfiles(profiles: List<PostProfileEntity>)
    fun getMediaAccountProfiles(): Single<List<ProfileEntity>>


    fun isLastSessionRegistration(): Single<Boolean>
    fun setLastSessionRegistration(isRegistration: Boolean): Completable

    // increments user_claims of ProfileAdditionalInfoEntity (at most 6) and marks it verified by phone
    fun incrementUserClaims(userId: String): Completable

    /**
     * The Flowable keeps emitting as the underlying authentication rows change, for as long as it
     * is subscribed.
     */
    fun observeAuthentications(userId: String): Flowable<AuthenticationRelation>
    fun saveAuthMethod(authMethodEntity: AuthMethodEntity): Completable

    fun isDeviceInfoTracked(): Single<Boolean>


    fun setDeviceInfoTracked(tracked: Boolean): Completable
}
