package com.velvabex.goods.data.dao

import com.velvabex.goods.entity.MarketConfigEntity
import h.a.u

/**
 * Read and write access to the single stored market config.
 */
interface MarketConfigStore {

    fun getMarketConfig(): u<MarketConfigEntity>

    fun saveMarketConfig(marketConfig: MarketConfigEntity)

}
