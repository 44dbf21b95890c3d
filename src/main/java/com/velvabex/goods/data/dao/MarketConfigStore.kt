/*
 * Interface for reading the stored market config as a Single and for saving one.
 */
package com.velvabex.goods.data.dao

import com.velvabex.goods.entity.MarketConfigEntity
import io.reactivex.Single

interface MarketConfigStore {

    fun getMarketConfig(): Single<MarketConfigEntity>

    fun saveMarketConfig(marketConfig: MarketConfigEntity)

}
