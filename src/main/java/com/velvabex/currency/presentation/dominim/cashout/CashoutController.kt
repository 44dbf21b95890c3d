/*
 * Hosts the cashout screen by swapping child controllers into one frame. The presenter calls the
 * CurrencyTopUpView methods, and each one either hides the progress bar or installs a child
 * controller in cashoutChildContainer. Child controllers call back into this controller, and most
 * of those calls become ScreenRouter navigation (close, error, sellers and success screens).
 * clearInput is the exception: it hands control back to the presenter through
 * showRecipientSelection. The navigator field is filled only after inject has created the
 * component and onComponentSet has injected it.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.progress.NimProgressBar
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyRecipientPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyTopUpView
import com.velvabex.currency.presentation.component.CashoutCompositionComponent
import com.velvabex.currency.presentation.input.CardInputView
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject

class CashoutController(
    bundle: Bundle? = null
) : BaseWindowInsetsController<CurrencyTopUpView, CurrencyRecipientPresenterContract, CashoutCompositionComponent>(
    bundle
),
    CurrencyTopUpView,
    CardInputView {

    private val layoutId = R.layout.view_dominim_cashout

    @Inject
    lateinit var navigator: ScreenRouter

    /**
     * Reached from the suspended child when its countdown finishes, so the presenter decides what
     * to show next.
     */
    override fun clearInput() {
        presenter.showRecipientSelection()
    }

    /**
     * Reached from the suspended child's showOfferDetails, and it closes the flow through the
     * navigator.
     */
    override fun showInvalidCard() {
        navigator.close()
    }

    override fun setCardNumber(errorText: String) {
        navigator.goToCashoutErrorScreen(errorText)
    }

    /**
     * The suspended child passes the completed-order count it was created with when its sellers
     * text is clicked.
     */
    override fun showErrorMessage(totalCompletedOrders: Int) {
        navigator.goToCashoutSellersScreen(totalCompletedOrders, true)
    }

    override fun showCardError(orderId: String, totalCompletedOrders: Int) {
        navigator.goToCashoutSuccessScreen(orderId, totalCompletedOrders, true)
    }

    /**
     * Every show* state below puts its child into the same cashoutChildContainer. The !! requires
     * the view to exist when the presenter calls, and targetController gives the child a reference
     * back to this controller.
     */
    override fun showTopUpRange(min: Int, max: Int) {
        setChildControllerToRoot(
            containerView!!.findViewById<ChangeHandlerFrameLayout>(R.id.cashoutChildContainer),
            DominimExchangeController.createWithLimits(min, max).apply { targetController = this@CashoutController }
        )
    }

    /**
     * Uses the same child type as showTopUpStep, and the two differ only in the second argument: 0
     * here and 1 there.
     */
    override fun showTopUpCount(totalCompletedOrders: Int) {
        setChildControllerToRoot(
            containerView!!.findViewById<ChangeHandlerFrameLayout>(R.id.cashoutChildContainer),
            ZeroDominimExchangeView.newInstance(totalCompletedOrders, 0).apply { targetController = this@CashoutController }
        )
    }

    /**
     * No targetController is set here, because the suspended child reaches this controller through
     * parentController cast to CardInputView.
     */
    override fun showTopUpAmount(availableAt: Long, totalCompletedOrders: Int) {
        setChildControllerToRoot(
            containerView!!.findViewById<ChangeHandlerFrameLayout>(R.id.cashoutChildContainer),
            DominimCashoutSuspendedController.newInstance(availableAt, totalCompletedOrders)
        )
    }

    override fun showTopUpStep(totalCompletedOrders: Int) {
        setChildControllerToRoot(
            containerView!!.findViewById<ChangeHandlerFrameLayout>(R.id.cashoutChildContainer),
            ZeroDominimExchangeView.newInstance(totalCompletedOrders, 1).apply { targetController = this@CashoutController }
        )
    }

    /**
     * Unlike the show* methods above, this uses ?. so the call is skipped when the view or the bar
     * is absent.
     */
    override fun showTopUpEmpty() {
        containerView?.findViewById<NimProgressBar>(R.id.dominimCashoutProgress)?.gone()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // The back button is wired again on every attach, and the click is routed through the
        // injected navigator.
        val btnBack = containerView!!.findViewById<ImageView>(R.id.backButton)
        btnBack.onClick { navigator.handleBack() }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun inject() {
        setComponent(CashoutCompositionComponent.create(appContext))
    }

    /**
     * The bottom margin takes windowBounds.first and the top margin takes windowBounds.second.
     * view?. skips the update while no view exists.
     */
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.margin(bottom = windowBounds.first, top = windowBounds.second)
    }

    override fun onComponentSet(component: CashoutCompositionComponent) {
        component.inject(this)
    }

    companion object {
        fun newInstance() = CashoutController()
    }
}
