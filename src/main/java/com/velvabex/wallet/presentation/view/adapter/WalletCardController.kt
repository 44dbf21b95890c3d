/*
 * Turns one WalletCardsData snapshot into three Epoxy card models, added in a fixed order (nim,
 * dominim, temple) each time Epoxy calls buildModels for new data. Each model gets a constant id,
 * so Epoxy's diffing matches it to the previous build and updates it instead of recreating it.
 * Click handling goes through listener objects built from this controller and the card they belong
 * to.
 */
package com.velvabex.wallet.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.wallet.domain.model.card.DominimCardData
import com.velvabex.wallet.domain.model.card.NimCardData
import com.velvabex.wallet.domain.model.card.TempleCardData
import com.velvabex.wallet.domain.model.card.WalletCardsData
import com.velvabex.wallet.presentation.view.adapter.model.DominimCardModel_
import com.velvabex.wallet.presentation.view.adapter.model.NimCardModel_
import com.velvabex.wallet.presentation.view.adapter.model.TempleCardModel_

class WalletCardController : TypedEpoxyController<WalletCardsData>() {

    /**
     * Ids must stay distinct, since Epoxy tells models apart within a build by id.
     */
    companion object {
        private const val NIM_CARD_MODEL_ID = "nim_card_model_ID"
        private const val DOMINIM_CARD_MODEL_ID = "dominim_card_model_ID"
        private const val TEMPLE_CARD_MODEL_ID = "temple_card_model_ID"
    }

    /**
     * These start as null. The listener objects receive the controller itself, so values assigned
     * here later are reachable from them when a click happens.
     */
    var chooseTempleClickListener: (() -> Unit)? = null
    var cardBalanceClickListener: (() -> Unit)? = null
    var transferNimClickListener: (() -> Unit)? = null
    var transferDominimClickListener: (() -> Unit)? = null
    var getMoreNimsClickListener: (() -> Unit)? = null
    var getMoreDominimsClickListener: (() -> Unit)? = null

    /**
     * The order of these calls sets the order of the cards, and each call adds exactly one model.
     */
    override fun buildModels(data: WalletCardsData) {
        addNimCard(data.nimCard)
        addDominimCard(data.dominimCard)
        addTempleCard(data.templeCard)
    }

    private fun addNimCard(card: NimCardData) {
        NimCardModel_()
                .apply {
                    id(NIM_CARD_MODEL_ID)
                    date(card.date)
                    nimBalance(card.nimBalance)
                    qrAction(card.qrAction)
                    priority(card.priority)
                    totalTodayReward(card.totalTodayReward)
                    // New listeners are built on every rebuild, so each one holds the card from
                    // the latest data.
                    transferClickListener(NimTransferListener(this@WalletCardController, card))
                    getMoreClickListener(NimGetMoreListener(this@WalletCardController, card))
                    balanceClickListener(NimCardBalanceListener(this@WalletCardController, card))
                }.addTo(this@WalletCardController)
    }


    private fun addDominimCard(card: DominimCardData) {
        DominimCardModel_()
                .apply {
                    id(DOMINIM_CARD_MODEL_ID)
                    date(card.date)
                    title(card.title)
                    priority(card.priority)
                    // The amount divided by 100 is what the model shows, so an amount of 500 gives
                    // 5.
                    qrAction(card.amount / 100)
                    // Both guest counts are summed, so 3 regular guests and 2 extra guests show as
                    // 5.
                    guest(card.guestCount + card.extraGuestCount)
                    dominimCardClickListener(DominimCardBalanceListener(this@WalletCardController, card))
                    groupDominimClickListener(DominimGetMoreListener(this@WalletCardController, card))
                    groupDominimTransferClickListener(DominimTransferListener(this@WalletCardController, card))
                }.addTo(this@WalletCardController)
    }

    private fun addTempleCard(card: TempleCardData) {
        TempleCardModel_()
                .apply {
                    id(TEMPLE_CARD_MODEL_ID)
                    date(card.date)
                    dominimBalance(card.dominimBalance)
                    totalVoices(card.totalVoices)
                    chooseClickListener(TempleChooseListener(this@WalletCardController, card))
                }.addTo(this@WalletCardController)
    }
}
