package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.court.domain.model.Review

class CourtDetailMapper(
    private val contentMapper: ContentMapper,
    private val sentenceMapper: SentenceMapper,
    private val notificationMapper: CourtPreviewMapper
) : SimpleMapper<com.velvabex.court.model.Review, Review>() {


    /**
     * Null fields get defaults: closedAt becomes 0L and text becomes an empty string.
     */
    override fun map(from: com.velvabex.court.model.Review): Review = Review(
        categories = listOf(from.category),
        claimsCount = from.claimsCount,
        content = contentMapper.map(from.content),
        createdAt = DateFormatter.parseIsoToMillis(from.createdAt),
        closedAt = if (from.closedAt != null) DateFormatter.parseIsoToMillis(from.closedAt) else 0L,
        notification = notificationMapper.map(from.notification),
        judgement = sentenceMapper.map(from.judgment),
        penalty = from.penalty,
        reviewId = from.reviewId,
        reward = from.reward,
        text = from.text ?: "",
        state = from.state
    )

}
