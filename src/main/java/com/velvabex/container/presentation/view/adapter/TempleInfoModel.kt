/*
 * Epoxy row model that binds a temple's name, rank, daily income and cost into item_temple_info,
 * and drives a take button whose text, opacity and click target depend on the claimable and
 * relinquishable flags. Bind reads the public properties at call time, so they must be set before
 * Epoxy binds the holder. While loading the button animates, and when loading ends mid-animation
 * the action binding waits for the animation to finish. Unbind clears the click listeners that
 * bind installed.
 */
package com.velvabex.container.presentation.view.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.R
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.util3.NumberFormatter

/**
 * Epoxy model for Temple info
 * */
abstract class TempleInfoModel : EpoxyModelWithHolder<TempleInfoModel.TempleInfoHolder>() {

    var templeName: String = ""
    var rank: Int = 0
    var citizens: Int = 0
    var dailyIncome: Int = 0
    var templeCost: Int = 0
    var highlighted: Boolean = false
    var claimable: Boolean = false
    var relinquishable: Boolean = false
    var loading: Boolean = false

    var dominimAction: (() -> Unit)? = null
    var takeAction: (() -> Unit)? = null
    var relinquishAction: (() -> Unit)? = null
    var chooseAction: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_temple_info

    override fun bind(holder: TempleInfoHolder) {

        holder.containerView.findViewById<AppCompatTextView>(R.id.infoTempleName).apply {
            text = templeName
        }


        holder.containerView.findViewById<AppCompatTextView>(R.id.infoTempleRank).apply {
            bindRank(this)
        }

        holder.containerView.findViewById<AppCompatTextView>(R.id.infoTempleDailyIncomeView).apply {
            bindDailyIncome(this)
        }

        // The citizens view is filled by bindTempleCost, so it shows templeCost.
        holder.containerView.findViewById<AppCompatTextView>(R.id.infoTempleCitizens).apply {
            bindTempleCost(this)
        }

        holder.containerView.findViewById<NimProgressButton>(R.id.takeTempleButton).apply {
            bindTakeButton(this)
        }
        holder.containerView.findViewById<AppCompatTextView>(R.id.chooseTempleButton).onClick {
            chooseAction?.invoke()
        }
    }

    override fun unbind(holder: TempleInfoHolder) {
        holder.containerView.apply {
            findViewById<NimProgressButton>(R.id.takeTempleButton).setOnClickListener(null)

            findViewById<AppCompatTextView>(R.id.chooseTempleButton).setOnClickListener(null)

            findViewById<AppCompatTextView>(R.id.infoTempleRank).setOnClickListener(null)
        }
    }

    /**
     * dailyIncome is widened to Long for NumberFormatter.formatGrouped, and the result is inserted
     * into the treasury income string.
     */
    private fun bindDailyIncome(view: TextView) {
        view.text = view.resources
            .getString(R.string.treasury_your_temple_daily_income, NumberFormatter.formatGrouped(dailyIncome.toLong()))
    }

    private fun bindRank(view: TextView) {
        view.apply {
            // Hidden for rank 0 or below, yet still given its text and click so it is ready when
            // shown again.
            isVisible = rank > 0
            paint.isUnderlineText = true
            text = resources.getString(R.string.container_temple_rank, rank.toString())
            onClick { chooseAction?.invoke() }
        }
    }

    private fun bindTempleCost(view: TextView) {
        // Plain decimal text with no grouping, unlike daily income: 12000 shows as 12000.
        view.text = "$templeCost"
    }

    private fun bindActionButton(b: TextView) {
        // Three outcomes: claimable and relinquishable gives full opacity and takeAction;
        // claimable only gives alpha 0.5 and relinquishAction; not claimable shows the give text
        // built from the dominim title and citizens, at full opacity, with dominimAction.
        if (claimable) {
            b.text = b.resources.getString(R.string.container_take_temple)
            if (relinquishable) {
                b.alpha = 1.0f
                b.onClick {
                    takeAction?.invoke()
                }
            } else {
                b.alpha = 0.5f
                b.onClick {
                    relinquishAction?.invoke()
                }
            }
        } else {
            b.alpha = 1.0f
            val dominimCurrencyTitle = b.resources.getString(R.string.dominim)
            b.text = b.resources.getString(
                R.string.container_give_to_temple,
                dominimCurrencyTitle,
                citizens
            )
            b.onClick { dominimAction?.invoke() }
        }
    }

    private fun bindTakeButton(b: NimProgressButton) {
        if (loading) {
            b.startLoading()
        } else {
            // A button still animating from an earlier loading state is stopped, and gets its
            // label and click only when the animation-end listener fires; an idle button is bound
            // at once.
            if (!loading && b.isAnimating()) {
                b.stopLoading()
                b.setOnAnimationEndListener { bindActionButton(b) }
            } else {
                bindActionButton(b)
            }
        }
    }

    class TempleInfoHolder : BaseEpoxyHolder()

    companion object
}
