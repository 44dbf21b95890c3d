/*
 * Exposes the profile HTTP calls of ProfileService as RxJava streams, passing most of them through
 * the injected NetworkResponseHandler. The wrapper chosen follows the service return type.
 * Endpoints that return Single<ApiResponse<T>> go through toCompletable or toSingle, and endpoints
 * that return a bare Single<T> go through handleSingleErrors. The class keeps no state of its own,
 * so its calls need no particular order.
 */
package com.velvabex.profile.api

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.profile.api.request.NicknameRequest
import com.velvabex.profile.api.request.ReportRequest
import com.velvabex.profile.api.request.SelfProfileEditRequest
import com.velvabex.profile.api.request.UserIdRequest
import com.velvabex.profile.data.entity.UserList
import com.velvabex.profile.data.model.CreateCommunityAccountApiModel
import com.velvabex.profile.data.model.ReferralBankAmountModel
import com.velvabex.profile.data.model.ReferralCodeApiModel
import com.velvabex.profile.data.model.UpdateCommunityAccountApiModel

import io.reactivex.Completable
import io.reactivex.Single

class ProfileRemoteDataSource(private val service: ProfileService, private val requestWrapper: NetworkResponseHandler) {

    /**
     * toCompletable turns an ApiResponse-wrapped Single into a Completable, so callers learn only
     * success or error and get no body.
     */
    fun blockUser(id: String): Completable = requestWrapper.toCompletable(service.blockUser(id))

    fun getBlockedUsers(): Single<UserList> = requestWrapper.toSingle(service.fetchBlockedUsers())

    fun deleteProfile(): Completable = requestWrapper.toCompletable(service.deleteProfile())

    fun unblockUser(userId: String): Completable = requestWrapper.toCompletable(service.unblockUser(userId))

    /**
     * Unlike getReferralCode, the service returns a bare model here rather than an ApiResponse,
     * hence handleSingleErrors instead of toSingle.
     */
    fun getReferralBankAmount(): Single<ReferralBankAmountModel> = requestWrapper.handleSingleErrors(service.fetchReferralBankAmount())

    fun getSessionMedia(mediaId: String) = requestWrapper.handleSingleErrors(service.openCommunityAccountSession(mediaId))

    fun getReferralCode(): Single<ReferralCodeApiModel> = requestWrapper.toSingle(service.fetchReferralCode())

    fun getUser(userId: String) = requestWrapper.handleSingleErrors(service.fetchUser(userId))

    fun getUserByNickname(nickName: String) = requestWrapper.handleSingleErrors(service.fetchUserByNickname(nickName))

    /**
     * The service answers with a CommunityProfileResponse inside ApiResponse, but the Completable
     * gives the caller no access to that body.
     */
    fun claimGenuine(userId: String) = requestWrapper.toCompletable(service.claimGenuine(UserIdRequest(userId)))

    fun getMedia() = requestWrapper.handleSingleErrors(service.fetchCommunityAccounts())

    fun getRequestId() = requestWrapper.handleSingleErrors(service.fetchRequestId())

    fun getSelfProfile() = requestWrapper.handleSingleErrors(service.fetchSelfProfile())

    fun getNearbyUsers(lat: Double, lon: Double, cursor: String, limit: Int) = requestWrapper.handleSingleErrors(service.fetchNearbyUsers(lat, lon, cursor, limit))

    fun reportUser(request: ReportRequest) = requestWrapper.toCompletable(service.reportUser(request))

    /**
     * Returns the service Single as it is, without passing it through requestWrapper as the other
     * methods do.
     */
    fun createUser(createUserRequest: NicknameRequest) = service.createUser(createUserRequest)

    fun hideProfile(hidden: Boolean) = requestWrapper.toCompletable(service.hideProfile(hidden))

    fun createCommunityAccount(createCommunityAccountApiModel: CreateCommunityAccountApiModel) = requestWrapper.handleSingleErrors(service
            .createCommunityAccount(createCommunityAccountApiModel))

    fun updateCommunityAccount(updateCommunityAccountApiModel: UpdateCommunityAccountApiModel) = requestWrapper.handleSingleErrors(service
            .updateCommunityAccount(updateCommunityAccountApiModel))

    fun editProfile(editRequest: SelfProfileEditRequest) = requestWrapper.handleSingleErrors(service.updateSelf(editRequest))

    fun getCashoutHistory(cursor: String, limit: Int) = requestWrapper.handleSingleErrors(service.fetchCashoutHistory(cursor, limit))

    /**
     * Parameters arrive as direction then limit, but the service takes limit before direction, so
     * the arguments are reordered here. For example, getNominations(id, 1, 20, c) calls
     * fetchNominations(id, 20, 1, c).
     */
    fun getNominations(toUserId: String, direction: Int, limit: Int, cursor: String) = requestWrapper.handleSingleErrors(service.fetchNominations(toUserId, limit, direction, cursor))
}
