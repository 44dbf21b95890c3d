package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Lottery
import com.velvabex.goods.data.response.model.LotteryDrawResponse

class LotteryMapper : SimpleMapper<LotteryDrawResponse, Lottery>() {

    /**
     * The draw type code and the winner carry over; the model holds no prices.
     */
    override fun map(from: LotteryDrawResponse): Lottery {
        return Lottery(
            drawType = Lottery.DrawType.fromCode(from.drawType),
            winnerId = from.winnerId
        )
    }
}
