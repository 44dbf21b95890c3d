/*
 * Offer message payload carrying the offer's id, name, link and thumbnail.
 */
package com.velvabex.chat.presentation.view.model

class OfferContent(
        userId: String,
        val offerId: String,
        val offerName: String,
        val offerUrl: String,
        val thumbnail: String
) : MessageContent()
