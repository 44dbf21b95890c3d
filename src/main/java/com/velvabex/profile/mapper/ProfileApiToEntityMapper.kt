/*
 * Flattens a single profile API model into the nested profile entity, which holds a short profile,
 * an empty nominations slot, a balance and additional info. Each part is keyed by the same
 * from.userId.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.BalanceEntity
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.data.model.ProfileApiModel

open class ProfileApiToEntityMapper : SimpleMapper<ProfileApiModel, ProfileEntity>() {

    /**
     * Both name and displayName take from.displayName, and nominationStatus is fixed at 0.
     * isWinner is true only when badges contains "lottery_winner", so a null badges list gives
     * false.
     */
    override fun map(from: ProfileApiModel): ProfileEntity {
        // The null second argument leaves nominations empty, unlike ProfileEntityMapper, which
        // fills that slot. Balance sets only nims from from.balance and leaves the other counts at
        // their defaults. Additional info turns a null firstName or lastName into an empty string
        // and copies genderCode into both genderCode and gender.
        return ProfileEntity(
                ShortProfileEntity(
                        id = from.userId,
                        name = from.displayName,
                        displayName = from.displayName,
                        nickName = from.nickName,
                        avatarUrl = from.avatarUrl,
                        profileType = from.profileType,
                        userLevel = from.userLevel,
                        nominationStatus = 0,
                        isMaster = from.isMaster,
                        isWinner = from.badges?.contains("lottery_winner")
                                ?: false
                ),
                null,
                BalanceEntity(
                        userId = from.userId,
                        nims = from.balance
                ),
                ProfileAdditionalInfoEntity(
                        userId = from.userId,
                        firstName = from.firstName ?: "",
                        lastName = from.lastName ?: "",
                        birthday = from.birthday,
                        city = from.city,
                        about = from.about,
                        genderCode = from.genderCode,
                        gender = from.genderCode,
                        followers = from.followers,
                        following = from.following,
                        userClaims = from.userClaims,
                        nimIn = from.nimIn,
                        nimOut = from.nimOut,
                        hasAccount = from.hasAccount,
                        lang = from.lang,
                        email = from.email,
                        contactInfo = from.contactInfo,
                        webSite = from.webSite,
                        templeRankName = from.templeRankName,
                        templeRankPosition = from.templeRankPosition,
                        templeRankTotal = from.templeRankTotal,
                        mediaAccount = from.mediaAccount,
                        views = from.views,
                        coverage = from.coverage,
                        distance = from.distance,
                        faceVerified = from.faceVerified,
                        isVerified = from.isVerified
                )
        )
    }

}
