/*
 * Shows a confirmation screen after a cashout is cancelled, and its only control is a close button
 * that goes back through the navigator. Dependencies come from CashoutSuccessComponent. inject()
 * builds that component from the app context and passes it to setComponent. onComponentSet then
 * injects this controller, which fills navigator before the click handler can use it.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.component.CashoutSuccessComponent
import com.velvabex.currency.presentation.contract.CurrencyTransactionItemView
import com.velvabex.currency.presentation.contract.CurrencyTransactionPresenterContract
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_cancel_success.*

class CashoutCancelSuccessController(bundle: Bundle? = null) :
        BaseWindowInsetsController<CurrencyTransactionItemView, CurrencyTransactionPresenterContract, CashoutSuccessComponent>(bundle),
        CurrencyTransactionItemView {

    companion object {

        fun create(): CashoutCancelSuccessController {
            return CashoutCancelSuccessController()
        }
    }

    // This field is lateinit, so it must be injected through onComponentSet before any click
    // reaches navigator.handleBack.
    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_cancel_success

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        btnDominimCashoutCancellationSuccessClose.onClick {
            navigator.handleBack()
        }
    }

    override fun inject() {
        setComponent(CashoutSuccessComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: CashoutSuccessComponent) {
        screenComponent.inject(this)
    }
}
