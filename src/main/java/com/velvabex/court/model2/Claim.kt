/*
 * Holds one claim as returned by CourtRepository.getClaim, with its content, court values,
 * optional type and two Long timestamps.
 */
package com.velvabex.court.model2

class Claim(
        val claimId: String,
        val reviewId: String,
        val state: String,
        val courtValues: CourtValues,
        val note: String?,
        val categoies: List<String>,
        val content: ClaimContent,
        val claimType: ClaimType?,
        val createdAt: Long,
        val deadline: Long
)
