/*
 * Bundles offer comments with a count, its display text and a send status code.
 */
package com.velvabex.goods.presentation.model

import com.velvabex.offer.comments.presentation.model.OfferComment

class CommentsSummary(val comments: List<OfferComment>, val commentCount: Int, val countText: String, val sendStatus: Int)
