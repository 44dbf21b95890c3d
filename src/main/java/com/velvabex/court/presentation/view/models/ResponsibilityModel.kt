/*
 * Epoxy model for the responsibility block, which shows the agree and disagree titles, each with a
 * nim amount, and reveals the decision title. Epoxy sets rewardNim and penaltyNim, then bind
 * writes them into the five views the holder looks up by ID; both default to 0, so an unset amount
 * is shown as 0.
 */
package com.velvabex.court.presentation.view.models

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.show
import com.velvabex.court.R

internal abstract class ResponsibilityModel : EpoxyModelWithHolder<ResponsibilityModel.ResponsibilityHolder>() {

    @EpoxyAttribute
    var rewardNim: Int = 0

    @EpoxyAttribute
    var penaltyNim: Int = 0

    override fun getDefaultLayout(): Int {
        return R.layout.view_responsibility
    }

    /**
     * All text and colours are set on every bind, so a recycled holder never shows values from
     * another row.
     */
    override fun bind(holder: ResponsibilityHolder) {
        super.bind(holder)
        val context = holder.nimCountView.context
        // Both amounts go through the same nim_cost_remove format, so rewardNim 5 and penaltyNim 5
        // produce identical text in their two views.
        holder.nimCountView.text = context.getString(R.string.nim_cost_remove, rewardNim)
        holder.nimPenaltyView.text = context.getString(R.string.nim_cost_remove, penaltyNim)
        // The colour is resolved once from the view's context and applied to both amount views, so
        // they always share the text_red colour.
        val color = ContextCompat.getColor(context, R.color.text_red)
        holder.nimCountView.setTextColor(color)
        holder.nimPenaltyView.setTextColor(color)
        holder.rewardTitleView.text = context.getString(R.string.court_agree)
        holder.penaltyTitleView.text = context.getString(R.string.court_disagree)
        // Only ever shown here, never hidden, so the decision title is visible once any row of
        // this model has been bound.
        holder.decisionView.show()
    }

    class ResponsibilityHolder : BaseEpoxyHolder() {
        val rewardTitleView by viewById<AppCompatTextView>(R.id.view_court_penalty_reward)
        val penaltyTitleView by viewById<AppCompatTextView>(R.id.view_court_penalty_penalty)
        val nimCountView by viewById<AppCompatTextView>(R.id.view_court_penalty_reward_nim_count)
        val nimPenaltyView by viewById<AppCompatTextView>(R.id.view_court_penalty_nim_count)
        val decisionView by viewById<AppCompatTextView>(R.id.court_view_decision_title)
    }
}
