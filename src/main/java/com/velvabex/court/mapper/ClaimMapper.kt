/*
 * Builds the display model of a claim from a ClaimWithProfile. It delegates values, content and
 * status to the injected mappers and formats two timestamps. Owner name and avatar come from
 * selfProfile rather than from the claim.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.court.model2.ClaimWithProfile
import com.velvabex.court.presentation.model.CourtClaimModel
import java.util.Date

class ClaimMapper(private val valuesMapper: ValuesMapper,
                  private val contentMapper: CourtItemMapper,
                  private val sentenceMapper: SentenceMapper)
    : SimpleMapper<ClaimWithProfile, CourtClaimModel>() {
    override fun map(from: ClaimWithProfile): CourtClaimModel {
        return CourtClaimModel(
                claimId = from.claim.claimId,
                reviewId = from.claim.reviewId,
                state = from.claim.state,
                courtValues = valuesMapper.map(from.claim.courtValues),
                judgment = from.claim.note,
                content = contentMapper.map(from.claim.content),
                status = sentenceMapper.map(from.claim.claimType),
                createdAt = DateFormatter.formatMonthDayYear(Date(from.claim.createdAt)),
                closedAt = DateFormatter.formatMonthDayYear(Date(from.claim.deadline)),
                ownName = from.selfProfile.name,
                ownAvatar = from.selfProfile.avatarUrl
        )
    }

}
