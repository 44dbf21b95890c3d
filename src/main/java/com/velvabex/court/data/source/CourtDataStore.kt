/*
 * Declares the data-source operations the court repository is built on. Reads return a Single of
 * API-level models (values, review, claim), and submissions return a Completable with no payload.
 * CourtRepositoryImpl fills claim requests with court values before it calls the submit methods.
 */
package com.velvabex.court.data.source

import com.velvabex.court.model.Claim
import com.velvabex.court.model.CourtValuesApiModel
import com.velvabex.court.model.Review
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import io.reactivex.Completable
import io.reactivex.Single

interface CourtDataStore {
    fun getEpisodeValues(showId: String, episodeId: String): Single<CourtValuesApiModel>

    fun getContentReview(reviewId: String): Single<Review>

    fun submitShowEpisodeClaim(showId: String, episodeId: String, claimRequest: ClaimRequest): Completable

    fun submitPostClaim(postId: String, claimRequest: ClaimRequest): Completable

    fun submitPreClaim(reviewId: String, preCourtRequest: PreCourtRequest): Completable

    fun getClaim(claimId: String): Single<Claim>

    fun getPostValues(postId: String): Single<CourtValuesApiModel>
}
