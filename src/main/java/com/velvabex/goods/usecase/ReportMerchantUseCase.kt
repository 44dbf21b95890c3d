/*
 * Use case that reports a merchant through the goods data source, returned as a Completable with
 * threading left to the UseCase base.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.goods.domain.model.MerchantRef
import com.velvabex.goods.data.source.GoodsDataSource

import io.reactivex.Completable

class ReportMerchantUseCase(private val goodsRepository: GoodsDataSource,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread)
    : UseCase<ReportMerchantUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        // The data source receives the MerchantRef itself, not a request object.
        return goodsRepository.reportMerchant(params.merchant)
    }

    /**
     * Params can only be built through create, which wraps the MerchantRef unchanged.
     */
    class Params private constructor(val merchant: MerchantRef) {

        companion object {
            fun create(reportMerchant: MerchantRef): Params {
                return Params(reportMerchant)
            }
        }
    }
}
