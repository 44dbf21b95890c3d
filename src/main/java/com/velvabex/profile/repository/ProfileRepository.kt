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
import h.a.b
import h.a.h_2
import h.a.m
import h.a.p
import h.a.u

interface ProfileRepository {

    fun getCurrentProfile(): h_2<Profile>

    fun getProfileById(userId: String): h_2<Profile>

    fun getReferralCode(): u<ReferralCodeApiModel>

    fun fetchFollowers(id: String): u<List<Session>>

    fun fetchFriendsPage(page: Int): u<List<Session>>

    fun lookupUserId(handle: String): u<String>

    fun setLevel(level: Int): b

    fun getToken(): u<String>

    fun getNotifications(): u<List<UserSummary>>

    fun getLastUpdated(): u<Long>

    fun clearCache(): b

    fun renameProfile(id: String, name: String): b

    fun followUser(followUserId: String): b

    fun observeProfile(userId: String): m<Profile>

    fun getSettings(): u<ProfileWithEmail>

    fun reportUser(userId:String, reason: Int, isBlocked:Boolean): b

    fun createPost(user: UserSummary, timestamp: Long, reward: Int, orderId: Long): b

    fun deleteUser(userId: String): b

    fun saveDraft(profile: ProfileEditModel): b

    fun getUserId(): u<String>

    fun setToken(token: String): b

    fun updateProfileSettings(userId: String, isPrivate: Boolean, isHidden: Boolean, isActive: Boolean, timeZone: String): b

    fun unblockUser(userId: String): b

    fun saveConfig(model: CommunityAccountEditModel) : b

    fun setHidden(isHidden: Boolean): b

    fun setScore(score: Int): b

    fun setNominationLimit(limit: Int): b

    fun getAuthentication(id: String): h_2<Authentication>

    fun getAllProfiles(): u<List<Profile>>

    fun getProfileByUserId(userId: String): u<Profile>

    fun setPrivate(isPrivate: Boolean):b

    fun setActive(isActive: Boolean): b

    fun getProfileByHandle(handle: String): u<Profile>

    fun observeUsername(): p<String>

    fun getFollowing(): u<List<Profile>>

    fun saveProfile(profile: Profile?): b

    fun logout(): b

    fun isLoggedIn(): u<Boolean>

    fun unfollowUser(followUserId: String): b

    fun clearSession(): b

    fun getUserProfile(): u<Profile>

    fun getOwnProfile(): u<Profile>

    fun removeFollower(userId: String): b

    fun removeNotification(timestamp: Long): b

    fun blockUser(userId: String): b

    fun getUnreadCount(): p<Int>

    fun hasPendingRequests(): u<Boolean>

    fun hasNewMessages(): u<Boolean>

    fun sync(): b

    fun fetchNearbyProfiles(latitude: Double, longitude: Double, query: String, pageSize: Int): u<Page<ProfileDetails>>

    fun fetchProfile(profileParams: CreateCommunityAccount): u<Profile>

    fun fetchStatistics(profileId: String, offset: Int, pageSize: Int, query: String): u<Nominators>

    fun fetchProfilesPage(startId: String, pageSize: Int): u<Page<CompletedOrder>>

    fun reportAbuse(authorId: String): b

    fun updateStatus(model: Session): b

    fun setCount(count: Int): b

    fun getProfile(id: String): u<Profile>

}
