package com.velvabex.lottery.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.presentation.dialog.BigInfoDialog

/**
 * Actions the lottery screen forwards to its presenter; results come back through LotteryView.
 */
interface LotteryPresenter : MvpPresenter<LotteryView> {
    fun onStart()
    fun loadLotteries()
    fun buyTicket(bottomSheet: BigInfoDialog)
    fun onCodeEntered(code: String)
    fun refreshLottery()
    fun onRulesClicked()
    fun onWinnersClicked()
    fun onStop()
    fun onTicketSelected(number: String, id: String)
}
