/*
 * Carries one page of offers with a continuation cursor, a more-results flag and a total count.
 */
package com.velvabex.goods.domain.model

class OfferPage(val offers: List<Offer>? = null,
                val hasMore: Boolean = false,
                val cursor: String? = null,
                val totalCount: Int = 0)
