/*
 * Turns a SearchProfile from the search model into a search profile row, copying fields by name.
 * The field names differ in two places: followed takes isFollower and role takes nominationStatus.
 * isLoading and showActionButton stay at their defaults of false and true, and
 * SearchResultsViewModelMapper uses this mapper for every section of suggestions.
 */
package com.velvabex.search.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel

class SearchProfileViewModelMapper : SimpleMapper<SearchProfile, SearchProfileViewModel>() {

    override fun map(from: SearchProfile): SearchProfileViewModel = SearchProfileViewModel(
            id = from.id,
            name = from.name,
            displayName = from.displayName,
            nickName = from.nickName,
            profileType = from.profileType,
            followed = from.isFollower,
            followers = from.followers,
            avatarUrl = from.avatarUrl,
            isMaster = from.isMaster,
            userLevel = from.userLevel,
            balance = from.balance,
            isNominatedByAngel = from.isNominatedByAngel,
            role = from.nominationStatus)

}
