/*
 * Converts the extended profile data for a user, paired with that user's id, into an
 * additional-info entity. The id comes from the pair rather than the model, so the caller decides
 * which user the entity belongs to.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.model.ExtraProfileApiModel

class ProfileAdditionalInfoApiToEntityMapper
    : SimpleMapper<Pair<String, ExtraProfileApiModel>, ProfileAdditionalInfoEntity>() {

    override fun map(from: Pair<String, ExtraProfileApiModel>): ProfileAdditionalInfoEntity {
        // Fields such as firstName, lastName, email and nimOut are not passed here, so the
        // entity's constructor defaults apply to them. model.gender fills only genderCode, and
        // gender is left at its default.
        val model = from.second
        // Temple rank fields are read from the nested rankInTemple object. A null nimsIn becomes
        // 0. isVerifiedMyBe receives isVerifiedByCurrent.
        return ProfileAdditionalInfoEntity(
                userId = from.first,
                age = model.age,
                city = model.city,
                about = model.about,
                genderCode = model.gender,
                followers = model.followers,
                following = model.following,
                coverage = model.coverage,
                views = model.views,
                templeRankName = model.rankInTemple.templeName,
                templeRankPosition = model.rankInTemple.position,
                templeRankTotal = model.rankInTemple.total,
                isVerifiedMyBe = model.isVerifiedByCurrent,
                userClaims = model.verifications,
                nimIn = model.nimsIn ?: 0,
                distance = model.distance,
                onlineStatus = model.onlineStatus
        )
    }
}
