/*
 * Runs the merchant screen: setBundle restores the merchant and its id, and attachView then starts
 * the location lookup, offer paging, photo, profile and merchant loads, pushing each result to the
 * attached view. Loaded offers pile up in one list that is wrapped in a new MerchantViewState and
 * rendered after every change, and a successful purchase swaps the bought offer into that list.
 * The flags isOffersLoading, isPurchasing and isBlocked gate paging, the buy confirmation and
 * further purchases. setBundle has to run before attachView, because an empty merchantId skips
 * offers and photos.
 */
package com.velvabex.goods.presentation.merchant

import android.os.Bundle
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.indexOfFirstOrNull
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.usecase.CreateChatUseCase
import com.velvabex.goods.usecase.GetMerchantOffersUseCase
import com.velvabex.goods.usecase.GetMerchantUseCase
import com.velvabex.goods.usecase.GetUserPhotosUseCase
import com.velvabex.goods.usecase.NearbyGoodsUseCase
import com.velvabex.goods.usecase.ReportMerchantUseCase
import com.velvabex.goods.usecase.ReportOfferUseCase
import com.velvabex.goods.data.request.NearbyRequest
import com.velvabex.goods.domain.model.MerchantRef
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.OfferRef
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.injection.MerchantView
import com.velvabex.goods.presentation.injection.PurchasesView
import com.velvabex.goods.presentation.mapper.MerchantMapper
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.offers.normalizeOffer
import com.velvabex.goods.presentation.state.MerchantViewState
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.transaction.usecase.MarketCostPayment
import com.velvabex.transaction.usecase.PurchaseGoods

/**
 * Presenter that shows a screen to a specific merchant
 *
 * contains methods for handling user's actions
 */
