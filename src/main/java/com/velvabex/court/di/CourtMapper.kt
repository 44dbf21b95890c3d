package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.court.domain.model.Claim

class CourtMapper(
    private val courtValuesMapper: CourtValuesMapper,
    private val contentMapper: ContentMapper,
    private val sentenceMapper: SentenceMapper
) : SimpleMapper<com.velvabex.court.model.Claim, Claim>() {

    /**
     * The single category is wrapped in a list to fit the domain model's list of categories.
     */
    override fun map(from: com.velvabex.court.model.Claim): Claim = Claim(
        claimId = from.claimId,
        reviewId = from.reviewId,
        state = from.state,
        values = courtValuesMapper.map(from.values),
        comment = from.comment,
        categories = listOf(from.category),
        content = contentMapper.map(from.content),
        sentence = sentenceMapper.map(from.sentence),
        createdAt = DateFormatter.parseIsoToMillis(from.createdAt),
        closedAt = DateFormatter.parseIsoToMillis(from.closedAt)
    )

}
