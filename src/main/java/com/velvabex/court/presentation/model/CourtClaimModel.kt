package com.velvabex.court.presentation.model

/**
 * claimId, reviewId, state and courtValues are constructor-only and not stored.
 */
class CourtClaimModel(
    claimId: String,
    reviewId: String,
    state: String,
    courtValues: CourtValuesModel,
    val judgment: String?,
    val content: ClaimContentModel,
    val status: ClaimStatusModel?,
    val createdAt: String,
    val closedAt: String,
    val ownName: String,
    val ownAvatar: String,
) {

}
