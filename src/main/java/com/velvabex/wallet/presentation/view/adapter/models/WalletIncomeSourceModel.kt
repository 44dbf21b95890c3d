/*
 * Renders one way of earning in the wallet list, with an amount, a title and an action button
 * whose labels depend on the source kind. Callers set the four fields before binding. Bind writes
 * the colored amount first, then the labels and the button's state. The callback is reached only
 * through the button's listener. Unbind removes that listener, so a recycled holder keeps no
 * handler from an earlier model.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.wallet.R
import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType
import kotlinx.android.synthetic.main.viewmodel_wallet_my_income_source.*

abstract class WalletIncomeSourceModel : EpoxyModelWithHolder<WalletIncomeSourceModel.IncomeSourceHolder>() {

    // Compared against each IncomeSourceType's type value. A value that matches none of them sets
    // neither label, so the views keep whatever text they already hold.
    var sourceType: Int = 0
    var cost: Int = 0
    // Controls both whether the button is enabled and whether a click listener is attached during
    // bind.
    var enabled: Boolean = false
    // Read when the click happens rather than when bind runs, because the listener lambda looks it
    // up through the model. Replacing it after bind therefore still takes effect, and null makes a
    // click do nothing.
    var onIncomeButtonClick: (() -> Unit)? = null

    override fun bind(holder: IncomeSourceHolder) {
        bindCost(holder.walletIncomeCountView)
        bindSourceText(holder)
    }

    private fun bindSourceText(holder: IncomeSourceHolder) = with(holder) {
        if (sourceType == IncomeSourceType.ADS.type) {
            walletIncomeSourceTitleView.setText(R.string.income_source_from_ads)
            walletIncomeButton.setText(R.string.income_source_ads_button)
        } else if (sourceType == IncomeSourceType.NOMS.type) {
            walletIncomeSourceTitleView.setText(R.string.income_source_from_noms)
            walletIncomeButton.setText(R.string.income_source_noms_button)
        } else if (sourceType == IncomeSourceType.SHOWS.type) {
            walletIncomeSourceTitleView.setText(R.string.income_source_from_shows)
            walletIncomeButton.setText(R.string.income_source_shows_button)
        } else if (sourceType == IncomeSourceType.REFERRALS.type) {
            walletIncomeSourceTitleView.setText(R.string.income_source_from_referrals)
            walletIncomeButton.setText(R.string.income_source_referrals_button)
        } else if (sourceType == IncomeSourceType.TEMPLES.type) {
            walletIncomeSourceTitleView.setText(R.string.income_source_from_temples)
            walletIncomeButton.setText(R.string.income_source_temples_button)
        } else if (sourceType == IncomeSourceType.EMISSION.type) {
            walletIncomeSourceTitleView.setText(R.string.income_source_from_emission)
            walletIncomeButton.setText(R.string.income_source_emission_button)
        }
        walletIncomeButton.isEnabled = enabled
        // The click listener is only attached while the button is enabled
        if (enabled) {
            walletIncomeButton.onClick {
                onIncomeButtonClick?.invoke()
            }
        }

    }

    override fun unbind(holder: IncomeSourceHolder) {
        holder.walletIncomeButton.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.viewmodel_wallet_my_income_source

    private fun bindCost(view: TextView) {
        // Any positive cost is drawn in the money-green color, while zero or a negative cost stays
        // white. For example, cost 5 gives green text and cost 0 gives white.
        val textColor = if(cost > 0) ContextCompat.getColor(view.context, R.color.colorMoneyGreen) else Color.WHITE
        view.setTextColor(textColor)
        view.text = view.context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(cost.toLong()))

    }

    class IncomeSourceHolder : BaseEpoxyHolder()
}
