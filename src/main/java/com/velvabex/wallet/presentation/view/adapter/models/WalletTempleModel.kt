/*
 * Fills a temple row in the wallet list with its name, cost, income and an underlined untake link.
 * Bind sets all four views and installs click listeners on both the whole row and the link, and
 * each listener calls its nullable callback when tapped. Unbind clears only the link's listener.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_my_temple.*

abstract class WalletTempleModel : EpoxyModelWithHolder<WalletTempleModel.TempleHolder>() {

    var cost: Long = 0
    var income: Int = 0
    var highlighted: Boolean = false
    var onTempleClick: (() -> Unit)? = null
    var onUntakeClick: (() -> Unit)? = null
    var name: String = ""

    override fun bind(holder: TempleHolder) {
        bindName(holder.walletTempleNameView)
        bindCost(holder.walletTempleCostView)
        bindIncome(holder.walletTempleIncomeView)
        bindUntake(holder.walletTempleUntakeButton)
        holder.containerView.onClick {
            onTempleClick?.invoke()
        }
    }

    private fun bindName(view: TextView) {
        view.text = name
    }

    private fun bindCost(view: TextView) {
        // Cost and income use different string resources, dominim_cost_near and nim_cost_s, though
        // both pass their number through NumberFormatter.formatGrouped.
        view.text = view.context.getString(R.string.dominim_cost_near, NumberFormatter.formatGrouped(cost))
    }

    private fun bindIncome(view: TextView) {
        view.text = view.context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(income.toLong()))
    }

    private fun bindUntake(view: TextView) {
        // Highlighted rows get R.color.white for the link text and other rows get
        // R.color.white_alpha_15. The underline is set on every bind, whatever the state.
        val color = if (highlighted) R.color.white else R.color.white_alpha_15
        view.setTextColor(ContextCompat.getColor(view.context, color))
        view.paint.isUnderlineText = true
        view.onClick {
            onUntakeClick?.invoke()
        }
    }

    override fun unbind(holder: TempleHolder) {
        holder.walletTempleUntakeButton.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.viewmodel_wallet_my_temple

    class TempleHolder : BaseEpoxyHolder()
}
