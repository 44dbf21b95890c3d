/*
 * Fills an inflated layout from a LotteryViewModel: a participant count, an avatar row, a message
 * with a terms link, and numbered step rows. bind can be called repeatedly, but the step rows are
 * built from a fixed companion list only on the first call, and the ticket cost is formatted into
 * the steps flagged withCost.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.velvabex.base.util3.LinkTextHelper
import com.velvabex.base.view.browse
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.lottery.presentation.R
import com.velvabex.lottery.presentation.model.LotteryViewModel
import kotlinx.android.synthetic.main.view_goods_lottery_participation_details.view.*

/**
 * Responsible for showing information about lottery participation.
 * <p>
 * Has hardcoded steps
 */
class LotteryParticipationDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout to this view so that the synthetic subview references used below
        // resolve.
        inflate(R.layout.view_goods_lottery_participation_details, attachToRoot = true)
    }

    /**
     * Puts data from view model to corresponding subviews.
     */
    fun bind(lotteryViewModel: LotteryViewModel) {
        val ticketsCount = lotteryViewModel.soldCount - lotteryViewModel.capacity
        tvParticipants.text = context.getString(R.string.goods_lottery_tickets_count, ticketsCount)
        showDetailsMessage(lotteryViewModel)
        val avatars = lotteryViewModel.purchasers.map { it.avatar }
        participantsAvatars.setAvatars(avatars)
        // Because of this guard, the step text keeps the ticketCount from the first bind, and a
        // later bind with a different count leaves step 1 unchanged.
        if (stepContainer.childCount == 0) { // ensure we don't create steps twice
            addSteps(lotteryViewModel.ticketCount)
        }
    }

    // The count label and the avatar row both trigger the same listener.
    fun setShowParticipantsListener(listener: () -> Unit) {
        tvParticipants.onClick { listener.invoke() }
        participantsAvatars.onClick { listener.invoke() }
    }

    private fun showDetailsMessage(lotteryViewModel: LotteryViewModel) {
        // The ticket count is passed as a string format argument into the message text.
        val actionMessage = context.getString(
                R.string.goods_lottery_participation_details_message,
                lotteryViewModel.ticketCount.toString())
        val linkUrl = context.getString(R.string.goods_lottery_participation_tos_link)
        // The helper receives the text view, the message, a color resource and a click action that
        // opens the terms URL through context.browse.
        LinkTextHelper.setLinkActions(tvDetailsMessage, actionMessage, true, R.color.text_black,
                { context.browse(linkUrl, true) }, "openDetails")
        tvDetailsMessage.highlightColor = Color.TRANSPARENT // no highlight on link click
    }

    private fun addSteps(participationCost: Int) {
        // One LotteryStepView is appended for each Step in list order. For example, with
        // participationCost 3, step 1 is formatted with 3, while steps 2 and 3 use their resources
        // unformatted.
        steps.forEach { step ->
            val view = LotteryStepView(context)
            view.stepNumber = step.stepNumber.toString()
            view.stepDescription = if (step.withCost) {
                view.context.getString(step.descriptionRes, participationCost)
            } else {
                view.context.getString(step.descriptionRes)
            }
            stepContainer.addView(view)
        }
    }

    // withCost defaults to false, so only the steps that set it receive the cost argument.
    class Step(val stepNumber: Int, @StringRes val descriptionRes: Int, val withCost: Boolean = false)

    companion object {
        /**
         * Shared by all instances, so changing this list changes the rows that every view builds.
         */
        private val steps = listOf(
                Step(1, R.string.goods_lottery_participation_step_1, true),
                Step(2, R.string.goods_lottery_participation_step_2),
                Step(3, R.string.goods_lottery_participation_step_3)
        )
    }

}
