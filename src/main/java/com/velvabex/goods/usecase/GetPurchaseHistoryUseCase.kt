/*
 * Pages through an offer's purchasers and holds the last page's cursor and a running total between
 * calls. A null cursor marks the first page, and the request then passes no next token.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Single

class GetPurchaseHistoryUseCase(private val goodsRepository: GoodsDataSource,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread)
    : UseCase2<Pair<List<Purchaser>, Int>, GetPurchaseHistoryUseCase.PurchaseHistoryParams>(threadExecutor, postExecutionThread) {

    private var total = 0
    private var cursor: Cursor? = null

    /**
     * True only after a page has stored a cursor whose hasNext() is true; before any load, or
     * right after a reset, it is false.
     */
    fun hasMore(): Boolean = cursor != null && cursor?.hasNext() == true

    override fun buildUseCaseSingle(params: PurchaseHistoryParams): Single<Pair<List<Purchaser>, Int>> {

        if (params.reset) {
            cursor = null
        }

        return goodsRepository.getPurchaseHistory(params.offerId, params.limit, params.pageSize, cursor?.next)
                .map { page: Page<Purchaser> ->
                    // The total is taken only from the first page.
                    if (cursor == null) {
                        // A missing total becomes 0. Later pages keep returning this value, so a
                        // first page reporting 42 gives 42 for every page until reset.
                        total = page.total ?: 0
                    }
                    cursor = page.cursor
                    page.models to total
                }
    }


    class PurchaseHistoryParams(val offerId: String, val limit: Int? = null, val reset: Boolean,
                                val pageSize: Int = 20)
}
