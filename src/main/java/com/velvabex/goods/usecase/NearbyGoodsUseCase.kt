/*
 * Use case that loads the market configuration for the user's last known location, taking no
 * parameters.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.goods.domain.model.MarketConfiguration
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.locationprovider.repository2.LastLocationRepository

class NearbyGoodsUseCase(private val goodsRepository: GoodsDataSource,
                         private val lastLocationRepository: LastLocationRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<MarketConfiguration>(threadExecutor, postExecutionThread) {

    /**
     * flatMap waits for the last location, then requests market access with its latitude and
     * longitude; if the location lookup fails, no market request is made and that error is
     * emitted.
     */
    override fun buildUseCaseSingle() = lastLocationRepository
            .getLastLocation()
            .flatMap { goodsRepository.getMarketAccess(it.latitude, it.longitude) }
}
