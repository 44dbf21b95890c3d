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

    fun getCurrentProfile(): Flowable<Profile>

    fun getProfileById(userId: String): Flowable<Profile>

    fun getReferralCode(): Single<ReferralCodeApiModel>

    fun getSessions(id: String): Single<List<Session>>

    fun fetchFriendsPage(page: Int): Single<List<Session>>

    fun lookupUserId(handle: String): Single<String>

    fun getCommunitySessionId(communityId: String): Single<String>

    fun setLevel(level: Int): Completable

    fun setBadge(badge: Int): Completable

    fun getToken(): Single<String>

    fun getNotifications(): Single<List<UserSummary>>

    fun getLastUpdated(): Single<Long>

    fun clearCache(): Completable

    fun renameProfile(id: String, name: String): Completable

    fun followUser(followUserId: String): Completable

    fun observeProfile(userId: String): Maybe<Profile>

    fun getSettings(): Single<ProfileWithEmail>

    fun reportUser(userId:String, reason: Int, isBlocked:Boolean): Completable

    fun createPost(user: UserSummary, timestamp: Long, reward: Int, orderId: Long): Completable

    fun deleteUser(userId: String): Completable

    fun saveDraft(profile: ProfileEditModel): Completable

    fun getUserId(): Single<String>

    fun getSleepingImpactCode(): Single<String>

    fun setToken(token: String): Completable

    fun updateProfileSettings(userId: String, isPrivate: Boolean, isHidden: Boolean, isActive: Boolean, timeZone: String): Completable

    fun unblockUser(userId: String): Completable

    fun saveConfig(model: CommunityAccountEditModel) : Completable

    fun setHidden(isHidden: Boolean): Completable

    fun setScore(score: Int): Completable

    fun setNominationLimit(limit: Int): Completable

    fun getAuthentication(id: String): Flowable<Authentication>

    fun getAllProfiles(): Single<List<Profile>>

    fun getProfileByUserId(userId: String): Single<Profile>

    fun setPrivate(isPrivate: Boolean):Completable

    fun setActive(isActive: Boolean): Completable

    fun getProfileByHandle(handle: String): Single<Profile>

    fun observeUsername(): Observable<String>

    fun getFollowing(): Single<List<Profile>>

    fun saveProfile(profile: Profile): Completable

    fun logout(): Completable

    fun isLoggedIn(): Single<Boolean>

    fun unfollowUser(followUserId: String): Completable

    fun clearSession(): Completable

    fun getUserProfile(): Single<Profile>

    fun getOwnProfile(): Single<Profile>

    fun removeFollower(userId: String): Completable

    fun removeNotification(timestamp: Long): Completable

    fun blockUser(userId: String): Completable

    fun getUnreadCount(): Observable<Int>

    fun hasPendingRequests(): Single<Boolean>

    fun hasNewMessages(): Single<Boolean>

    fun syncSelf(): Completable

    fun fetchNearbyProfiles(latitude: Double, longitude: Double, query: String, pageSize: Int): Single<Page<ProfileDetails>>

    fun fetchProfile(profileParams: CreateCommunityAccount): Single<Profile>

    fun fetchStatistics(profileId: String, offset: Int, pageSize: Int, query: String): Single<Nominators>

    fun fetchProfilesPage(startId: String, pageSize: Int): Single<Page<CompletedOrder>>

    fun reportAbuse(authorId: String): Completable

    fun updateStatus(model: Session): Completable

    fun setCount(count: Int): Completable

    fun getProfile(id: String): Single<Profile>

}
