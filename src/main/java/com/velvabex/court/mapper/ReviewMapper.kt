package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatUtils
import com.velvabex.court.model2.ReviewWithProfile
import com.velvabex.court.presentation.model.ReviewModel
import java.util.Date

class ReviewMapper(private val contentMapper: CourtItemMapper,
                   private val sentenceMapper: SentenceMapper,
                   private val notificationMapper: PreCourtWrapperMapper)
    : SimpleMapper<ReviewWithProfile, ReviewModel>() {

    /**
     * createdAt and closedAt are epoch milliseconds that are formatted for display. preCourt and
     * status become null when their sources are null, and status is taken from review.type. The
     * owner fields come from selfProfile, not from the review.
     */
    override fun map(from: ReviewWithProfile): ReviewModel {
        return ReviewModel(
                id = from.review.id,

                content = contentMapper.map(from.review.content),

                createdDate = DateFormatUtils.convertFull(Date(from.review.createdAt)),
                expirationDate = DateFormatUtils.convertFull(Date(from.review.closedAt)),

                preCourt = notificationMapper.map(from.review.preCourt),

                status = sentenceMapper.map(from.review.type),

                penalty = from.review.penalty,
                judgment = from.review.judgment,
                reward = from.review.reward,
                comment = from.review.comment,
                stateId = from.review.state,

                ownerName = from.selfProfile.name,
                ownerImage = from.selfProfile.id
        )
    }

}
