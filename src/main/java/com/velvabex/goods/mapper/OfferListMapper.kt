/*
 * Maps a cursor page of offers to OfferList. Each offer goes through OfferMapper, and hasMore and
 * cursor are kept as is.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.OfferList
import com.velvabex.goods.data.response.OffersCursorPageResponse

class OfferListMapper constructor(private val offerEntityMapper: OfferMapper) :
    SimpleMapper<OffersCursorPageResponse, OfferList>() {

    override fun map(from: OffersCursorPageResponse): OfferList {
        // A null offers list gives an empty list. An offer missing required fields throws inside
        // OfferMapper and fails the whole page.
        return OfferList(from.offers.orEmpty().map { offerEntityMapper.map(it) }, from.hasMore, from.cursor)
    }

}
