/*
 * Shows the result screen of a cashout order. Close navigates back, and cancel calls
 * presenter.showTransferForm. The presenter drives the rest through the wallet view methods:
 * showWalletPosition opens a confirmation dialog whose callback calls presenter.hideTransferForm,
 * showWalletLoaded and showWalletEmpty start and stop the cancel button's progress animation, and
 * clearWallet leaves with handleBack(true). newInstance packs the order id and dominim count into
 * the arguments bundle.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.progress.ProgressLoadButton
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyTransferView
import com.velvabex.currency.presentation.contract.CurrencyWalletView
import com.velvabex.currency.presentation.component.CashoutSuccessComponent
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_success.*

class CashoutSuccessFragment(bundle: Bundle? = null) :
    BaseWindowInsetsController<CurrencyWalletView, CurrencyTransferView, CashoutSuccessComponent>(bundle), CurrencyWalletView {

    @Inject
    lateinit var navigator: ScreenRouter

    // Dagger's Lazy creates the DialogHelper only on the first get() in showWalletPosition and
    // returns that same instance afterwards.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_success

    override fun onComponentSet(screenComponent: CashoutSuccessComponent) = screenComponent.inject(this)

    override fun inject() = setComponent(CashoutSuccessComponent.create(appContext))

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        btnDominimCashoutSuccessCancel.onClick {
            presenter.showTransferForm()
        }

        btnDominimCashoutSuccessClose.onClick {
            navigator.handleBack()
        }
    }

    override fun showWalletPosition(dominimCount: Int) {
        // The plural form follows dominimCount, so 1 and 10 can select different forms.
        val dominimText = resources?.getQuantityString(
            R.plurals.adapter_timeline_treasury_get_dominim,
            dominimCount,
            dominimCount
        )


        // If resources is null, the whole chain yields null and the dialog gets an empty message
        // instead.
        val message = resources?.getString(R.string.dominim_cashout_cancel_cashout_dialog_description, dominimText) ?: ""
        // Title and button labels go in as resource ids and only the message as text. The lambda
        // runs presenter.hideTransferForm whenever the dialog invokes it.
        dialogUtils.get()
            .showDescriptionConfirmDialog(
                R.string.dominim_cashout_cancel_cashout_dialog_title,
                message,
                R.string.dominim_cashout_cancel_cashout_dialog_no,
                R.string.dominim_cashout_cancel_cashout_dialog_yes,
                {
                    presenter.hideTransferForm()
                })
    }

    override fun showWalletEmpty() {
        // Stops the cancel button's progress animation begun in showWalletLoaded.
        btnDominimCashoutSuccessCancel.cancelAnimation()
    }

    override fun showWalletLoaded() {
        btnDominimCashoutSuccessCancel.startAnimation()
    }

    override fun clearWallet() {
        navigator.handleBack(true)
    }

    companion object Factory {

        /**
         * Stores the order id under "cashout_order_id" and the count under "dominim_count"; any
         * reader must use these exact keys.
         */
        fun newInstance(orderId: String, dominimCount: Int) = CashoutSuccessFragment(
            bundleOf("cashout_order_id" to orderId, "dominim_count" to dominimCount)
        )
    }
}
