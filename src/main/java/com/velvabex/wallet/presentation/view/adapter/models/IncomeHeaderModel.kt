/*
 * Shows a header row with the total wallet income, digit-grouped inside the nim cost string. It
 * has no click handling and no state beyond the income attribute.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_income_header.*

abstract class IncomeHeaderModel : EpoxyModelWithHolder<IncomeHeaderModel.IncomeHeaderHolder>() {

    @EpoxyAttribute
    var income: Long = 0

    override fun getDefaultLayout(): Int = R.layout.viewmodel_wallet_income_header

    override fun bind(holder: IncomeHeaderHolder) {
        bindIncomeText(holder.walletIncomeTotalView)
    }

    private fun bindIncomeText(view: TextView) {
        // Rebuilt from income on every bind, so a recycled view never keeps an old total.
        view.text = view.context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(income))
    }

    class IncomeHeaderHolder : BaseEpoxyHolder()

}
