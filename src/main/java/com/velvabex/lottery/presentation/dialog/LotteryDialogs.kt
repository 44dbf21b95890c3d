/*
 * Builds and immediately shows the lottery dialogs on the given context, one method per dialog
 * kind. Each call configures a fresh builder or dialog, so nothing is kept between calls and every
 * call opens a new window. Caller callbacks are nullable and receive the dialog itself, so the
 * caller can dismiss or inspect it. A null callback leaves that button with no caller action.
 */
package com.velvabex.lottery.presentation.dialog

import android.content.Context
import com.velvabex.goods.presentation.dialog.BigInfoDialog
import com.velvabex.lottery.presentation.R

class LotteryDialogs(private val context: Context) {

    fun showIncreaseChancesDialog(
        onIncrease: ((IncreaseChancesDialog) -> Unit)?,
        onDecline: ((IncreaseChancesDialog) -> Unit)?
    ) {

        IncreaseChancesDialog.Builder(context).apply {
            setTitle(R.string.goods_lottery_dialog_increase_chances_title)
            setPositiveButtonText(R.string.goods_lottery_dialog_increase_chances_increase)
            setNegativeButtonText(R.string.goods_lottery_dialog_increase_chances_decline)
            setNegativeButtonListener { onDecline?.invoke(it) }
            setPositiveButtonListener { onIncrease?.invoke(it) }

        }.build().show()
    }

    fun showParticipationDialog(cost: Int, onConfirm: ((ParticipationDialog) -> Unit)?,
                                onDecline: ((ParticipationDialog) -> Unit)?) {

        ParticipationDialog.Builder(context).apply {
            setTitle(R.string.goods_lottery_dialog_participation_title)
            // The cost is the format argument of the message, so a cost of 50 is written into the
            // cost text.
            setMessage(context.getString(R.string.goods_lottery_dialog_participation_cost_message, cost))
            setPositiveButtonText(R.string.goods_lottery_dialog_participation_confirm)
            setNegativeButtonText(R.string.goods_lottery_dialog_participation_decline)
            setNegativeButtonListener { onDecline?.invoke(it) }
            setPositiveButtonListener { onConfirm?.invoke(it) }

        }.build().show()

    }

    fun showWinnerSomeoneDialog(name: String, avatarUrl: String, avatarPlaceholder: Int) {
        WinnerDialog.Builder(context).apply {
            setAvatar(avatarUrl, avatarPlaceholder)
            // The winner's name is the title's format argument.
            setTitle(context.getString(R.string.goods_lottery_dialog_winner_someone_winner, name))
            setMessage(R.string.goods_lottery_dialog_winner_someone_winner_message)
            setPositiveButtonText(android.R.string.ok)
            // Winner dialogs handle their own button by dismissing, with no caller callback.
            setPositiveButtonListener { it.dismiss() }

        }.build().show()
    }

    fun showWinnerYouDialog(avatarUrl: String, avatarPlaceholder: Int) {
        WinnerDialog.Builder(context).apply {
            setAvatar(avatarUrl, avatarPlaceholder)
            setTitle(R.string.goods_lottery_dialog_winner_you_are_winner)
            setMessage(R.string.goods_lottery_dialog_winner_you_are_winner_message)
            setPositiveButtonText(R.string.goods_lottery_dialog_winner_you_are_winner_button)
            setPositiveButtonListener { it.dismiss() }

        }.build().show()
    }

    fun showGoodsDialog(onConfirm: ((BigInfoDialog) -> Unit)?) {
        val dialog = BigInfoDialog(context)
        dialog.setType(14)
        // The callback hands back this same dialog instance, so the caller can close it.
        dialog.setCallback { onConfirm?.invoke(dialog) }

        dialog.show()
    }

    fun showGoodsPlaceholderDialog() {
        val dialog = BigInfoDialog(context)
        // No callback is set here, unlike showGoodsDialog.
        dialog.setType(15)
        dialog.show()
    }

}
