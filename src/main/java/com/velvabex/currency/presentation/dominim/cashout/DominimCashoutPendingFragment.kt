/*
 * Shows a fixed pending-cashout screen whose close button calls the router's back handling. The
 * fragment takes no data from its presenter; it only builds its component from the app context and
 * injects the router into itself.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View

import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyLimitItemView
import com.velvabex.currency.presentation.contract.CurrencyLimitPresenterContract
import com.velvabex.currency.presentation.component.CashoutPendingComponent
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_pending.*

class DominimCashoutPendingFragment(bundle: Bundle? = null) : BaseWindowInsetsController<CurrencyLimitItemView, CurrencyLimitPresenterContract, CashoutPendingComponent>(bundle), CurrencyLimitItemView {

    companion object {
        fun newInstance() = DominimCashoutPendingFragment()
    }

    // Read only by the close button's click handler, so the injection has to happen before the
    // user can tap it.
    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_pending

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        btnDominimCashoutPendingClose.onClick { navigator.handleBack() }
    }

    override fun onComponentSet(component: CashoutPendingComponent) {
        component.inject(this)
    }

    // Builds the component from the app context; onComponentSet then injects the navigator field
    // into this fragment.
    override fun inject() {
        setComponent(CashoutPendingComponent.FACTORY.create(appContext))
    }
}
