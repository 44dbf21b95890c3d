package com.velvabex.court.presentation.model

/**
 * polledAt, reviewId and value are not stored; closedAt, preCourt and status may be
 * null.
 */
class ReviewModel(
    val id: Int,
    val content: ClaimContentModel,
    val createdAt: String,
    val closedAt: String?,
    val preCourt: PreCourtModel?,
    val status: ClaimStatusModel?,
    polledAt: Int,
    reviewId: String,
    value: Int,
    val judgment: String,
    val state: String,
    val ownName: String,
    val ownAvatar: String
) {

}
