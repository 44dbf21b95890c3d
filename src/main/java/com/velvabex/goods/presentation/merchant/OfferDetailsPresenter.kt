/*
 * Drives an offer detail screen for a PurchaseDetailView. setBundle stores the offer id, edition,
 * description flag and ads token. attachView then loads the market configuration and own profile
 * and hands that stored state to the view, so setBundle has to run first for showOfferState to get
 * real values. Each user action starts a use case through executeLambdas and adds the result to
 * subscriptions. Its callbacks reach the view through view?. so that results arriving after detach
 * are dropped. The presenter also keeps shared state: the purchasing flag, the last comment page,
 * the cached market configuration and the ads token that goes with purchases.
 */
package com.velvabex.goods.presentation.merchant

import android.os.Bundle
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.AnalyticsKit.Provider.FIREBASE
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.domain.model.Page
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.usecase.CreateChatUseCase
import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.goods.domain.model.Comment
import com.velvabex.goods.domain.model.MarketConfiguration
import com.velvabex.goods.domain.model.MerchantRef
import com.velvabex.goods.domain.model.OfferRef
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.injection.MerchantListView
import com.velvabex.goods.presentation.injection.PurchaseDetailView
import com.velvabex.goods.presentation.mapper.OfferMapper
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.goods.usecase.AddCommentUseCase
import com.velvabex.goods.usecase.GetOfferUseCase
import com.velvabex.goods.usecase.GetOffersUseCase
import com.velvabex.goods.usecase.GetPurchaseHistoryUseCase
import com.velvabex.goods.usecase.NearbyGoodsUseCase
import com.velvabex.goods.usecase.ReportMerchantUseCase
import com.velvabex.goods.usecase.ReportOfferUseCase
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase
import com.velvabex.offer.comments.presentation.model.OfferComment
import com.velvabex.offer.comments.presentation.presenter.OfferCommentViewModelMapper
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.IsBasicProfile
import com.velvabex.transaction.usecase.MarketCostPayment
import com.velvabex.transaction.usecase.PurchaseGoods

