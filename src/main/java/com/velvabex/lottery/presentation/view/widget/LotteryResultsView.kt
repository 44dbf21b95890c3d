/*
 * Lists up to five lottery participants, winner first, in a container found among this view's own
 * children, which must already exist from the layout. Each row opens a profile through the stored
 * listener, and a separate text view triggers the show-all callback.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.lottery.presentation.R
import com.velvabex.lottery.presentation.model.PurchaserProfileViewModel

class LotteryResultsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setOpenProfileListener runs. Rows read it at click time, so clicks before that do
     * nothing.
     */
    private var profileListener: ProfileListener? = null

    fun setOpenProfileListener(listener: ProfileListener) {
        profileListener = listener
    }

    fun setShowAllListener(showAllListener: () -> Unit) {
        findViewById<AppCompatTextView>(R.id.tvShowAll).onClick { _ -> showAllListener.invoke() }
    }

    fun showParticipants(showWinner: Boolean, purchasers: List<PurchaserProfileViewModel>) {
        // Returning early once rows exist means later calls neither add rows nor update the winner
        // indicator.
        if (findViewById<LinearLayout>(R.id.llParticipantsContainer).childCount > 0) return
        findViewById<AppCompatTextView>(R.id.tvWinnerIndicator).visibility = if (showWinner) View.VISIBLE else View.GONE
        addParticipants(purchasers)
    }

    private fun addParticipants(purchasers: List<PurchaserProfileViewModel>) {
        // Rows are inflated unattached, cast to LotteryParticipantView, bound, and then added to
        // the container by hand.
        purchasers
                .sortedWith(WinnerFirstComparator())
                .take(5)
                .forEach { participant ->
                    (findViewById<LinearLayout>(R.id.llParticipantsContainer)
                            .inflate(R.layout.adapter_lottery_participant, false) as LotteryParticipantView).apply {
                        bindParticipant(participant)
                        onClick { profileListener?.invoke(participant.id) }
                        this@LotteryResultsView.findViewById<LinearLayout>(R.id.llParticipantsContainer).addView(this)
                    }
                }
    }

    // used for sorting winner to the first place in list
    private class WinnerFirstComparator : Comparator<PurchaserProfileViewModel> {
        /**
         * Negating selected puts selected purchasers first because false sorts before true. For A
         * unselected and B selected, compareValues(true, false) is positive, so B comes first.
         * sortedWith is stable, so the other purchasers keep their order.
         */
        override fun compare(user1: PurchaserProfileViewModel, user2: PurchaserProfileViewModel) =
                compareValues(!user1.selected, !user2.selected)
    }

}

/**
 * Receives the id of the participant whose row was clicked.
 */
typealias ProfileListener = (String) -> Unit
