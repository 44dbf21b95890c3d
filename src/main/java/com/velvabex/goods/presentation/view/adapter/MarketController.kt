/*
 * Turns a MerchantViewState into Epoxy list models. Each offer becomes either a grid card or a
 * fuller linear card, depending on isGridView, and a progress row follows the offers while more
 * can be loaded. The click lambdas are public nullable properties that the host assigns. Each
 * model listener reads its property at tap time, so a lambda assigned after a build still takes
 * effect, and one left null makes that tap do nothing.
 */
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
		// With duplicate filtering on, Epoxy drops a later model whose id was already used in the
		// same build instead of failing, so two offers with the same offerId show as one card.
		setFilterDuplicates(true)
	}

	var onOfferClick: ((offer: Offer, showMap: Boolean) -> Unit)? = null
	var onMerchantClick: ((offer: Offer) -> Unit)? = null
	var onOfferMenuClicked: ((offer: Offer) -> Unit)? = null
	var onBuyButtonClick: ((offer: Offer) -> Unit)? = null

	private fun addOfferGridModel(offer: Offer) {
		// refreshExpiry runs before any field is read, so the card reflects whatever values it
		// leaves on the offer.
		offer.refreshExpiry()
		OfferGridModel()
				.id(offer.offerId)
				.isActive(offer.isActive)
				.isDigital(offer.isDigital)
				.merchantName(offer.merchant.displayName)
				.offerName(offer.displayName)
				.offerPrice(offer.maxPerPurchase)
				.viewsOffer(offer.reservedCount)
				.offerAvatarUrl(offer.avatarUrl)
				.distanceToOffer(offer.distanceKm)
				.nextSupplyAfter(offer.startMillis)
				.availableCount(offer.remainingCount)
				.totalCount(offer.quantityLimit)
				.isSupplyLimit(offer.isCanceled)
				.timeLeft(offer.durationSeconds)
				.supplyPeriod(offer.createdAtMillis)
				.onClickListener { onOfferClick?.invoke(offer, false) }
				.addTo(this)
	}

	private fun addOfferLinearModel(offer: Offer) {
		offer.refreshExpiry()
		// Item taps pass showMap false and description taps pass true to the same onOfferClick
		// lambda, so the host tells them apart only by that flag; a null description is shown as
		// an empty string.
		NewOfferLinearModel()
				.id(offer.offerId)
				.isActive(offer.isActive)
				.isDigital(offer.isDigital)
				.merchantName(offer.merchant.displayName)
				.offerName(offer.displayName)
				.offerPrice(offer.maxPerPurchase)
				.viewsOffer(offer.reservedCount)
				.offerAvatarUrl(offer.avatarUrl)
				.distanceToOffer(offer.distanceKm)
				.nextSupplyAfter(offer.startMillis)
				.availableCount(offer.remainingCount)
				.totalCount(offer.quantityLimit)
				.timeLeft(offer.durationSeconds)
				.isSupplyLimit(offer.isCanceled)
				.isDiscount(offer.isDiscount)
				.offerDescription(offer.description ?: "")
				.merchantAvatarUrl(offer.merchant.avatarUrl)
				.onMerchantClick { onMerchantClick?.invoke(offer) }
				.onMenuClick { onOfferMenuClicked?.invoke(offer) }
				.onItemClick { onOfferClick?.invoke(offer, false) }
				.onBuyClick { onBuyButtonClick?.invoke(offer) }
				.onDescriptionClick { onOfferClick?.invoke(offer, true) }
				.addTo(this)
	}

	private fun addProgressView(showProgress: Boolean) {
		// The id is a fixed class name, so there is at most one progress row per build and Epoxy
		// treats it as the same item across rebuilds.
		if (showProgress) {
			ProgressViewModel()
					.id(ProgressBarModel::class.java.simpleName)
					.addTo(this)
		}
	}

	override fun buildModels(merchantViewState: MerchantViewState) {
		val items = merchantViewState.offers

		// isGridView is the same for every offer in one state, so a single build renders all grid
		// cards or all linear cards, never a mix.
		items.forEach { offer ->
			if (merchantViewState.isGridView) {
				addOfferGridModel(offer)
			} else {
				addOfferLinearModel(offer)
			}

		}
		// Added after the loop so the progress row trails the offers; when hasMore is false, no
		// row is added.
		addProgressView(merchantViewState.hasMore)
	}
}
