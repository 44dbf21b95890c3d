package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.model.ExtraProfileApiModel

class ProfileAdditionalInfoApiToEntityMapper
    : SimpleMapper<Pair<String, ExtraProfileApiModel>, ProfileAdditionalInfoEntity>() {

    override fun map(from: Pair<String, ExtraProfileApiModel>): ProfileAdditionalInfoEntity {
        // The profile id comes from the pair's first value, not from the extra model.
        val model = from.second
        // Temple rank fields are read from the nested rankInTemple object. A null nimsIn becomes
        // 0. photo receives isVerifiedByCurrent.
        return ProfileAdditionalInfoEntity(
                profileId = from.first,
                age = model.age,
                city = model.city,
                about = model.about,
                gender = model.gender,
                followers = model.followers,
                following = model.following,
                coverage = model.coverage,
                userViews = model.views,
                templeRankName = model.rankInTemple.templeName,
                templeRankPosition = model.rankInTemple.position,
                templeRankTotalCount = model.rankInTemple.total,
                photo = model.isVerifiedByCurrent,
                verifications = model.verifications,
                nimsIn = model.nimsIn ?: 0,
                distance = model.distance,
                onlineStatus = model.onlineStatus
        )
    }
}
