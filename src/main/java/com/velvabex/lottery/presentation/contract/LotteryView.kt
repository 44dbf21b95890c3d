package com.velvabex.lottery.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.lottery.presentation.model.LotteryViewModel
import com.velvabex.lottery.presentation.model.PurchaserProfileViewModel

/**
 * Rendering calls the lottery presenter makes on its view.
 */
interface LotteryView : ViewContract {
    fun showProgress()
    fun hideProgress()
    fun showCountdown()
    fun hideCountdown()
    fun showBuyButton()
    fun hideBuyButton()
    fun showPrize(lotteryViewModel: LotteryViewModel)
    fun showPrizeBadge(lotteryViewModel: LotteryViewModel)
    fun showPrizeImage(lotteryViewModel: LotteryViewModel)
    /**
     * Participant names and counts carry the prizeId so the view can update the entry for that
     * prize only.
     */
    fun showParticipantNames(prizeId: String, names: List<String>)
    fun showParticipantCount(prizeId: String, participantCount: Int)
    fun showPrizeDetails(selectedTicketViewModel: LotteryViewModel)
    fun showDrawResult(isWinner: Boolean, selectedTicketViewModel: PurchaserProfileViewModel)
    /**
     * The result is keyed by prizeId like the participant calls, with the outcome and an error
     * message passed together.
     */
    fun showTicketResult(prizeId: String, successBuy: Int, errorMessage: String)
    fun showTicketCount(ticketCount: Int)
    fun showRules()
    fun showWinners()
    fun showEmptyState()
    fun setRefreshing(isRefreshing: Boolean)
    fun showError(errorResId: Int)
    fun showRetry()
    fun showNoTickets()
    fun showTimer()
}
