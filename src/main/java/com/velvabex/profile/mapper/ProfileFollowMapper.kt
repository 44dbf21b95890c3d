/*
 * Converts between the stored follow-list form of a profile and the domain Profile. A
 * ProfileFollowEntity holds a nomination entity and an optional additional-info entity. map reads
 * the additional info with null-safe access and converts nominations through the injected
 * NominationsEntityMapper. toFollowEntity rebuilds both parts from a Profile. Only the fields
 * named in each direction survive a round trip, so any Profile field that toFollowEntity leaves
 * out comes back as its default.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.entity.ProfileFollowEntity
import com.velvabex.profile.domain.model.Nominations
import com.velvabex.profile.domain.model.Profile
import java.util.Date

/**
 * Both directions share the nomination mapper, so its map and toEntity must stay inverse for
 * nominations to round-trip.
 */
class ProfileFollowMapper(
    private val nominationMapper: NominationsEntityMapper
) : SimpleMapper<ProfileFollowEntity, Profile>() {

    /**
     * When profileAdditionalInfoEntity is null, every field falls back to an empty string, 0, 0.0
     * or false, and createdAt becomes Date(0), the epoch. userId always comes from the nomination
     * entity rather than the additional info. Profile parameters not named here, such as nickName
     * or avatarUrl, take the defaults that Profile declares.
     */
    override fun map(from: ProfileFollowEntity): Profile = from.run {
        // Some names differ between the layers: userClaims becomes verifications and
        // isVerifiedMyBe becomes isVerifiedByMe. toFollowEntity reverses both.
        Profile(
            userId = nominationEntity.userId,
            firstName = profileAdditionalInfoEntity?.firstName.orEmpty(),
            lastName = profileAdditionalInfoEntity?.lastName.orEmpty(),
            birthday = profileAdditionalInfoEntity?.birthday.orEmpty(),
            city = profileAdditionalInfoEntity?.city.orEmpty(),
            about = profileAdditionalInfoEntity?.about.orEmpty(),
            genderCode = profileAdditionalInfoEntity?.genderCode ?: 0,
            createdAt = Date(profileAdditionalInfoEntity?.createdAt ?: 0),
            followers = profileAdditionalInfoEntity?.followers ?: 0,
            following = profileAdditionalInfoEntity?.following ?: 0,
            badges = arrayListOf(),
            verifications = profileAdditionalInfoEntity?.userClaims ?: 0,
            nimIn = profileAdditionalInfoEntity?.nimIn ?: 0,
            nimOut = profileAdditionalInfoEntity?.nimOut ?: 0,
            hasAccount = profileAdditionalInfoEntity?.hasAccount ?: false,
            onlineStatus = profileAdditionalInfoEntity?.onlineStatus ?: 0,
            lang = profileAdditionalInfoEntity?.lang ?: "",
            contactInfo = profileAdditionalInfoEntity?.contactInfo ?: "",
            webSite = profileAdditionalInfoEntity?.webSite ?: "",
            email = profileAdditionalInfoEntity?.email ?: "",
            templeRankName = profileAdditionalInfoEntity?.templeRankName.orEmpty(),
            templeRankPosition = profileAdditionalInfoEntity?.templeRankPosition ?: 0,
            templeRankTotal = profileAdditionalInfoEntity?.templeRankTotal ?: 0,
            views = profileAdditionalInfoEntity?.views ?: 0,
            coverage = profileAdditionalInfoEntity?.coverage ?: 0,
            distance = profileAdditionalInfoEntity?.distance ?: 0.0,
            isVerifiedByMe = profileAdditionalInfoEntity?.isVerifiedMyBe ?: false,
            faceVerified = profileAdditionalInfoEntity?.faceVerified ?: false,
            hasPublicKey = profileAdditionalInfoEntity?.hasPublicKey ?: false,
            isHidden = profileAdditionalInfoEntity?.isHidden ?: false,
            isVerified = profileAdditionalInfoEntity?.isVerified ?: false,
            mediaAccount = profileAdditionalInfoEntity?.mediaAccount.orEmpty(),
            nominations = nominationEntity?.let { nominationMapper.map(it) } ?: Nominations()
        )
    }

    /**
     * Writes genderCode into both genderCode and gender. createdAt is stored as epoch milliseconds
     * through Date.time, so a createdAt of Date(1700) is written as 1700 and read back as the same
     * instant. Badges are not stored, so map always restores an empty list.
     */
    fun toFollowEntity(to: Profile): ProfileFollowEntity = to.run {
        // The additional-info entity is always created here. A profile that was read with no
        // additional info is therefore written back with a concrete entity holding the defaults
        // that map filled in.
        ProfileFollowEntity(
            nominationEntity = nominationMapper.toEntity(nominations),
            profileAdditionalInfoEntity = ProfileAdditionalInfoEntity(
                userId = userId,
                firstName = firstName,
                lastName = lastName,
                birthday = birthday,
                city = city,
                about = about,
                genderCode = genderCode,
                createdAt = createdAt.time,
                followers = followers,
                following = following,
                userClaims = verifications,
                nimIn = nimIn,
                nimOut = nimOut,
                onlineStatus = onlineStatus,
                hasAccount = hasAccount,
                hasPublicKey = hasPublicKey,
                lang = lang,
                contactInfo = contactInfo,
                webSite = webSite,
                email = email,
                templeRankName = templeRankName,
                templeRankPosition = templeRankPosition,
                templeRankTotal = templeRankTotal,
                views = views,
                coverage = coverage,
                distance = distance,
                gender = genderCode,
                isVerifiedMyBe = isVerifiedByMe,
                faceVerified = faceVerified,
                isVerified = isVerified,
                mediaAccount = mediaAccount,
                isHidden = isHidden
            )
        )
    }

}
