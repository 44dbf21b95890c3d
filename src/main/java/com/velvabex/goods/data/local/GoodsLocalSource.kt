/*
 * Exposes the local goods cache through RxJava: the market configuration passes straight through,
 * and lottery result reads and writes are wrapped so they run only on subscription.
 */
package com.velvabex.goods.data.local

import com.velvabex.goods.di.database.GoodsRepository as GoodsCache
import com.velvabex.goods.entity.MarketConfigEntity

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.Callable

class GoodsLocalSource(private val goodsCache: GoodsCache) {

    fun marketConfiguration(): Single<MarketConfigEntity> {
        return goodsCache.getMarketConfig()
    }

    fun setLotteryShown(lotteryId: String, edition: Int, shown: Boolean): Completable {
        // fromCallable defers the save until subscription and turns a thrown exception into
        // onError.
        return Completable.fromCallable { goodsCache.saveLotteryResult(lotteryId, edition, shown) }
    }

    fun isLotteryOwned(lotteryId: String, edition: Int): Single<Boolean> {
        return Single.fromCallable(Callable { goodsCache.hasLotteryResult(lotteryId, edition) })
    }
}
