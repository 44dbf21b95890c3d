/*
 * Builds the currency purchase list from a CurrencySelectionViewState. It adds an optional leasing
 * row and an optional card purchase row, then the nim purchase row and the invite row, which are
 * always added. The call order in buildModels fixes the order on screen. Each row forwards its tap
 * to the one ClickListener, which is read when the tap happens, so it may be set or replaced after
 * data is given; while it is null, taps are ignored.
 */
package com.velvabex.currency.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.view.adapter.models.BuyDominimLeasingViewModel
import com.velvabex.currency.presentation.view.adapter.models.BuyDominimViewModel
import com.velvabex.currency.presentation.view.model.CurrencySelectionViewState

/**
 * {@link EpoxyController} for {@link RecyclerView} which contains currency buy items.
 *
 * @see TypedEpoxyController
 */
class CurrencySelectionController : TypedEpoxyController<CurrencySelectionViewState>() {

    var clickListener: ClickListener? = null

    override fun buildModels(data: CurrencySelectionViewState) {
        buildDominimLeasingViewModel(data)
        buildDominimForDollarsViewModel(data)
        buildDominimForNimsViewModel(data)
        buildDominimForInvitesViewModel()
    }

    private fun buildDominimLeasingViewModel(data: CurrencySelectionViewState) {
        // When showLeasing is false this returns early, so no model with this id exists in that
        // build.
        if (!data.showLeasing) return

        BuyDominimLeasingViewModel()
                .id(BUY_DOMINIM_FOR_LEASING_ID)
                .onClick { clickListener?.onLeasingClick() }
                .addTo(this)
    }

    private fun buildDominimForDollarsViewModel(data: CurrencySelectionViewState) {
        // Only this row and the nim row take dominimCount and a price; this one uses the fiat cost
        // and the black button style.
        if (!data.showPurchaseSubs) return

        BuyDominimViewModel()
                .id(BUY_DOMINIM_FOR_DOLLARS_ID)
                .titleResId(R.string.dominim_buy_button_buy_title)
                .currencyTextResId(R.string.dominim_buy_for_dollar_price)
                .price(data.dominimInFiatCost)
                .badgeText(R.string.dominim_buy_with_card)
                .showSeparator(true)
                .enabled(true)
                .blackButton(true)
                .dominimCount(data.dominimCount)
                .onBuyClick { clickListener?.onDollarsClick() }
                .addTo(this)
    }

    /**
     * Takes no state: the invite row sets no price or count and instead sets titleWithoutParams.
     */
    private fun buildDominimForInvitesViewModel() {
        BuyDominimViewModel()
                .id(BUY_DOMINIM_BY_INVITE_ID)
                .titleResId(R.string.dominim_buy_button_invite_title)
                .titleWithoutParams(true)
                .currencyTextResId(R.string.dominim_exchange_friends_rate)
                .badgeText(R.string.dominim_buy_with_invites)
                .enabled(true)
                .blackButton(true)
                .onBuyClick { clickListener?.onInviteClick() }
                .addTo(this)
    }

    private fun buildDominimForNimsViewModel(data: CurrencySelectionViewState) {
        BuyDominimViewModel()
                .id(BUY_DOMINIM_FOR_NIMS_ID)
                .titleResId(R.string.dominim_buy_button_new_title)
                .currencyTextResId(R.string.dominim_buy_for_nim_price)
                .price(data.dominimInNimCost)
                .badgeText(R.string.dominim_buy_with_nim)
                .showSeparator(true)
                .enabled(true)
                .dominimCount(data.dominimCount)
                .onBuyClick { clickListener?.onNimsClick() }
                .addTo(this)
    }

    /**
     * One method per row kind; onLeasingClick and onDollarsClick can only fire in builds where
     * their rows were added.
     */
    interface ClickListener {
        fun onInviteClick()
        fun onNimsClick()
        fun onDollarsClick()
        fun onLeasingClick()
    }

    /**
     * Model ids are fixed strings prefixed with the class name, so each row keeps the same
     * identity across rebuilds and Epoxy can diff it.
     */
    companion object {
        private const val BUY_DOMINIM_BY_INVITE_ID = "CurrencySelectionController.BUY_DOMINIM_BY_INVITE_ID"
        private const val BUY_DOMINIM_FOR_NIMS_ID = "CurrencySelectionController.BUY_DOMINIM_FOR_NIMS_ID"
        private const val BUY_DOMINIM_FOR_DOLLARS_ID = "CurrencySelectionController.BUY_DOMINIM_FOR_DOLLARS_ID"
        private const val BUY_DOMINIM_FOR_LEASING_ID = "CurrencySelectionController.BUY_DOMINIM_FOR_LEASING_ID"
    }
}
