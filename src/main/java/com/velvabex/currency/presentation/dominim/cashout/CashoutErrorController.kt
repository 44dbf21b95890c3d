/*
 * Shows a cashout error screen whose description text is set by the presenter through
 * showWithdrawStatus. create stores the error string in the bundle under a fixed string key; this
 * controller does not read it back itself. The close button goes back through the injected
 * navigator. Injection follows the same order as the sibling controllers: inject builds
 * CashoutErrorComponent, and onComponentSet injects the fields.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.component.CashoutErrorComponent
import com.velvabex.currency.presentation.contract.CurrencyWithdrawPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyWithdrawView
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_error.*

class CashoutErrorController(bundle: Bundle? = null) :
        BaseWindowInsetsController<CurrencyWithdrawView, CurrencyWithdrawPresenterContract, CashoutErrorComponent>(bundle),
        CurrencyWithdrawView {

    companion object {

        fun create(error: String): CashoutErrorController {
            // The key is a literal string, so any reader of this bundle must use exactly the same
            // text.
            return CashoutErrorController(
                    bundleOf(
                            Pair("DominimCashoutErrorView.ERROR_KEY", error)
                    )
            )
        }
    }

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_error

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        btnDominimCashoutErrorClose.onClick {
            navigator.handleBack()
        }
    }

    override fun showWithdrawStatus(errorText: String) {
        // Writes through the synthetic view reference, so this needs the layout to be inflated
        // when the presenter calls it.
        tvDominimCashoutErrorDescription.text = errorText
    }

    override fun inject() {
        setComponent(CashoutErrorComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: CashoutErrorComponent) {
        screenComponent.inject(this)
    }
}
