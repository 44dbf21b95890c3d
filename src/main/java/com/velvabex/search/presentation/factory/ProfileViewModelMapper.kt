/*
 * Builds a search profile row from a ProfileDetails by filling each constructor parameter by name
 * from one ProfileDetails field, for example profileType from level and role from
 * nominationsCount. Rows it produces keep the defaults isLoading = false and showActionButton =
 * true.
 */
package com.velvabex.search.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.domain.model.ProfileDetails
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

class ProfileViewModelMapper : SimpleMapper<ProfileDetails, SearchProfileViewModel>() {

    override fun map(from: ProfileDetails): SearchProfileViewModel = SearchProfileViewModel(
            id = from.id,
            name = from.name,
            displayName = from.displayName,
            nickName = from.nickName,
            profileType = from.level,
            followed = from.isVerified,
            followers = from.lastSeenAt,
            avatarUrl = from.avatarUrl,
            isMaster = from.isBigNimb,
            userLevel = from.onlineStatus,
            balance = from.createdAt,
            isNominatedByAngel = from.isMaster,
            role = from.nominationsCount)
}
