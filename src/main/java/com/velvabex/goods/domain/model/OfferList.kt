package com.velvabex.goods.domain.model

/**
 * One page of offers, with hasMore and a nullable cursor for paging.
 */
class OfferList(
        offers: List<Offer>,
        hasMore: Boolean,
        cursor: String?)
