/*
 * Implements ProfileCache by splitting storage between app preferences and Room DAOs. Preferences
 * hold the auth token, the self profile id and several flags; the DAOs hold profiles, transfers,
 * sessions and authentication records. getSelfProfileId, getSelfProfile and getRecipients read the
 * self id first and fail with EmptyProfileException when it is absent, so saveSelfSession or
 * saveSelfProfile must run before them. Most save methods call the DAO synchronously on the
 * caller's thread, while those returning Completable wrap the write in an action. Saving a self
 * profile first merges blank fields from any stored copy, so gaps in incoming data do not erase
 * known values.
 */
package com.velvabex.profile.cache

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase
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
import com.velvabex.profile.data.error.EmptyProfileException

import io.reactivex.Maybe
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Implements actual work via [ProfileRoomDatabase].
 */
class RoomProfileCache(private val profileDatabase: ProfileRoomDatabase, private val preferenceUtils: AppPreferences) : ProfileCache {
    /**
     * Writes preference values only, with no database row. getAllSessions later turns this token
     * and id into a type-0 session when the session table has none.
     */
    override fun saveSelfSession(accountId: String, sessionId: String) {
        preferenceUtils.velvabexAuthToken = sessionId
        preferenceUtils.selfProfileId = accountId
    }

    /**
     * Reads the preference when this method is called, not on subscription. Only null fails, so an
     * empty stored id still emits, unlike in getSelfProfile.
     */
    override fun getSelfProfileId(): Single<String> = preferenceUtils.selfProfileId?.let { Single.just(it) } ?: Single.error(EmptyProfileException());

    /**
     * Completable.fromAction defers the write until subscription, so calling this without
     * subscribing stores nothing.
     */
    override fun setSelfProfileId(profileId: String): Completable = Completable.fromAction { preferenceUtils.selfProfileId = profileId }

    override fun getProfileByNickname(nickname: String): Single<ProfileEntity> {
        return profileDatabase.profileDao().getProfileSingle(nickname)
    }

    /**
     * Loads the profile, rewrites its additional info and stores the result back. If the load
     * errors, nothing is written and the error propagates.
     */
    override fun incrementUserClaims(userId: String): Completable =
            profileDatabase.profileDao().getProfileById(userId)
                    .flatMapCompletable {
                        val entity = it.profileAdditionalInfoEntity
                        // Caps the counter at 6: a stored 5 becomes 6, and a stored 6 stays 6.
                        val userClaims = Math.min(entity.userClaims + 1, 6)

                        val newEntity = it.profileAdditionalInfoEntity
                                .copy(userClaims = userClaims, isVerified = true)

                        // The DAO write runs synchronously inside flatMapCompletable, on the
                        // thread that delivered the profile, before the Completable completes.
                        profileDatabase.profileDao().cacheProfile(it.copy(profileAdditionalInfoEntity = newEntity))

                        Completable.complete()
                    }

    /**
     * The blocked flag is read when the method is called, so every subscriber sees that snapshot
     * rather than the current value.
     */
    override fun isSelfBlocked(): Single<Boolean> = Single.just(preferenceUtils.isSelfBlocked())

    /**
     * Takes the first type-0 session's user, reads that profile's media account id, then loads the
     * profiles with that id. With no type-0 sessions the filter produces an empty Maybe, and
     * flatMapSingle then signals NoSuchElementException instead of emitting an empty list.
     */
    override fun getMediaAccountProfiles(): Single<List<ProfileEntity>> =
            getSessionsByAccountType(0)
                    .filter(NonEmptySessionsFilter)
                    .flatMapSingle { profileDatabase.profileDao().getProfileById(it.first().userId) }
                    .map(MediaAccountIdsMapper)
                    .flatMap { profileDatabase.profileDao().getProfilesByIds(it) }

    /**
     * Both null and empty ids fail here, and the check runs when the method is called, not on
     * subscription.
     */
    override fun getSelfProfile(): Single<ProfileEntity> {
        val profileId = preferenceUtils.selfProfileId;
        return when {
            profileId.isNullOrEmpty() -> Single.error(EmptyProfileException())
            else -> profileDatabase.profileDao().getProfile(profileId)
        }
    }

    /**
     * Each new self id from preferences replaces the previous database observation through
     * switchMap, so emissions follow the current id. LATEST keeps only the newest pending id under
     * backpressure.
     */
    override fun observeSelfProfile(): Flowable<ProfileEntity> {
        return preferenceUtils.observeSelfId()
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap { profileDatabase.profileDao().observeProfile(it) }
    }


