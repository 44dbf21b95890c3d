/*
 * Maps a result page to OfferPage. Each offer runs through OfferMapper, and hasMore, cursor and
 * total carry over unchanged.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.OfferPage
import com.velvabex.goods.data.response.OffersResultResponse

class OffersPageMapper(private val offerMapper: OfferMapper) :
    SimpleMapper<OffersResultResponse, OfferPage>() {

    override fun map(from: OffersResultResponse): OfferPage {
        return OfferPage(from.offers.map { offerMapper.map(it) }, from.hasMore, from.cursor, from.total)
    }

}
