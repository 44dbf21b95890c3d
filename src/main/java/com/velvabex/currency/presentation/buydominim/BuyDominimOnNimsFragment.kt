/*
 * Shows the screen for buying dominims with nims. It sets up a header, an info message with a
 * tappable policy link, a buy button and a count picker, then reacts to presenter callbacks
 * through the view methods. The presenter fills the picker with showCurrencyInfo and the header
 * badge and avatar with showTransactionDetails. showBalance opens a confirm dialog whose first
 * action shows the progress bar and calls refreshCurrencies. showAmountDetails logs the purchase,
 * hides progress and routes to the completion screen. Picker callbacks are set in onViewAttached
 * and cleared in onDestroyView.
 */
package com.velvabex.currency.presentation.buydominim

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.EventLogger
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.toast
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.DominimBadgeView
import com.velvabex.base.presentation.view.widget.progress.NimProgressBar
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyDetailView
import com.velvabex.currency.presentation.contract.CurrencyMainView
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.currency.presentation.view.model.BuyDominimPickerModel
import com.velvabex.currency.presentation.view.widget.BuyDominimPickerView
import com.velvabex.navigator.ScreenRouter
import com.velvabex.base.presentation.view.widget.RoleAvatarImageView
import javax.inject.Inject

class BuyDominimOnNimsFragment(
    bundle: Bundle? = null
) : BaseWindowInsetsController<CurrencyDetailView, CurrencyMainView, CurrencyComponent2>(bundle),
    CurrencyDetailView {

    companion object {

        /**
         * Builds a fragment whose bundle carries the cost, the tax list converted to a LongArray
         * and the lacking count under fixed string keys; an empty tax list gives an empty array.
         */
        operator fun get(dominimCost: Long,
                         progressiveTaxes: ArrayList<Long>,
                         userLacksDominimCount: Int): BuyDominimOnNimsFragment =
            BuyDominimOnNimsFragment(
                Bundle().apply {
                    putLong("BuyDominimOnNimsView.DOMINIM_COST_AMOUNT_KEY",
                        dominimCost
                    )
                    putLongArray(
                        "BuyDominimOnNimsView.DOMINIM_PROGRESSIVE_TAXES_KEY",
                        progressiveTaxes.toLongArray()
                    )
                    putInt(
                        "BuyDominimOnNimsView.USER_LACKS_DOMINIM_COUNT_KEY",
                        userLacksDominimCount
                    )
                }
            )
    }

    /**
     * Logs a code under "value": 3 after a finished purchase, 2 when the confirm dialog opens, 1
     * from the dialog's first action and 0 from its second.
     */
    private fun trackMessage(message: String) {
        analyticsControllerHelper.logEvent(
            "buy_dominim_message",
            "value" to message
        )
    }

    private fun trackEnteredAmount() {
        analyticsControllerHelper.logEvent(
            "buy_dominim_entered_amount",
            "get" to "nims"
        )
    }

    @Inject
    lateinit var navigator: ScreenRouter

    /**
     * Wrapped in dagger.Lazy, so the helper is only resolved on the first get(), when a dialog is
     * actually shown.
     */
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    override fun getLayoutId(): Int = R.layout.view_buy_dominim

    override fun inject() {
        setComponent(CurrencyComponent2.getComponent(appContext))
    }

    /**
     * Fields are injected first, so analyticsControllerHelper is set before its lifecycle listener
     * is read; swapping the two lines would touch an uninitialized lateinit.
     */
    override fun onComponentSet(component: CurrencyComponent2) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    /**
     * Applies the first inset as the top margin and the second as the bottom margin; the safe call
     * skips it when no view exists yet.
     */
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.margin(
            top = windowBounds.first,
            bottom = windowBounds.second
        )
    }

    /**
     * Uses view!!, so it may only run while a view exists, as it does when called from
     * onViewAttached.
     */
    private fun setupHeader() {
        view!!.findViewById<ImageView>(R.id.ivTempleHeaderBack)
            .onClick { navigator.handleBack() }
        view!!.findViewById<AppCompatTextView>(R.id.tvTempleHeaderTitle)
            .setText(appContext.getString(R.string.dominim_buy_title))
        view!!.findViewById<AppCompatTextView>(R.id.tvTempleHeaderTomb)
            .setText(appContext.getString(R.string.dominim_title))
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupHeader()
        setupInfoMessage()
        view.findViewById<AppCompatTextView>(R.id.buyDominimBuyButton).apply {
            text = context.getText(R.string.dominim_buy_button_buy_now)
            onClick {
                trackEnteredAmount()
                presenter.showError()
            }
        }
        // Stores bound presenter references on the picker; they are cleared again in
        // onDestroyView.
        view.findViewById<BuyDominimPickerView>(R.id.buyDominimPickerView).apply {
            onIncreaseClicked = presenter::hideProgress
            onDecreaseClicked = presenter::showProgress
        }
    }


    /**
     * Nulls the picker callbacks before the base teardown, so the picker no longer holds
     * references to the presenter.
     */
    override fun onDestroyView(view: View) {
        val pickerView = view.findViewById<BuyDominimPickerView>(R.id.buyDominimPickerView)
        pickerView.onIncreaseClicked = null
        pickerView.onDecreaseClicked = null
        super.onDestroyView(view)
    }

    private fun setupInfoMessage() {
        val policyStr = appContext.getString(R.string.fiat_dominim_policy)
        val message = appContext.getString(R.string.dominim_buy_nims_info_description, policyStr)
        val spannableString = SpannableString.valueOf(message)

        // If the policy text is not found in the message, or is empty, no span is added and the
        // message shows as plain text.
        val policyIndexStart = message.indexOf(policyStr)
        if (policyIndexStart != -1 && policyStr.isNotEmpty()) {
            val currentTextColor =
                view!!.findViewById<AppCompatTextView>(R.id.buyDominimInfoMessageView).currentTextColor
            // The end index is exclusive; for example, a 5-character policy text starting at index
            // 10 spans 10 to 15.
            val policyIndexEnd = policyStr.length + policyIndexStart
            // Uses the message view's current text color, so the underlined link keeps the color
            // of the text around it.
            spannableString.setSpan(
                StyledClickableSpan(
                    color = currentTextColor,
                    underlined = true,
                    onClickAction = ::onPolicyClick
                ),
                policyIndexStart,
                policyIndexEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.buyDominimInfoMessageView).apply {
            // LinkMovementMethod is needed so taps reach the clickable span and run onPolicyClick.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    private fun onPolicyClick() {
        appContext.run {
            val url = getString(R.string.dominim_exchange_policy_payment_url)
            browse(url)
        }
    }

    /**
     * Sends the purchase to AppsFlyer only, with amount and paymentDay as strings, then logs code
     * 3, hides progress and opens the completion screen for that amount.
     */
    override fun showAmountDetails(userId: String, amount: Int, paymentDay: Long) {
        analyticsKit.logEventToProviders(
            "buy_dominim_nims",
            bundleOf(
                "user_id" to userId,
                "amount_dominims" to amount.toString(),
                "payment_day" to paymentDay.toString()
            ),
            AnalyticsKit.Provider.APPSFLYER
        )

        trackMessage("3")
        showProgress(false)
        navigator.goToCompletePurchaseDominimScreen(amount)
    }

    override fun showDetailsLoaded() {
        showProgress(false)
    }


    /**
     * The description is a format string filled in order with amount, then count, so its
     * placeholders must accept a Long followed by an Int.
     */
    override fun showBalance(amount: Long, count: Int) {
        trackMessage("2")
        val description = appContext.getString(R.string.dominim_confirm_dialog_by_nim_description)
        dialogUtils.get().showDescriptionConfirmDialog(
            R.string.dominim_confirm_dialog_by_nim_title,
            description.format(amount, count), R.string.cancel, R.string.dominim_confirm_dialog_by_nim_buy,
            {
                showProgress(true)
                presenter.refreshCurrencies()
                trackMessage("1")
            },
            {
                trackMessage("0")
            })

    }

    /**
     * Uses view!!, so the presenter must call it only while the view is attached.
     */
    override fun showTransactionDetails(dominimCount: Int, avatarUrl: String, isFeed: Boolean, role: Int) {
        view!!.findViewById<DominimBadgeView>(R.id.tvTempleHeaderDominimBadge).setValue(dominimCount)
        view!!.findViewById<RoleAvatarImageView>(R.id.ivTempleHeaderAvatar).apply {
            loadAvatar(avatarUrl)
            setMediumRoleAvatar(isFeed, role)
        }
    }

    /**
     * The safe calls make this do nothing when the view or the progress bar is missing, so late
     * presenter callbacks do not crash.
     */
    fun showProgress(show: Boolean) {
        view?.findViewById<NimProgressBar>(R.id.buyDominimProgressBar)?.isVisible = show
    }

    /**
     * Passes the model fields in the order bindCounter takes them; does nothing without a view.
     */
    override fun showCurrencyInfo(model: BuyDominimPickerModel) {
        view?.findViewById<BuyDominimPickerView>(R.id.buyDominimPickerView)?.apply {
            bindCounter(model.totalCost, model.count, model.userBalance, model.isAffordable, model.hasMultipleCount)
        }
    }

    override fun showItemCount(count: Int) {
        toast(count)
    }

}
