/*
 * Wraps AdsManager.submitAdsRequest as a use case that sends one ad event built from a token, a
 * type and a count, and completes when the repository call completes.
 */
package com.velvabex.ads.bidding

import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import io.reactivex.Completable

class AdsRequestUseCase(threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread,
                        private val adsManager: AdsManager) :
    UseCase<AdsRequestUseCase.RequestParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: RequestParams): Completable {
        return adsManager.submitAdsRequest(params!!.token, params.type, params.count)
    }

    /**
     * count defaults to 0 when it is omitted.
     */
    class RequestParams(val token: String, val type: String, val count: Int = 0)
}
