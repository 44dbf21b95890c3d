/*
 * Loads a merchant's photos page by page and keeps only the offset between calls. Each request
 * starts at the stored offset, and the map step adds the count of photos received, so a full
 * default page of 10 moves the next request from 0 to 10.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.PhotoItem
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Single

class GetUserPhotosUseCase(private val goodsRepository: GoodsDataSource,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread)
    : UseCase2<List<PhotoItem>, GetUserPhotosUseCase.UserPhotosParams>(threadExecutor, postExecutionThread) {

    private var offset = 0

    override fun buildUseCaseSingle(params: UserPhotosParams): Single<List<PhotoItem>> {
        // The offset is shared across all calls on this instance, so a reset is needed when
        // switching to another merchantId.
        if (params.reset) {
            offset = 0
        }

        return goodsRepository.getUserPhotos(params.merchantId, offset, params.limit)
                .map {
                    val photos = it.first.also {
                        offset += it.size
                    }
                    setHasNext(it.second)
                    photos
                }

    }

    // Paging state is not kept by this use case.
    fun setHasNext(hasNext: Boolean) {}

    class UserPhotosParams(val merchantId: String, val reset: Boolean, val limit: Int = 10)
}
