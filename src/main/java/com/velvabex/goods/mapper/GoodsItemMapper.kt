/*
 * Converts OfferCommentRequest to OfferRef and back. offerId is copied as is, and comment moves to
 * label and back again.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.OfferRef
import com.velvabex.goods.data.request2.OfferCommentRequest

class GoodsItemMapper : SimpleMapper<OfferCommentRequest, OfferRef>() {

    override fun map(from: OfferCommentRequest): OfferRef {
        return OfferRef(
            offerId = from.offerId,
            label = from.comment
        )
    }

    /**
     * Reverse of map: builds the request from the domain value.
     */
    fun mapToApiModel(to: OfferRef): OfferCommentRequest {
        return OfferCommentRequest(
            offerId = to.offerId,
            comment = to.label
        )
    }
}