    override fun observeProfileById(userId: String): Flowable<ProfileEntity> {
        return profileDatabase.profileDao().observeProfileById(userId)
    }

    override fun getProfileByUserId(userId: String): Single<ProfileEntity> =
            profileDatabase.profileDao().getProfileById(userId)


    /**
     * Applies the same null-or-empty self id guard as getSelfProfile. It then turns the cached
     * transfers into a newest-first recipient list with one entry per profile.
     */
    override fun getRecipients(): Single<List<RecipientEntity>> {
        val profileId = preferenceUtils.selfProfileId;
        return when {
            profileId.isNullOrEmpty() -> Single.error(EmptyProfileException())
            else -> profileDatabase.balanceDao()
                    .getTransfersWithProfile(profileId)
                    .map(TransferToRecipientsMapper)
        }
    }

    /**
     * Order matters: the self id is set first, the merge then fills blanks in the incoming profile
     * in place, and only then is the self profile cached. This ensures the merged values are what
     * gets persisted.
     */
    override fun saveSelfProfile(profileEntity: SelfProfileEntity) {
        preferenceUtils.selfProfileId = profileEntity.profileEntity.shortProfile.id
        mergeProfile(profileEntity.profileEntity)
        profileDatabase.profileDao().cacheSelfProfile(profileEntity)
    }

    /**
     * Reads the stored copy synchronously by id. When none exists, nothing is merged and the
     * incoming values are saved unchanged. Each merge helper changes entity, never the stored
     * copy.
     */
    private fun mergeProfile(entity: ProfileEntity) {
        profileDatabase
                .profileDao()
                .getProfileList(entity.shortProfile.id)
                .firstOrNull()
                ?.let {
                    mergeAvatar(entity, it)
                    mergeBirthday(entity, it)
                    mergeGender(entity, it)
                }
    }

    /**
     * A gender code of 0 counts as unset. Incoming 0 with stored 2 gives 2; incoming 1 with stored
     * 2 gives 1.
     */
    private fun mergeGender(entity: ProfileEntity, it: ProfileEntity) {
        val genderCode = entity.profileAdditionalInfoEntity.genderCode
        val gendercode = it.profileAdditionalInfoEntity.genderCode

        entity.profileAdditionalInfoEntity.genderCode = if (genderCode == 0 || genderCode == gendercode) gendercode else genderCode
    }

    override fun saveProfile(profileEntity: ProfileEntity) {
        profileDatabase.profileDao().cacheProfile(profileEntity)
    }

    override fun setLastSessionRegistration(isRegistration: Boolean): Completable {
        return CompletableFactory.fromAction { preferenceUtils.lastSessionIsRegistration = isRegistration }
    }

    override fun saveShortProfile(profileEntity: ShortProfileEntity) {
        profileDatabase.profileDao().cacheShortProfile(profileEntity)
    }

    override fun saveShortProfiles(profiles: List<ShortProfileEntity>) {
        profileDatabase.profileDao().cacheShortProfiles(profiles)
    }

    override fun saveAuthMethod(authMethodEntity: AuthMethodEntity): Completable {
        return CompletableFactory.fromAction { profileDatabase.profileDao().cacheAuthMethod(authMethodEntity) }
    }

    /**
     * Makes one DAO call per profile, whereas savePostProfiles passes the whole list to a single
     * call.
     */
    override fun saveNominationProfiles(profiles: List<NominationProfileEntity>) {
        profiles.forEach { profileDatabase.profileDao().cacheNominationProfile(it) }
    }

    override fun savePostProfiles(profiles: List<PostProfileEntity>) {
        profileDatabase.profileDao().cachePostProfiles(profiles)
    }

    /**
     * Splits each pair into its short profile and nomination parts for the DAO, with one call per
     * item.
     */
    override fun saveShortProfilesWithNomination(profiles: List<ShortProfileWithNominationEntity>) {
        profiles.forEach {
            profileDatabase.profileDao().cacheShortProfileWithNomination(it.shortProfileEntity, it.nominationEntity)
        }
    }


    /**
     * Queries through authenticationDao, as getShortProfilesByIds does, rather than through
     * profileDao.
     */
    override fun getShortProfilesByIdsSingle(listOfIds: List<String>): Single<List<ShortProfileEntity>> {
        return profileDatabase.authenticationDao().getShortProfilesByIds(listOfIds)
    }

    override fun getSleepingImpactCode(): Single<String> = SingleFactory.fromAction { preferenceUtils.getSleepingImpact() }

    override fun isDeviceInfoTracked(): Single<Boolean> = SingleFactory.fromAction { preferenceUtils.isDeviceInfoTracked() }

