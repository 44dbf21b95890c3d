/*
 * Binds the wallet balance row, which holds a dominim count and a nim count. The nim count is
 * drawn with a three-color gradient once it reaches a nonzero threshold. The full bind sets both
 * views. The diffing bind compares against the previously bound model and redraws only the views
 * whose inputs changed.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.setSpannableText
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_balance.*

abstract class WalletBalanceModel : EpoxyModelWithHolder<WalletBalanceModel.WalletBalanceHolder>() {

    @EpoxyAttribute
    open var dominimCount: Int = 0

    @EpoxyAttribute
    var nimCount: Long = 0

    @EpoxyAttribute
    var nimThreshold: Int = 0

    private val gradientColors = intArrayOf(
            Color.parseColor("#FE7554"),
            Color.parseColor("#EB467F"),
            Color.parseColor("#84A3D3")
    )

    override fun getDefaultLayout(): Int = R.layout.viewmodel_wallet_balance

    override fun bind(holder: WalletBalanceHolder) {
        with(holder) {
            bindDominimCount(walletBalanceDominimCountView)
            bindNimCount(walletBalanceNimCountView)
        }
    }

    override fun bind(holder: WalletBalanceHolder, previouslyBoundModel: EpoxyModel<*>) {
        val boundModel = previouslyBoundModel as WalletBalanceModel
        with(holder) {
            if (dominimCount != boundModel.dominimCount) {
                bindDominimCount(walletBalanceDominimCountView)
            }

            // Nim text is also redrawn when the threshold alone changes, because the threshold
            // decides the gradient.
            if (nimCount != boundModel.nimCount || nimThreshold != boundModel.nimThreshold) {
                bindNimCount(walletBalanceNimCountView)
            }
        }
    }

    private fun bindDominimCount(view: TextView) {
        val dominims = dominimCount.toString()
        val textDominims = view.context.getString(R.string.dominim_cost_near, dominims)
        // A count of zero or below is drawn as a span in the faded color resource, with the count
        // string passed as the span argument.
        if (dominimCount > 0) {
            view.text = textDominims
        } else {
            view.setSpannableText(textDominims, color = ContextCompat.getColor(view.context, R.color.white_alpha_20), spanArgs = *arrayOf(dominims))
        }
    }

    private fun bindNimCount(view: TextView) {
        val nims = view.context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(nimCount))
        // A zero threshold never turns the gradient on.
        if (nimCount >= nimThreshold && nimThreshold != 0) {
            view.paint.applyGradient(nims)
        } else {
            // The view keeps its paint across binds, so the shader must be cleared whenever the
            // gradient no longer applies.
            view.paint.shader = null
        }
        view.text = nims
    }

    private fun Paint.applyGradient(text: String) {
        // The gradient runs from the origin to the text's measured width and the text size, so it
        // spans the string diagonally.
        val textWidth = measureText(text)
        shader = LinearGradient(0F, 0F, textWidth, textSize, gradientColors, null, Shader.TileMode.CLAMP)
    }

    class WalletBalanceHolder : BaseEpoxyHolder()

    companion object

}
