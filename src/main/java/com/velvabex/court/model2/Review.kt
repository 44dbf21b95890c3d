/*
 * Review as returned by CourtRepository.getReview; unlike Claim, it keeps score, reward and
 * penalty as plain Ints instead of CourtValues, and it may hold a pre-court stage.
 */
package com.velvabex.court.model2

class Review(
        val categories: List<String>,
        val score: Int,
        val content: ClaimContent,
        val createdAt: Long,
        val deadline: Long,
        val preCourtHolder: PreCourtHolder?,
        val claimType: ClaimType?,
        val rewardAmount: Int,
        val reviewId: String,
        val penaltyAmount: Int,
        val judgment: String,
        val state: String
)
