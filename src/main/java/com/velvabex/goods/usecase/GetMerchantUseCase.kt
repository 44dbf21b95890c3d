/*
 * Fetches a single merchant by id and passes the data source's Single through unchanged, with no
 * paging or state kept between calls.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Single

class GetMerchantUseCase(private val goodsRepository: GoodsDataSource,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread)
    : UseCase2<Pair<Merchant, Int>, GetMerchantUseCase.MerchantParams>(threadExecutor, postExecutionThread) {


    /**
     * The Int paired with the Merchant comes straight from getMerchant; nothing here reads or
     * alters it.
     */
    override fun buildUseCaseSingle(params: MerchantParams): Single<Pair<Merchant, Int>> =
            goodsRepository.getMerchant(params.merchantId)

    class MerchantParams(val merchantId: String)
}
