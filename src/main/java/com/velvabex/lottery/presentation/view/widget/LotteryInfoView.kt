/*
 * Inflates its layout into itself when constructed, then fills it from a LotteryViewModel. It
 * shows the title, the merchant name with a check icon for featured items, the grouped prize in
 * the euro string, and a description that expands on tap.
 */
package com.velvabex.lottery.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.base.view.setSideDrawables
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.lottery.presentation.R
import com.velvabex.lottery.presentation.model.LotteryViewModel
import kotlinx.android.synthetic.main.view_goods_lottery_info.view.*

class LotteryInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.view_goods_lottery_info, true)
    }

    fun bindLottery(lotteryViewModel: LotteryViewModel) {
        tvGoodsName.text = lotteryViewModel.title
        tvMerchantName.apply {
            text = lotteryViewModel.merchantName
            setSideDrawables(
                right = if (lotteryViewModel.featured) R.drawable.ic_check_circle_green else 0
            )
        }
        val price = NumberFormatter.formatGrouped(lotteryViewModel.prize)
        tvDollarPrice.text = context.getString(R.string.euro_cost, price)
        tvGoodsLotteryInfoDescription.apply {
            text = lotteryViewModel.itemDescription
            onClick {
                // The line limit is only ever raised here and is never reset to its collapsed
                // value.
                maxLines = 50
            }
        }
    }
}
