/*
 * Binds the cashout card: a line with the dominim price in nims, plus its fiat price when cashout
 * is allowed, and a cashout button. The button is shown only while cashout is enabled. Bind sets
 * the text and the button; unbind drops the click listener.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setSpannableText
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_cashout.*

abstract class WalletCashoutModel : EpoxyModelWithHolder<WalletCashoutModel.WalletCashoutHolder>() {

    @EpoxyAttribute
    open var dominimCostInNim: Int = 0

    @EpoxyAttribute
    var dominimCostInFiat: Int = 0

    @EpoxyAttribute
    @JvmField
    var cashoutEnabled: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onCashoutClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.viewmodel_wallet_cashout

    override fun bind(holder: WalletCashoutHolder) {
        with(holder) {
            bindCashoutCurrency(walletCashoutCurrencyView)
            bindCashoutButton(walletCashoutButton)
        }
    }

    private fun bindCashoutCurrency(view: TextView) {
        // With either cost at zero or below, the text is not touched, so the view keeps what it
        // showed before.
        if (dominimCostInNim > 0 && dominimCostInFiat > 0) {
            val nims = view.context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(dominimCostInNim.toLong()))
            if (cashoutEnabled) {
                val dominims = view.context.getString(R.string.dominim_currency_uah, dominimCostInFiat)
                val text = view.context.getString(R.string.wallet_card_dominim_currency, nims, dominims)
                // The fiat part is passed as the span argument and colored with the money color
                // resource.
                view.setSpannableText(text, color = ContextCompat.getColor(view.context, R.color.colorMoneyGreen), spanArgs = *arrayOf(dominims))
            } else {
                // When cashout is off, only the nim price appears, inside the forbidden-sale
                // string.
                view.text = view.context.getString(R.string.wallet_card_dominim_currency_sell_forbidden, nims)
            }
        }
    }

    private fun bindCashoutButton(view: TextView) {
        with(view) {
            visibility = if (cashoutEnabled) View.VISIBLE else View.GONE
            // The listener is set even when the button is GONE; unbind removes it.
            onClick {
                onCashoutClick?.invoke()
            }
        }
    }

    override fun unbind(holder: WalletCashoutHolder) {
        holder.walletCashoutButton.setOnClickListener(null)
    }

    class WalletCashoutHolder : BaseEpoxyHolder()

}
