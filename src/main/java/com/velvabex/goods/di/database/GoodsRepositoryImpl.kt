/*
 * Sends market config calls to the Room database's config store and lottery result calls to
 * LotteryPreferences. The only logic it adds is an error fallback on the read path.
 */
package com.velvabex.goods.di.database

import com.velvabex.goods.data.cache.db.GoodsRoomDatabase
import com.velvabex.goods.entity.MarketConfigEntity
import com.velvabex.goods.repository.preferences.LotteryPreferences
import io.reactivex.Single

class GoodsRepositoryImpl(
    private val database: GoodsRoomDatabase,
    private val goodsPreferences: LotteryPreferences
) : GoodsRepository {

    override fun saveMarketConfig(marketConfig: MarketConfigEntity) {
        database.marketConfigStore().saveMarketConfig(marketConfig)
    }

    override fun getMarketConfig(): Single<MarketConfigEntity> {
        // Any error from the store is replaced by MarketConfigEntity(false). Callers then get
        // access off, with no statement and no lottery config, instead of an error signal.
        return database.marketConfigStore().getMarketConfig().onErrorReturnItem(MarketConfigEntity(false))
    }

    override fun saveLotteryResult(lotteryId: String, shown: Int, hasWinning: Boolean) {
        goodsPreferences.saveLotteryResult(lotteryId, shown, hasWinning)
    }

    override fun hasLotteryResult(lotteryId: String, shown: Int): Boolean {
        return goodsPreferences.hasLotteryResult(lotteryId, shown)
    }
}
