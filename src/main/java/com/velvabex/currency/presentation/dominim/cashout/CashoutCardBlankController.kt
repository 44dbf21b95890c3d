/*
 * Collects a card number for a cashout order and passes it to the presenter. create packs the
 * order id and both amounts into the bundle. onViewAttached sets up the input field: its filters
 * limit what can be typed, and a watcher's yes/no verdict enables the transfer button. Submitting
 * removes spaces and calls presenter.showAccountName. The presenter answers through the
 * CurrencyAccountView callbacks below. They show the amount, start or stop the cancel button's
 * animation, open the pending screen, go back, or ask the user to confirm before
 * presenter.hideAccountForm runs.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.hideKeyboard
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.component.CashoutCardComponent
import com.velvabex.currency.presentation.contract.CurrencyAccountPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyAccountView
import com.velvabex.currency.presentation.input.CardNumberInputFilter
import com.velvabex.currency.presentation.input.CardNumberTextWatcher
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_cashout_card_blank.*
import kotlinx.android.synthetic.main.view_cashout_card_blank.view.*

class CashoutCardBlankController(bundle: Bundle? = null) :
        BaseController<CurrencyAccountView, CurrencyAccountPresenterContract, CashoutCardComponent>(bundle),
        CurrencyAccountView {

    companion object {

        /**
         * The bundle keys are plain strings, so whatever reads them must spell them the same way;
         * the order of the arguments here does not matter to the bundle.
         */
        fun create(orderId: String, dominimAmount: Int, fiatAmount: Int) = CashoutCardBlankController(
                bundleOf(
                        Pair("cashout_order_id_key", orderId),
                        Pair("cashout_fiat_amount_key", fiatAmount),
                        Pair("cashout_dominim_amount_key", dominimAmount)
                )
        )
    }

    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_cashout_card_blank

    override fun onDetach(view: View) {
        // Closes the soft keyboard before the base detach logic runs, so it does not stay open
        // after the screen leaves.
        activity?.hideKeyboard()
        super.onDetach(view)
    }

    override fun onViewAttached(view: View) {
        with(view) {
            with(dominimCashoutCardBlankEditText) {
                // The length cap counts spaces too, and submitFromButton strips them later. If the
                // digits appear in groups of four, 16 digits plus 3 spaces fill exactly 19
                // characters.
                filters = arrayOf(CardNumberInputFilter(), InputFilter.LengthFilter(19))
                // The watcher reports a Boolean to onCardValidate, which is the only place the
                // transfer button's enabled state changes.
                addTextChangedListener(CardNumberTextWatcher(::onCardValidate))
            }

            dominimCashoutCardBlankTransferButton.onClick {
                activity?.hideKeyboard()
                submitFromButton()
            }

            dominimCashoutCardBlankNavBackImage.onClick {
                // Goes back through parentController rather than navigator; if there is no parent,
                // the tap does nothing.
                parentController?.handleBack()
            }

            dominimCashoutCardBlankCancelButton.onClick {
                presenter.showAccountForm()
            }
        }
    }

    override fun inject() {
        setComponent(CashoutCardComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: CashoutCardComponent) {
        screenComponent.inject(this)
    }

    override fun showAccountCount(amount: Int) {
        dominimCashoutCardBlankAmountView.text = appContext.getString(R.string.uah_cost, amount)
    }

    override fun showAccountList() {
        navigator.goToDominimCashoutPendingScreen()
    }

    override fun hideAccountList() {
        dominimCashoutCardBlankCancelButton.startAnimation()
    }

    override fun showAccountEmpty() {
        dominimCashoutCardBlankCancelButton.cancelAnimation()
    }

    override fun clearAccounts() {
        navigator.handleBack(true)
    }

    override fun showAccountPosition(position: Int) {
        // position both selects the plural form and fills its placeholder. If resources is null,
        // string is null and dialogText falls back to an empty string.
        val string = resources?.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, position, position)
        val dialogText: String = resources?.getString(R.string.dominim_cashout_cancel_cashout_dialog_description, string) ?: ""
        // Only the confirming choice carries an action, presenter.hideAccountForm; the other
        // button just closes the dialog.
        dialogUtils.get().showDescriptionConfirmDialog(
                R.string.dominim_cashout_cancel_cashout_dialog_title,
                dialogText,
                R.string.dominim_cashout_cancel_cashout_dialog_no,
                R.string.dominim_cashout_cancel_cashout_dialog_yes,
                { presenter.hideAccountForm() }
        )
    }

    private fun onCardValidate(enabled: Boolean) {
        with(view) {
            // The watcher can fire while no view is attached; the safe calls then skip the update.
            this?.dominimCashoutCardBlankTransferButton?.run {
                isEnabled = enabled
                // A disabled button is drawn at half opacity, and an enabled one at full opacity.
                alpha = if (isEnabled) 1f else 0.5f
            }
        }
    }

    private fun submitFromButton() {
        view?.run {
            dominimCashoutCardBlankEditText?.text?.toString()?.let {
                // Spaces are removed so the presenter gets digits only, e.g. "1234 5678" becomes
                // "12345678".
                presenter.showAccountName(it.replace(" ", ""))
            }
        }
    }
}
