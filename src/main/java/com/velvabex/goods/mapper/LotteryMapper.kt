package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Lottery
import com.velvabex.goods.data.response.model.LotteryDrawResponse

class LotteryMapper : SimpleMapper<LotteryDrawResponse, Lottery>() {

    /**
     * The draw type code, both full prices (nims, and fiat in cents) and the winner carry over.
     */
    override fun map(from: LotteryDrawResponse): Lottery {
        return Lottery(
            drawType = Lottery.DrawType.fromCode(from.drawType),
            startTime = from.fullPriceNims,
            endTime = from.fullPriceFiat,
            winnerId = from.winnerId
        )
    }
}
