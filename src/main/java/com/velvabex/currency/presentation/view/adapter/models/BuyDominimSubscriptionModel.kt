/*
 * An Epoxy model with one subscribe button. bind attaches onSubscribeClick to it, and unbind
 * removes the listener again through the holder's containerView.
 */
package com.velvabex.currency.presentation.view.adapter.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import kotlinx.android.synthetic.main.view_buy_dominim_subscription.*
import kotlinx.android.synthetic.main.view_buy_dominim_subscription.view.*

@EpoxyModelClass
abstract class BuyDominimSubscriptionModel : EpoxyModelWithHolder<BuyDominimSubscriptionModel.BuyDominimSubscriptionHolder>() {

    @EpoxyAttribute
    var onSubscribeClick: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.view_buy_dominim_subscription

    override fun bind(holder: BuyDominimSubscriptionHolder) {
        // The listener is set again on every bind, so the model bound last decides which callback
        // runs.
        holder.tvBuyDominimSubscriptionButton.onClick {
            onSubscribeClick()
        }
    }

    override fun unbind(holder: BuyDominimSubscriptionHolder) {
        holder.containerView.tvBuyDominimSubscriptionButton.setOnClickListener(null)
    }

    class BuyDominimSubscriptionHolder : BaseEpoxyHolder()
}
