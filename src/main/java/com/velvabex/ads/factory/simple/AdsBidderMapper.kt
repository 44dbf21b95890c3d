/*
 * Converts a bidder entity into the domain AdsBidder, copying its fields one to one.
 */
package com.velvabex.ads.factory.simple

import com.velvabex.ads.model.AdsBidderEntity
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.converter.SimpleMapper

class AdsBidderMapper : SimpleMapper<AdsBidderEntity, AdsBidder>() {
    override fun map(from: AdsBidderEntity): AdsBidder {
        // A null entity token becomes an empty string, so the domain token is never null; the
        // other fields are copied as they are.
        return AdsBidder(
            token = from.token.orEmpty(),
            downloadUrl = from.downloadUrl,
            headline = from.headline,
            text = from.text,
            callToAction = from.callToAction,
            actionUrl = from.actionUrl,
            price = from.price
        )
    }
}
