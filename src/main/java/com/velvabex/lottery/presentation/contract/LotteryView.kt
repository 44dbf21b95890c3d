/*
 * Declares what the lottery presenter can ask its view to do: toggle participation and draw
 * progress indicators, render the timer, chances or results header, show dialogs, and open the
 * photos, profile or participants screens. The header and detail methods all take a
 * LotteryViewModel, while showDrawResult takes a winner flag and a PurchaserProfileViewModel.
 */
package com.velvabex.lottery.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.lottery.presentation.model.LotteryViewModel
import com.velvabex.lottery.presentation.model.PurchaserProfileViewModel

interface LotteryView : ViewContract {
    fun hideParticipationIndicator()
    fun hideParticipationButton()
    fun setParticipationButtonText()
    fun goBack()
    fun hideParticipationDetails()
    fun hideDrawProgress()
    fun showTimerHeader(lotteryViewModel: LotteryViewModel)
    fun showChancesHeader(lotteryViewModel: LotteryViewModel)
    fun showLotteryDetails(lotteryViewModel: LotteryViewModel)
    /**
     * Open the lottery's photo screen (by title) and a participant's profile.
     */
    fun openPhotos(title: String, photos: List<String>)
    fun openProfile(userId: String, accountType: Int)
    fun showResultsHeader(lotteryViewModel: LotteryViewModel)
    fun showDrawResult(isWinner: Boolean, winner: PurchaserProfileViewModel)
    /**
     * Opens the participants screen of a lottery edition, with the winner's id.
     */
    fun openParticipants(lotteryId: String, edition: Int, winnerId: String)
    fun setIncreaseChancesButtonText(ticketCount: Int)
    fun showNotHumanDialog()
    fun showParticipationIndicator()
    fun showActivationRequestDialog()
    /**
     * Takes only a flag; the matching LotteryPresenter.setPushTexts takes a title and a
     * description.
     */
    fun providePushTexts(moreChances: Boolean)
    fun showParticipationDialog(cost: Int)
    fun showDrawProgress()
    fun hideProgressBar()
    fun showIncreaseChancesDialog()
}
