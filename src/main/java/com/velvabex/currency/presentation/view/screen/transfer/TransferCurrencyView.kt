/*
 * A transfer screen that sends currency to another profile. It offers two tabs (dominims at
 * position 0, nims at position 1), a number keyboard that types into an amount field, and a
 * transfer button. User input goes to the presenter: amount edits go to showDepositAddress, a
 * button tap goes to clearDeposit, and tab switches go to showDepositForm or refreshDeposit. The
 * presenter answers through the CurrencySendView methods, which update a shared description line,
 * the button state, dialogs and navigation. Injected fields are filled in onComponentSet, and most
 * view-updating methods use `view!!`, so they expect an attached view.
 */
package com.velvabex.currency.presentation.view.screen.transfer

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.velvabex.analytics.EventLogger
import com.velvabex.base.view.gone
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.toast
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.presentation.view.anim.EmptyTabSelectedListener
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.DominimBadgeView
import com.velvabex.base.presentation.view.widget.button.StateImageCenteredButtonBlack
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyDepositPresenter
import com.velvabex.currency.presentation.contract.CurrencySendView
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.keyboard.NimNumberKeyboardView
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.transition.SharedElementTransitionChangeHandler
import com.velvabex.profile.benefits.BenefitType
import com.velvabex.base.presentation.view.widget.RoleAvatarImageView
import javax.inject.Inject

/**
 * Implements CurrencySendView so the presenter can drive this screen; the optional bundle is
 * passed straight to the base controller.
 */
