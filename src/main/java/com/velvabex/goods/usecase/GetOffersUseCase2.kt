/*
 * Builds a paged list of nearby offers for the last known location, optionally mixing lottery
 * items in according to a LotteryConfig. Each execution reads the location and checks the config
 * and the stored pages to see which sources still have items. It then runs one or both requests
 * through the goods data source. Fetched items collect in pending lists, and mergeResults moves
 * them into mergedOffers in blocks; the caller receives a copy of everything merged so far. Pages
 * and lists stay on the instance across executions and keep growing until an execution with
 * refresh set clears them.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.goods.domain.model.LotteryConfig
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.OfferPage
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.repository2.LastLocationRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import kotlin.math.min

class GetOffersUseCase2(private val goodsRepository: GoodsDataSource,
                        private val lastLocationRepository: LastLocationRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : UseCase2<List<Offer>, GetOffersUseCase2.OffersParams>(threadExecutor, postExecutionThread) {

    companion object {
        /**
         * Page size sent with every offers and lotteries request.
         */
        private const val SIZE = 20
    }

    // An empty page replaces a failed request, so the other request still completes
    object OffersErrorFallback : Function<Throwable, OfferPage> {
        override fun apply(it: Throwable): OfferPage {
            return OfferPage()
        }
    }

    /**
     * Same fallback for the lotteries request, so a failure there still leaves the offers page to
     * be merged.
     */
    object LotteriesErrorFallback : Function<Throwable, OfferPage> {
        override fun apply(it: Throwable): OfferPage {
            return OfferPage()
        }
    }

    /**
     * Offsets are handed to the repository as given; a null filter means plain offers with no
     * lotteries and no merging.
     */
    class OffersParams private constructor(val refresh: Boolean, val offersOffset: Int?, val filter: LotteryConfig?, val lotteriesOffset: Int?) {

        companion object Factory2 {
            fun create(refresh: Boolean, offersOffset: Int?, filter: LotteryConfig?, lotteriesOffset: Int?): OffersParams {
                return OffersParams(refresh, offersOffset, filter, lotteriesOffset)
            }

        }
    }


    /**
     * Last pages received; each cursor is sent with the next request, and a null page means
     * nothing is loaded yet, which counts as having more.
     */
    private var offersPage: OfferPage? = null

    private var lotteriesPage: OfferPage? = null
    /**
     * Fetched items not yet placed in mergedOffers because they do not yet fill a whole block.
     */
    private var pendingLotteries: MutableList<Offer> = mutableListOf()
    private var pendingOffers: MutableList<Offer> = mutableListOf()
    /**
     * Everything returned so far, in display order; callers receive copies made with toList.
     */
    private var mergedOffers: MutableList<Offer> = mutableListOf()

    sealed class MergeStrategy {
        object OffersOnly : MergeStrategy()
        object LotteriesOnly : MergeStrategy()
        class Interleaved(val count: Int) : MergeStrategy()
        object Empty : MergeStrategy()
    }

    /**
     * Counts how many full blocks each pending list holds, and a zero setting counts as no blocks.
     * Example: showInterval 5, showCount 2, 12 pending offers and 3 lotteries give 2 and 1 blocks,
     * so the result is Interleaved(1).
     */
    private fun resolveMergeStrategy(config: LotteryConfig): MergeStrategy {
        val offersBlocks = if (config.showInterval > 0) pendingOffers.size / config.showInterval else 0
        val lotteriesBlocks = if (config.showCount > 0) pendingLotteries.size / config.showCount else 0
        return when {
            offersBlocks == 0 && lotteriesBlocks == 0 -> MergeStrategy.Empty
            offersBlocks == 0 && lotteriesBlocks > 0 -> MergeStrategy.LotteriesOnly
            offersBlocks > 0 && lotteriesBlocks == 0 -> MergeStrategy.OffersOnly
            else -> MergeStrategy.Interleaved(min(offersBlocks, lotteriesBlocks))
        }
    }

    private fun needsOffers(config: LotteryConfig): Boolean {
        // Before the first page arrives, offers are assumed to have more.
        val hasMore = offersPage?.hasMore ?: true
        return config.showInterval > 0 && hasMore
    }

    private fun needsLotteries(config: LotteryConfig): Boolean {
        val hasMore = lotteriesPage?.hasMore ?: true
        return config.showCount > 0 && hasMore
    }

    /**
     * Both sources are wanted and neither is exhausted, so the two requests run together.
     */
    private fun needsFetch(config: LotteryConfig): Boolean =
            needsLotteries(config) && needsOffers(config)

    /**
     * Dropping the pages also drops their cursors, so the next requests start from the first page.
     */
    private fun clearState() {
        mergedOffers.clear()
        pendingOffers.clear()
        pendingLotteries.clear()
        offersPage = null
        lotteriesPage = null
    }

    // False only when both pages have been loaded and neither has more items
    val hasMore: Boolean
        get() = offersPage?.hasMore != false || lotteriesPage?.hasMore != false

    /**
     * Clearing happens when the Single is built, before any request, so the checks below see no
     * pages and start over.
     */
    override fun buildUseCaseSingle(params: OffersParams): Single<List<Offer>> {
        if (params.refresh) {
            clearState()
        }

        return lastLocationRepository.getLastLocation()
                .flatMap { location ->
                    when {
                        // Without a config only offers are loaded, and they are appended directly
                        // with no merging.
                        params.filter == null -> loadNearbyOffers(location, params.filter, params.offersOffset)

                        needsFetch(params.filter) ->
                            loadOffersAndLotteries(location, params.filter, params.offersOffset, params.lotteriesOffset)

                        // Reached when lotteries are not needed but offers are; when neither is
                        // needed, an empty list is emitted and no state changes.
                        needsOffers(params.filter) ->
                            loadNearbyOffers(location, params.filter, params.offersOffset)
                        needsLotteries(params.filter) ->
                            loadLotteries(location, params.filter, params.lotteriesOffset)
                        else -> Single.just(emptyList())
                    }
                }
    }

    private fun loadNearbyOffers(location: LatLng, config: LotteryConfig?, offersOffset: Int?): Single<List<Offer>> {
        // The stored cursor continues from the last offers page, and it is null after a refresh.
        return goodsRepository.getNearbyOffers(location.latitude, location.longitude, offersPage?.cursor, SIZE, offersOffset)
                .map {
                    offersPage = it
                    if (config == null) {
                        mergedOffers.addAll(it.offers ?: emptyList())
                    } else {
                        // With a config, new offers wait in pending and are placed by
                        // mergeResults, which may hold some back until a full block exists.
                        pendingOffers.addAll(it.offers ?: emptyList())
                        mergedOffers = mergeResults(config)
                    }
                    mergedOffers.toList()
                }
    }

    private fun loadLotteries(location: LatLng, config: LotteryConfig, lotteriesOffset: Int?): Single<List<Offer>> {
        return goodsRepository.getLotteries(location.latitude, location.longitude, lotteriesPage?.cursor, SIZE, lotteriesOffset)
                .map {
                    lotteriesPage = it
                    // Only lotteries are fetched here, so pendingOffers holds only what earlier
                    // merges left behind.
                    pendingLotteries.addAll(it.offers ?: emptyList())
                    mergedOffers = mergeResults(config)
                    mergedOffers.toList()
                }
    }

    private fun loadOffersAndLotteries(location: LatLng, config: LotteryConfig, offersOffset: Int?, lotteriesOffset: Int?): Single<List<Offer>> {
        // Both requests use the cursors as they were before this call, and the stored pages are
        // replaced only after both have answered.
        return Single.zip(
                goodsRepository.getNearbyOffers(location.latitude, location.longitude, offersPage?.cursor, SIZE, offersOffset).onErrorReturn(OffersErrorFallback),
                goodsRepository.getLotteries(location.latitude, location.longitude, lotteriesPage?.cursor, SIZE, lotteriesOffset).onErrorReturn(LotteriesErrorFallback),
                BiFunction { offersResponse: OfferPage, lotteriesResponse: OfferPage ->
                    offersPage = offersResponse
                    lotteriesPage = lotteriesResponse

                    // With no offers, this page's lotteries are still added to the pending list
                    // and merged after the items already loaded.
                    if (offersResponse.offers.isNullOrEmpty()) {
                        pendingLotteries.addAll(lotteriesResponse.offers ?: emptyList())
                        mergedOffers = mergeResults(config)
                        mergedOffers.toList()
                    } else {
                        pendingLotteries.addAll(lotteriesResponse.offers ?: emptyList())
                        pendingOffers.addAll(offersResponse.offers)

                        mergedOffers = mergeResults(config)
                        mergedOffers.toList()
                    }
                }
        )
    }

    // Moves pending items into the merged list, alternating blocks of showCount lotteries and showInterval offers
    private fun mergeResults(config: LotteryConfig): MutableList<Offer> {
        // Takes items from the front of cache in order; callers pass a size no larger than the
        // cache, which the block counts guarantee.
        fun MutableList<Offer>.moveBatch(cache: MutableList<Offer>, size: Int) {
            for (i in 0 until size) {
                add(cache.removeAt(0))
            }
        }
        fun clearBuffers() {
            pendingLotteries.clear()
            pendingOffers.clear()
        }

        when {
            // When only one kind is pending, it is appended whole without waiting for blocks.
            pendingOffers.isEmpty() -> {
                mergedOffers.addAll(pendingLotteries)
                pendingLotteries.clear()
                return mergedOffers
            }
            pendingLotteries.isEmpty() -> {
                mergedOffers.addAll(pendingOffers)
                pendingOffers.clear()
                return mergedOffers
            }
            else -> when (val strategy = resolveMergeStrategy(config)) {
                is MergeStrategy.Interleaved -> {
                    // Continuing the example, Interleaved(1) with showCount 2 and showInterval 5
                    // moves 2 lotteries and then 5 offers, leaving 1 lottery and 7 offers pending.
                    for (i in 0 until strategy.count) {
                        mergedOffers.moveBatch(pendingLotteries, config.showCount)
                        mergedOffers.moveBatch(pendingOffers, config.showInterval)
                    }
                    // Leftovers that fill no block are flushed only when neither source has more
                    // pages; otherwise they wait for the next fetch.
                    if (!hasMore && (pendingLotteries.isNotEmpty() || pendingOffers.isNotEmpty())) {
                        mergedOffers.addAll(pendingLotteries)
                        mergedOffers.addAll(pendingOffers)
                        clearBuffers()
                    }
                }
                is MergeStrategy.Empty -> {
                    // Neither list fills a block, so both are flushed, lotteries first.
                    mergedOffers.addAll(pendingLotteries)
                    mergedOffers.addAll(pendingOffers)
                    clearBuffers()
                }
                is MergeStrategy.LotteriesOnly -> {
                    // One block of lotteries goes first, then all offers, then the remaining
                    // lotteries, leaving both lists empty.
                    mergedOffers.moveBatch(pendingLotteries, config.showCount)
                    mergedOffers.addAll(pendingOffers)
                    mergedOffers.addAll(pendingLotteries)
                    clearBuffers()
                }
                is MergeStrategy.OffersOnly -> {
                    // Lotteries too few to fill a block are placed ahead of all pending offers.
                    mergedOffers.addAll(pendingLotteries)
                    mergedOffers.addAll(pendingOffers)
                    clearBuffers()
                }
            }
        }
        return mergedOffers
    }
}
