/*
 * Shows a screen saying cashout is locked, where both the back arrow and the OK button go back
 * through the navigator. The presenter drives the rest by calling showDepositStep with a count.
 * That count sets the target of the "already sell" link and fills its people-count text, part of
 * which is drawn in bold. Dependencies arrive through CashoutLockComponent in the same inject,
 * then onComponentSet order.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setSpannableText
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.component.CashoutLockComponent
import com.velvabex.currency.presentation.contract.CurrencyDepositPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyDepositView
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_locked.*

class CashoutLockedController(bundle: Bundle? = null) :
        BaseWindowInsetsController<CurrencyDepositView, CurrencyDepositPresenterContract, CashoutLockComponent>(bundle),
        CurrencyDepositView {

    companion object {

        fun create() = CashoutLockedController()
    }

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_locked

    override fun showDepositStep(step: Int) {
        // Each call replaces the previous listener, so the link always opens the sellers screen
        // with the latest step and false.
        dominimCashoutLockedAlreadySell.onClick {
            navigator.goToCashoutSellersScreen(step, false)
        }
        // step picks the plural form and is also its argument; for example, step 3 yields the
        // people_count text for 3. If resources is null this falls back to an empty string.
        val peopleCount = appContext.resources?.getQuantityString(R.plurals.people_count, step, step) ?: ""
        appContext.resources?.getString(R.string.event_dominim_cashout_people_count, peopleCount)?.let {
            // The same peopleCount substring is then styled with the graphik_bold font inside the
            // full sentence; if the sentence cannot be built, the text is left unchanged.
            dominimCashoutLockedAlreadySell.setSpannableText(it, "graphik_bold", spanArgs = *arrayOf(peopleCount))
        }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        cashoutLockedNavBackButton.onClick {
            navigator.handleBack()
        }
        cashoutLockedOkButton.onClick {
            navigator.handleBack()
        }
    }

    override fun inject() {
        setComponent(CashoutLockComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: CashoutLockComponent) {
        screenComponent.inject(this)
    }
}
