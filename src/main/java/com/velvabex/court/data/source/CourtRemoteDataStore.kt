package com.velvabex.court.data.source

import com.velvabex.court.model.Claim
import com.velvabex.court.model.CourtValuesApiModel
import com.velvabex.court.model.Review
import com.velvabex.court.network.service.CourtService
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every call delegates directly to CourtService with the same arguments. No caching, mapping or retry
 * happens at this layer.
 */
class CourtRemoteDataStore(private val courtApi: CourtService) : CourtDataStore {
    override fun getClaim(claimId: String): Single<Claim> =
        courtApi.getClaim(claimId)

    override fun getEpisodeValues(showId: String, episodeId: String): Single<CourtValuesApiModel> =
        courtApi.getEpisodeValues(showId, episodeId).map { it.courtValues }

    override fun submitShowEpisodeClaim(showId: String, episodeId: String, claimRequest: ClaimRequest): Completable =
        courtApi.reportEpisode(showId, episodeId, claimRequest)

    override fun submitPostClaim(postId: String, claimRequest: ClaimRequest): Completable =
        courtApi.reportPost(postId, claimRequest)

    /**
     * The review id names what is being judged. The request body goes to the pre-court report call
     * unchanged.
     */
    override fun submitPreClaim(reviewId: String, preCourtRequest: PreCourtRequest): Completable =
        courtApi.reportPreCourt(reviewId, preCourtRequest)

    override fun getContentReview(reviewId: String): Single<Review> =
        courtApi.getReview(reviewId)

    /**
     * The return type is inferred from CourtApi.getPostValues. It must still satisfy the
     * Single<CourtValuesApiModel> declared by the interface.
     */
    override fun getPostValues(postId: String): Single<CourtValuesApiModel> =
        courtApi.getPostValues(postId).map { it.courtValues }
}
