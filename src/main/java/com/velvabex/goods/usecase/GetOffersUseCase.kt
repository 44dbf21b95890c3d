/*
 * Pages through the comments of one offer and keeps the Cursor returned by the last page in the
 * instance. Each request starts from that cursor's offset, and hasMore reads the same stored
 * cursor, so it reflects only the most recent page.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.domain.model.Page
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.Comment
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Single

class GetOffersUseCase(private val goodsRepository: GoodsDataSource,
                       threadExecutor: ThreadExecutor,
                       postExecutionThread: PostExecutionThread)
    : UseCase2<Page<Comment>, GetOffersUseCase.OffersParams>(threadExecutor, postExecutionThread) {

    private var cursor: Cursor = Cursor()

    fun hasMore(): Boolean {
        return cursor.hasMore
    }


    override fun buildUseCaseSingle(params: OffersParams): Single<Page<Comment>> {
        if (params.reset) {
            // Replacing the cursor before its offset is read below makes the first request after a
            // reset use the default Cursor's offset.
            cursor = Cursor()
        }

        return goodsRepository.getOfferComments(params.offerId, cursor.offset, params.limit)
                .map {
                    cursor = it.cursor
                    it
                }
    }

    class OffersParams(val offerId: String, val limit: Int, val reset: Boolean)
}
