/*
 * Declares the profile data source that the use cases below depend on. Reads return RxJava Single,
 * Maybe, Flowable or Observable, and writes return Completable, so callers build results into
 * reactive chains. Paged reads take a cursor string and a page size, and the caller keeps the
 * cursor from the result for the next request. GetUserNominationUseCase pairs getProfileByUserId
 * with getUserId to decide whether a profile belongs to the current user.
 */
package com.velvabex.profile.repository

import com.velvabex.base.domain.model.Page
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
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface ProfileRepository {

    /**
     * Returns a Flowable rather than a Single, so subscribers can receive more than one Profile
     * over time.
     */
    fun getCurrentProfile(): Flowable<Profile>

    /**
     * Also a Flowable; GetProfileByIdUseCase passes this stream to its callers unchanged.
     */
    fun getProfileById(userId: String): Flowable<Profile>

    fun getReferralCode(): Single<ReferralCodeApiModel>

    fun getSessions(id: String): Single<List<Session>>

    fun getSessionsByAccountType(accountType: Int): Single<List<Session>>

    fun fetchCommunitySessionId(communityId: String): Single<String>

    fun getCommunitySessionId(communityId: String): Single<String>

    fun addExchangedDominims(amount: Int): Completable

    fun addDominims(amount: Int): Completable

    fun getSelfProfileId(): Single<String>

    fun getTransferRecipients(): Single<List<UserSummary>>

    fun getBalance(): Single<Long>

    fun deleteSelfProfile(): Completable

    fun saveSelfSession(accountId: String, sessionId: String): Completable

    fun claimGenuine(userId: String): Completable

    /**
     * A Maybe can complete with no Profile, so a caller must handle that case as well as success
     * and error.
     */
    fun getLocalProfile(userId: String): Maybe<Profile>

    fun getSelfProfileWithEmail(): Single<ProfileWithEmail>

    fun saveAuthMethod(userId:String, method: Int, isLinked:Boolean): Completable

    fun saveTransfer(recipient: UserSummary, amount: Long, currency: Int, timestamp: Long): Completable

    fun blockUser(userId: String): Completable

    fun editSelfProfile(profile: ProfileEditModel): Completable

    /**
     * GetUserNominationUseCase compares this id with a loaded profile's userId to tell whether the
     * profile is the user's own.
     */
    fun getUserId(): Single<String>

    fun getSleepingImpactCode(): Single<String>

    fun setAvatarUrl(avatarUrl: String): Completable

    fun reportProfile(userId: String, spamReason: Boolean, abuseReason: Boolean, fakeReason: Boolean, comment: String): Completable

    fun setSelfProfileId(profileId: String): Completable

    fun updateCommunityAccount(model: CommunityAccountEditModel) : Completable

    fun setHidden(isHidden: Boolean): Completable

    fun subtractBalance(amount: Int): Completable

    fun setGenderCode(genderCode: Int): Completable

    fun getAuthentication(id: String): Flowable<Authentication>

    fun getBlockedProfiles(): Single<List<Profile>>

    /**
     * A Single yields exactly one Profile or an error. An error here fails
     * GetUserNominationUseCase before getUserId is called.
     */
    fun getProfileByUserId(userId: String): Single<Profile>

    fun setDeviceInfoTracked(tracked: Boolean):Completable

    fun setLastSessionRegistration(isRegistration: Boolean): Completable

    fun getProfileByHandle(handle: String): Single<Profile>

    /**
     * This stream and observeReferralBankAmount are Observables, so each can emit more than once;
     * GetUnreadCountUseCase exposes the latter unchanged.
     */
    fun observeInviteCode(): Observable<String>

    fun getCommunityAccounts(): Single<List<Profile>>

    fun saveProfile(profile: Profile): Completable

    fun uploadLocalProfileInfo(): Completable

    fun isLastSessionRegistration(): Single<Boolean>

    fun setBirthday(birthday: String): Completable

    fun clearReferralInfo(): Completable

    fun getUserProfile(): Single<Profile>

    fun getOwnProfile(): Single<Profile>

    fun applySleepingImpactCode(sleepingImpactCode: String): Completable

    fun setBalance(balance: Long): Completable

    fun unblockUser(userId: String): Completable

    fun observeReferralBankAmount(): Observable<Int>

    fun isDeviceInfoTracked(): Single<Boolean>

    fun isSelfBlocked(): Single<Boolean>

    fun syncSelf(): Completable

    /**
     * GetNearbyProfilesUseCase passes an empty string when its cursor has no next value, and it
     * stores the cursor of the returned Page for the next call.
     */
    fun fetchNearbyProfiles(latitude: Double, longitude: Double, cursor: String, pageSize: Int): Single<Page<ProfileDetails>>

    fun createCommunityAccount(profileParams: CreateCommunityAccount): Single<Profile>

    /**
     * Takes a cursor and a page size like the other paged fetches, but returns Nominators instead
     * of a Page.
     */
    fun fetchNominators(userId: String, direction: Int, pageSize: Int, cursor: String): Single<Nominators>

    /**
     * GetProfileFeedUseCase always calls this with a page size of 20 and copies the returned next
     * cursor into its own.
     */
    fun fetchCompletedCashoutOrders(cursor: String, pageSize: Int): Single<Page<CompletedOrder>>

    fun updateLanguage(locale: String): Completable

    fun saveSession(session: Session): Completable

    fun subtractDominims(amount: Int): Completable

    fun createUser(nickName: String): Single<Profile>

}
