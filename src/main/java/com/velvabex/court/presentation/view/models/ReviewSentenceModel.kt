/*
 * Epoxy model for one review sentence row, picking a reward or penalty layout from the type string
 * and then always writing the date. The owner flag selects the owner-specific title text in either
 * branch. The reward branch uses private TextView extensions, while the penalty branch sets its
 * views inline.
 */
package com.velvabex.court.presentation.view.models

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.court.R

internal abstract class ReviewSentenceModel : EpoxyModelWithHolder<ReviewSentenceModel.ReviewSentenceHolder>() {

    @EpoxyAttribute
    var nimCount: Int = 0

    /**
     * lateinit, so date and type must both be set before bind runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var date: String

    @EpoxyAttribute
    lateinit var type: String

    @EpoxyAttribute
    @JvmField
    var owner: Boolean = false

    override fun bind(holder: ReviewSentenceHolder) {
        // Only the exact string "reward" takes the reward branch; any other value, such as
        // "penalty" or "", is bound as a penalty.
        when (type) {
            "reward" -> bindReward(holder)
            else -> bindPenalty(holder)
        }
        holder.tvCourtReviewDate.text = date
    }

    private fun bindPenalty(holder: ReviewSentenceHolder) {
        holder.tvCourtReviewTitle.apply {
            text = if (owner) {
                context.getText(R.string.court_review_owner_penalty_title)
            } else {
                context.getText(R.string.court_review_penalty_title)
            }
        }

        holder.tvCourtReviewNimCount.apply {
            text = context.getString(R.string.nim_cost_remove, nimCount)
            setTextColor(ContextCompat.getColor(context, R.color.color_ad_red))
            // show() is needed because a holder previously bound as a reward with nimCount 0 had
            // this view set to gone; the penalty amount is shown even when nimCount is 0.
            show()
        }
    }

    private fun bindReward(holder: ReviewSentenceHolder) {
        holder.tvCourtReviewTitle.bindRewardTitle()
        holder.tvCourtReviewNimCount.bindNimCount()
    }

    private fun AppCompatTextView.bindNimCount() {
        // Only positive counts are displayed: nimCount 3 shows the nim_cost_plus text in the
        // reward colour, while 0 or a negative value hides the view.
        if (nimCount > 0) {
            show()
            text = context.getString(R.string.nim_cost_plus, nimCount)
            setTextColor(ContextCompat.getColor(context, R.color.reward_nim_price))
        } else {
            gone()
        }
    }

    private fun AppCompatTextView.bindRewardTitle() {
        text = if (owner) {
            context.getText(R.string.court_review_owner_reward_title)
        } else {
            context.getText(R.string.court_review_reward_title)
        }
    }


    override fun getDefaultLayout(): Int = R.layout.view_item_review_sentence

    class ReviewSentenceHolder : BaseEpoxyHolder() {
        val tvCourtReviewTitle by viewById<AppCompatTextView>(R.id.view_court_review_sentence_title)
        val tvCourtReviewNimCount by viewById<AppCompatTextView>(R.id.view_court_review_sentence_nim_count)
        val tvCourtReviewDate by viewById<AppCompatTextView>(R.id.view_court_review_sentence_date)
    }
}