class TransferCurrencyView(bundle: Bundle? = null) : BaseWindowInsetsController<CurrencySendView,
    CurrencyDepositPresenter, CurrencyComponent2>(bundle), CurrencySendView {

    override fun getLayoutId(): Int = R.layout.view_transfer_currency

    companion object Factory {

        /**
         * Packs the currency under "currency" and the user id under the literal recipient key; any
         * reader of these arguments must use the same key strings.
         */
        fun newInstance(currency: Int, userId: String): TransferCurrencyView =
            TransferCurrencyView(bundleOf("currency" to currency,
                "TransferCurrencyView.RECIPIENT_PROFILE_ID_KEY" to userId))
    }

    /**
     * Set by component.inject in onComponentSet; reading any of these lateinit fields before that
     * throws.
     */
    @Inject
    lateinit var navigator: ScreenRouter

    /**
     * Wrapped in dagger.Lazy, so the DialogHelper is only obtained on the first get(), when a
     * dialog is first shown.
     */
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    /**
     * The balance and low-balance methods below all overwrite this same description text, so the
     * last call from the presenter is what the user sees.
     */
    override fun showNimBalance(balance: String) {
        view!!.findViewById<AppCompatTextView>(com.velvabex.currency.presentation.R.id.textViewTransferCurrencyDescription)
            .let { it.text = appContext.getString(R.string.transfer_currency_available_nim_balance_transfer, balance) }
    }

    /**
     * Only toggles isEnabled; the progress state is handled separately by setSendLoading.
     */
    override fun setTransferEnabled(enabled: Boolean) {
        view!!.findViewById<StateImageCenteredButtonBlack>(com.velvabex.currency.presentation.R.id.buttonTransferCurrencyTransfer).apply {
            isEnabled = enabled
        }
    }

    override fun selectNimsTab(vadibale: Boolean) {
        // A true argument waits 200 ms before switching tabs and false switches on the next
        // message-loop pass. `view` is read again when the posted action runs, and the selection
        // is skipped if the view is gone by then.
        val delay: Long = if (vadibale) 200 else 0
        // Switches to the nims tab
        view!!.findViewById<TabLayout>(com.velvabex.currency.presentation.R.id.viewTransferCurrencyTabs).postDelayed({
            // Index 1 is the nims tab because of the addTab order in onViewAttached. Selecting it
            // fires onTabSelected, which calls refreshDeposit. If tab 1 is already selected,
            // TabLayout reports a reselection instead, which the listener here does not override.
            view?.findViewById<TabLayout>(com.velvabex.currency.presentation.R.id.viewTransferCurrencyTabs)?.getTabAt(1)?.select()
        }, delay)
    }

    override fun openTransferSuccessScreen(recipientAvatarUrl: String, recipientName: String, reportCounts: Int,
                                           currency: CurrencyType, steps: Long) {
        // The transition name must equal the string given to the change handler just below, so
        // that the avatar is paired as the shared element.
        view!!.findViewById<ImageView>(com.velvabex.currency.presentation.R.id.ivTempleHeaderAvatar).apply {
            transitionName = "avatarSharedElement"
        }

        val handler = SharedElementTransitionChangeHandler(listOf("avatarSharedElement"))
        // The currency is sent as its value field, not as the CurrencyType itself.
        navigator.goToTransferCurrencySuccessScreen(recipientAvatarUrl, recipientName, reportCounts, currency.value, steps, handler)

        // Logged after navigation starts. Across the confirm flow the codes are "2" when the
        // dialog is shown, "1" on continue, "0" on cancel and "3" here.
        trackTransferMessage("3")
    }

    /**
     * Logs "2" as soon as the dialog opens. Continue logs "1" and then calls hideDepositForm;
     * cancel only logs "0". For example, an amount of 150 goes into the text as "150".
     */
    override fun showNimConfirmDialog(amount: Long) {
        trackTransferMessage("2")
        dialogUtils.get().showConfirmDialog(headerText = appContext.getString(R.string.transfer_currency_confirm_dialog_title),
            messageText = appContext.getString(R.string.transfer_currency_nim_confirm_dialog_description, amount.toString()),
            negativeText = appContext.getString(R.string.cancel),
            positiveText = appContext.getString(R.string.contin),
            positiveAction = {
                trackTransferMessage("1")
                presenter.hideDepositForm()
            }, negativeAction = {
                trackTransferMessage("0")
            })
    }

    override fun openUnverifiedScreen() {
        // Opened with the transfer benefit type.
        navigator.goToUnverifiedScreen(BenefitType.TRANSFER.type)
    }

    /**
     * Loads the image first, then applies the role badge from withbadge and feedRole.
     */
    override fun showRecipientAvatar(avatarUrl: String, feedRole: Int, withbadge: Boolean) {
        view!!.findViewById<RoleAvatarImageView>(R.id.ivTempleHeaderAvatar).apply {
            loadAvatar(avatarUrl)
            setMediumRoleAvatar(withbadge, feedRole)
        }
    }

    override fun showDominimBalance(balance: String) {
        view!!.findViewById<AppCompatTextView>(com.velvabex.currency.presentation.R.id.textViewTransferCurrencyDescription)
            .let { it.text = appContext.getString(R.string.transfer_currency_available_dominim_balance_transfer, balance) }
    }

    override fun setSendLoading(loading: Boolean) {
        // `startProgress` runs whenever loading starts, but `stopProgress` runs only while the
        // button is in progress. So an idle button never gets `stopProgress`.
        if (loading) view!!.findViewById<StateImageCenteredButtonBlack>(com.velvabex.currency.presentation.R.id.buttonTransferCurrencyTransfer).startProgress()
        else if (view!!.findViewById<StateImageCenteredButtonBlack>(com.velvabex.currency.presentation.R.id.buttonTransferCurrencyTransfer).isInProgress()) {
            view!!.findViewById<StateImageCenteredButtonBlack>(com.velvabex.currency.presentation.R.id.buttonTransferCurrencyTransfer).stopProgress()
        }
    }

    /**
     * The balance and the difference fill the string's two format arguments in that order.
     */
    override fun showLowNimBalance(balance: String, balanceDiff: String) {
        view!!.findViewById<AppCompatTextView>(com.velvabex.currency.presentation.R.id.textViewTransferCurrencyDescription)
            .let {
                it.text = appContext.getString(R.string.transfer_currency_low_nim_balance_transfer,
                    balance, balanceDiff)
            }
    }

    /**
     * Logs "2" on show. The positive button logs "1" and pops back to the transfer chooser screen,
     * while the negative button only logs "0".
     */
    override fun showTransferDeclinedDialog() {
        trackDeclinedMessage("2")
        dialogUtils.get().showConfirmDialog(headerText = appContext.getString(R.string.transfer_currency_declined_dialog_title),
            messageText = appContext.getString(R.string.transfer_currency_declined_dialog_description),
            negativeText = appContext.getString(R.string.cancel),
            positiveText = appContext.getString(R.string.choose_another),
            positiveAction = {
                trackDeclinedMessage("1")
                navigator.popToTransferChooserScreen()
            }, negativeAction = {
                trackDeclinedMessage("0")
            })
    }

    /**
     * This is the dominim path. It is the same as `showNimConfirmDialog`, except that the description
     * also shows the tax.
     */
    override fun showDominimConfirmDialog(amount: Long, tax: Long) {
        trackTransferMessage("2")
        dialogUtils.get().showConfirmDialog(headerText = appContext.getString(R.string.transfer_currency_confirm_dialog_title),
            messageText = appContext.getString(R.string.transfer_currency_dominim_confirm_dialog_description, amount.toString(), tax.toString()),
            negativeText = appContext.getString(R.string.cancel),
            positiveText = appContext.getString(R.string.contin),
            positiveAction = {
                trackTransferMessage("1")
                presenter.hideDepositForm()
            }, negativeAction = {
                trackTransferMessage("0")
            })
    }

    /**
     * Only the shortfall is shown here; there is no balance argument, unlike showLowNimBalance.
     */
    override fun showLowNimBalanceForFee(balanceDiff: String) {
        view!!.findViewById<AppCompatTextView>(com.velvabex.currency.presentation.R.id.textViewTransferCurrencyDescription)
            .let { it.text = appContext.getString(R.string.transfer_currency_low_nim_balance_dominim_transfer, balanceDiff) }
    }

    /**
     * Uses setText with a resource id because the string takes no arguments.
     */
    override fun showZeroDominimBalance() {
        view!!.findViewById<AppCompatTextView>(com.velvabex.currency.presentation.R.id.textViewTransferCurrencyDescription)
            .setText(R.string.transfer_currency_zero_dominim_balance_transfer)
    }

    /**
     * A true argument is the error case: it logs the wrong-message event and turns the text red.
     * False restores the semi-transparent black without logging.
     */
    override fun setBalanceError(valid: Boolean) {
        if (valid) {
            trackWrongMessage()
        }
        view!!.findViewById<AppCompatTextView>(com.velvabex.currency.presentation.R.id.textViewTransferCurrencyDescription)
            .setTextColor(ContextCompat.getColor(appContext, if (valid) R.color.text_red else R.color.black_alpha_50))
    }

    override fun showError(stringRes: Int) {
        toast(stringRes)
    }

    /**
     * The daily limit is the single format argument of the string and is shown as a toast.
     */
    override fun showDailyLimitMessage(dailyLimit: Int) {
        toast(appContext.getString(R.string.donation_cookie_bar_title, dailyLimit))
    }

    override fun showLowDominimBalance(balance: String, balanceDiff: String) {
        view!!.findViewById<AppCompatTextView>(com.velvabex.currency.presentation.R.id.textViewTransferCurrencyDescription)
            .let {
                it.text =
                    appContext.getString(R.string.transfer_currency_low_dominim_balance_transfer, balance, balanceDiff)
            }
    }

    /**
     * Wires the header, button, tabs, keyboard and amount field each time a view is attached.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.findViewById<AppCompatTextView>(R.id.tvTempleHeaderTitle)
            .apply { text = appContext.getString(R.string.transfer_currency_transfer) }
        view.findViewById<AppCompatTextView>(R.id.tvTempleHeaderTomb)
            .apply { text = appContext.getString(R.string.transfer_currency_tomb_dominim) }
        // The dominim badge in the header is hidden on this screen.
        view.findViewById<DominimBadgeView>(R.id.tvTempleHeaderDominimBadge).gone()
        val dominimsTitle = appContext.getString(R.string.transfer_currency_tab_dominims)
        val nimsTitle = appContext.getString(R.string.transfer_currency_tab_nims)
        view.findViewById<ImageView>(R.id.ivTempleHeaderBack)
            .onClick {
                navigator.handleBack()
            }
        // Every tap is logged before clearDeposit is called; the tap is not blocked here while
        // progress runs.
        view.findViewById<StateImageCenteredButtonBlack>(R.id.buttonTransferCurrencyTransfer)
            .onClick {
                analyticsControllerHelper.logEvent("transfer_screen_transfer_button")
                presenter.clearDeposit()
            }
        // Tab positions come from this add order (dominims 0, nims 1), and updateHeaderTomb and
        // trackCurrencySelect rely on it. The first addTab auto-selects tab 0 before the listener
        // is added, so that initial selection calls neither the presenter nor analytics; the
        // header text for tab 0 is set directly above instead.
        view.findViewById<TabLayout>(R.id.viewTransferCurrencyTabs)
            .apply {
                addTab(newTab().setText(dominimsTitle))
                addTab(newTab().setText(nimsTitle))
                addOnTabSelectedListener(object : EmptyTabSelectedListener() {

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        updateHeaderTomb(tab.position)
                        trackCurrencySelect(tab.position)
                    }
                })
            }
        // The keyboard gets the amount field as its target before attachTarget and show are called
        // on it below.
        view.findViewById<NimNumberKeyboardView>(R.id.viewTransferCurrencyKeyBoard)
            .apply {
                setTarget(view.findViewById(R.id.editTextTransferCurrencyValue))
            }
        view.findViewById<NimNumberKeyboardView>(R.id.viewTransferCurrencyKeyBoard).apply { attachTarget() }
        view.findViewById<NimNumberKeyboardView>(R.id.viewTransferCurrencyKeyBoard).apply { show() }
        view.findViewById<AppCompatEditText>(R.id.editTextTransferCurrencyValue)
            .addTextChangedListener(object : EmptyTextWatcher() {

                // Runs on every text change, including each key press and clearing the field.
                // Typing "1" then "2" sends "1" and then "12" to the presenter, and an empty field
                // sends an empty string.
                override fun afterTextChanged(editable: Editable) {
                    trackAmountEntered(editable.toString())
                    presenter.showDepositAddress((editable.toString()))
                }
            })
    }

    /**
     * inject must come first, because addListener reads the lateinit analyticsControllerHelper.
     */
    override fun onComponentSet(component: CurrencyComponent2) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // `view` can be null when insets arrive with no view inflated; then no margins are
        // applied.
        view?.margin(top = windowBounds.first, bottom = windowBounds.second)
    }

    /**
     * Gets the component for the application context and passes it to setComponent.
     */
    override fun inject() {
        setComponent(CurrencyComponent2.getComponent(appContext))
    }

    /**
     * The keyboard is hidden after the base detach so it does not stay on screen when the view
     * leaves.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        hideKeyboard()
    }

    /**
     * Position 0 calls showDepositForm and position 1 calls refreshDeposit, each also updating the
     * header text. Any other position does nothing.
     */
    private fun updateHeaderTomb(position: Int) {
        when (position) {
            0 -> {
                presenter.showDepositForm()
                view!!.findViewById<AppCompatTextView>(R.id.tvTempleHeaderTomb)
                    .apply { text = appContext.getString(R.string.transfer_currency_tomb_dominim) }
            }
            1 -> {
                presenter.refreshDeposit()
                view!!.findViewById<AppCompatTextView>(R.id.tvTempleHeaderTomb)
                    .apply { text = appContext.getString(R.string.transfer_currency_tomb_nims) }
            }
        }
    }

    /**
     * The code is logged as the event value, with "value" as the third argument;
     * trackDeclinedMessage uses the same form.
     */
    private fun trackTransferMessage(init: String) {
        analyticsControllerHelper.logEvent("transfer_message", init, "value")
    }

    private fun trackDeclinedMessage(init: String) {
        analyticsControllerHelper.logEvent("transfer_declined_message", init, "value")
    }

    /**
     * Logged with no value, unlike the other events.
     */
    private fun trackWrongMessage() {
        analyticsControllerHelper.logEvent("transfer_wrong_message")
    }

    /**
     * Any position other than 0 is reported as "nims".
     */
    private fun trackCurrencySelect(position: Int) {
        val init = if (position == 0) "dominims" else "nims"
        analyticsControllerHelper.logEvent("transfer_screen_currency_select", init, "value")
    }

    /**
     * The raw field text is logged, so empty strings and partial numbers are recorded as typed.
     */
    private fun trackAmountEntered(amount: String) {
        analyticsControllerHelper.logEvent("transfer_screen_amount_entered", amount, "value")
    }
}
