/*
 * Court operations exposed to callers. Report calls signal only completion or error, and get calls
 * emit one parsed model. The values methods hand back CourtValuesApiModel directly, so callers
 * never see the wire wrapper.
 */
package com.velvabex.court.network

import com.velvabex.court.model.Claim
import com.velvabex.court.model.CourtValuesApiModel
import com.velvabex.court.model.Review
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import io.reactivex.Completable
import io.reactivex.Single

interface CourtRepository {

    fun reportPost(postId: String, claimRequest: ClaimRequest): Completable

    fun reportPreCourt(reviewId: String, preCourtRequest: PreCourtRequest): Completable

    /**
     * Needs both the show id and the episode id, because an episode report is addressed under its
     * post.
     */
    fun reportEpisode(showId: String, episodeId: String, claimRequest: ClaimRequest): Completable

    fun getClaim(claimId: String): Single<Claim>

    /**
     * Emits the values object alone, which the implementation unwraps from the response.
     */
    fun getEpisodeValues(showId: String, episodeId: String): Single<CourtValuesApiModel>

    fun getReview(reviewId: String): Single<Review>

    fun getPostValues(postId: String): Single<CourtValuesApiModel>
}
