/*
 * Repository interface that joins market config storage with a result flag kept for each lottery
 * id and shown count.
 */
package com.velvabex.goods.di.database

import com.velvabex.goods.entity.MarketConfigEntity
import io.reactivex.Single

interface GoodsRepository {

    fun saveMarketConfig(marketConfig: MarketConfigEntity)

    fun getMarketConfig(): Single<MarketConfigEntity>

    fun saveLotteryResult(lotteryId: String, shown: Int, hasWinning: Boolean)

    fun hasLotteryResult(lotteryId: String, shown: Int): Boolean
}
