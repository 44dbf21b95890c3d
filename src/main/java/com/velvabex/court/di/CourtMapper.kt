/*
 * Turns an API claim into the court Claim model, reusing the shared content and sentence mappers.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.court.model2.Claim

class CourtMapper(
    private val courtValuesMapper: CourtValuesMapper,
    private val contentMapper: ContentMapper,
    private val sentenceMapper: SentenceMapper
) : SimpleMapper<com.velvabex.court.model.Claim, Claim>() {

    /**
     * Both values and content must be present or !! throws, and closedAt is parsed without the
     * null check the review mapper uses. Missing ids and state become empty strings.
     */
    override fun map(from: com.velvabex.court.model.Claim): Claim = Claim(
        claimId = from.claimId.orEmpty(),
        reviewId = from.reviewId.orEmpty(),
        state = from.state.orEmpty(),
        courtValues = courtValuesMapper.map(from.values!!),
        note = from.comment,
        categoies = from.category.orEmpty().toList(),
        content = contentMapper.map(from.content!!),
        claimType = sentenceMapper.map(from.sentence),
        createdAt = DateFormatter.parseIsoToMillis(from.createdAt),
        deadline = DateFormatter.parseIsoToMillis(from.closedAt)
    )

}
