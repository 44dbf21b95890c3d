package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.court.model2.ReviewWithProfile
import com.velvabex.court.presentation.model.ReviewModel
import java.util.Date

class ReviewMapper(private val contentMapper: CourtItemMapper,
                   private val sentenceMapper: SentenceMapper,
                   private val notificationMapper: PreCourtWrapperMapper)
    : SimpleMapper<ReviewWithProfile, ReviewModel>() {

    /**
     * createdAt and closedAt are epoch milliseconds that are formatted for display. preCourt and
     * status become null when their sources are null, and status is taken from review.claimType. The
     * owner fields come from selfProfile, not from the review.
     */
    override fun map(from: ReviewWithProfile): ReviewModel {
        return ReviewModel(
                id = from.review.score,

                content = contentMapper.map(from.review.content),

                createdAt = DateFormatter.formatMonthDayYear(Date(from.review.createdAt)),
                closedAt = DateFormatter.formatMonthDayYear(Date(from.review.deadline)),

                preCourt = notificationMapper.map(from.review.preCourtHolder),

                status = sentenceMapper.map(from.review.claimType),

                polledAt = from.review.penaltyAmount,
                reviewId = from.review.reviewId,
                value = from.review.rewardAmount,
                judgment = from.review.judgment,
                state = from.review.state,

                ownName = from.selfProfile.name,
                ownAvatar = from.selfProfile.avatarUrl
        )
    }

}
