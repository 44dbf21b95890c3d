/*
 * Binds one purchase row. It shows or hides the description block and fills the count and buy
 * texts. It wires the buy button and the whole row to the two click lambdas, and unbind detaches
 * them again.
 */
package com.velvabex.purchase.presentation.view.adapter.item

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.purchase.R

@EpoxyModelClass
abstract class PurchaseItemModel : EpoxyModelWithHolder<PurchaseItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var descriptionVisible: Boolean = false
    @EpoxyAttribute
    var priceSuffix: String = ""
    @EpoxyAttribute
    var pricePrefix: String = ""
    @EpoxyAttribute
    var dominimCount: String = ""
    @EpoxyAttribute
    var onItemClick: () -> Unit = {}
    @EpoxyAttribute
    var onBuyClick: () -> Unit = {}

    /**
     * Detaches both listeners so a recycled view cannot call the lambdas of a model that is no
     * longer bound.
     */
    override fun unbind(holder: Holder) {
        holder.apply {
            containerView.findViewById<TextView>(R.id.tvPurchaseBuy).setOnClickListener(null)
            containerView.setOnClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.view_purchase_item

    override fun bind(holder: Holder) {
        holder.apply {
            // Visibility is set on every bind, so a recycled row never keeps the previous model's
            // state.
            containerView.findViewById<ConstraintLayout>(R.id.vPurchaseDescriptionContainer).isVisible = descriptionVisible
            containerView.findViewById<AppCompatTextView>(R.id.tvPurchaseCount).text = containerView.context.getString(R.string.dominim_cost, dominimCount)
            // The two parts are joined with no separator, e.g. prefix "4.99" and suffix "€" give
            // "4.99€".
            val buyText = pricePrefix + priceSuffix

            containerView.findViewById<TextView>(R.id.tvPurchaseBuy).text = buyText
            containerView.findViewById<TextView>(R.id.tvPurchaseBuy).onClick { onBuyClick() }
            containerView.onClick { onItemClick() }
        }
    }

    class Holder : BaseEpoxyHolder()
}
