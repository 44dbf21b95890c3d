/*
 * Flattens one search API profile into the SearchProfile domain model, reading most fields from
 * the nested profile and badges objects.
 */
package com.velvabex.search.di.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.search.remote.model.SearchProfileApiModel
import com.velvabex.search.model.SearchProfile

class ProfileApiModelMapper :
        SimpleMapper<SearchProfileApiModel, SearchProfile>() {

    override fun map(from: SearchProfileApiModel): SearchProfile {
        // Nullable counts default to 0L, the nomination flag to false and profileType to 0. Absent
        // values therefore read as zero or not nominated rather than null.
        return SearchProfile(
                from.profile.id,
                from.profile.name,
                from.profile.nickName,
                from.profile.displayName,
                from.profile.avatarUrl,
                from.followers ?: 0L,
                from.balance ?: 0L,
                from.profile.userLevel,
                from.nominations.isNominatedByCurrentUser ?: false,
                from.profile.profileType ?:  0,
                from.profile.badges.isMaster,
                from.profile.badges.isNimmedByAngel
                ,from.profile.nominationStatus
        )
    }

}
