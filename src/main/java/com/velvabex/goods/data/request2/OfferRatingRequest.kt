/*
 * Rating payload for an offer: optional rating and comment, required star count.
 */
package com.velvabex.goods.data.request2

class OfferRatingRequest(
    val offerId: String,
    val rating: Int?,
    val comment: String?,
    val stars: Int
)
