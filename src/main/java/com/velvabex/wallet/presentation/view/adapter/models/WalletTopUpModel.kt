/*
 * Shows a single top-up button in the wallet list and forwards taps to onTopUpClick. The listener
 * is attached on every bind and removed on unbind, so an unbound holder keeps no callback from an
 * earlier model.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_media_top_up.*

abstract class WalletTopUpModel : EpoxyModelWithHolder<WalletTopUpModel.TopUpHolder>() {

    var onTopUpClick: (() -> Unit)? = null

    override fun bind(holder: TopUpHolder) {
        holder.walletTopUpButton.onClick {
            onTopUpClick?.invoke()
        }
    }

    override fun unbind(holder: TopUpHolder) {
        holder.walletTopUpButton.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.viewmodel_wallet_media_top_up

    class TopUpHolder : BaseEpoxyHolder()
}
