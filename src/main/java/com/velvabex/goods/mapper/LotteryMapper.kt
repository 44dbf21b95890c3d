package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Lottery
import com.velvabex.goods.data.response.model.LotteryDrawResponse

class LotteryMapper : SimpleMapper<LotteryDrawResponse, Lottery>() {

    /**
     * winner becomes lotteryResult, and the nims and fiat full prices become price and fiatPrice.
     */
    override fun map(from: LotteryDrawResponse): Lottery {
        return Lottery(
            drawType = Lottery.DrawType.fromValue(from.drawType),
            price = from.fullPriceNims,
            fiatPrice = from.fullPriceFiat,
            lotteryResult =  from.winner
        )
    }
}
