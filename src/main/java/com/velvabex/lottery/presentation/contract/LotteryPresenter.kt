/*
 * Declares the actions the lottery view forwards to its presenter, from joining and buying market
 * access to timer expiry, reloading and storing push texts.
 */
package com.velvabex.lottery.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.presentation.dialog.BigInfoDialog

interface LotteryPresenter : MvpPresenter<LotteryView> {
    fun confirmParticipation()
    fun openGallery()
    fun buyMarketAccess(bottomSheet: BigInfoDialog)
    fun onProfileClicked(userId: String)
    fun onParticipateClicked()
    fun onParticipantsClicked()
    fun onDrawTimerFinished()
    fun reloadLottery()
    fun setPushTexts(title: String, description: String)
}
