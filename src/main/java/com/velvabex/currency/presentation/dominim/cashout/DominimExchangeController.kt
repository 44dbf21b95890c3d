/*
 * Drives a cashout screen where the user picks a count to sell. Taps on the counter and action
 * buttons go to the presenter, which calls back through the CurrencyHistoryItemView overrides to
 * update the count, price, availability text and button alpha. Error and success results are not
 * shown here; they are passed to the target controller when it implements CardInputView. On attach
 * the controller wires clicks, fills the sellers text from its arguments and builds the terms
 * sentence with a clickable link.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setSpannableText
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyHistoryItemView
import com.velvabex.currency.presentation.contract.CurrencyHistoryPresenterContract
import com.velvabex.currency.presentation.component.CashoutSelectComponent
import com.velvabex.currency.presentation.input.CardInputView
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_selection.*

class DominimExchangeController(args: Bundle? = null) :
    BaseController<CurrencyHistoryItemView, CurrencyHistoryPresenterContract, CashoutSelectComponent>(
        args
    ), CurrencyHistoryItemView {

    // Resolved through Lazy, so the helper is only obtained when showPersonalLimitDialog first
    // calls get(); it is filled by component.inject in onComponentSet.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>
    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_selection

    // The arguments are stored under string keys; setupSellersClick reads "total_completed_orders"
    // back by the same literal, so the keys must stay in step.
    companion object FACTORY {
        fun createWithLimits(
            totalAvailableLimit: Int,
            totalCompletedOrders: Int
        ) = DominimExchangeController(
            args = bundleOf(
                "total_available_limit" to totalAvailableLimit,
                "total_completed_orders" to totalCompletedOrders
            )
        )
    }

    // Null when no target controller is set or it is not a CardInputView; every ?. call on it then
    // does nothing.
    private val cashoutPresenter: CardInputView?
        get() = targetController as? CardInputView

    override fun onViewAttached(view: View) {
        // Each tap only notifies the presenter; the visible changes arrive later through the view
        // overrides below.
        ivExchangeCounterDominimMinus.onClick { presenter.refreshHistory() }
        ivExchangeCounterDominimPlus.onClick { presenter.showHistoryLoading() }
        btnExchangeGetMoney.onClick { presenter.showHistoryEmpty() }
        btnExchangeInfo.onClick { showPersonalLimitDialog() }

        setupSellersClick()
        setupPrivacyText()
    }

    private fun setPeopleCountText(totalCompletedOrders: Int) {
        // The count picks the plural form and is also its format argument, so 5 gives the form for
        // 5 with 5 filled in; a null resources yields an empty phrase.
        val ableToHelp = appContext.resources?.getQuantityString(
            R.plurals.people_count,
            totalCompletedOrders,
            totalCompletedOrders
        ) ?: ""
        // The plural phrase is passed as the span argument with underline requested; if resources
        // is null the text is left unchanged.
        appContext.resources?.getString(R.string.event_dominim_cashout_people_count, ableToHelp)
            ?.let { text ->
                tvExchangeSellers.setSpannableText(
                    text = text,
                    underlined = true,
                    spanArgs = *arrayOf(ableToHelp)
                )
            }
    }

    private fun setupPrivacyText() {
        appContext.run {
            val rulesText = getString(R.string.dominim_exchange_terms)
            val text =
                getString(R.string.dominim_exchange_rules_description, rulesText)
            val color = ContextCompat.getColor(this, R.color.white)
            // The link covers only the first place where the terms phrase appears in the full
            // sentence; if a translation of the sentence lacks that exact phrase, no link is
            // added.
            val spannableString = SpannableStringBuilder(text).applyClickableSpan(
                text = rulesText,
                span = StyledClickableSpan(
                    color = color,
                    onClickAction = ExchangeTermsAction(
                        context = this,
                        terms = rulesText,
                        color = color,
                        controller = this@DominimExchangeController
                    )
                )
            )
            tvDominimExchangePrivacy.setText(
                spannableString,
                TextView.BufferType.SPANNABLE
            )
            // Without a LinkMovementMethod, ClickableSpan clicks in a TextView are not delivered.
            tvDominimExchangePrivacy.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupSellersClick() {
        // Bundle.getInt returns 0 when the key is absent; the value is read once here and captured
        // by the click handler.
        val totalCompletedOrders = args.getInt("total_completed_orders")
        tvExchangeSellers.onClick {
            cashoutPresenter?.showErrorMessage(totalCompletedOrders)
        }
        setPeopleCountText(totalCompletedOrders)
    }

    // Spans the first occurrence of the given text, if any
    private fun SpannableStringBuilder.applyClickableSpan(
        text: String,
        span: ClickableSpan
    ): SpannableStringBuilder {
        // indexOf returns -1 when the text is missing. For "Read the terms" and "terms", start is
        // 9 and the span covers 9 to 14.
        val startIndexOfLink = this.indexOf(text)
        if (startIndexOfLink != -1) {
            // With INCLUSIVE_INCLUSIVE, text inserted at either edge of the span later is also
            // covered by it.
            this.setSpan(
                span,
                startIndexOfLink,
                startIndexOfLink + text.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return this
    }

    private fun showPersonalLimitDialog() {
        dialogUtils.get().showInfoDialog(
            R.string.dominim_cashout_your_personal_limit_title,
            R.string.dominim_cashout_your_personal_limit_description, R.string.ok
        )
    }

    override fun setPlusButtonActive(active: Boolean) {
        // Only the alpha changes; the click listener stays attached, so an inactive button still
        // reaches the presenter.
        ivExchangeCounterDominimPlus.alpha = if (active) 1f else 0.3f
    }

    override fun showSelectedCount(count: Int) {
        tvExchangeCounterDominimCount.text = count.toString()
    }

    override fun showTotalPrice(position: Int) {
        // The position is first formatted with uah_cost, and that result goes into the sentence
        // and is styled as the span argument.
        val formattedPosition = resources?.getString(R.string.uah_cost, position) ?: ""
        val result = resources?.getString(R.string.dominim_cashout_get_amount, formattedPosition)
            ?: ""
        // The whole sentence gets the money colour and font through the formatted amount passed as
        // the span argument.
        tvExchangeFiatAmount.setSpannableText(
            color = ContextCompat.getColor(appContext, R.color.colorMoneyGreen),
            text = result,
            fontName = "graphik_medium",
            spanArgs = *arrayOf(formattedPosition)
        )
    }

    override fun showNotEnoughNimsError() {
        // Each error is handed to the target as text through setCardNumber; with no suitable
        // target the message is dropped.
        cashoutPresenter?.setCardNumber(appContext.getString(R.string.dominim_cashout_error_nim_out))
    }

    override fun showUserLimitError() {
        cashoutPresenter?.setCardNumber(
            appContext.getString(R.string.dominim_cashout_error_dominim_user_limit)
        )
    }

    override fun openCashoutSuccess(orderId: String, length: Int) {
        // The success result is forwarded unchanged to the target's showCardError with the order
        // id and length.
        cashoutPresenter?.showCardError(orderId, length)
    }

    override fun showOrderExistsError() {
        cashoutPresenter?.setCardNumber(
            appContext.getString(R.string.dominim_cashout_error_order_already_exist)
        )
    }

    override fun showNotEnoughDominimsError() {
        cashoutPresenter?.setCardNumber(
            appContext.getString(R.string.dominim_cashout_error_dominim_balance)
        )
    }

    override fun showAvailableForSale(count: Int) {
        val left = resources?.getString(R.string.format_profile_dominim_left, count) ?: ""
        val canSell =
            resources?.getString(R.string.dominim_cashout_available_for_sell, left) ?: ""
        // Zero left switches the label to red; any other count, including a negative one, uses
        // white. Both branches set the plain text colour and the span colour together.
        if (count == 0) {
            showCanSellWarning(left, canSell)
        } else {
            setCanSellNormal(left, canSell)
        }
    }

    private fun showCanSellWarning(left: String, canSell: String) {
        val warningColor = ContextCompat.getColor(appContext, R.color.text_red)
        tvExchangeCanSell.setTextColor(warningColor)
        tvExchangeCanSell.setSpannableText(
            text = canSell,
            color = warningColor,
            fontName = "graphik_medium",
            spanArgs = *arrayOf(left)
        )
    }

    private fun setCanSellNormal(left: String, canSell: String) {
        tvExchangeCanSell.setTextColor(ContextCompat.getColor(appContext, R.color.white))
        tvExchangeCanSell.setSpannableText(
            text = canSell,
            color = Color.WHITE,
            fontName = "graphik_medium",
            spanArgs = *arrayOf(left)
        )
    }

    override fun showSystemLimitError() {
        cashoutPresenter?.setCardNumber(
            appContext.getString(R.string.dominim_cashout_error_dominim_system_limit)
        )
    }

    override fun setMinusButtonActive(active: Boolean) {
        ivExchangeCounterDominimMinus.alpha = if (active) 1f else 0.3f
    }

    // This must run before onComponentSet, which injects dialogUtils into this controller.
    override fun inject() {
        setComponent(CashoutSelectComponent.FACTORY.create(appContext))
    }

    override fun onComponentSet(component: CashoutSelectComponent) = component.inject(this)

}
