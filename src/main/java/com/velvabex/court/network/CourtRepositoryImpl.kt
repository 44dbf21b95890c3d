/*
 * Implements CourtRepository by passing each CourtService call through NetworkResponseHandler, and
 * keeps no state between calls. Retrofit's Rx adapter sends a request only when the returned
 * stream is subscribed, so building these chains does no network work by itself.
 */
package com.velvabex.court.network

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.court.model.Claim
import com.velvabex.court.model.CourtValuesApiModel
import com.velvabex.court.model.Review
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.network.service.CourtService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Single calls go through handleSingleErrors and Completable calls go through handleCompletableErrors.
 * Each method is a single wrapped service call.
 */
class CourtRepositoryImpl(private val courtService: CourtService,
                          private val apiRequestWrapper: NetworkResponseHandler) : CourtRepository {

    /**
     * The map runs after error handling, so only successful responses are unwrapped. If the JSON
     * lacks values, Gson can leave courtValues null despite its non-null type, and RxJava's map
     * then emits a NullPointerException error instead of an item.
     */
    override fun getEpisodeValues(showId: String, episodeId: String): Single<CourtValuesApiModel> {
        return apiRequestWrapper.handleSingleErrors(courtService.getEpisodeValues(showId, episodeId))
                .map { it.courtValues }
    }

    /**
     * Review comes through unmapped, so the Single emits exactly what Gson built.
     */
    override fun getReview(reviewId: String): Single<Review> {
        return apiRequestWrapper.handleSingleErrors(courtService.getReview(reviewId))
    }

    /**
     * Same unwrapping as getEpisodeValues, keyed by a single post id.
     */
    override fun getPostValues(postId: String): Single<CourtValuesApiModel> {
        return apiRequestWrapper.handleSingleErrors(courtService.getPostValues(postId))
                .map { it.courtValues }
    }

    /**
     * showId and episodeId go to the service in the same order as its path placeholders.
     */
    override fun reportEpisode(showId: String, episodeId: String, claimRequest: ClaimRequest): Completable {
        return apiRequestWrapper.handleCompletableErrors(courtService.reportEpisode(showId, episodeId, claimRequest))
    }

    override fun getClaim(claimId: String): Single<Claim> {
        return apiRequestWrapper.handleSingleErrors(courtService.getClaim(claimId))
    }

    /**
     * The whole ClaimRequest becomes the JSON body, with courtValues serialized under the values
     * key.
     */
    override fun reportPost(postId: String, claimRequest: ClaimRequest): Completable {
        return apiRequestWrapper.handleCompletableErrors(courtService.reportPost(postId, claimRequest))
    }

    /**
     * reviewId fills the path, and the body carries the accepted flag and comment.
     */
    override fun reportPreCourt(reviewId: String, preCourtRequest: PreCourtRequest): Completable {
        return apiRequestWrapper.handleCompletableErrors(courtService.reportPreCourt(reviewId, preCourtRequest))
    }
}
