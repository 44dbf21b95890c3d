/*
 * Wraps an OfferComment with a mutable selected flag; the presenter always creates it as false.
 */
package com.velvabex.offer.comments.presentation.model

class CommentItem(val comment: OfferComment, var selected: Boolean) {
}
