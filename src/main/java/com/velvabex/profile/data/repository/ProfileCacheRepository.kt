/*
 * Wraps ProfileCache for profile, session, transfer and auth-method storage, mostly forwarding
 * each call unchanged and returning the cache's own Rx type. A few methods add logic:
 * saveSelfProfile wraps the entity in SelfProfileEntity, saveTransfer builds a TransferEntity
 * around the current self id, saveAuthMethod assembles an AuthMethodEntity, and updateNickName
 * reads, copies and rewrites the self profile. cacheProfile and saveFollow return nothing and
 * write at once on the calling thread, unlike the Completable-returning writes.
 */
package com.velvabex.profile.data.repository

import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.profile.cache.ProfileCache
import com.velvabex.profile.data.entity.AuthMethodEntity
import com.velvabex.profile.data.entity.AuthenticationRelation
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.entity.ProfileFollowEntity
import com.velvabex.profile.data.entity.RecipientEntity
import com.velvabex.profile.data.entity.SelfProfileEntity
import com.velvabex.profile.data.entity.SessionEntity
import com.velvabex.profile.data.entity.ShortProfileWithEmailEntity
import com.velvabex.profile.data.entity.TransferEntity
import com.velvabex.profile.data.entity.TransferWithProfileRelation
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Completable
import io.reactivex.Single

class ProfileCacheRepository(
        private val profileCache: ProfileCache
) {

    /**
     * One-shot read of the cached self profile; observeSelfProfile below gives a continuing stream
     * of it instead.
     */
    fun getCurrentProfile(): Single<ProfileEntity> {
        return profileCache.getSelfProfile()
    }

    fun isSelfBlocked(): Single<Boolean> {
        return profileCache.isSelfBlocked()
    }

    fun getSelfId(): Single<String> {
        return profileCache.getSelfProfileId()
    }

    fun getMediaAccountProfiles(): Single<List<ProfileEntity>> {
        return profileCache.getMediaAccountProfiles()
    }

    fun setSelfProfileId(profileId: String): Completable {
        return profileCache.setSelfProfileId(profileId)
    }

    fun applySleepingImpact(sleepingImpactCode: String): Completable {
        return profileCache.applySleepingImpactCode(sleepingImpactCode)
    }


    fun observeProfileById(userId: String): Flowable<ProfileEntity> {
        return profileCache.observeProfileById(userId)
    }

    fun isLastSessionRegistration(): Single<Boolean> {
        return profileCache.isLastSessionRegistration()
    }

    fun observeSelfProfile(): Flowable<ProfileEntity> {
        return profileCache.observeSelfProfile()
    }

    fun saveSelfProfile(profileEntity: ProfileEntity): Completable {
        // fromCallable defers the write until subscription, so calling this without subscribing
        // saves nothing; the entity is wrapped in SelfProfileEntity before storing.
        return Completable.fromCallable {
            profileCache.saveSelfProfile(SelfProfileEntity(profileEntity))
        }
    }

    /**
     * Runs immediately on the calling thread; any exception from the cache reaches the caller
     * directly.
     */
    fun cacheProfile(profileEntity: ProfileEntity) {
        profileCache.saveProfile(profileEntity)
    }

    /**
     * Returns a Maybe, which can complete without a value, so callers must handle the empty case.
     */
    fun getProfileFollow(userId: String): Maybe<ProfileFollowEntity> {
        return profileCache.getProfileFollow(userId)
    }

    fun getShortProfileWithEmail(selfId: String): Single<ShortProfileWithEmailEntity> {
        return profileCache.getShortProfileWithEmail(selfId)
    }

    fun getSessions(userId: String): Single<List<SessionEntity>> {
        return profileCache.getSessionsByUserId(userId)
    }

    fun getSleepingImpactCode(): Single<String> {
        return profileCache.getSleepingImpactCode()
    }

    fun getAllSessions(): Single<List<SessionEntity>> {
        return profileCache.getAllSessions()
    }

    fun isDeviceInfoTracked(): Single<Boolean> {
        return profileCache.isDeviceInfoTracked()
    }

    fun observeAuthRelation(userId: String): Flowable<AuthenticationRelation> {
        return profileCache.observeAuthentications(userId)
    }

    fun getProfileById(userId: String): Single<ProfileEntity> {
        return profileCache.getProfileByUserId(userId)
    }

    fun getProfileByNickName(nickName: String): Single<ProfileEntity> {
        return profileCache.getProfileByNickname(nickName)
    }

    fun saveTransfer(recipient: RecipientEntity, amount: Long, currency: Int, timestamp: Long): Completable {
        // The self id is read first so it can fill senderId; if that read fails the chain ends
        // before anything is saved. The recipient is both the transfer's profileId and the only
        // entry in its relation list. Example: recipient userId "u7" with timestamp 1700 gives id
        // "u71700".
        return profileCache.getSelfProfileId()
                .flatMapCompletable { selfId ->
                    // Local transfer id: recipient id followed by the timestamp
                    val transferEntity = TransferEntity(
                            id = recipient.userId + timestamp.toString(),
                            profileId = recipient.userId,
                            senderId = selfId,
                            createdAt = timestamp,
                            currency = currency,
                            amount = amount)
                    // The save runs inside the action handed to CompletableFactory.fromAction, not
                    // while the outer chain is being built.
                    CompletableFactory.fromAction {
                        profileCache.saveTransfer(TransferWithProfileRelation(transferEntity, listOf(recipient)))
                    }
                }

    }

    fun setLastSessionRegistration(isRegistration: Boolean): Completable {
        return profileCache.setLastSessionRegistration(isRegistration)
    }

    fun getRecipients(): Single<List<RecipientEntity>> {
        return profileCache.getRecipients()
    }

    /**
     * Like cacheProfile, this writes immediately with no Rx wrapper.
     */
    fun saveFollow(entity: ProfileFollowEntity) {
        profileCache.saveProfileFollow(entity)
    }

    fun setDeviceInfoTracked(tracked: Boolean): Completable {
        return profileCache.setDeviceInfoTracked(tracked)
    }

    /**
     * Builds the AuthMethodEntity here so callers pass only the three raw values; method is an int
     * code stored as given.
     */
    fun saveAuthMethod(userId: String, method: Int, isLinked: Boolean): Completable {
        val auth = AuthMethodEntity(
                method = method,
                userId = userId,
                isLinked = isLinked)
        return profileCache.saveAuthMethod(auth)
    }

    fun saveSession(session: SessionEntity): Completable {
        return CompletableFactory.fromAction {
            profileCache.saveSession(session)
        }
    }

    fun getSessionsByAccountType(type: Int): Single<List<SessionEntity>> {
        return profileCache.getSessionsByAccountType(type)
    }

    fun saveSelfSession(accountId: String, sessionId: String): Completable {
        return CompletableFactory.fromAction {
            profileCache.saveSelfSession(accountId, sessionId)
        }
    }

    /**
     * Loads the self profile, replaces only shortProfile.nickName through a nested data-class
     * copy, and saves it through saveSelfProfile, so it is wrapped in SelfProfileEntity again. If
     * the read fails, nothing is written.
     */
    fun updateNickName(nickName: String): Completable {
        return profileCache.getSelfProfile()
                .flatMapCompletable { saveSelfProfile(it.copy(shortProfile = it.shortProfile.copy(nickName = nickName))) }
    }
}
