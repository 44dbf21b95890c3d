/*
 * Declares the court data operations as RxJava streams: Completable for claims and judgments,
 * Single for value, claim and review lookups.
 */
package com.velvabex.court.repository

import com.velvabex.court.model2.Claim
import com.velvabex.court.model2.CourtValues
import com.velvabex.court.model2.Review
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import io.reactivex.Completable
import io.reactivex.Single

interface CourtRepository {

    /**
     * Submits a claim against a post and sends the values with the request; completes with no
     * result.
     */
    fun submitPostClaim(postId: String, request: ClaimRequest, values: CourtValues): Completable

    fun submitShowEpisodeClaim(showId: String, episodeId: String, request: ClaimRequest, values: CourtValues): Completable

    fun getPostValues(postId: String): Single<CourtValues>

    /**
     * Needs both showId and episodeId, unlike getPostValues, which takes a single id.
     */
    fun getEpisodeValues(showId: String, episodeId: String): Single<CourtValues>

    fun getClaim(id: String): Single<Claim>

    fun getReview(id: String): Single<Review>

    /**
     * Sends a PreCourtRequest for the given review and completes without data.
     */
    fun submitJudgment(reviewId: String, request: PreCourtRequest): Completable
}
