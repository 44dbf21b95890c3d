/*
 * Fetches profile data from ProfileRemoteDataSource and, for most read and self-profile calls,
 * writes the mapped result into ProfileCache before passing it on. The cache write happens inside
 * map or flatMapCompletable, so it runs only after a successful response and before the subscriber
 * sees the value; an exception thrown there becomes an error signal. Self-profile responses go
 * through cacheSelfProfile with SelfProfileEntityMapper, while other profiles use
 * CommunityProfileEntityMapper or NominationProfileEntityMapper. Remaining calls, such as block,
 * report and referral ones, pass the API result straight through.
 */
package com.velvabex.profile.data.repository

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.profile.api.ProfileRemoteDataSource
import com.velvabex.profile.aggregate.CashoutOrdersResponse
import com.velvabex.profile.aggregate.CommunityAccountSessionResponse
import com.velvabex.profile.aggregate.NearbyProfilesResponse
import com.velvabex.profile.aggregate.SelfProfileResponse
import com.velvabex.profile.api.request.NicknameRequest
import com.velvabex.profile.api.request.ReportRequest
import com.velvabex.profile.api.request.SelfProfileEditRequest
import com.velvabex.profile.cache.ProfileCache
import com.velvabex.profile.mapper.CommunityProfileEntityMapper
import com.velvabex.profile.mapper.NominationProfileEntityMapper
import com.velvabex.profile.mapper.ProfileApiToEntityMapper
import com.velvabex.profile.mapper.ProfileEntityMapper
import com.velvabex.profile.mapper.SelfProfileEntityMapper
import com.velvabex.profile.data.entity.NominatorsEntity
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.model.CreateCommunityAccountApiModel
import com.velvabex.profile.data.model.NearbyProfileApiModel
import com.velvabex.profile.data.model.ReferralBankAmountModel
import com.velvabex.profile.data.model.ReferralCodeApiModel
import com.velvabex.profile.data.model.RequestIdApiModel
import com.velvabex.profile.data.model.UpdateCommunityAccountApiModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class ProfileDataRepository(
    private val profileApi: ProfileRemoteDataSource,
    private val profileCache: ProfileCache,
    private val profileEntityMapper: ProfileApiToEntityMapper,
    private val nominatedUserEntityMapper: NominationProfileEntityMapper,
    private val newProfileEntityMapper: CommunityProfileEntityMapper,
    private val selfProfileEntityMapper: ProfileEntityMapper,
    private val selfProfileEntityFromSelfMapper: SelfProfileEntityMapper
) {

    fun getProfileByNickName(nickName: String): Single<ProfileEntity> {
        return profileApi.getUserByNickname(nickName)
            .map {
                // apply caches the mapped entity and still returns it, so the caller gets the same
                // object that was saved.
                newProfileEntityMapper.map(it).apply { profileCache.saveProfile(this) }
            }
    }

    /**
     * Emits no profile; the fresh self profile is only stored, so callers read it back from the
     * cache.
     */
    fun fetchSelfProfile(): Completable {
        return profileApi.getSelfProfile()
            .flatMapCompletable {
                cacheSelfProfile(it)
                Completable.complete()
            }
    }

    /**
     * Unlike getProfileById, these mapped profiles are not cached.
     */
    fun getBlockedProfiles(): Single<List<ProfileEntity>> {
        return profileApi.getBlockedUsers()
            .map {
                profileEntityMapper.map(it.profiles)
            }
    }

    fun getReferralBankAmount(): Single<ReferralBankAmountModel> {
        return profileApi.getReferralBankAmount()
    }

    fun getReferralCode(): Single<ReferralCodeApiModel> {
        return profileApi.getReferralCode()
    }

    fun getProfileById(userId: String): Single<ProfileEntity> {
        return profileApi.getUser(userId)
            .map {
                newProfileEntityMapper.map(it).apply { profileCache.saveProfile(this) }
            }
    }

    fun getSelfCommunityAccounts(): Single<List<ProfileEntity>> {
        return profileApi.getMedia()
            .map {
                // A null accounts list becomes empty, giving an empty result and no cache writes;
                // otherwise each account is saved one by one.
                newProfileEntityMapper.map(it.communityAccounts.orEmpty())
                    .apply { forEach { profileCache.saveProfile(it) } }
            }
    }

    fun editSelfProfile(profileEditRequest: SelfProfileEditRequest): Completable {
        return profileApi.editProfile(profileEditRequest)
            .flatMapCompletable {
                cacheSelfProfile(it)
                Completable.complete()
            }
    }

    /**
     * The response is cached via SelfProfileEntityMapper, but the returned entity comes from
     * ProfileEntityMapper, so the returned object is not the one that was cached.
     */
    fun createUser(nickName: String): Single<ProfileEntity> {
        return profileApi.createUser(NicknameRequest(nickName))
            .map {
                cacheSelfProfile(it)
                selfProfileEntityMapper.map(it)
            }
    }

    fun unblockProfile(userId: String): Completable {
        return profileApi.unblockUser(userId)
    }

    fun getCommunityAccountSession(mediaId: String): Single<CommunityAccountSessionResponse> {
        return profileApi.getSessionMedia(mediaId)
    }

    fun getReferralRequestId(): Single<RequestIdApiModel> {
        return profileApi.getRequestId()
    }

    /**
     * andThen subscribes to the cache increment only after the API call completes; an API error
     * skips the local claim count.
     */
    fun claimGenuine(userId: String): Completable {
        return profileApi.claimGenuine(userId)
            .andThen(profileCache.incrementUserClaims(userId))
    }

    fun blockProfile(id: String): Completable {
        return profileApi.blockUser(id)
    }

    fun reportProfile(reportProfileRequest: ReportRequest): Completable {
        return profileApi.reportUser(reportProfileRequest)
    }

    /**
     * The cursor string is sent as given; the response is reshaped into a Page by
     * NearbyProfilesMapper.
     */
    fun getNearbyProfiles(latitude: Double, longitude: Double, cursor: String, limit: Int): Single<Page<NearbyProfileApiModel>> {
        return profileApi.getNearbyUsers(latitude, longitude, cursor, limit).map(NearbyProfilesMapper)
    }

    fun getNominatedUsers(userId: String, direction: Int, limit: Int, cursor: String): Single<NominatorsEntity> {
        return profileApi.getNominations(userId, direction, limit, cursor)
            .map {
                // Maps users (null becomes empty), caches them as nomination profiles, then wraps
                // them with the response cursor, using an empty string when it is null.
                nominatedUserEntityMapper.map(it.users.orEmpty()).apply { profileCache.saveNominationProfiles(this) }.run {
                    NominatorsEntity(it.cursor.orEmpty(), this)
                }
            }
    }

    /**
     * Synchronous: both the mapping and the save run on whatever thread delivered the API
     * response.
     */
    private fun cacheSelfProfile(response: SelfProfileResponse) {
        val entity = selfProfileEntityFromSelfMapper.map(response)
        profileCache.saveSelfProfile(entity)
    }

    fun deleteSelfProfile(): Completable {
        return profileApi.deleteProfile()
    }

    fun setHidden(hidden: Boolean): Completable {
        return profileApi.hideProfile(hidden)
    }

    fun getCompletedCashoutOrders(cursor: String, limit: Int): Single<CashoutOrdersResponse> {
        return profileApi.getCashoutHistory(cursor, limit)
    }

    /**
     * The new account is only mapped, not cached, unlike updateCommunityAccount.
     */
    fun createCommunityAccount(createMediaAccount: CreateCommunityAccountApiModel): Single<ProfileEntity> {
        return profileApi.createCommunityAccount(createMediaAccount).map {
            selfProfileEntityMapper.map(it)
        }
    }

    /**
     * The update's response is stored as the self profile, the same path as editSelfProfile and
     * fetchSelfProfile.
     */
    fun updateCommunityAccount(updateCommunityAccountApiModel: UpdateCommunityAccountApiModel): Completable {
        return profileApi.updateCommunityAccount(updateCommunityAccountApiModel)
            .flatMapCompletable {
                cacheSelfProfile(it)
                Completable.complete()
            }
    }


    // Wraps the nearby profiles response into a page whose cursor points to the next chunk
    private object NearbyProfilesMapper : Function<NearbyProfilesResponse, Page<NearbyProfileApiModel>> {
        /**
         * Stateless singleton reused for every call; the one Cursor built from the response is
         * both the page cursor and, through hasNext(), the Page's third argument, while null
         * profiles become an empty list.
         */
        override fun apply(it: NearbyProfilesResponse): Page<NearbyProfileApiModel> {
            return Cursor(next = it.cursor).let { cursor -> Page(it.profiles.orEmpty(), cursor, cursor.hasNext()) }
        }
    }
}
