/*
 * Counter widget whose plus and minus buttons report steps through onIncreaseClicked and
 * onDecreaseClicked, while bindCounter pushes the formatted title, payment, count and enabled
 * states back in. A tap reports one step. A long press starts a self-rescheduling repeat on the
 * shared handler, which stops when the finger lifts, the gesture is cancelled, the button becomes
 * disabled or the view detaches.
 */
package com.velvabex.currency.presentation.view.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R

class BuyDominimPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onDecreaseClicked: (() -> Unit)? = null
    var onIncreaseClicked: (() -> Unit)? = null

    /**
     * One handler is shared by both buttons, so clearing its callbacks on release stops whichever
     * button is repeating.
     */
    private val handler: Handler = Handler()

    init {
        View.inflate(context, R.layout.view_counter_dominim_model, this)
        findViewById<ImageView>(R.id.ivCounterDominimPlus).run { setupCounterButton(this, 1) }
        findViewById<ImageView>(R.id.ivCounterDominimMinus).run { setupCounterButton(this, -1) }
    }

    override fun onDetachedFromWindow() {
        handler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun notifyCounterClick(direction: Int) {
        // Any other direction value is ignored; setupCounterButton only ever passes 1 or -1.
        when (direction) {
            -1 -> onDecreaseClicked?.invoke()
            1 -> onIncreaseClicked?.invoke()
        }
    }

    private fun setupCounterButton(view: ImageView, increase: Int) {
        view.onClick { notifyCounterClick(increase) }
        view.setOnLongClickListener {
            startCounterRepeat(view, increase)
            // Returning true consumes the long press, so no extra single click fires when the
            // finger lifts.
            true
        }
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> handler.removeCallbacksAndMessages(null)
            }
            // Returning false lets the event continue, so the click and long-click listeners still
            // receive it.
            false
        }
    }

    fun bindCounter(
        amount: Long,
        counter: Int,
        payment: Long,
        canIncrease: Boolean,
        canDecrease: Boolean
    ) {
        findViewById<AppCompatTextView>(R.id.tvCounterDominimTitle)?.setTitleText(amount)
        findViewById<AppCompatTextView>(R.id.tvCounterDominimYourDescription)?.setPaymentText(payment)
        findViewById<AppCompatTextView>(R.id.tvCounterDominimCount)?.setCostText(counter)
        findViewById<ImageView>(R.id.ivCounterDominimPlus)?.isEnabled = canIncrease
        findViewById<ImageView>(R.id.ivCounterDominimMinus)?.isEnabled = canDecrease
    }

    private fun TextView.setTitleText(amount: Long) {
        text = context.getString(
            R.string.buy_dominim_for_nim_counter_title,
            NumberFormatter.formatGrouped(amount)
        )
    }

    private fun TextView.setPaymentText(amount: Long) {
        text = context.getString(
            R.string.dominim_buy_nim_payment,
            NumberFormatter.formatGrouped(amount)
        )
    }

    private fun TextView.setCostText(cost: Int) {
        this.text = context.getString(R.string.dominim_cost, cost.toString())
    }

    // Repeats the counter step every 250 ms while the button stays pressed and enabled
    private fun startCounterRepeat(button: ImageView, direction: Int) {
        // Checked on every tick, so once bindCounter disables the button at a limit, the repeat
        // stops itself.
        if (!button.isEnabled) {
            handler.removeCallbacksAndMessages(null)
            return
        }
        notifyCounterClick(direction)
        handler.postDelayed({
            startCounterRepeat(button, direction)
        }, 250)
    }
}
