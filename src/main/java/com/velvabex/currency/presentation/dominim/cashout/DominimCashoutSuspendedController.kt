/*
 * Shows the suspended-cashout state: a countdown timer, a sellers line built from the
 * completed-order count in the arguments, a notify button and an info button. The timer's finish
 * callback and showOfferDetails are forwarded to the parent controller when it implements
 * CardInputView; otherwise they do nothing. The presenter starts the countdown through
 * showOfferExpiry and stops it through hideOfferDetails. Accepting the notify dialog logs an
 * analytics event and passes a notification title and description to the presenter.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.container.presentation.view.widget.TimerView
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setSpannableText
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyHistoryView
import com.velvabex.currency.presentation.contract.CurrencyOfferView
import com.velvabex.currency.presentation.component.CashoutSuspendedComponent
import com.velvabex.currency.presentation.input.CardInputView
import javax.inject.Inject

class DominimCashoutSuspendedController(
    bundle: Bundle? = null
) : BaseController<CurrencyOfferView, CurrencyHistoryView, CashoutSuspendedComponent>(bundle),
    CurrencyOfferView {

    private val layoutId = R.layout.view_dominim_cashout_suspended

    /**
     * dagger.Lazy postpones creating the DialogHelper until the first get(), which happens only
     * when a dialog opens; later get() calls return the same instance.
     */
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    /**
     * Builds the text in two steps. First the plural resource picks a form for count and embeds
     * the number. Then that phrase fills the placeholder of the event string. For count 3, the
     * plural form matching 3 is used with 3 substituted.
     */
    private fun updatePeopleCount(count: Int) {
        // If resources is null, peopleCount falls back to an empty string and message stays null,
        // so the text view is left unchanged.
        val peopleCount = appContext.resources?.getQuantityString(R.plurals.people_count, count, count) ?: ""
        val message = appContext.resources?.getString(
            R.string.event_dominim_cashout_people_count,
            peopleCount
        )

        if (message != null) {
            val infoView = containerView!!.findViewById<TextView>(R.id.tvSuspendSellers)
            // peopleCount is passed again as the span argument, so that part of the message can be
            // given the graphik_bold font.
            infoView.setSpannableText(
                text = message,
                fontName = "graphik_bold",
                spanArgs = *arrayOf(peopleCount)
            )
        }
    }

    // Parent controller, when it handles the cashout flow
    private val cashoutRouter
        get() = parentController as? CardInputView

    private fun setupTimer() {
        val timer = containerView!!.findViewById<TimerView>(R.id.dominimCashoutTimerView)
        // Starts the display at zero; the real countdown begins only when the presenter calls
        // showOfferExpiry.
        timer.updateTime(0)

        // When the timer finishes, control goes to the parent's clearInput. Each tick redraws the
        // remaining time through timeLeft.
        timer.finishCallback = { timerFinished() }
        timer.timeLeftCallback = { timeLeft(it) }
    }

    private fun setupCompletedOrders() {
        // Bundle.getInt returns 0 when the key is absent, so a controller built without
        // newInstance shows a count of zero.
        val completedOrders = args.getInt(KEY_COMPLETED_ORDERS)

        containerView!!.findViewById<TextView>(R.id.tvSuspendSellers).apply {
            // Because of ?. on cashoutRouter, the click does nothing without a CardInputView
            // parent.
            onClick { cashoutRouter?.showErrorMessage(completedOrders) }
        }

        updatePeopleCount(completedOrders)
    }

    private fun showNotAvailableDialog() {
        dialogUtils.get().showInfoDialog(
            R.string.dominim_cashout_not_available_title,
            R.string.dominim_cashout_not_available_description,
            R.string.ok
        )
    }

    private fun showNotifyDialog() {
        // Both strings are resolved before the dialog opens and are captured by the callback
        // below.
        val notificationTitle = appContext.getString(R.string.dominim_cashout_notification_title)
        val notificationDescription =
            appContext.getString(R.string.dominim_cashout_suspended_notification_description)

        // The trailing lambda is the callback handed to the confirm dialog, and it carries the
        // captured title and description.
        dialogUtils.get().showResourceConfirmDialog(
            R.string.notify_cashout_dialog_title,
            R.string.notify_cashout_dialog_message,
            R.string.cancel,
            R.string.allow,
            { logNotifyAndSubscribe(notificationTitle, notificationDescription) }
        )
    }

    private fun timerFinished() {
        cashoutRouter?.clearInput()
    }

    private fun timeLeft(timeLeft: Long) {
        // Uses ?. here, so a tick that arrives while containerView returns null is ignored instead of
        // throwing.
        containerView?.findViewById<TimerView>(R.id.dominimCashoutTimerView)?.updateTime(timeLeft)
    }

    /**
     * Logs the analytics event first, then asks the presenter to record an entry with the given
     * title and description.
     */
    private fun logNotifyAndSubscribe(title: String, description: String) {
        analyticsKit.logEvent("cashout_notify")
        presenter.showHistoryEntry(title, description)
    }

    override fun showOfferDetails() {
        // Forwards to the parent's showInvalidCard, which the cashout host turns into closing the
        // flow.
        cashoutRouter?.showInvalidCard()
    }

    /**
     * Stops the countdown. The !! requires the view to exist when the presenter calls this.
     */
    override fun hideOfferDetails() {
        containerView!!.findViewById<TimerView>(R.id.dominimCashoutTimerView).stopTimer()
    }

    /**
     * Wires the timer first, then both buttons, then the sellers text, all against the attached
     * containerView.
     */
    override fun onViewAttached(view: View) {
        // Timer setup
        setupTimer()

        val btnNotify = containerView!!.findViewById<AppCompatTextView>(R.id.btnNotifyMe)
        btnNotify.onClick { showNotifyDialog() }

        val btnSuspendInfo = containerView!!.findViewById<AppCompatImageView>(R.id.btnSuspendInfo)
        btnSuspendInfo.onClick { showNotAvailableDialog() }

        setupCompletedOrders()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * expireDate is handed unchanged to the TimerView countdown.
     */
    override fun showOfferExpiry(expireDate: Long) {
        containerView!!.findViewById<TimerView>(R.id.dominimCashoutTimerView)
            .startCountdown(expireDate)
    }

    override fun inject() {
        setComponent(CashoutSuspendedComponent.create(appContext))
    }

    override fun onComponentSet(component: CashoutSuspendedComponent) {
        component.inject(this)
    }

    companion object {
        private const val KEY_EXPIRE_DATE = "dominim_cashout_available_at_key"
        private const val KEY_COMPLETED_ORDERS = "total_completed_orders"

        /**
         * Packs both values into the args bundle under the two keys above; Conductor keeps that
         * bundle with the controller when it is recreated.
         */
        fun newInstance(availableAt: Long, completedOrders: Int) =
            DominimCashoutSuspendedController(
                bundleOf(
                    KEY_EXPIRE_DATE to availableAt,
                    KEY_COMPLETED_ORDERS to completedOrders
                )
            )
    }
}
