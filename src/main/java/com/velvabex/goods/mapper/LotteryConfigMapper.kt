/*
 * Copies the five lottery config fields one to one into the domain LotteryConfig.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.LotteryConfig
import com.velvabex.goods.entity.LotteryConfigEntity

class LotteryConfigMapper : SimpleMapper<LotteryConfigEntity, LotteryConfig>() {

    override fun map(from: LotteryConfigEntity): LotteryConfig {
        // Arguments are positional, so their order must match LotteryConfig's constructor.
        // Swapping show and each, both Int, would still compile.
        return LotteryConfig(
            from.show,
            from.each,
            from.lastLotteryDate,
            from.showDotAfterAppUpdate,
            from.showDotAfterNewLottery
        )
    }
}