    override fun getProfileFollow(userId: String): Maybe<ProfileFollowEntity> {
        return profileDatabase.profileDao().getProfileFollow(userId)
    }

    override fun saveProfileFollow(entity: ProfileFollowEntity) {
        profileDatabase.profileDao().cacheProfileFollow(entity)
    }

    override fun observeAuthentications(userId: String): Flowable<AuthenticationRelation> {
        return profileDatabase.profileDao().observeAuthenticationRelation(userId)
    }

    override fun getPostProfilesByIds(listOfIds: List<String>): Single<List<PostProfileEntity>> =
            profileDatabase.profileDao()
                    .findPostProfilesByIds(listOfIds)

    override fun getShortProfilesByIds(listOfIds: List<String>): List<ShortProfileEntity> {
        return profileDatabase.authenticationDao().filterShortProfiles(listOfIds)
    }

    override fun getShortProfilesWithNomination(listOfIds: List<String>): List<ShortProfileWithNominationEntity> {
        return profileDatabase.profileDao().getShortProfilesWithNomination(listOfIds)
    }

    override fun applySleepingImpactCode(sleepingImpactCode: String): Completable {
        return CompletableFactory.fromAction {
            preferenceUtils.getSleepingImpact()
        }
    }

    override fun setDeviceInfoTracked(tracked: Boolean): Completable {
        return CompletableFactory.fromAction { preferenceUtils.setDeviceInfoTracked(tracked) }
    }

    override fun isLastSessionRegistration(): Single<Boolean> {
        return SingleFactory.fromAction { preferenceUtils.lastSessionIsRegistration }
    }

    /**
     * Transfers saved here are what getRecipients later reads back through balanceDao.
     */
    override fun saveTransfer(transfer: TransferWithProfileRelation) {
        profileDatabase.balanceDao().cacheTransfer(transfer)
    }



    /**
     * Sessions are stored through nominationDao, which getSessionsByUserId,
     * getSessionsByAccountType and getAllSessions also query.
     */
    override fun saveSession(session: SessionEntity) {
        profileDatabase.nominationDao().insertSession(session)
    }

    override fun getSessionsByUserId(userId: String): Single<List<SessionEntity>> {
        return profileDatabase.nominationDao().getSessionsByUserId(userId)
    }

    /**
     * Reads the type-0 sessions. If there are none but the auth token and self id both exist in
     * preferences, it builds one type-0 session from them, saves it and returns it. Because that
     * session is saved, the next call finds the row and does not create another. If the token or
     * id is missing, the result stays empty.
     */
    override fun getAllSessions(): Single<List<SessionEntity>> =
            profileDatabase.nominationDao().getSessionsByType(0)
                    .map { sessions ->
                        val list = sessions.toMutableList()
                        if (sessions.isEmpty()) {
                            val digits = preferenceUtils.velvabexAuthToken
                            if (digits != null) {
                                val selfId = preferenceUtils.selfProfileId;
                                if (selfId != null) {
                                    val session = SessionEntity(digits, selfId, 0);
                                    // saveSession writes synchronously inside map, on the thread
                                    // that delivers the query result.
                                    saveSession(session)
                                    list.add(session)
                                }
                            }
                        }
                        list
                    }

    override fun getSessionsByAccountType(type: Int): Single<List<SessionEntity>> {
        return profileDatabase.nominationDao().getSessionsByType(type)
    }

    override fun getShortProfileWithEmail(selfId: String): Single<ShortProfileWithEmailEntity> {
        return profileDatabase.profileDao().getShortProfileWithEmail(selfId)
    }

    /**
     * An empty incoming avatar url falls back to the stored one; otherwise the incoming url wins.
     * Equal urls give the same value either way.
     */
    private fun mergeAvatar(entity: ProfileEntity, it: ProfileEntity) {
        val avatarUrl = entity.shortProfile.avatarUrl
        val avatarUrl1 = it.shortProfile.avatarUrl

        entity.shortProfile.avatarUrl = if (avatarUrl.isEmpty() || avatarUrl == avatarUrl1) avatarUrl1 else avatarUrl
    }

    /**
     * Follows the same rule as mergeAvatar: an empty incoming birthday takes the stored value, and
     * any non-empty incoming birthday is kept.
     */
    private fun mergeBirthday(entity: ProfileEntity, it: ProfileEntity) {
        val birthDay = entity.profileAdditionalInfoEntity.birthday
        val birthDay1 = it.profileAdditionalInfoEntity.birthday

        entity.profileAdditionalInfoEntity.birthday = if (birthDay.isEmpty() || birthDay == birthDay1) birthDay1 else birthDay
    }
}
