package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.model.SelfExtraProfileApiModel

class ProfileAdditionalInfoMapper : SimpleMapper<Pair<String, SelfExtraProfileApiModel>, ProfileAdditionalInfoEntity>() {
    /**
     * Inside with(from.second), bare names read fields of the API model, while from.first is the
     * profile id the entity is keyed by.
     */
    override fun map(from: Pair<String, SelfExtraProfileApiModel>): ProfileAdditionalInfoEntity = with(from.second) {
        // A missing birthday becomes an empty string, and a missing emission block sets all six
        // emission values to 0. Several fields are renamed: verifications to license, views and
        // coverage to temple rank views and impressions, and isHidden to isHiddenProfile.
        // rankInTemple and dominimCashout are dereferenced directly.
        ProfileAdditionalInfoEntity(
                from.first,
                firstName,
                lastName,
                birthday ?: "",
                city = city,
                about = about,
                gender = gender,
                followers = followers,
                following = following,
                license = verifications,
                nimsIn = nimsIn,
                nimsOut = nimsOut,
                nimsInAds = nimsInAds,
                nimsInNomination = nimsInNomination,
                nimsInReferral = nimsInReferral,
                nimsInShowcastAndEpisode = nimsInShowcastAndEpisode,
                nimsInTemple = nimsInTemple,
                nimsInEmission = nimsInEmission,
                language = language,
                templeName = rankInTemple.templeName,
                templeRankPosition = rankInTemple.position,
                templeRankTotal = rankInTemple.total,
                templeRankViews = views,
                templeRankNumImpressions = coverage,
                hasFinanceAccount = hasFinanceAccount,
                hasPublicKey = hasPublicKey,
                email = email,
                mediaAccountId = mediaAccountId,
                isFaceVerificated = isFaceVerified,
                isHiddenProfile = isHidden,
                isDominimCashoutAvailable = dominimCashout.isAvailable,
                isDominimCashoutPermitted = dominimCashout.isPermitted,
                dominimCashoutIso = dominimCashout.iso,
                dominimCashoutLastPhoneDigits = dominimCashout.lastPhoneDigits,
                nextBatchAmount = emission?.batchSize ?: 0L,
                nextEmissionAt = emission?.emissionAt ?: 0L,
                nextEmissionsLimit = emission?.limit ?: 0L,
                nimEmissionGenerationDuration = emission?.nimEmissionGenerationDuration ?: 0L,
                nextNimEmissionSize = emission?.nimsPerBatch ?: 0L,
                nextEmissionTax = emission?.taxPerBatch ?: 0L
        )
    }

}
