/*
 * Pairs an offer id with a label that may be null.
 */
package com.velvabex.goods.domain.model

class OfferRef(val offerId: String,
               val label: String?) {
}
