/*
 * Fills a cashout screen for the case of zero dominims to sell. The sellable text is formatted
 * with 0, the count view shows 0, and a line reports the user's completed orders. Both values come
 * from the bundle built by newInstance. The info button opens one of two info dialogs chosen by
 * the zero reason. Taps on the sellers line or the OK button are forwarded to the target
 * controller when it is a CardInputView. All of this is wired in onViewAttached.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setSpannableText
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyListItemView
import com.velvabex.currency.presentation.contract.CurrencyListView
import com.velvabex.currency.presentation.component.CashoutZeroComponent
import com.velvabex.currency.presentation.input.CardInputView
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_zero_exchange.*

class ZeroDominimExchangeView(bundle: Bundle? = null) : BaseController<CurrencyListItemView, CurrencyListView, CashoutZeroComponent>(bundle), CurrencyListItemView {

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    // Returns null when there is no target controller or it is not a CardInputView, so the
    // forwarded taps then do nothing.
    private fun getCardInputView(): CardInputView? = targetController as? CardInputView

    private fun showSellersCount(sellersCount: Int) {
        // Without resources the count falls back to an empty string, but a missing full string
        // ends the method without setting any text. For example, for 3 the plural form for 3 is
        // picked, inserted into the full string, and passed with underlining as the span argument.
        val peopleCount = appContext.resources?.getQuantityString(R.plurals.people_count, sellersCount, sellersCount)
                ?: ""
        val fullText = appContext.resources?.getString(R.string.event_dominim_cashout_people_count, peopleCount)
                ?: return
        zeroDominimExchangeSellers.setSpannableText(fullText, underlined = true, spanArgs = *arrayOf(peopleCount))
    }

    private fun bindSellableText() {
        val dominimCount = resources?.getString(R.string.format_profile_dominim_left, 0) ?: ""
        val greenString = resources?.getString(R.string.dominim_cashout_available_for_sell, dominimCount)

        setCanSellText(dominimCount, greenString ?: "")
    }

    private fun bindSellers() {
        val orderCount = args.getInt("total_completed_orders")
        zeroDominimExchangeSellers.onClick { getCardInputView()?.showErrorMessage(orderCount) }
        showSellersCount(orderCount)
    }

    private fun bindInfoButton() {
        when (args.get("zero_reason")) {
            // Reason 0 opens the no-dominims dialog and 1 the personal-limit dialog; any other
            // value leaves the button without a click handler. The Int stored by newInstance comes
            // back boxed, and equality with these literals still holds.
            0 -> zeroDominimExchangeInfoButton.onClick { showNoDominimsDialog() }
            1 -> zeroDominimExchangeInfoButton.onClick { showPersonalLimitDialog() }
        }
    }

    private fun showNoDominimsDialog() {
        dialogUtils.get().showInfoDialog(R.string.dominim_cashout_no_dominims_for_cashout_title, R.string.dominim_cashout_no_dominims_for_cashout_description, R.string.ok)
    }

    private fun showPersonalLimitDialog() {
        dialogUtils.get().showInfoDialog(R.string.dominim_cashout_personal_limit_reached_title, R.string.dominim_cashout_personal_limit_reached_description, R.string.ok)
    }

    private fun setCanSellText(dominimCount: String, greenString: String) {
        // The title colour is set to white before the span call, which takes dominimCount as its
        // span argument with the medium font and the text_red colour.
        zeroDominimExchangeCanSellTitle.setTextColor(ContextCompat.getColor(appContext, R.color.white))
        zeroDominimExchangeCanSellTitle.setSpannableText(greenString, "graphik_medium", ContextCompat.getColor(appContext, R.color.text_red), spanArgs = *arrayOf(dominimCount))
    }

    override fun onViewAttached(view: View) {
        bindSellableText()
        bindSellers()
        zeroDominimExchangeCount.text = 0.toString()
        bindInfoButton()
        zeroDominimExchangeOkButton.onClick { getCardInputView()?.showInvalidCard() }
    }

    override fun getLayoutId(): Int = R.layout.view_dominim_zero_exchange

    override fun inject() {
        setComponent(CashoutZeroComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: CashoutZeroComponent) {
        screenComponent.inject(this)
    }

    companion object {
        fun newInstance(userTotalCompletedOrders: Int, zeroReason: Int): ZeroDominimExchangeView {
            return ZeroDominimExchangeView(bundleOf("total_completed_orders" to userTotalCompletedOrders, "zero_reason" to zeroReason))
        }
    }
}
