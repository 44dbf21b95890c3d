/*
 * Loads offers page by page, drops duplicate offer ids, maps them to view models with distances
 * from the last known location, and hands them to the view. Nothing is fetched until the market
 * configuration says the market is available; otherwise the view gets an empty state. A one-second
 * ticker re-sends the current list to the view, or starts a full refresh as soon as any offer has
 * started. The loading flag is set when a fetch starts and cleared by the success or failure
 * callback. While it is set, new fetches, scroll paging and ticker work are skipped. All use-case
 * subscriptions go into the shared subscriptions container.
 */
package com.velvabex.goods.presentation.merchant

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.util3.Ticker
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.goods.usecase.GetOffersUseCase2
import com.velvabex.goods.usecase.NearbyGoodsUseCase
import com.velvabex.goods.usecase.ReportMerchantUseCase
import com.velvabex.goods.usecase.ReportOfferUseCase
import com.velvabex.goods.domain.model.MarketConfiguration
import com.velvabex.goods.domain.model.MerchantRef
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.OfferRef
import com.velvabex.goods.presentation.injection.CommentsView
import com.velvabex.goods.presentation.injection.PhotoView2
import com.velvabex.goods.presentation.mapper.OfferMapper
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.goods.presentation.dialog.BigInfoDialog
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.transaction.usecase.MarketCostPayment
import com.velvabex.transaction.usecase.PurchaseGoods
import java.util.concurrent.TimeUnit

/**
 * Presents nearby offers to users.
 * Shows offers based on filter defined in [MarketConfiguration].
 * If no filter defined - show market unavailable state.
 */
