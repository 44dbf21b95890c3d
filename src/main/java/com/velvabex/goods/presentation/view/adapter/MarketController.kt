package com.velvabex.goods.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.epoxy.ProgressBarModel
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.presentation.state.MerchantViewState
import com.velvabex.goods.presentation.view.screens.goods.list.NewOfferLinearModel
import com.velvabex.goods.presentation.view.screens.goods.list.OfferGridModel

class MarketController :
		TypedEpoxyController<MerchantViewState>() {

	init {
		// Epoxy drops a model whose id was already added in the same build instead of failing, so
		// an offer listed twice shows once.
		setFilterDuplicates(true)
	}

	var onOfferClick: ((offer: Offer, showMap: Boolean) -> Unit)? = null
	var onMerchantClick: ((offer: Offer) -> Unit)? = null
	var onOfferMenuClicked: ((offer: Offer) -> Unit)? = null
	var onBuyButtonClick: ((offer: Offer) -> Unit)? = null

	private fun addOfferGridModel(offer: Offer) {
		// Runs before any field is read, so the model captures the offer as it is after this call.
		offer.refreshExpiry()
		OfferGridModel()
				.id(offer.offerId)
				.active(offer.isActive)
				.digital(offer.isDigital)
				.merchantName(offer.merchant.name)
				.productName(offer.displayName)
				.maxPerPurchase(offer.maxPerPurchase)
				.reservedCount(offer.reservedCount)
				.imageUrl(offer.avatarUrl)
				.distance(offer.distanceKm)
				.startMillis(offer.startMillis)
				.remaining(offer.remainingCount)
				.quantityLimit(offer.quantityLimit)
				.canceled(offer.isCanceled)
				.duration(offer.durationSeconds)
				.createdAtMillis(offer.createdAtMillis)
				.onItemClick { onOfferClick?.invoke(offer, false) }
				.addTo(this)
	}

	private fun addOfferLinearModel(offer: Offer) {
		offer.refreshExpiry()
		NewOfferLinearModel()
				.id(offer.offerId)
				.active(offer.isActive)
				.digital(offer.isDigital)
				.merchantName(offer.merchant.name)
				.productName(offer.displayName)
				.maxPerPurchase(offer.maxPerPurchase)
				.reservedCount(offer.reservedCount)
				.imageUrl(offer.avatarUrl)
				.distance(offer.distanceKm)
				.startMillis(offer.startMillis)
				.remaining(offer.remainingCount)
				.quantityLimit(offer.quantityLimit)
				.duration(offer.durationSeconds)
				.canceled(offer.isCanceled)
				.discount(offer.isDiscount)
				.descriptionText(offer.description ?: "")
				.merchantAvatarUrl(offer.merchant.avatarUrl)
				.onMerchantClick { onMerchantClick?.invoke(offer) }
				.onMenuClick { onOfferMenuClicked?.invoke(offer) }
				.onItemClick { onOfferClick?.invoke(offer, false) }
				.onBuyClick { onBuyButtonClick?.invoke(offer) }
				.onDescriptionClick { onOfferClick?.invoke(offer, true) }
				.addTo(this)
	}

	private fun addProgressView(showProgress: Boolean) {
		if (showProgress) {
			// A fixed id keeps the progress row's identity across rebuilds.
			ProgressViewModel()
					.id(ProgressBarModel::class.java.simpleName)
					.addTo(this)
		}
	}

	override fun buildModels(merchantViewState: MerchantViewState) {
		val items = merchantViewState.offers

		items.forEach { offer ->
			if (merchantViewState.isGridView) {
				addOfferGridModel(offer)
			} else {
				addOfferLinearModel(offer)
			}

		}
		// The progress row goes after every offer and only while more pages remain.
		addProgressView(merchantViewState.hasMore)
	}
}
