/*
 * Declares how the participants screen shows a total count, single name-and-ticket items, a list
 * flagged as full or not, or an empty state.
 */
package com.velvabex.lottery.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.lottery.presentation.model.PurchaserViewModel

interface ParticipantsView : ViewContract {
    fun showParticipantTotal(totalParticipants: Int)
    fun showParticipantItem(purchaserName: String, ticketCount: Int)
    fun showParticipants(participants: List<PurchaserViewModel>, isFullList: Boolean)
    fun showEmptyParticipants()
}
