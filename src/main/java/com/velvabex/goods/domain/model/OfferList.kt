/*
 * Carries one page of offers, a more-pages flag and a nullable cursor.
 */
package com.velvabex.goods.domain.model

class OfferList(
        val offers: List<Offer>,
        val hasMore: Boolean,
        val cursor: String?)
