/*
 * Shows a wallet balance as one formatted line in an Epoxy list row. A full bind always writes the
 * text, but the partial bind, used when a changed model replaces one already bound to this holder,
 * rewrites it only when the balance differs, so an unchanged balance skips formatting again.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_nim_balance.*

abstract class NimBalanceModel : EpoxyModelWithHolder<NimBalanceModel.NimBalanceHolder>() {

    var balance: Long = 0

    override fun bind(holder: NimBalanceHolder) {
        bindBalance(holder.walletBalanceNimCountView)
    }

    // Inside the with block a bare balance is the previous model's value, while the qualified one
    // is this model's.
    override fun bind(holder: NimBalanceHolder, previouslyBoundModel: EpoxyModel<*>) {
        with(previouslyBoundModel as NimBalanceModel){
            if (this@NimBalanceModel.balance != balance) {
                this@NimBalanceModel.bindBalance(holder.walletBalanceNimCountView)
            }
        }
    }

    private fun bindBalance(view: TextView) {
        view.text = view.context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(balance))
    }

    override fun getDefaultLayout() = R.layout.viewmodel_wallet_nim_balance

    class NimBalanceHolder : BaseEpoxyHolder()
}
