/*
 * Lists ways to get dominim as rows with constant ids, in this order: leasing, paying dollars,
 * paying nims and inviting. Nothing is shown until CurrencySelectionData carries a dominimCost.
 * Once it does, all four rows are built, and the dollar and nim rows read their prices from that
 * cost. Click handlers receive this controller, and the priced rows' handlers also get the cost
 * and the data of the build that made them.
 */
package com.velvabex.currency.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.view.adapter.model.DollarsDominimModel
import com.velvabex.currency.view.adapter.model.LeasingDominimModel
import com.velvabex.currency.view.model.CurrencySelectionData
import com.velvabex.exchange.domain.model.DominimCost

class CurrencySelectionController : TypedEpoxyController<CurrencySelectionData>() {

    var clickListener: CurrencySelectionListener? = null

    override fun buildModels(data: CurrencySelectionData) {
        // A null dominimCost leaves the list empty.
        data.dominimCost?.let { model ->
            buildDominimLeasingViewModel()
            buildDominimForDollarsViewModel(model, data)
            buildDominimForNimsViewModel(model, data)
            buildDominimForInvitesViewModel()
        }
    }

    private fun buildDominimLeasingViewModel() {
        LeasingDominimModel()
                .id("CurrencySelectionController.BUY_DOMINIM_FOR_LEASING_ID")
                .onClick(LeasingDominimClickHandler(this))
                .addTo(this)
    }

    private fun buildDominimForDollarsViewModel(model: DominimCost, data: CurrencySelectionData) {
        DollarsDominimModel()
                .id("CurrencySelectionController.BUY_DOMINIM_FOR_DOLLARS_ID")
                .titleRes(2131952191)
                .descriptionRes(2131952199)
                .price((model.dollarPrice / 100))
                .buttonTextRes(2131952222)
                .priceVisible(true)
                .itemEnabled(true)
                .buttonEnabled(true)
                .buttonVisible(true)
                .inProgress(data.inProgress)
                .onClick(DollarsDominimClickHandler(this, model, data))
                .addTo(this)
    }

    private fun buildDominimForNimsViewModel(model: DominimCost, data: CurrencySelectionData) {
        DollarsDominimModel()
                .id("CurrencySelectionController.BUY_DOMINIM_FOR_NIMS_ID")
                .titleRes(2131952193)
                .descriptionRes(2131952202)
                .price(model.nimPrice + model.nimFee)
                .buttonTextRes(2131952225)
                .priceVisible(true)
                .itemEnabled(data.userStatus != 1)
                .buttonEnabled((data.userStatus != 1) && (data.nimBalance >= (model.nimPrice + model.nimFee)))
                .inProgress(data.inProgress)
                .onClick(NimsDominimClickHandler(this, model, data))
                .onLongClick(NimsDominimLongClickHandler(this, model, data))
                .addTo(this)
    }

    /**
     * Unlike the two paid rows, the invite row sets inviteMode and sets neither a price nor
     * inProgress.
     */
    private fun buildDominimForInvitesViewModel() {
        DollarsDominimModel()
                .id("CurrencySelectionController.BUY_DOMINIM_BY_INVITE_ID")
                .titleRes(2131952192)
                .inviteMode(true)
                .descriptionRes(2131952236)
                .buttonTextRes(2131952223)
                .itemEnabled(true)
                .buttonEnabled(true)
                .buttonVisible(true)
                .onClick(InviteDominimClickHandler(this))
                .addTo(this)
    }
}
