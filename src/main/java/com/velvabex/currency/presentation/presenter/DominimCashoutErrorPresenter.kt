/*
 * Shows a cashout error message: setBundle reads the text from the bundle into a field, and
 * attachView passes it to the view. setBundle therefore has to run before attachView for the
 * message to appear.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.currency.presentation.contract.CurrencyWithdrawPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyWithdrawView

class DominimCashoutErrorPresenter : BasePresenter<CurrencyWithdrawView>(), CurrencyWithdrawPresenterContract {

    private var errorMessage: String = ""

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing key leaves the message as an empty string rather than null.
        errorMessage = bundle.getString("DominimCashoutErrorView.ERROR_KEY") ?: ""
    }

    override fun attachView(view: CurrencyWithdrawView) {
        super.attachView(view)
        view.showWithdrawStatus(errorMessage)
    }
}