class MerchantScreenPresenter(private val buyMarketUseCase: MarketCostPayment,
                              private val getSelfUseCase: GetOwnProfileUseCase,
                              private val buyOfferUseCase: PurchaseGoods,
                              private val getMerchantByIdUseCase: GetMerchantUseCase,
                              private val reportMerchantUseCase: ReportMerchantUseCase,
                              private val reportOfferUseCase: ReportOfferUseCase,
                              private val merchantViewModelMapper: MerchantMapper,
                              private val getLastLocationUseCase: GetLastLocationUseCase,
                              private val createChatUseCase: CreateChatUseCase,
                              private val getMerchantOffersUseCase: GetMerchantOffersUseCase,
                              private val getMerchantPhotosUseCase: GetUserPhotosUseCase,
                              private val getMarketConfigurationUseCase: NearbyGoodsUseCase
) : BasePresenter<PurchasesView>(), MerchantView {

    /**
     * True from the start of a page request until its success or error callback, so loadMoreOffers
     * never starts a second request while one is running.
     */
    private var isOffersLoading: Boolean = false
    // set when buying an offer fails with error code 306
    private var isBlocked: Boolean = false

    /**
     * Null until the last known location arrives. It feeds the merchant distance and
     * normalizeOffer for each offer.
     */
    private var nearbyRequest: NearbyRequest? = null

    /**
     * Set when a purchase starts and cleared in handlePurchase. While it is set, onOfferSelected
     * shows no confirmation.
     */
    private var isPurchasing: Boolean = false

    private var merchant: MerchantViewModel? = null
    /**
     * Holds every loaded page in arrival order. Purchased offers replace their entry in place.
     */
    private val offers: MutableList<Offer> = mutableListOf()
    private var viewState: MerchantViewState = MerchantViewState()
    /**
     * An empty string means no id was found in the bundle. loadOffersAndPhotos and loadPhotos
     * return early in that case.
     */
    private var merchantId: String = ""

    companion object {
        private const val MERCHANT_KEY = "merchant_key"
        private const val MERCHANT_ID_KEY = "merchant_id_key"
    }

    private fun loadOffersAndPhotos() {
        if (merchantId.isEmpty()) return
        loadOffers()
        loadPhotos()
    }

    private fun loadMerchant() {
        // data is a pair: the first part is mapped to the view model, and the second is passed
        // straight to showMerchant.
        subscriptions += getMerchantByIdUseCase.executeLambdas(GetMerchantUseCase.MerchantParams(merchantId), { data ->
            val model = merchantViewModelMapper.map(data.first)
            merchant = model
            // This covers a location that arrived before the merchant did. The opposite order is
            // handled by updateMerchantDistance.
            nearbyRequest?.let { merchant?.updateDistance(it.latitude, it.longitude) }
            view?.showMerchant(model, data.second)
        })
    }

    private fun loadOffers() {
        isOffersLoading = true
        // Requests the next page. Whether more pages exist is read back from the use case via
        // hasNext.
        subscriptions += getMerchantOffersUseCase.executeLambdas(GetMerchantOffersUseCase.MerchantOffersParams(merchantId, false, 10), { data ->
            val newOffers = data.first
            // nearbyRequest can still be null here if the location lookup has not finished yet.
            newOffers.forEach { it.normalizeOffer(nearbyRequest) }
            offers.addAll(newOffers)
            // The state is rebuilt from the whole list. For example, two pages of 10 give 20
            // offers, and total and hasMore come from the latest response.
            viewState = MerchantViewState(offers = offers, total = data.second, hasMore = getMerchantOffersUseCase.hasNext)
            renderViewState()
            isOffersLoading = false
        }, {
            isOffersLoading = false
        })
    }

    private fun loadPhotos() {
        if (merchantId.isEmpty()) return
        subscriptions += getMerchantPhotosUseCase.executeLambdas(GetUserPhotosUseCase.UserPhotosParams(merchantId, false), { photos ->
            view?.showMerchantAvatar(photos)
        })
    }

    private fun renderViewState() {
        view?.renderViewState(viewState)
    }

    private fun loadProfile() {
        subscriptions += getSelfUseCase.executeLambdas({ user ->
            view?.setAccessGranted(user.isBusinessAccount())
        })
    }

    private fun updateMerchantDistance() {
        // Both values are needed. The view is asked to refresh the distance even when neither is
        // set.
        if (nearbyRequest != null && merchant != null) {
            merchant?.updateDistance(nearbyRequest!!.latitude, nearbyRequest!!.longitude)
        }
        view?.refreshMerchantDistance()
    }

    private fun loadMarketConfiguration() {
        // The callback ignores its result. Success alone shows the success dialog and enables
        // reporting.
        subscriptions += getMarketConfigurationUseCase.executeLambdas({
            view?.showActionDialogSuccess()
            view?.allowReport()
        })
    }

    override fun onShareLink(shareLink: String) {
        view?.shareMerchant(shareLink)
    }

    override fun toggleGridView() {
        // copy keeps the offers and paging fields and flips only the layout flag.
        viewState = viewState.copy(isGridView = !viewState.isGridView)
        renderViewState()
    }

    override fun reportMerchant(comment: String) {
        val params = ReportMerchantUseCase.Params.create(MerchantRef(merchantId, comment))
        subscriptions += reportMerchantUseCase.executeLambdas(params, {
            view?.showReportInfo()
        })
    }

    override fun buyMarket() {
        // A successful market payment chains into loadMarketConfiguration. Failures go to
        // handleError.
        subscriptions += buyMarketUseCase.executeLambdas({
            loadMarketConfiguration()
        }, { handleError(it) })
    }

    override fun onMerchantMenuClick() {
        merchant?.let {
            view?.showMarketActionsDialog(it.merchantId, it.displayName, null, null, it.merchantId)
        }
    }

    override fun buyOffer(offer: Offer) {
        // Once an offer purchase has failed with code 306, every later buyOffer call returns here
        // without doing anything.
        if (isBlocked) return
        isPurchasing = true
        subscriptions += buyOfferUseCase.executeLambdas(
                PurchaseGoods.Params(offer.offerId, offer.merchant.merchantId, offer.maxPerPurchase),
                { purchase ->
                    handlePurchase(purchase)
                },
                { error ->
                    isBlocked = error is ApiErrorException && error.errorCode == 306
                }
        )
    }

    override fun loadMoreOffers() {
        // Paging stops when the use case reports no next page or a page is already loading.
        if (this.getMerchantOffersUseCase.hasNext && !isOffersLoading) {
            loadOffers()
        }
    }

    override fun onOfferMenuClick(offer: Offer) {
        view?.showMarketActionsDialog(offer.merchant.merchantId, offer.merchant.displayName, offer.offerId, offer.displayName, offer.merchant.merchantId)
    }

    override fun onReportOfferClick(offerId: String, offerName: String) {
        view?.reportOffer(offerId, offerName)
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        merchant = bundle.getParcelable(MERCHANT_KEY)
        // Prefers the explicit id, then the id of the parcelled merchant, then an empty string.
        merchantId = bundle.getString(MERCHANT_ID_KEY) ?: merchant?.merchantId ?: ""
    }

    override fun attachView(view: PurchasesView) {
        super.attachView(view)

        // The profile is loaded from both callbacks, so the access check runs whether or not the
        // location lookup succeeds.
        subscriptions += getLastLocationUseCase.executeLambdas({ location ->
            nearbyRequest = NearbyRequest(location.latitude, location.longitude)
            updateMerchantDistance()
            loadProfile()
        }, {
            loadProfile()
        })

        // Offers start loading before the location is known, so early pages may be normalized with
        // a null nearbyRequest.
        loadOffersAndPhotos()
        // A merchant restored from the bundle is shown at once with 0 as the second argument.
        // Without one, the merchant is fetched.
        if (merchant == null) {
            loadMerchant()
        } else {
            merchant?.let {
                view.showMerchant(it, 0)
                // The distance is applied only if a location is already stored. Otherwise the
                // location callback applies it later.
                if (nearbyRequest != null && merchant != null) {
                    merchant!!.updateDistance(nearbyRequest!!.latitude, nearbyRequest!!.longitude)
                }
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        isPurchasing = false
        val offer = purchase.offer
        offer.normalizeOffer(nearbyRequest)
        // Matches on offerId. If the offer is not in the loaded pages, the list stays unchanged,
        // but the state is still rendered and the purchase still opens.
        val index = offers.indexOfFirstOrNull { it.offerId == offer.offerId }
        if (index != null) {
            offers[index] = offer
        }
        viewState = viewState.copy(offers = offers)
        renderViewState()
        view?.openPurchase(purchase)
    }

    override fun openChat(merchant: MerchantViewModel) {
        subscriptions += createChatUseCase.executeLambdas(CreateChatUseCase.CreateChatParams(merchant.merchantId, merchant.displayName), { chatId ->
            view?.openChat(chatId)
        })
    }

    override fun reportOffer(offerId: String, comment: String) {
        val params = ReportOfferUseCase.Params.create(OfferRef(offerId, comment))
        subscriptions += reportOfferUseCase.executeLambdas(params, { view?.showReportInfoDialog() })
    }

    override fun onShareItem(itemType: Int, itemId: String) {
        view?.openSharePostScreen(itemType, itemId)
    }

    /**
     * All three arguments are ignored, and the call only shows the action dialog.
     */
    override fun onAction(action: String, result: Int, total: Int) {
        view?.showActionDialog()
    }

    private fun handleError(e: Throwable) {
        // Error code 237 just hides the action dialog. Every other error shows its error state.
        if (e is ApiErrorException && e.errorCode == 237) {
            view?.hideActionDialog()
        } else {
            view?.showActionDialogError()
        }
    }

    override fun onOfferSelected(offer: Offer) {
        // Fetches the profile again on each selection, so balance and faceVerified are current.
        // The dialog is skipped while a purchase is in progress.
        subscriptions += getSelfUseCase.executeLambdas({ user ->
            if (!isPurchasing) {
                view?.showBuyConfirmation(offer, user.balance, user.faceVerified)
            }
        })
    }
}
