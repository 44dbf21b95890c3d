package com.velvabex.court.repository

import com.velvabex.court.model2.Claim
import com.velvabex.court.model2.CourtValues
import com.velvabex.court.model2.Review
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import h.a.b
import h.a.u

/**
 * Court data access; writes return b and reads return u of a model.
 */
interface CourtRepository {

    fun createClaim(type: String, request: ClaimRequest, values: CourtValues): b

    fun updateClaim(id: String, type: String, request: ClaimRequest, values: CourtValues): b

    fun getClaimValues(id: String): u<CourtValues>

    /**
     * Needs both type and postId, unlike getClaimValues, which takes a single id.
     */
    fun getCourtValues(type: String, postId: String): u<CourtValues>

    fun getClaim(id: String): u<Claim>

    fun getReview(id: String): u<Review>

    fun submitJudgment(reviewId: String, request: PreCourtRequest): b
}
