/*
 * Serves profile data by combining a local store and a remote store, with mappers turning stored
 * or fetched entities into domain models such as Profile, Session and UserSummary. Most reads of
 * the own profile come from local storage, while server-side changes such as edits, blocking,
 * reports and account creation go through the remote store. Local edits of the own profile share
 * one path: read the current entity, map it to Profile, copy one changed field and save it back
 * through updateLocalProfile. A few lookups choose remote or local by the connectivity flag, and
 * getOwnProfile falls back to a remote fetch plus a fresh local read when the local read fails.
 */
package com.velvabex.profile.interactor

import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.serializer.Gender
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.data.entity.NominatorsEntity
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.model.ReferralCodeApiModel
import com.velvabex.profile.domain.model.Authentication
import com.velvabex.profile.domain.model.CommunityAccountEditModel
import com.velvabex.profile.domain.model.CompletedOrder
import com.velvabex.profile.domain.model.CreateCommunityAccount
import com.velvabex.profile.domain.model.Nominators
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.domain.model.ProfileDetails
import com.velvabex.profile.domain.model.ProfileEditModel
import com.velvabex.profile.domain.model.ProfileWithEmail
import com.velvabex.profile.domain.model.Session
import com.velvabex.profile.domain.model.UserSummary
import com.velvabex.profile.factory.ReferralInfoStore
import com.velvabex.profile.data.error.EmptyProfileException
import com.velvabex.profile.mapper.AuthenticationDomainMapper
import com.velvabex.profile.mapper.CashoutOrderProfileMapper
import com.velvabex.profile.mapper.CommunityAccountApiMapper
import com.velvabex.profile.mapper.CreateCommunityAccountMapper
import com.velvabex.profile.mapper.NearbyProfileMapper
import com.velvabex.profile.mapper.NominationProfileDomainMapper
import com.velvabex.profile.mapper.ProfileEditRequestMapper
import com.velvabex.profile.mapper.ProfileFollowMapper
import com.velvabex.profile.mapper.ProfileMapper
import com.velvabex.profile.mapper.RecipientMapper
import com.velvabex.profile.mapper.SessionMapper
import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper
import com.velvabex.profile.mapper.ShortProfileWithEmailMapper
import com.velvabex.profile.api.request.ReportRequest
import com.velvabex.profile.aggregate.CashoutOrdersResponse
import com.velvabex.profile.data.repository.ProfileCacheRepository as LocalProfileDataStore
import com.velvabex.profile.data.repository.ProfileDataRepository as RemoteProfileDataStore

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Every collaborator is injected as a read-only property and the class holds no mutable state of
 * its own. Each result therefore comes from the two stores, the preferences or the referral store
 * at the moment of the call or subscription.
 */
