/*
 * Copies price, tax and temple one to one from the API post price model into the domain PostPrice,
 * with no conversion or defaults.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.model.ShowPostPriceApiModel
import com.velvabex.feed.domain.model.post.PostPrice

class PostStatsMapper : SimpleMapper<ShowPostPriceApiModel, PostPrice>() {

    override fun map(from: ShowPostPriceApiModel): PostPrice =
        PostPrice(
            price = from.price,
            tax = from.tax,
            temple = from.temple
        )
}