class OfferDetailsPresenter(private val networkStateProvider: NetworkStateProvider,
                            private val analyticsKit: AnalyticsKit,
                            private val isIInvisibleUseCase: IsBasicProfile,
                            private val buyMarketUseCase: MarketCostPayment,
                            private val getMarketConfigurationUseCase: NearbyGoodsUseCase,
                            private val getSelfUseCase: GetOwnProfileUseCase,
                            private val getOfferCommentsUseCase: GetOffersUseCase,
                            private val addOfferCommentsUseCase: AddCommentUseCase,
                            private val commentViewModelMapper: OfferCommentViewModelMapper,
                            private val offerDetailsUseCase: GetOfferUseCase,
                            private val offerViewModelMapper: OfferMapper,
                            private val buyOfferUseCase: PurchaseGoods,
                            private val reportMerchantUseCase: ReportMerchantUseCase,
                            private val reportOfferUseCase: ReportOfferUseCase,
                            private val getLastLocationUseCase: GetLastLocationUseCase,
                            private val createChatUseCase: CreateChatUseCase,
                            private val getPurchasersUseCase: GetPurchaseHistoryUseCase) : BasePresenter<PurchaseDetailView>(), MerchantListView {

    /**
     * Set to true when buyOffer starts and back to false only in onPurchaseSuccess; the view reads
     * it through isPurchasing.
     */
    private var purchasing: Boolean = false

    /**
     * Stays null until setBundle runs; after that, Bundle getInt and getBoolean return 0 and false
     * for missing keys, so purchaseEdition and showFullDescription are then never null.
     */
    private var offerId: String? = null
    private var purchaseEdition: Int? = null
    private var showFullDescription: Boolean? = null

    /**
     * Guards addComment so only one comment request is in flight; both the success and error
     * callbacks reset it.
     */
    private var commentInProgress: Boolean = false
    /**
     * Once cached, later attachView calls skip the fetch, and with it showOfferState and
     * observeLocation.
     */
    private var marketConfig: MarketConfiguration? = null

    /**
     * Holds the last page from onLoadSuccess; setCommentState redraws from these values, and
     * addComment does not append the new comment to them.
     */
    private var comments: List<OfferComment> = emptyList()
    private var totalComments: Int = 0

    /**
     * Defaults to empty, is cleared in clearSubscriptions, and is sent along with every buyOffer
     * request.
     */
    private var adsToken: String = ""

    /**
     * Resets the token before the parent clears subscriptions, so a token from setBundle is not
     * reused after teardown.
     */
    override fun clearSubscriptions() {
        adsToken = ""
        super.clearSubscriptions()
    }

    override fun attachView(view: PurchaseDetailView) {
        super.attachView(view)
        if (marketConfig == null) {
            // Inside the callback the order matters: config is cached, comments are enabled from
            // statement.ingressPaid, the bundle state is shown, and only then does the location
            // observation start.
            subscriptions += getMarketConfigurationUseCase.executeLambdas({
                marketConfig = it
                view.setCommentsEnabled(it.statement.ingressPaid)
                view.showOfferState(offerId, purchaseEdition, showFullDescription)
                observeLocation()
            })
        }
        // Runs on every attach, unlike the config fetch, so owner mode follows the current
        // profile's isBusinessAccount.
        subscriptions += getSelfUseCase.executeLambdas({ profile ->
            view.setOwnerMode(profile.isBusinessAccount())
        })
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        offerId = bundle.getString(KEY_OFFER_ID)
        purchaseEdition = bundle.getInt(KEY_PURCHASE_EDITION)
        showFullDescription = bundle.getBoolean(KEY_SHOW_FULL_DESCRIPTION)
        // Uses the two-argument getString so the token falls back to empty rather than null.
        adsToken = bundle.getString(KEY_ADS_TOKEN, "")
    }

    private fun observeLocation() {
        subscriptions += getLastLocationUseCase.executeLambdas({
            view?.setLocation(it.latitude, it.longitude)
        })
    }

    /**
     * Called only after buyMarket succeeds: it reloads the configuration so the comment switch
     * reflects the paid state, then reports success.
     */
    private fun observeMarketConfig() {
        subscriptions += getMarketConfigurationUseCase.executeLambdas({ marketConfiguration ->
            marketConfig = marketConfiguration
            view?.setCommentsEnabled(marketConfiguration.statement.ingressPaid)
            view?.showPurchaseSuccess()
        })
    }

    override fun checkInvisible() {
        // The purchase dialog opens only when the use case emits false; a true result does
        // nothing.
        subscriptions += isIInvisibleUseCase.executeLambdas({
            if (!it) {
                view?.showPurchaseDialog()
            }
        })
    }

    override fun loadComments(offerId: String) {
        // Results go to onLoadSuccess, which replaces the stored comments instead of merging them.
        subscriptions += getOfferCommentsUseCase
                .executeLambdas(GetOffersUseCase.OffersParams(offerId, 3, true), this::onLoadSuccess)
    }

    override fun loadPurchasers(offerId: String) {
        subscriptions += getPurchasersUseCase.executeLambdas(
                GetPurchaseHistoryUseCase.PurchaseHistoryParams(offerId, null, false, 30), {
            // it.first is the purchaser list; the section is hidden when that list is empty or the
            // request fails.
            view?.setPurchasers(it.first)
            view?.setPurchasersVisible(!it.first.isEmpty())
        }, { view?.setPurchasersVisible(false) })
    }

    override fun buyMarket() {
        analyticsKit.logEvent("n_goods_act_purch", FIREBASE)
        subscriptions += buyMarketUseCase.executeLambdas({
            observeMarketConfig()
        }, {
            handlePurchaseError(it)
        })
    }

    override fun addComment(offerId: String, text: String) {
        // The event is logged even when the call is ignored because a comment is already in
        // progress.
        analyticsKit.logEvent("add_cmmnt")
        if (commentInProgress) {
            return
        }

        commentInProgress = true
        // State 0 is sent before the request, 2 on success, 1 on failure and 3 after a page load,
        // each with the current list and total.
        setCommentState(0)

        subscriptions += addOfferCommentsUseCase.executeLambdas(AddCommentUseCase.Params(offerId, CommentRequest(text = text)), {
            setCommentState(2)
            view?.onCommentAdded(commentViewModelMapper.map(it))
            commentInProgress = false
        }, {
            commentInProgress = false
            setCommentState(1)
        })
    }

    override fun isPurchasing(): Boolean {
        return purchasing
    }

    /**
     * Tag URLs take precedence over the avatar; for example, tags ["a","b"] give ["a","b"], while
     * null or empty tags give [avatarUrl].
     */
    override fun getImageUrls(offerEntity: OfferViewModel): List<String> {
        val result = ArrayList<String>()
        if (offerEntity.tags.isNullOrEmpty()) {
            result.add(offerEntity.avatarUrl)
        } else {
            result.addAll(offerEntity.tags)
        }

        return result
    }

    override fun reportMerchant(merchantId: String, comment: String) {
        val merchant = MerchantRef(merchantId, comment)
        // Only success is handled here; on failure the view gets no feedback.
        subscriptions += reportMerchantUseCase.executeLambdas(ReportMerchantUseCase.Params.create(merchant), {
            view?.showMerchantReportInfo()
        })
    }

    fun setPurchasing(purchasing: Boolean) {
        this.purchasing = purchasing

    }

    private fun setCommentState(state: Int) {
        view?.showComments(comments, totalComments, state)
    }

    /**
     * The mapped page replaces the stored comments; a null total becomes 0, so a page with total
     * null and two models shows two comments with count 0.
     */
    private fun onLoadSuccess(page: Page<Comment>) {
        comments = commentViewModelMapper.map(page.models).toMutableList()
        totalComments = page.total ?: 0
        view?.showComments(comments, totalComments, 3)
    }

    override fun loadOffer(offerId: String, edition: Int?) {
        view?.showLoading()
        // When offline this shows the connection error but still makes the request, so a success
        // can later hide the loading state.
        if (!networkStateProvider.isConnected) {
            showNoNetwork()
        }
        val params = GetOfferUseCase.OfferParams(offerId, edition)
        subscriptions += offerDetailsUseCase.executeLambdas(params, {
            view?.hideLoading()
            view?.showOffer(offerViewModelMapper.map(it), it.purchasedCount)
        }, {
            // On failure showLoadError only hides the dialog; the loading state set above is not
            // hidden on this path.
            showLoadError()
        })
    }

    override fun reportOffer(offerId: String, comment: String) {
        val offer = OfferRef(offerId, comment)
        subscriptions += reportOfferUseCase.executeLambdas(ReportOfferUseCase.Params.create(offer), {
            view?.showReportInfo()
        })
    }

    override fun buyOffer(offerEntity: OfferViewModel) {
        analyticsKit.logEvent("buy_ccnfrm")
        setPurchasing(true)
        // Sends the offer id, merchant id, totalCount and stored ads token; only success is
        // handled, so purchasing stays true if the purchase fails.
        subscriptions += buyOfferUseCase.executeLambdas(
                PurchaseGoods.Params(offerEntity.id, offerEntity.merchant.merchantId, offerEntity.totalCount, adsToken), {
            onPurchaseSuccess(it)
        })
    }

    override fun openChat(merchant: MerchantViewModel) {
        subscriptions += createChatUseCase.executeLambdas(CreateChatUseCase.CreateChatParams(merchant.merchantId, merchant.displayName), {
            view?.openChat(it)
        })
    }

    private fun onPurchaseSuccess(purchase: Purchase) {
        setPurchasing(false)
        // Before the view gets the purchase, the offer in it is mapped to the same view model type
        // used by showOffer.
        view?.onPurchaseCompleted(purchase, offerViewModelMapper.map(purchase.offer))
    }

    private fun showNoNetwork() {
        view?.showNoConnectError()
    }

    private fun showLoadError() {
        view?.hideDialog()
    }

    private fun handlePurchaseError(error: Throwable) {
        // Only an ApiErrorException whose errorCode equals 237 produces a view update; every other
        // error from buyMarket is dropped silently.
        if (error is ApiErrorException && error.errorCode == 237) {
            view?.showNothingFound()
        }
    }

    /**
     * Bundle keys read in setBundle; whoever builds the screen's arguments must use the same
     * names.
     */
    companion object {
        const val KEY_OFFER_ID = "key_offer_id"
        const val KEY_PURCHASE_EDITION = "key_purchase_edition"
        const val KEY_SHOW_FULL_DESCRIPTION = "key_show_full_description"
        const val KEY_ADS_TOKEN = "key_ads_token"
    }

}