class ProfileRepositoryImpl(private val networkStateProvider: NetworkStateProvider,
                            private val localProfileDataStore: LocalProfileDataStore,
                            private val remoteProfileDataStore: RemoteProfileDataStore,
                            private val profileMapper: ProfileMapper,
                            private val profileFollowMapper: ProfileFollowMapper,
                            private val preferenceUtils: AppPreferences,
                            private val createCommunityAccountMapper: CreateCommunityAccountMapper,
                            private val updateCommunityProfileRequestMapper: CommunityAccountApiMapper,
                            private val nominationProfileMapper: NominationProfileDomainMapper,
                            private val recipientModelMapper: RecipientMapper,
                            private val referralDataManager: ReferralInfoStore,
                            private val shortProfileWithEmailMapper: ShortProfileWithEmailMapper,
                            shortProfileMapper: ShortProfileEntityToDomainMapper,
                            private val profileEditRequestMapper: ProfileEditRequestMapper,
                            private val nearbyProfileMapper: NearbyProfileMapper,
                            private val dominimCashoutProfileMapper: CashoutOrderProfileMapper,
                            private val profileAuthenticationMapper: AuthenticationDomainMapper,
                            private val sessionMapper: SessionMapper) : ProfileRepository {

    override fun setSelfProfileId(profileId: String): Completable = localProfileDataStore.setSelfProfileId(profileId)

    // getOwnProfile uses this same remote fetch before re-reading local storage after a failed
    // local read.
    override fun syncSelf(): Completable = remoteProfileDataStore.fetchSelfProfile()

    /**
     * Get profile by id
     * @param userId user's identifier
     * @return profile
     */
    override fun getLocalProfile(userId: String): Maybe<Profile> =
            localProfileDataStore.getProfileFollow(userId).map { profileFollowMapper.map(it) }

    override fun deleteSelfProfile(): Completable = remoteProfileDataStore.deleteSelfProfile()

    override fun getProfileByHandle(nickName: String): Single<Profile> =
            remoteProfileDataStore.getProfileByNickName(nickName).map { profileMapper.map(it) }

    // The nickname is written locally first, and the remote createUser call is subscribed only
    // after that write completes. A local failure ends the chain before any request is made. A
    // remote failure leaves the local nickname already changed.
    override fun createUser(nickName: String): Single<Profile> =
            localProfileDataStore.updateNickName(nickName)
                    .andThen(remoteProfileDataStore.createUser(nickName))
                    .map { profileMapper.map(it) }

    override fun isLastSessionRegistration(): Single<Boolean> = localProfileDataStore.isLastSessionRegistration()

    override fun claimGenuine(userId: String): Completable = remoteProfileDataStore.claimGenuine(userId)

    override fun unblockUser(userId: String): Completable = remoteProfileDataStore.unblockProfile(userId)

    override fun observeReferralBankAmount(): Observable<Int> = referralDataManager.getBankAmount()

    // Read only from the locally stored own profile after full mapping, with no remote call.
    override fun getBalance(): Single<Long> =
            localProfileDataStore.getCurrentProfile().map { profileMapper.map(it).balance }

    /**
     * Get single profile by id from local storage as observable
     * @param userId user's identifier
     * @return profile flowable
     */
    override fun getProfileById(userId: String): Flowable<Profile>
            = localProfileDataStore.observeProfileById(userId).map { profileMapper.map(it) }

    override fun getCurrentProfile(): Flowable<Profile> =
            localProfileDataStore.observeSelfProfile().map { profileMapper.map(it) }

    // The edit is sent only when the stored language differs. With stored "en" and locale "en",
    // LanguageFilter rejects the profile, so filter yields an empty Maybe and flatMapCompletable
    // completes without calling editSelfProfile. With stored "de", ProfileEditModel(language =
    // "en") is sent.
    override fun updateLanguage(locale: String): Completable {
        return localProfileDataStore.getCurrentProfile()
                .filter(LanguageFilter(locale))
                .flatMapCompletable {
                    editSelfProfile(ProfileEditModel(language = locale))
                }
    }

    override fun applySleepingImpactCode(sleepingImpactCode: String): Completable =
            localProfileDataStore.applySleepingImpact(sleepingImpactCode)

    override fun isSelfBlocked(): Single<Boolean> = localProfileDataStore.isSelfBlocked()

    /**
     * Fetch all profiles
     * @return collection of profiles
     */
    override fun getBlockedProfiles(): Single<List<Profile>> =
            remoteProfileDataStore.getBlockedProfiles().map { profileMapper.map(it) }

    override fun blockUser(id: String): Completable = remoteProfileDataStore.blockProfile(id)

    /**
     * Fetch profile by identifier
     * @param userId user's identifier
     * @return single profile
     */
    override fun getProfileByUserId(userId: String): Single<Profile>
            = if (networkStateProvider.isConnected) {
        // Connectivity is checked once, when getProfileByUserId is called, not when the Single is
        // subscribed. A Single built while offline still reads local storage even if it is
        // subscribed after the network returns.
        remoteProfileDataStore.getProfileById(userId)
    } else {
        localProfileDataStore.getProfileById(userId)
    }.map { profileMapper.map(it) }

    override fun getCommunityAccounts(): Single<List<Profile>> {
        // As in getProfileByUserId, the branch is chosen at call time. Offline, the list comes
        // from getMediaAccountProfiles, and either list goes through profileMapper's list mapping.
        return if (networkStateProvider.isConnected) {
            remoteProfileDataStore.getSelfCommunityAccounts()
        } else {
            localProfileDataStore.getMediaAccountProfiles()
        }.map { profileMapper.map(it) }
    }

    /**
     * Fetch current user profile
     * @return single profile
     */
    override fun getUserProfile(): Single<Profile> {
        // The profile id is the userId of the last stored session. An empty session list makes
        // last() throw NoSuchElementException inside flatMap, which the Single reports as its
        // error.
        return localProfileDataStore.getAllSessions()
                .flatMap { sessions ->
                    val profileId = sessions.last().userId
                    // Unlike getProfileByUserId, connectivity is checked here inside flatMap, so
                    // it is read only when the sessions arrive after subscription.
                    if (networkStateProvider.isConnected) {
                        remoteProfileDataStore.getProfileById(profileId)
                    } else {
                        localProfileDataStore.getProfileById(profileId)
                    }
                }
                .map { profileMapper.map(it) }
    }

    /**
     * Update user data
     * @param profile user data to update
     * @return completable which emits operation result
     */
    override fun editSelfProfile(profile: ProfileEditModel): Completable {
        // Only the mapped request goes to the server, and the locally stored own profile is not
        // changed here. updateLanguage and uploadLocalProfileInfo both send their edits through
        // this method.
        return remoteProfileDataStore.editSelfProfile(profileEditRequestMapper.map(profile))
    }

    /**
     * Update community user data
     * @param createCommunityAccount user data to update
     * @return completable which emits operation result
     */
    override fun updateCommunityAccount(createCommunityAccount: CommunityAccountEditModel): Completable {
        // Server-side only, like editSelfProfile; nothing is written to local storage.
        return remoteProfileDataStore.updateCommunityAccount(updateCommunityProfileRequestMapper.map(createCommunityAccount))
    }

    // sessionMapper.toEntity is the reverse direction of the sessionMapper.map used by getSessions
    // and getSessionsByAccountType.
    override fun saveSession(session: Session): Completable = localProfileDataStore.saveSession(sessionMapper.toEntity(session))

    override fun getReferralCode(): Single<ReferralCodeApiModel> = remoteProfileDataStore.getReferralCode()

    override fun setHidden(active: Boolean): Completable =
            remoteProfileDataStore.setHidden(active)

    override fun setBalance(balance: Long): Completable {
        // Read-modify-write on local storage only: the current entity is mapped to Profile, copied
        // with the new balance and saved through updateLocalProfile. subtractBalance, addDominims,
        // subtractDominims, setGenderCode, setAvatarUrl, setBirthday and updateSelfMediaAccountId
        // follow the same path.
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    updateLocalProfile(it.copy(balance = balance))
                }
    }

    override fun subtractBalance(sentAmount: Int): Completable {
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    // The Int amount is widened to Long and subtracted with no lower bound. For
                    // example, balance 20 with sentAmount 30 stores -10.
                    updateLocalProfile(it.copy(balance = it.balance - sentAmount))
                }
    }

    override fun setLastSessionRegistration(available: Boolean): Completable = localProfileDataStore.setLastSessionRegistration(available)

    // Delegates directly, so both names return the same remote lookup.
    override fun fetchCommunitySessionId(communityId: String): Single<String> = getCommunitySessionId(communityId)

    override fun getCommunitySessionId(communityId: String): Single<String> {
        // SessionIdMapper reduces the response to its sessionId string.
        return remoteProfileDataStore.getCommunityAccountSession(communityId).map(SessionIdMapper)
    }

    /**
     * Get authentication settings of a profile from local storage
     * @param userId id of profile for which extract settings
     * @return authentication settings flowable
     */
    override fun getAuthentication(userId: String): Flowable<Authentication> =
            localProfileDataStore.observeAuthRelation(userId).map { profileAuthenticationMapper.map(it) }

    override fun reportProfile(userId: String, spamReason: Boolean, abuseReason: Boolean, fakeReason: Boolean, comment: String): Completable =
            remoteProfileDataStore.reportProfile(ReportRequest(userId, spamReason, abuseReason, fakeReason, comment))

    // Recipients come from local storage only.
    override fun getTransferRecipients(): Single<List<UserSummary>> =
            localProfileDataStore.getRecipients().map { recipientModelMapper.map(it) }

    // Only the models are mapped; cursor and hasMore are copied unchanged from the response into
    // the Page.
    override fun fetchNearbyProfiles(latitude: Double, longitude: Double, cursor: String, limit: Int): Single<Page<ProfileDetails>> =
            remoteProfileDataStore.getNearbyProfiles(latitude, longitude, cursor, limit)
                    .map { Page(nearbyProfileMapper.map(it.models), it.cursor, it.hasMore) }

    override fun fetchNominators(userId: String, position: Int, page: Int, cursor: String): Single<Nominators> {
        // position, page and cursor are forwarded as given. The result keeps the response cursor,
        // and each nominator is mapped by nominationProfileMapper.
        return remoteProfileDataStore.getNominatedUsers(userId, position, page, cursor)
                .map { response: NominatorsEntity ->
                    val data = response.data.map { nominationProfileMapper.map(it) }
                    return@map Nominators(response.cursor, data)
                }
    }

    // The recipient is turned back into an entity with recipientModelMapper.toEntity, the reverse
    // of the mapping getTransferRecipients applies.
    override fun saveTransfer(recipient: UserSummary, code: Long, nomCount: Int, amount: Long): Completable =
            localProfileDataStore.saveTransfer(recipientModelMapper.toEntity(recipient), code, nomCount, amount)

    override fun saveProfile(profileFollow: Profile): Completable {
        // saveFollow runs when the Completable is subscribed, and an exception it throws becomes
        // the Completable's error. The entity comes from profileFollowMapper.toFollowEntity, the
        // reverse of the mapping getLocalProfile applies to getProfileFollow.
        return Completable.fromAction {
            localProfileDataStore.saveFollow(profileFollowMapper.toFollowEntity(profileFollow))
        }
    }

    // hasMore is derived only from the cursor. An empty or whitespace-only cursor means no further
    // page, and that same cursor is still passed as the Cursor's next.
    override fun fetchCompletedCashoutOrders(cursor: String, limit: Int): Single<Page<CompletedOrder>> =
            remoteProfileDataStore.getCompletedCashoutOrders(cursor, limit).map { response: CashoutOrdersResponse ->
                val hasMore = response.cursor.orEmpty().isNotBlank()
                // A null orders list is mapped as an empty list. Such a page has no items but can
                // still report more through a non-blank cursor.
                Page(dominimCashoutProfileMapper.map(response.orders.orEmpty()), Cursor(next = response.cursor), hasMore)
            }

    override fun isDeviceInfoTracked(): Single<Boolean> = localProfileDataStore.isDeviceInfoTracked()

    override fun setDeviceInfoTracked(tracked: Boolean): Completable = localProfileDataStore.setDeviceInfoTracked(tracked)

    override fun saveAuthMethod(userId: String, method: Int, enabled: Boolean): Completable {
        return localProfileDataStore.saveAuthMethod(userId, method, enabled)
    }

    // Runs synchronously inside createCommunityAccount's map step, as the remote result passes
    // through.
    private fun saveLocalProfile(profile: ProfileEntity) {
        localProfileDataStore.cacheProfile(profile)
    }

    // Order: create the account remotely, cache the returned entity, point the own profile's
    // mediaAccount at the new account's shortProfile id, then emit the created entity through
    // ProfileEntityCallable, mapped to Profile. The emitted Profile is the new community account,
    // not the own profile. If the mediaAccount update fails, the Single fails after the account
    // was already created and cached.
    override fun createCommunityAccount(createCommunityAccount: CreateCommunityAccount): Single<Profile> =
            remoteProfileDataStore.createCommunityAccount(createCommunityAccountMapper.map(createCommunityAccount))
                    .map { profileApiModel ->
                        saveLocalProfile(profileApiModel)
                        return@map profileApiModel
                    }
                    .flatMap { profileEntity ->
                        updateSelfMediaAccountId(profileEntity.shortProfile.id)
                                .toSingle(ProfileEntityCallable(profileEntity))
                    }
                    .map { profileMapper.map(it) }

    // The same badge value is added to both dominim counters. For example, total 5 and available 3 with
    // badge 2 become 7 and 5.
    override fun addExchangedDominims(amount: Int): Completable = addDominims(amount)

    // Both counters change by the same amount, so the gap between total and available stays the
    // same.
    override fun addDominims(amount: Int): Completable {
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    updateLocalProfile(it.copy(
                            dominimsTotal = it.dominimsTotal + amount,
                            dominimsAvailable = it.dominimsAvailable + amount))
                }
    }

    // Mirror of addDominims with no floor. For example, total 1 with badge 2 becomes -1.
    override fun subtractDominims(badge: Int): Completable {
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    updateLocalProfile(it.copy(
                            dominimsTotal = it.dominimsTotal - badge,
                            dominimsAvailable = it.dominimsAvailable - badge))
                }
    }

    // The code stays local until uploadLocalProfileInfo converts it with Gender.fromValue and
    // sends it.
    override fun setGenderCode(genderCode: Int): Completable {
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    updateLocalProfile(it.copy(genderCode = genderCode))
                }
    }

    override fun setAvatarUrl(avatar: String): Completable {
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    // Local only; the server is not told about the new avatar here.
                    updateLocalProfile(it.copy(avatarUrl = avatar))
                }
    }

    override fun setBirthday(birthday: String): Completable {
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    // Local only, like setAvatarUrl.
                    updateLocalProfile(it.copy(birthday = birthday))
                }
    }

    // Sends the locally stored name, about and gender to the server
    override fun uploadLocalProfileInfo(): Completable {
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    // Only name, about and gender are sent. The stored gender code is turned into
                    // Gender through Gender.fromValue.
                    editSelfProfile(ProfileEditModel(
                            displayName = it.displayName,
                            about = it.about,
                            gender = Gender.fromValue(it.genderCode)))
                }
    }

    override fun getSessions(userId: String): Single<List<Session>> = localProfileDataStore.getSessions(userId).map { sessionMapper.map(it) }

    override fun getSessionsByAccountType(limit: Int): Single<List<Session>> {
        return localProfileDataStore.getSessionsByAccountType(limit).map { sessionMapper.map(it) }
    }

    override fun saveSelfSession(accountId: String, sessionId: String): Completable {
        return localProfileDataStore.saveSelfSession(accountId, sessionId)
    }

    override fun clearReferralInfo(): Completable {
        // The clear runs on subscription, not when clearReferralInfo() is called.
        return Completable.fromAction {
            referralDataManager.clear()
        }
    }

    override fun getSelfProfileWithEmail(): Single<ProfileWithEmail> {
        // The self id is read from preferences when the method is called. A null or empty id fails
        // with EmptyProfileException without touching local storage.
        val selfId = preferenceUtils.getSelfId()
        return if (selfId.isNullOrEmpty()) {
            Single.error(EmptyProfileException())
        } else {
            localProfileDataStore.getShortProfileWithEmail(selfId).map { shortProfileWithEmailMapper.map(it) }
        }
    }

    override fun observeInviteCode(): Observable<String> {
        return referralDataManager.getInviteCode()
    }

    override fun getSelfProfileId(): Single<String> = localProfileDataStore.getSelfId()

    override fun getSleepingImpactCode(): Single<String> = localProfileDataStore.getSleepingImpactCode()

    // Goes through getOwnProfile, so a failed local read can trigger a remote sync before
    // UserIdMapper extracts the id.
    override fun getUserId(): Single<String> = getOwnProfile()
            .map(UserIdMapper)

    // Without a stored profile the error is passed on; otherwise the own profile is synced and read again
    private fun syncSelfOnError(it: Throwable): Single<Profile> {
        // The retry reads local storage once more. If that read fails, the error is passed on
        // without another fetch.
        return when (it) {
            is EmptyProfileException -> Single.error<Profile>(it)
            else -> remoteProfileDataStore.fetchSelfProfile()
                    .andThen(localProfileDataStore.getCurrentProfile().map { entity -> profileMapper.map(entity) })
        }
    }

    override fun getOwnProfile(): Single<Profile> {
        // onErrorResumeNext sits after map, so an exception from profileMapper.map also reaches
        // syncSelfOnError, not only a failed storage read. EmptyProfileException is passed through
        // unchanged, and any other error leads to fetchSelfProfile plus one more local read.
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .onErrorResumeNext { error: Throwable -> syncSelfOnError(error) }
    }

    private fun updateLocalProfile(profile: Profile): Completable {
        // Shared write step for every local setter: the domain Profile is converted back with
        // profileMapper.toEntity and stored as the own profile.
        return localProfileDataStore.saveSelfProfile(profileMapper.toEntity(profile))
    }

    private fun updateSelfMediaAccountId(mediaAccountId: String): Completable {
        // Reads the own profile, not the newly created community account, and stores the given id
        // as its mediaAccount.
        return localProfileDataStore.getCurrentProfile()
                .map { profileMapper.map(it) }
                .flatMapCompletable {
                    updateLocalProfile(it.copy(mediaAccount = mediaAccountId))
                }
    }

}
