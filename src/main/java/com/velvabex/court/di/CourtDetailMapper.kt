/*
 * Builds the court Review model from its API counterpart, with content, notification and sentence
 * handled by the injected mappers.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.court.model2.Review

class CourtDetailMapper(
    private val contentMapper: ContentMapper,
    private val sentenceMapper: SentenceMapper,
    private val notificationMapper: CourtPreviewMapper
) : SimpleMapper<com.velvabex.court.model.Review, Review>() {


    /**
     * Content must be present or the !! throws, and a null closedAt gives a deadline of 0 while
     * createdAt goes straight to the parser. Missing strings become empty, and a missing category
     * gives an empty list.
     */
    override fun map(from: com.velvabex.court.model.Review): Review = Review(
        categories = from.category.orEmpty().toList(),
        score = from.claimsCount,
        content = contentMapper.map(from.content!!),
        createdAt = DateFormatter.parseIsoToMillis(from.createdAt),
        deadline = if (from.closedAt != null) DateFormatter.parseIsoToMillis(from.closedAt) else 0L,
        preCourtHolder = notificationMapper.map(from.notification),
        claimType = sentenceMapper.map(from.sentence),
        penaltyAmount = from.penalty,
        reviewId = from.reviewId.orEmpty(),
        rewardAmount = from.reward,
        judgment = from.judgment ?: "",
        state = from.state.orEmpty()
    )

}
