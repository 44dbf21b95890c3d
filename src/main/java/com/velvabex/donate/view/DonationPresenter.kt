/*
 * Events the donation view forwards to its presenter: edits to the amount, comment and recipient,
 * plus send taps.
 */
package com.velvabex.donate.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DonationPresenter : MvpPresenter<DonationView> {

    fun onAmountChanged(count: String)

    fun onSendClicked()

    fun onRecipientChanged(recipientId: String)

    fun onCommentChanged(comment: String)
}
