/*
 * Turns a domain Profile into the ProfileViewModel used by the presentation layer. The first
 * twenty-one fields are passed positionally and the rest by name, mostly as straight copies. The
 * nested nominations go through the injected NominationsMapper, and the online flag is computed
 * from the numeric presence status.
 */
package com.velvabex.profile.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.domain.model.Nominations
import com.velvabex.profile.domain.model.PresenceStatus
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.presentation.model.ProfileViewModel

/**
 * The injected mapper is called once per map call, for the nested nominations only.
 */
class ProfileViewModelMapper(private val nominationsViewModelMapper: NominationsMapper) : SimpleMapper<Profile, ProfileViewModel>() {

    /**
     * Some fields are renamed on the way: isVerified becomes isAccountVerified and
     * nominationStatus becomes role. isOnline is true only when onlineStatus equals
     * PresenceStatus.ONLINE.ordinal. For example, if ONLINE were declared third, its ordinal would
     * be 2 and only a status of 2 would count as online, so reordering that enum changes the
     * result.
     */
    override fun map(from: Profile): ProfileViewModel {
        // nominations may be null; in that case a default Nominations() is mapped instead, so the
        // view model always receives a NominationsViewModel.
        val nominations = from.nominations
        // The two parameters that are not passed keep their default values
        return ProfileViewModel(from.userId,
                from.profileType,
                from.nickName,
                from.displayName,
                from.name,
                from.firstName,
                from.lastName,
                from.birthday,
                from.age,
                from.city,
                from.about,
                from.genderCode,
                from.avatarUrl,
                from.followers,
                from.following,
                from.badges,
                from.verifications,
                from.nimIn,
                from.nimOut,
                from.balance,
                from.hasAccount,
                lang = from.lang,
                userLevel = from.userLevel,
                contactInfo = from.contactInfo,
                webSite = from.webSite,
                email = from.email,
                distance = from.distance,
                isMaster = from.isMaster,
                isWinner = from.isWinner,
                templeRankName = from.templeRankName,
                templeRankPosition = from.templeRankPosition,
                templeRankTotal = from.templeRankTotal,
                views = from.views,
                coverage = from.coverage,
                nominations = nominationsViewModelMapper.map(nominations ?: Nominations()),
                dominimsAvailable = from.dominimsAvailable,
                dominimsTotal = from.dominimsTotal,
                isVerifiedByMe = from.isVerifiedByMe,
                isAccountVerified = from.isVerified,
                isOnline = from.onlineStatus == PresenceStatus.ONLINE.ordinal,
                role = from.nominationStatus)
    }
}
