/*
 * Shows a chance count as plain decimal text, so 3 becomes "3", and each call replaces the
 * previous value.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.view_lottery_chances.view.*

class LotteryChancesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setChancesCount(chances: Int) {
        tvChancesLeft.text = chances.toString()
    }
}
