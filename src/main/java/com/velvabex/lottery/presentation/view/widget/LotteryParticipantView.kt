/*
 * Fills a participant row with the purchaser's name and avatar, and shows a winner indicator only
 * for the selected purchaser.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvabex.base.image.loadAvatar
import com.velvabex.lottery.presentation.model.PurchaserProfileViewModel
import kotlinx.android.synthetic.main.view_lottery_participant.view.*

class LotteryParticipantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun bindParticipant(purchaser: PurchaserProfileViewModel) {
        tvParticipantName.text = purchaser.name
        ivParticipantAvatar.loadAvatar(purchaser.avatar, -64)
        // GONE rather than INVISIBLE, so rows that are not selected leave no gap where the
        // indicator would be.
        tvWinnerIndicator.visibility = if (purchaser.selected) View.VISIBLE else View.GONE
    }
}