class OffersPresenter(private val nearbyOffersUseCase: GetOffersUseCase2,
                      private val offersViewModelMapper: OfferMapper,
                      private val reportOfferUseCase: ReportOfferUseCase,
                      private val reportMerchantUseCase: ReportMerchantUseCase,
                      private val analyticsKit: AnalyticsKit,
                      private val getSelfUseCase: GetOwnProfileUseCase,
                      private val intervalTicker: Ticker,
                      private val buyMarketUseCase: MarketCostPayment,
                      buyOfferUseCase: PurchaseGoods,
                      private val getLastLocationUseCase: GetLastLocationUseCase,
                      private val getMarketConfigurationUseCase: NearbyGoodsUseCase) :
        BasePresenter<CommentsView>(),
        PhotoView2 {

    companion object {
        /**
         * Paging starts this many items before the end; with 20 items loaded, reaching index 16
         * triggers the next page.
         */
        private const val REACHING_LIST_END_THRESHOLD = 4
        private const val REFRESH_INTERVAL_IN_SECONDS: Long = 1
    }

    /**
     * Reused by pull-to-refresh, scroll paging and location updates. A ticker refresh passes null,
     * which clears it.
     */
    private var selectedCategory: Int? = null

    /**
     * Current market filter.
     */
    private var currentFilter: MarketConfiguration? = null

    /**
     * Replaced in full on each successful load with the de-duplicated, mapped list.
     */
    private var offers: List<OfferViewModel> = listOf()
    private var hasMore: Boolean = false
    /**
     * Checked by fetchOffers, isNearEnd and the ticker so only one request runs at a time.
     */
    private var loading: Boolean = false

    /**
     * Fetching and the ticker start only after the configuration arrives and reports the market as
     * available.
     */
    override fun createSubscriptions() {
        super.createSubscriptions()
        bindMerchant { marketConfiguration ->
            if (hasCurrentFilter()) {
                subscribeToLocation()
                scheduleRefresh()
            } else {
                view?.showEmptyState()
            }
        }
    }

    /**
     * Stops the ticker while no view is attached; attachView restarts it if a filter is already
     * known.
     */
    override fun detachView() {
        super.detachView()
        stopRefresh()
    }

    override fun onRefresh() {
        view?.showLoading()
        fetchOffers(true, this.selectedCategory)
    }

    /**
     * Every location emission starts a fresh first-page fetch for the current category.
     */
    private fun subscribeToLocation() {
        subscriptions += getLastLocationUseCase.executeLambdas({ location ->
            fetchOffers(true, this@OffersPresenter.selectedCategory)
        })
    }

    /**
     * A missing configuration, or a missing availability flag, counts as unavailable.
     */
    private fun hasCurrentFilter() = currentFilter != null && currentFilter?.marketAvailable ?: false

    private fun scheduleRefresh() {
        // Both createSubscriptions and attachView call this, so a second start is skipped while
        // the ticker runs.
        if (intervalTicker.isRunning) {
            return
        }
        val refreshAction: () -> Unit = refreshAction@{
            // Nothing happens on a tick while the list is empty or a request is running.
            if (offers.isNotEmpty() && !loading) {
                for (offerViewModel: OfferViewModel in offers) {
                    if (offerViewModel.hasStarted) {
                        // The first offer with hasStarted triggers one full refresh with no
                        // category and ends this tick.
                        fetchOffers(true, null)
                        return@refreshAction
                    }
                }
                // Reached only when no offer has started; the unchanged list is sent to the view
                // again.
                view?.showOffers(offers, hasMore)
            }
        }

        intervalTicker.start(REFRESH_INTERVAL_IN_SECONDS, TimeUnit.SECONDS, refreshAction)
    }

    private fun stopRefresh() {
        intervalTicker.stop()
    }

    /**
     * Query [MarketConfiguration].
     * Stores it as the current filter and passes it to the callback.
     */
    private fun bindMerchant(callback: (MarketConfiguration) -> Unit) {
        // Each call opens a new subscription. currentFilter is stored before the callback, so
        // hasCurrentFilter already sees the new value inside it.
        val disposable = getMarketConfigurationUseCase
                .executeLambdas({ marketConfiguration ->
                    currentFilter = marketConfiguration
                    callback.invoke(marketConfiguration)
                })
        subscriptions += disposable
    }

    override fun reportMerchant(merchantId: String, comment: String) {
        val params: ReportMerchantUseCase.Params = ReportMerchantUseCase.Params.create(MerchantRef(merchantId, comment))
        val disposable = reportMerchantUseCase.executeLambdas(params, { view?.showInfoDialog() })
        subscriptions += disposable
    }

    override fun attachView(view: CommentsView) {
        super.attachView(view)
        // The profile decides whether the list is interactive and whether report actions are
        // enabled.
        subscriptions += getSelfUseCase.executeLambdas({ profile ->
            view.run {
                setInteractive(profile.isRegular())
                setReportEnabled(profile.isBusinessAccount())
            }
        })
        if (hasCurrentFilter())
            scheduleRefresh()

    }

    override fun onScrolled(lastVisibleItem: Int, totalItemCount: Int, visibleItemCount: Int) {
        // Exits unless the user is near the end and more offers can be loaded.
        if (!isNearEnd(lastVisibleItem, totalItemCount)) {
            return
        }
        fetchOffers(false, this@OffersPresenter.selectedCategory)
    }

    override fun onPurchaseConfirmed(infoDialog: BigInfoDialog) {
        analyticsKit.logEvent("n_goods_act_purch", AnalyticsKit.Provider.FIREBASE)
        // Nothing is bought when no configuration has been loaded.
        currentFilter?.run {
            val disposable = buyMarketUseCase.executeLambdas({
                // After a successful payment, the configuration is queried again, then the view is
                // marked initialized and the dialog is switched to type 16.
                bindMerchant { merchantConfiguration ->
                    view?.markInitialized()
                    infoDialog.setType(16)
                }
            }, {
                // On failure, the configuration is also re-queried. The dialog changes to type 15
                // only for an ApiErrorException with error code 8.
                bindMerchant { isMarketAvailable ->
                    if (it is ApiErrorException && it.errorCode == 8) {
                        infoDialog.setType(15)
                    }
                }
            })
            subscriptions += disposable
        }
    }

    override fun reportOffer(offerId: String, comment: String) {
        val params: ReportOfferUseCase.Params = ReportOfferUseCase.Params.create(OfferRef(offerId, comment))
        val disposable = reportOfferUseCase.executeLambdas(params, {
            view?.showReportInfo()
        })
        subscriptions += disposable
    }

    override fun loadOffers(refresh: Boolean, category: Int?) = fetchOffers(refresh, category)

    private fun fetchOffers(refresh: Boolean, category: Int?) {
        // A call made while another request is running is dropped, not queued.
        if (loading)
            return
        if (offers.isEmpty())
            view?.showPlaceholderText()
        // The category is stored before the request, so later refreshes and paging reuse it even
        // if this request fails.
        this.selectedCategory = category
        loading = true
        val lottery = currentFilter?.lottery
        // The page size is fixed at 4, and lottery comes from the current filter, or null if there
        // is none.
        val size: Int? = 4
        val params = GetOffersUseCase2.OffersParams.create(refresh, category, lottery, size)
        val disposable =
                nearbyOffersUseCase
                        .executeLambdas(params, ::onOffersLoadingSuccess, ::onOffersLoadingFailed)

        subscriptions += disposable
    }

    private fun onOffersLoadingSuccess(list: List<Offer>) {
        if (offers.isEmpty()) {
            // The open event is logged only when no offers were shown before this load.
            analyticsKit.logIntEvent("Goods", "Open_goods", 1)
        }
        loading = false
        // hasMore is read from the use case after the load, so it reflects this response.
        hasMore = nearbyOffersUseCase.hasMore
        // Distances need a location. If the lookup fails, LatLng.ZERO is used so the list is
        // still shown.
        subscriptions += getLastLocationUseCase.executeLambdas({ location ->
            showOffers(location, list)
        }, {
            showOffers(LatLng.ZERO, list)
        })
    }

    private fun showOffers(location: LatLng, list: List<Offer>) {
        // Keeps the first offer for each id; ids [a, b, a] become [a, b].
        val duplicateResolvingSet = HashSet<String>()
        val offerList = ArrayList<Offer>()
        for (it in list) {
            if (duplicateResolvingSet.add(it.offerId)) {
                offerList.add(it)
            }
        }
        // Each view model gets its distance from the given location while it is mapped.
        offers = offersViewModelMapper.map(offerList, onEach = { viewModel ->
            viewModel.updateDistance(location.latitude, location.longitude)
        })

        view?.hidePlaceholderText()
        view?.hideRefresh()
        view?.showOffers(offers, hasMore)
    }

    /**
     * The previously shown offers stay on screen, and only the loading indicators are cleared.
     */
    private fun onOffersLoadingFailed(throwable: Throwable) {
        loading = false
        view?.hideRefresh()
        view?.hidePlaceholderText()
    }

    /**
     * All four conditions must hold: near the end, more available, not loading, and the market
     * available.
     */
    private fun isNearEnd(lastVisibleItem: Int, totalItemCount: Int): Boolean {
        //If load more in progress - do nothing
        return lastVisibleItem >= totalItemCount - REACHING_LIST_END_THRESHOLD
                && nearbyOffersUseCase.hasMore
                && !loading
                && hasCurrentFilter()
    }
}
