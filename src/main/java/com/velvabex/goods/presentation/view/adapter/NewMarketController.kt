/*
 * Builds the offer list for a ReportState. An Empty state yields a single placeholder row, and a
 * Loaded state yields one model per offer, chosen by offer type. Each build stores a mutable copy
 * of the loaded offers and the hasMore flag. updateItem swaps one entry in that copy and calls
 * setData again to trigger a new build. offerClickCallback and onUpdateDataListener are read only
 * on taps and must be set before them, but onShowLotteryDetailsCallback is read while building, so
 * it must be set before any lottery offer is built.
 */
package com.velvabex.goods.presentation.view.adapter

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.util3.logMessage
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.goods.presentation.view.screens.report.ReportState
import com.velvabex.goods.presentation.view.screens.goods.list.NewMarketEmptyModel
import com.velvabex.goods.presentation.view.screens.goods.list.OfferGridModel
import com.velvabex.lottery.presentation.ui.SelectionListener
import com.velvabex.lottery.presentation.goods.epoxy.LotteryGoodsAdapterViewModel

/**
 * Both handlers are Epoxy's async background handler, so buildModels runs off the main thread; it
 * and updateItem lock listLock before touching nearbyOffers and hasMore.
 */
class NewMarketController : TypedEpoxyController<ReportState>(
		EpoxyAsyncUtil.getAsyncBackgroundHandler(),
		EpoxyAsyncUtil.getAsyncBackgroundHandler()
) {

	lateinit var offerClickCallback: OfferClickCallback
	lateinit var merchantClickCallback: MerchantClickCallback
	lateinit var buyCallback: BuyCallback
	lateinit var showMoreDescriptionCallback: ShowMoreDescriptionCallback
	lateinit var onActionDialogCallback: ActionDialogCallback
	lateinit var onUpdateDataListener: UpdateDataListener
	lateinit var onShowLotteryDetailsCallback: SelectionListener


	/**
	 * Holds the offers from the last Loaded build and is replaced on every build; updateItem edits
	 * it in place.
	 */
	private var nearbyOffers = mutableListOf<OfferViewModel>()
	private var hasMore = false
	private val listLock = Any()

	companion object {
		private val TAG: String = NewMarketController::class.java.simpleName
		private const val EMPTY_MARKET_ID = "empty_market_item_id"
	}

	private fun addEmptyModel() {
		NewMarketEmptyModel()
				.id(EMPTY_MARKET_ID)
				.addTo(this)
	}

	private fun addOfferGridModel(offer: OfferViewModel) {
		offer.startCountdown()
		OfferGridModel()
				.id(offer.id)
				.offerPrice(offer.totalCount)
				.isSupplyLimit(offer.isCanceled)
				.nextSupplyAfter(offer.timeUntilStart)
				.isDigital(offer.isDigital)
				.offerName(offer.displayName)
				.viewsOffer(offer.claimedCount)
				.totalCount(offer.sortOrder)
				.isActive(offer.available)
				.offerAvatarUrl(offer.avatarUrl)
				.distanceToOffer(offer.distance)
				.supplyPeriod(offer.delayMillis)
				.availableCount(offer.position)
				.merchantName(offer.merchant.displayName)
				.timeLeft(offer.timeLeft)
				.onClickListener { offerClickCallback.onOfferClicked(offer) }
				.addTo(this)
	}

	private fun addOfferList(items: List<OfferViewModel>) {
		items.forEach { offer ->
			when (offer.offerType) {
				// LOTTERY offers get a lottery model and DIGITAL or OFFLINE offers a grid card;
				// any other type is only logged and adds no row.
				Offer.OfferType.LOTTERY -> (addLotteryModel(offer))
				Offer.OfferType.DIGITAL, Offer.OfferType.OFFLINE -> addOfferGridModel(offer)
				else -> logMessage("Unknown offer type: ${offer.offerType}")
			}
		}
	}

	private fun addLotteryModel(offer: OfferViewModel) {
		// Millis from now until the given moment; zero when the date is missing
		val now = System.currentTimeMillis()
		// For example, a startsAt 90 000 ms ahead gives 90 000, and a date already past gives a
		// negative value.
		val startTime = (offer.startsAt?.time ?: now) - now
		val endTime = (offer.endsAt?.time ?: now) - now

		LotteryGoodsAdapterViewModel()
				.id(offer.id)
				.lotteryName(offer.displayName)
				.nimPriceText(offer.id)
				.lotteryId(offer.updateTime)
				.photoUrl(offer.avatarUrl)
				.finishTime(offer.createTime)
				.upcomingLottery(offer.isNotEnded)
				.startTime(startTime)
				.nimPrice(endTime)
				.viewCount(offer.claimedCount)
				.goods(onShowLotteryDetailsCallback)
				.onShowDetailsListener {
					// The tap only asks the host to refresh; the offer itself is not passed along.
					onUpdateDataListener.onDataUpdated()
				}
				.addTo(this)
	}

	fun updateItem(offer: OfferViewModel) {
		synchronized(listLock) {
		// takeIf turns the -1 for an unknown id into null, so an offer not in the current list is
		// ignored and no rebuild is requested.
		val offerIndex = nearbyOffers.indexOfFirst { it.id == offer.id }.takeIf { it >= 0 }
		offerIndex?.let {
			nearbyOffers[offerIndex] = offer
			// Passing the edited list as a new Loaded state schedules a rebuild, which copies it
			// back into nearbyOffers.
			setData(ReportState.Loaded(nearbyOffers, hasMore))
		}
		}
	}

	override fun buildModels(state: ReportState) {
		synchronized(listLock) {
		// Reset first, so after an Empty state updateItem finds no stale offers and hasMore reads
		// false.
		nearbyOffers = mutableListOf()
		hasMore = false

		when (state) {
			is ReportState.Empty -> addEmptyModel()
			is ReportState.Loaded -> {
				// A mutable copy, so updateItem can swap entries without changing state.data.
				nearbyOffers = state.data.toMutableList()
				hasMore = state.hasMore
				addOfferList(nearbyOffers)
			}
		}
		}
	}

	interface ActionDialogCallback

	interface OfferClickCallback {
		fun onOfferClicked(offer: OfferViewModel)
	}

	interface MerchantClickCallback

	interface BuyCallback

	interface ShowMoreDescriptionCallback


	interface UpdateDataListener {
		fun onDataUpdated()
	}
}
