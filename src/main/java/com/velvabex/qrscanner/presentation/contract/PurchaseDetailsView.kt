/*
 * The view the details presenter drives shows progress, a LockedPaymentViewModel, an integer
 * status, completion or failure, and can close itself or restore a Bundle.
 */
package com.velvabex.qrscanner.presentation.contract

import android.os.Bundle
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.qrscanner.presentation.model.LockedPaymentViewModel

interface PurchaseDetailsView : ViewContract {

    fun showProgress()

    fun showLockedPayment(lockedPayment: LockedPaymentViewModel)

    fun showStatus(status: Int)

    fun showCompleted()

    fun showFailure()

    fun closeScreen()

    fun restoreState(state: Bundle)
}
