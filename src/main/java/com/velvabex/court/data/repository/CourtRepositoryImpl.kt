/*
 * Adapts a CourtDataStore to the CourtRepository contract. Each read maps the store's result
 * through one of three mappers. Each claim submission first writes reverse-mapped court values
 * into the request. The pre-court judgment goes unchanged to submitPreClaim. The mapping sits
 * inside the reactive chain, so a mapper runs only when the store emits.
 */
package com.velvabex.court.data.repository

import com.velvabex.court.di.CourtDetailMapper
import com.velvabex.court.di.CourtMapper
import com.velvabex.court.di.CourtValuesMapper
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.data.source.CourtDataStore
import com.velvabex.court.model2.CourtValues
import com.velvabex.court.repository.CourtRepository
import io.reactivex.Completable

class CourtRepositoryImpl(
    private val dataStore: CourtDataStore,
    private val courtValuesMapper: CourtValuesMapper,
    private val claimMapper: CourtMapper,
    private val reviewMapper: CourtDetailMapper
) : CourtRepository {
    /**
     * Episode and post values both go through courtValuesMapper::map, so both reads give the same
     * domain type.
     */
    override fun getEpisodeValues(showId: String, episodeId: String) =
        dataStore.getEpisodeValues(showId, episodeId).map(courtValuesMapper::map)

    override fun getReview(reviewId: String) =
        dataStore.getContentReview(reviewId).map(reviewMapper::map)

    override fun getPostValues(postId: String) =
        dataStore.getPostValues(postId).map(courtValuesMapper::map)

    override fun getClaim(claimId: String) =
        dataStore.getClaim(claimId).map(claimMapper::map)

    /**
     * The apply runs when this method is called, not on subscription, so the caller's request
     * object is changed even if the returned Completable is never subscribed.
     */
    override fun submitPostClaim(postId: String, claimRequest: ClaimRequest, courtValues: CourtValues): Completable =
        dataStore.submitPostClaim(postId, claimRequest.apply { this.courtValues = courtValuesMapper.reverse(courtValues) })

    /**
     * This overwrites the request's values in place, as submitPostClaim does, but sends to the
     * show-episode claim call.
     */
    override fun submitShowEpisodeClaim(showId: String, episodeId: String, claimRequest: ClaimRequest, courtValues: CourtValues): Completable =
        dataStore.submitShowEpisodeClaim(showId, episodeId, claimRequest.apply { this.courtValues = courtValuesMapper.reverse(courtValues) })

    override fun submitJudgment(reviewId: String, preCourtRequest: PreCourtRequest): Completable =
        dataStore.submitPreClaim(reviewId, preCourtRequest)
}
