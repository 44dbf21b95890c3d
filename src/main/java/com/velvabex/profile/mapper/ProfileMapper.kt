/*
 * Converts between the stored profile aggregate and the domain Profile. A ProfileEntity bundles a
 * short profile, a required additional-info entity, an optional balance entity and a nomination
 * entity. map merges these into one Profile, and toEntity splits a Profile back into the four
 * parts. Both directions delegate nominations to the injected NominationsEntityMapper. The two
 * methods must list matching fields, because any field that one side skips is lost or reset on a
 * round trip.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.BalanceEntity
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.entity.ProfileEntity
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.domain.model.Nominations
import com.velvabex.profile.domain.model.Profile
import java.util.Date

/**
 * Declared open so it can be subclassed. The caller supplies the nomination mapper, and both map
 * and toEntity use it.
 */
open class ProfileMapper(
    private val nominationMapper: NominationsEntityMapper
) : SimpleMapper<ProfileEntity, Profile>() {

    /**
     * Identity and display fields come from shortProfile: id, nickName, displayName, name,
     * avatarUrl, userLevel, the master and winner flags, and nominationStatus. Counters, contact
     * data, rank, cash-out flags and emission settings come from profileAdditionalInfoEntity. A
     * missing balanceEntity gives 0 for balance, dominimsTotal and dominimsAvailable. Null
     * isMaster, isWinner, isHidden and the cash-out flags become false, and null mediaAccount, iso
     * and lastPhoneDigits become empty strings. badges is always an empty list.
     */
    override fun map(from: ProfileEntity): Profile = from.run {
        // userClaims becomes verifications and isVerifiedMyBe becomes isVerifiedByMe; toEntity
        // maps them back. createdAt is built from epoch milliseconds, so a stored 0 gives the
        // epoch.
        Profile(
            userId = shortProfile.id,
            profileType = shortProfile.profileType,
            nickName = shortProfile.nickName,
            displayName = shortProfile.displayName,
            name = shortProfile.name,
            age = profileAdditionalInfoEntity.age,
            city = profileAdditionalInfoEntity.city,
            about = profileAdditionalInfoEntity.about,
            genderCode = profileAdditionalInfoEntity.genderCode,
            avatarUrl = shortProfile.avatarUrl,
            followers = profileAdditionalInfoEntity.followers,
            following = profileAdditionalInfoEntity.following,
            badges = emptyList(),
            verifications = profileAdditionalInfoEntity.userClaims,
            nimIn = profileAdditionalInfoEntity.nimIn,
            nimOut = profileAdditionalInfoEntity.nimOut,
            nimsInAds = profileAdditionalInfoEntity.nimsInAds,
            nimsInNomination = profileAdditionalInfoEntity.nimsInNomination,
            nimsInReferral = profileAdditionalInfoEntity.nimsInReferral,
            nimsInShowcastAndEpisode = profileAdditionalInfoEntity.nimsInShowcastAndEpisode,
            nimsInTemple = profileAdditionalInfoEntity.nimsInTemple,
            nimsInEmission = profileAdditionalInfoEntity.nimsInEmission,
            onlineStatus = profileAdditionalInfoEntity.onlineStatus,
            balance = balanceEntity?.nims ?: 0,
            lang = profileAdditionalInfoEntity.lang,
            userLevel = shortProfile.userLevel,
            contactInfo = profileAdditionalInfoEntity.contactInfo,
            webSite = profileAdditionalInfoEntity.webSite,
            email = profileAdditionalInfoEntity.email,
            isMaster = shortProfile.isMaster ?: false,
            isWinner = shortProfile.isWinner ?: false,
            templeRankName = profileAdditionalInfoEntity.templeRankName,
            templeRankPosition = profileAdditionalInfoEntity.templeRankPosition,
            templeRankTotal = profileAdditionalInfoEntity.templeRankTotal,
            views = profileAdditionalInfoEntity.views,
            coverage = profileAdditionalInfoEntity.coverage,
            distance = profileAdditionalInfoEntity.distance,
            dominimsTotal = balanceEntity?.dominims ?: 0,
            dominimsAvailable = balanceEntity?.dominimsAvailable ?: 0,
            isVerifiedByMe = profileAdditionalInfoEntity.isVerifiedMyBe,
            isVerified = profileAdditionalInfoEntity.isVerified,
            mediaAccount = profileAdditionalInfoEntity.mediaAccount ?: "",
            nominations = nominationEntity?.let { nominationMapper.map(it) } ?: Nominations(),
            firstName = profileAdditionalInfoEntity.firstName,
            lastName = profileAdditionalInfoEntity.lastName,
            birthday = profileAdditionalInfoEntity.birthday,
            hasAccount = profileAdditionalInfoEntity.hasAccount,
            faceVerified = profileAdditionalInfoEntity.faceVerified,
            hasPublicKey = profileAdditionalInfoEntity.hasPublicKey,
            isHidden = profileAdditionalInfoEntity.isHidden ?: false,
            createdAt = Date(profileAdditionalInfoEntity.createdAt),
            nominationStatus = shortProfile.nominationStatus,
            isDominimCashOutAvailable = profileAdditionalInfoEntity.isDominimCashOutAvailable ?: false,
            isDominimCashOutPermitted = profileAdditionalInfoEntity.isDominimCashOutPermitted ?: false,
            iso = profileAdditionalInfoEntity.iso ?: "",
            lastPhoneDigits = profileAdditionalInfoEntity.lastPhoneDigits ?: "",
            batchSize = profileAdditionalInfoEntity.batchSize,
            emissionAt = profileAdditionalInfoEntity.emissionAt,
            limit = profileAdditionalInfoEntity.limit,
            nimEmissionGenerationDuration = profileAdditionalInfoEntity.nimEmissionGenerationDuration,
            nimsPerBatch = profileAdditionalInfoEntity.nimsPerBatch,
            taxPerBatch = profileAdditionalInfoEntity.taxPerBatch
        )
    }

    /**
     * Always builds a BalanceEntity, so a profile whose entity had no balance is written back with
     * nims and dominims of 0 instead of with no balance. createdAt is stored as Date.time
     * milliseconds. Badges are not written, so they come back empty on the next map. Unlike
     * ProfileFollowMapper.toFollowEntity, no gender argument is passed here, so that entity field
     * keeps its declared default.
     */
    fun toEntity(to: Profile): ProfileEntity = to.run {
        // The same userId is copied into the short profile id, the balance entity and the
        // additional info, so all the stored parts point at one user.
        ProfileEntity(
            shortProfile = ShortProfileEntity(
                id = userId,
                name = name,
                displayName = displayName,
                nickName = nickName,
                avatarUrl = avatarUrl,
                userLevel = userLevel,
                profileType = profileType,
                isMaster = isMaster,
                isWinner = isWinner,
                nominationStatus = nominationStatus),
            balanceEntity = BalanceEntity(
                userId = userId,
                nims = balance,
                dominims = dominimsTotal,
                dominimsAvailable = dominimsAvailable),
            nominationEntity = nominationMapper.toEntity(nominations),
            profileAdditionalInfoEntity = ProfileAdditionalInfoEntity(
                userId = userId,
                firstName = firstName,
                lastName = lastName,
                birthday = birthday,
                age = age,
                city = city,
                about = about,
                genderCode = genderCode,
                createdAt = createdAt.time,
                followers = followers,
                following = following,
                nimIn = nimIn,
                nimOut = nimOut,
                nimsInAds = nimsInAds,
                nimsInNomination = nimsInNomination,
                nimsInReferral = nimsInReferral,
                nimsInShowcastAndEpisode = nimsInShowcastAndEpisode,
                nimsInTemple = nimsInTemple,
                nimsInEmission = nimsInEmission,
                onlineStatus = onlineStatus,
                hasAccount = hasAccount,
                lang = lang,
                contactInfo = contactInfo,
                webSite = webSite,
                email = email,
                templeRankPosition = templeRankPosition,
                templeRankTotal = templeRankTotal,
                templeRankName = templeRankName,
                views = views,
                coverage = coverage,
                isVerified = isVerified,
                hasPublicKey = hasPublicKey,
                mediaAccount = mediaAccount,
                isHidden = isHidden,
                isDominimCashOutAvailable = isDominimCashOutAvailable,
                isDominimCashOutPermitted = isDominimCashOutPermitted,
                iso = iso,
                lastPhoneDigits = lastPhoneDigits,
                userClaims = verifications,
                isVerifiedMyBe = isVerifiedByMe,
                faceVerified = faceVerified,
                distance = distance,
                batchSize = batchSize,
                emissionAt = emissionAt,
                limit = limit,
                nimEmissionGenerationDuration = nimEmissionGenerationDuration,
                nimsPerBatch = nimsPerBatch,
                taxPerBatch = taxPerBatch
            )
        )
    }


}
