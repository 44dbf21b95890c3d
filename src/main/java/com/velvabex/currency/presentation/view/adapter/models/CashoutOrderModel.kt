/*
 * Renders one cashout order row in an Epoxy list: the amount, a status label and its colour, the
 * receipt id, the completion time, and an action button whose look and visibility follow the
 * status code. The full bind writes every view. The diff bind compares each attribute with the
 * previously bound model and rewrites only what changed; a status change redraws both the label
 * and the button. The loading flag drives the progress state of that same button, and unbind
 * removes the button's click listener.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.datetime.DateFormatter as DateFormatUtils
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.currency.presentation.R
import com.velvabex.exchange.domain.model.DominimExchangeStatus
import kotlinx.android.synthetic.main.item_cashout_order_model.*

@EpoxyModelClass
abstract class CashoutOrderModel : EpoxyModelWithHolder<CashoutOrderModel.Holder>() {

    // Shown through the dominim_cost string as plain amount.toString(), so no grouping or decimal
    // formatting is applied here.
    @EpoxyAttribute
    var amount: Int = 0

    // Matched against the status values of DominimExchangeStatus entries; it picks the label text,
    // the label colour, and the action button's background, text and visibility.
    @EpoxyAttribute
    var status: Int = 0

    @EpoxyAttribute
    var receiptId: String = ""

    // Zero means no completion time, and formatDate turns it into an empty string instead of a
    // date.
    @EpoxyAttribute
    var completedAt: Long = 0

    // Affects only the progress state of the action button, not its label or background.
    @EpoxyAttribute
    @JvmField
    var loading: Boolean = false

    // Called when the action button is tapped. The listener reads this property at click time, and
    // a null value makes the tap do nothing.
    @EpoxyAttribute
    var onActionClick: (() -> Unit)? = null

    private fun formatDate(date: Long): String {
        return if (date == 0L) "" else DateFormatUtils.dottedDateTimeFormat.format(date)
    }

    private fun bindAmount(view: TextView) = with(view) {
        text = context.getString(R.string.dominim_cost, amount.toString())
    }

    private fun bindReceiptId(view: TextView) = with(view) {
        text = context.getString(R.string.receipt_string, receiptId)
    }

    private fun bindCompletedAt(view: TextView) = with(view) {
        text = formatDate(completedAt)
    }

    // The colour is reset to white first, and FAILED is the only listed status that sets red. Any
    // unlisted status code changes only the colour to white and leaves the previous text in place.
    private fun bindStatus(view: TextView) {
        // Resetting first matters because views are recycled: a row that last showed FAILED would
        // otherwise keep red text under a different status.
        view.setTextColor(ContextCompat.getColor(view.context, R.color.text_white))
        when (status) {
            DominimExchangeStatus.PAID.status -> {
                view.setText(R.string.cashout_order_review_status)
            }
            DominimExchangeStatus.APPROVED.status -> {
                view.setText(R.string.cashout_order_approved_status)
            }
            DominimExchangeStatus.COMPLETED.status -> {
                view.setText(R.string.cashout_order_completed_status)
            }
            DominimExchangeStatus.REJECTED.status -> {
                view.setText(R.string.cashout_order_rejected_status)
            }
            DominimExchangeStatus.FAILED.status -> {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.text_red))
                view.setText(R.string.cashout_order_failed_status)
            }
            DominimExchangeStatus.PENDING.status -> {
                view.setText(R.string.cashout_order_pending_status)
            }
            DominimExchangeStatus.CANCELLED.status -> {
                view.setText(R.string.cashout_order_cancelled_status)
            }
            DominimExchangeStatus.PAY_FAILED.status -> {
                view.setText(R.string.cashout_order_pay_failed_status)
            }
            else -> view.setTextColor(ContextCompat.getColor(view.context, R.color.text_white))
        }
    }

    // PAID, COMPLETED and REJECTED get a white button, while APPROVED and FAILED get a green one.
    // Every other code, including PENDING, CANCELLED and PAY_FAILED, hides the button with gone().
    // For example, status FAILED shows a green retry button under a red status label.
    private fun bindActionButton(view: TextView) {
        when (status) {
            DominimExchangeStatus.PAID.status -> {
                view.show()
                view.setBackgroundResource(R.drawable.button_background_white)
                view.setText(R.string.cashout_order_action_cancel)
            }
            DominimExchangeStatus.APPROVED.status -> {
                view.show()
                view.setBackgroundResource(R.drawable.button_background_green)
                view.setText(R.string.cashout_order_action_complete)
            }
            DominimExchangeStatus.COMPLETED.status -> {
                view.show()
                view.setBackgroundResource(R.drawable.button_background_white)
                view.setText(R.string.cashout_order_action_receipt)
            }
            DominimExchangeStatus.REJECTED.status -> {
                view.show()
                view.setBackgroundResource(R.drawable.button_background_white)
                view.setText(R.string.cashout_order_action_details)
            }
            DominimExchangeStatus.FAILED.status -> {
                view.show()
                view.setBackgroundResource(R.drawable.button_background_green)
                view.setText(R.string.cashout_order_action_retry)
            }
            else -> view.gone()
        }
        // The listener is attached even when the button is hidden, and unbind removes it again.
        view.onClick { onActionClick?.invoke() }
    }

    // stopProgress runs only when the button is already in progress, so loading false on an idle
    // button does nothing.
    private fun updateLoading(button: NimProgressButton) {
        if (loading) {
            button.startProgress()
        } else if (button.isInProgress()) {
            button.stopProgress()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_cashout_order_model

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            bindAmount(cashoutOrderAmount)
            bindStatus(cashoutOrderStatus)
            bindReceiptId(cashoutOrderReceiptId)
            bindCompletedAt(cashoutOrderCompletedAt)
            bindActionButton(cashoutOrderActionButton)
            updateLoading(cashoutOrderActionButton)
        }
    }

    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        // The cast relies on the previously bound model being a CashoutOrderModel.
        val model = previouslyBoundModel as CashoutOrderModel
        with(holder) {
            if (amount != model.amount) bindAmount(cashoutOrderAmount)
            // The button is redrawn as well, because its background, text and visibility all
            // depend on status.
            if (status != model.status) {
                bindStatus(cashoutOrderStatus)
                bindActionButton(cashoutOrderActionButton)
            }
            if (receiptId != model.receiptId) bindReceiptId(cashoutOrderReceiptId)
            if (completedAt != model.completedAt) bindCompletedAt(cashoutOrderCompletedAt)
            if (loading != model.loading) updateLoading(cashoutOrderActionButton)
        }
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener keeps a recycled button from calling this model's onActionClick.
        holder.cashoutOrderActionButton.setOnClickListener(null)
    }

    class Holder : BaseEpoxyHolder()

    companion object

}
