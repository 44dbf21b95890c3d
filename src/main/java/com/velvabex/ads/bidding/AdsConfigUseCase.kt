/*
 * Exposes the ad config as a parameterless use case by delegating to AdsManager.loadAdsConfig,
 * which returns the memoized config once a load has succeeded.
 */
package com.velvabex.ads.bidding

import com.velvabex.ads.domain.model.AdsConfig
import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import io.reactivex.Single

class AdsConfigUseCase(threadExecutor: ThreadExecutor,
                       postExecutionThread: PostExecutionThread,
                       private val adsManager: AdsManager) :
    ParamlessUseCase<AdsConfig>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<AdsConfig> = adsManager.loadAdsConfig()
}
