/*
 * Turns a NewMarketState into an Epoxy list for the market screen, with model building and diffing
 * run on Epoxy's async background handler. buildModels resets the cached offers and the hasMore
 * flag. It then adds either one empty-state model, or one model per offer, picked by offer type: a
 * lottery card or a grid card. updateItem replaces one cached offer by id and re-submits the whole
 * state, so it only has an effect after a Content state was built.
 */
package com.velvabex.goods.presentation.view.screens.new_market_view

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.common.logging.ErrorHandler
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.presentation.model.NearbyOffer
import com.velvabex.goods.presentation.view.screens.new_market_view.models.EmptyMarketModel
import com.velvabex.goods.presentation.view.screens.goods.list.OfferGridModel
import com.velvabex.lottery.presentation.model.LotteryModel

/**
 * The first handler runs buildModels and the second runs diffing, so neither runs on the main
 * thread.
 */
class NewMarketController : TypedEpoxyController<NewMarketState>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {

    companion object {
        private val TAG = NewMarketController::class.java.simpleName
        private const val EMPTY_MARKET_ID = "empty_market_item_id"
    }

    /**
     * These lateinit callbacks must be set before they are read. Reading one unset throws; for
     * example, building a lottery offer reads onShowLotteryDetailsCallback.
     */
    lateinit var offerClickCallback: OfferClickCallback
    lateinit var merchantClickCallback: MerchantClickCallback
    lateinit var onShowLotteryDetailsCallback: OnShowLotteryDetailsCallback
    lateinit var onUpdateDataListener: OnUpdateDataListener
    lateinit var onActionDialogCallback: OnActionDialogCallback
    lateinit var showMoreDescriptionCallback: ShowMoreDescriptionCallback
    lateinit var buyCallback: BuyCallback

    /**
     * Holds a copy of the last Content items so updateItem can patch one entry and rebuild.
     */
    private var nearbyOffers: MutableList<NearbyOffer> = mutableListOf()
    private var hasMore = false

    private fun addEmptyModel() {
        EmptyMarketModel().apply {
            id(EMPTY_MARKET_ID)
            addTo(this@NewMarketController)
        }
    }

    private fun addLotteryModel(offer: NearbyOffer) {
        val currentTime = System.currentTimeMillis()
        // Gives milliseconds until the end relative to now. An end date 10 seconds ahead gives
        // 10000, a null end date gives 0, and a past one gives a negative value.
        val endInMillis = (offer.endDate?.time ?: currentTime) - currentTime
        val startsInMillis = (offer.startDate?.time ?: currentTime) - currentTime

        LotteryModel().apply {
            id(offer.id)
            title(offer.title)
            offerId(offer.id)
            imageUrl(offer.imageUrl)
            price(offer.price)
            merchantName(offer.merchantName)
            status(offer.status)
            this.startsInMillis(startsInMillis)
            this.endsInMillis(endInMillis)
            this.remainingCount(offer.remainingCount)
            onShowLotteryDetails(onShowLotteryDetailsCallback)
            // The listener gets the same computed offsets as the model, so both use one reference
            // time.
            countdownListener(LotteryCountdownListener(this@NewMarketController, offer, startsInMillis, endInMillis))
            addTo(this@NewMarketController)
        }
    }

    private fun addOfferGridModel(offer: NearbyOffer) {
        // Runs on every build of this offer, so a rebuild triggered by updateItem records the
        // impression again.
        offer.trackImpression()
        OfferGridModel().apply {
            id(offer.id)
            image(offer.thumbnailUrl)
            discountedPrice(offer.discountedPrice)
            discount(offer.discount)
            rating(offer.rating)
            title(offer.title)
            remainingCount(offer.remainingCount)
            quantity(offer.quantity)
            expiresAt(offer.expiresAt)
            price(offer.price)
            enabled(offer.enabled)
            merchantAvatar(offer.merchantAvatarUrl)
            category(offer.category)
            merchantId(offer.merchant.id)
            description(offer.description)
            onClick(OfferGridClickListener(this@NewMarketController, offer))
            addTo(this@NewMarketController)
        }
    }

    private fun addOfferList(list: List<NearbyOffer>) {
        list.forEach {
            when (it.offerType) {
                Offer.OfferType.LOTTERY -> addLotteryModel(it)
                // Any other type is logged and skipped, so it adds no row.
                Offer.OfferType.DIGITAL, Offer.OfferType.OFFLINE -> addOfferGridModel(it)
                else -> ErrorHandler.log(TAG, "Unknown offer type: ${it.offerType}")
            }
        }
    }

    fun updateItem(offer: NearbyOffer) {
        // takeIf turns the -1 from a missing id into null, so an unknown offer does nothing.
        val index = nearbyOffers.indexOfFirst { it.id == offer.id }.takeIf { it >= 0 }
        index?.let { idx ->
            nearbyOffers[idx] = offer
            // Passes the cached list itself; buildModels then copies it with toMutableList.
            setData(NewMarketState.Content(nearbyOffers, hasMore))
        }
    }

    override fun buildModels(state: NewMarketState) {
        // Clears the cache first, so after an Empty state updateItem finds no offers.
        nearbyOffers = mutableListOf()
        hasMore = false
        when (state) {
            is NewMarketState.Empty -> addEmptyModel()
            is NewMarketState.Content -> {
                nearbyOffers = state.items.toMutableList()
                hasMore = state.hasMore
                addOfferList(nearbyOffers)
            }
        }
    }

    interface OfferClickCallback {
        fun onOfferClicked(offer: NearbyOffer)
    }

    interface MerchantClickCallback

    interface BuyCallback

    /**
     * Receives the offer id when a lottery card asks for its details.
     */
    interface OnShowLotteryDetailsCallback {
        fun onLotteryDetailsRequested(offerId: String)
    }

    interface OnUpdateDataListener {
        fun onDataUpdated()
    }

    interface OnActionDialogCallback

    interface ShowMoreDescriptionCallback
}
