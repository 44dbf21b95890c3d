package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatUtils
import com.velvabex.court.model2.ClaimWithProfile
import com.velvabex.court.presentation.model.CourtClaimModel
import java.util.Date

class ClaimMapper(private val valuesMapper: ValuesMapper,
                  private val contentMapper: CourtItemMapper,
                  private val sentenceMapper: SentenceMapper)
    : SimpleMapper<ClaimWithProfile, CourtClaimModel>() {
    override fun map(from: ClaimWithProfile): CourtClaimModel {
        // createdAt and closedAt are wrapped in Date, so they are read as epoch milliseconds.
        // SentenceMapper returns null for a null status. The owner fields come from selfProfile,
        // not from the claim.
        return CourtClaimModel(
                id = from.claim.id,
                postId = from.claim.postId,
                postUserId = from.claim.episodeId,
                values = valuesMapper.map(from.claim.values),
                description = from.claim.description,
                content = contentMapper.map(from.claim.content),
                status = sentenceMapper.map(from.claim.status),
                createdDate = DateFormatUtils.convertFull(Date(from.claim.createdAt)),
                expirationDate = DateFormatUtils.convertFull(Date(from.claim.closedAt)),
                ownerName = from.selfProfile.name,
                ownerImage = from.selfProfile.id
        )
    }

}
