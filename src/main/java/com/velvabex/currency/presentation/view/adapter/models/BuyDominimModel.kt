/*
 * An Epoxy model that draws one buy option row with a badge, currency initials and text, a price
 * label, a separator and a buy button. bind fills each view from the model's attributes through
 * small helpers, and the enabled and filled flags decide how the button looks and whether it
 * reacts to clicks. unbind clears the button's listener so that a recycled view keeps no old
 * callback.
 */
package com.velvabex.currency.presentation.view.adapter.models

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import kotlinx.android.synthetic.main.view_buy_dominim_model.*

@EpoxyModelClass
abstract class BuyDominimModel : EpoxyModelWithHolder<BuyDominimModel.BuyDominimModelHolder>() {

    // This is used only as a format argument for the price label, and only when labelOnly is
    // false.
    @EpoxyAttribute
    var quantity: Int = 1

    @EpoxyAttribute
    var amount: Long = 0L

    // This is a format string that takes one argument, the dominim string, as bindButton shows.
    @EpoxyAttribute
    @StringRes
    var titleResId: Int = 0

    // This is read with no arguments when labelOnly is true, and otherwise with quantity and the
    // grouped amount.
    @EpoxyAttribute
    @StringRes
    var labelResId: Int = 0

    @EpoxyAttribute
    @JvmField
    var enabled: Boolean = false

    @EpoxyAttribute
    @JvmField
    var labelOnly: Boolean = false

    // A value of 0 hides the initials view. badgeResId below works the same way for the badge.
    @StringRes
    @EpoxyAttribute
    var currencyInitialsResId: Int = 0

    @StringRes
    @EpoxyAttribute
    var badgeResId: Int = 0

    @StringRes
    @EpoxyAttribute
    var currencyTextResId: Int = 0

    @EpoxyAttribute
    @JvmField
    var separatorVisible: Boolean = true

    @EpoxyAttribute
    @JvmField
    var filled: Boolean = false

    @EpoxyAttribute
    var description: String = ""

    @EpoxyAttribute
    var onBuyClick: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.view_buy_dominim_model

    override fun bind(holder: BuyDominimModelHolder) {
        val buyButton = holder.tvBuyDominimButton
        bindBadge(holder.tvBuyDominimBadge)
        styleButton(buyButton)
        bindCurrencyInitials(holder.tvBuyDominimCurrencyInitials)
        holder.vBuyDominimHumanSeparate.visibility = if (separatorVisible) View.VISIBLE else View.GONE
        holder.tvBuyDominimCurrencyText.text = holder.tvBuyDominimCurrencyText.context.getText(currencyTextResId)

        val priceText: AppCompatTextView = holder.tvBuyDominimPrice
        bindPriceText(priceText)
        bindButton(buyButton)
        // The notice is shown exactly when the button is dimmed and disabled.
        holder.tvBuyDominimNotEnough.visibility = if (!enabled) View.VISIBLE else View.GONE
    }

    override fun unbind(holder: BuyDominimModelHolder) {
        holder.tvBuyDominimButton.setOnClickListener(null)
    }

    private fun bindBadge(view: TextView) {
        // The text is set only when there is a badge, but visibility is always set, so an old
        // badge on a recycled view is hidden.
        val hasBadge = badgeResId != 0
        if (hasBadge) {
            view.text = view.context.getText(badgeResId)
        }
        view.visibility = if (hasBadge) View.VISIBLE else View.GONE
    }

    private fun bindButton(button: TextView) {
        val buyButtonText: String = button.context.getString(titleResId, button.context.getString(R.string.dominim))

        button.text = buyButtonText
        // A disabled button is dimmed and ignores clicks
        if (enabled) {
            button.onClick {
                onBuyClick()
            }
            button.alpha = 1f
        } else {
            button.setOnClickListener(null)
            button.alpha = 0.4f
        }
        // Clearing the listener and setting isEnabled both stop clicks on a disabled button, and
        // the alpha only changes how it looks.
        button.isEnabled = enabled
    }

    private fun styleButton(view: TextView) {
        if (filled) {
            view.background = view.context.getDrawable(R.drawable.button_background_black)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        } else {
            view.background = view.context.getDrawable(R.drawable.button_background_black_stroke)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
        }
    }

    private fun bindCurrencyInitials(view: TextView) {
        val hasCurrencyInitials = currencyInitialsResId != 0
        if (hasCurrencyInitials) {
            view.text = view.context.getText(currencyInitialsResId)
        }
        view.visibility = if (hasCurrencyInitials) View.VISIBLE else View.GONE
    }

    private fun bindPriceText(view: TextView) {
        // For example, with quantity 3 and amount 1500000, labelResId is formatted with 3 and the
        // grouped text of 1500000.
        val dominimPriceText = if (labelOnly) {
            view.context.getString(labelResId)
        } else {
            view.context.getString(labelResId, quantity, NumberFormatter.formatGrouped(amount))
        }
        view.text = dominimPriceText
    }

    class BuyDominimModelHolder : BaseEpoxyHolder()
}
