/*
 * Flattens the current user's extra profile API block into one ProfileAdditionalInfoEntity row,
 * keyed by the profile id passed as the pair's first element. Nested groups such as the temple
 * rank, the dominim cashout details and the emission settings are spread into separate flat
 * columns.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ProfileAdditionalInfoEntity
import com.velvabex.profile.data.model.SelfExtraProfileApiModel

class ProfileAdditionalInfoMapper : SimpleMapper<Pair<String, SelfExtraProfileApiModel>, ProfileAdditionalInfoEntity>() {
    /**
     * with(from.second) lets the API model's properties be named bare; the first four arguments
     * are positional and the rest named. Renamed columns include gender to genderCode,
     * hasFinanceAccount to hasAccount, mediaAccountId to mediaAccount and isFaceVerified to
     * faceVerified. Each emission value falls back on its own: an emission block with a null limit
     * but a set batchSize stores limit 0 and keeps batchSize.
     */
    override fun map(from: Pair<String, SelfExtraProfileApiModel>): ProfileAdditionalInfoEntity = with(from.second) {
        // A missing birthday becomes an empty string, and a missing emission block sets all six
        // emission values to 0. verifications is stored as userClaims and language as lang.
        // rankInTemple and dominimCashout are dereferenced directly.
        ProfileAdditionalInfoEntity(
                from.first,
                firstName,
                lastName,
                birthday ?: "",
                city = city,
                about = about,
                genderCode = gender,
                followers = followers,
                following = following,
                userClaims = verifications,
                nimIn = nimsIn,
                nimOut = nimsOut,
                nimsInAds = nimsInAds,
                nimsInNomination = nimsInNomination,
                nimsInReferral = nimsInReferral,
                nimsInShowcastAndEpisode = nimsInShowcastAndEpisode,
                nimsInTemple = nimsInTemple,
                nimsInEmission = nimsInEmission,
                lang = language,
                templeRankName = rankInTemple.templeName,
                templeRankPosition = rankInTemple.position,
                templeRankTotal = rankInTemple.total,
                views = views,
                coverage = coverage,
                hasAccount = hasFinanceAccount,
                hasPublicKey = hasPublicKey,
                email = email,
                mediaAccount = mediaAccountId,
                faceVerified = isFaceVerified,
                isHidden = isHidden,
                isDominimCashOutAvailable = dominimCashout.isAvailable,
                isDominimCashOutPermitted = dominimCashout.isPermitted,
                iso = dominimCashout.iso,
                lastPhoneDigits = dominimCashout.lastPhoneDigits,
                batchSize = emission?.batchSize ?: 0L,
                emissionAt = emission?.emissionAt ?: 0L,
                limit = emission?.limit ?: 0L,
                nimEmissionGenerationDuration = emission?.nimEmissionGenerationDuration ?: 0L,
                nimsPerBatch = emission?.nimsPerBatch ?: 0L,
                taxPerBatch = emission?.taxPerBatch ?: 0L
        )
    }

}
