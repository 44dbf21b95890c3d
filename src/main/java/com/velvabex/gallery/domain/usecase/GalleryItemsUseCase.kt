/*
 * Use case that asks the repository for a page of gallery items, passing the folder, limit and
 * content type from Params straight through; the executors go to the UseCase2 base.
 */
package com.velvabex.gallery.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.domain.repository.GalleryRepository
import io.reactivex.Single
import javax.inject.Inject

class GalleryItemsUseCase @Inject constructor(
    private val galleryRepository: GalleryRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<List<GalleryItem>, GalleryItemsUseCase.Params>(threadExecutor, postExecutionThread) {
    /**
     * A null folder means every folder, and menu_type_all keeps all media types. limit has no
     * default, and a value of 50 or less with no folder triggers a rescan.
     */
    class Params(val folder: String? = null, val limit: Int, val contentType: String = "menu_type_all")

    override fun buildUseCaseSingle(params: Params): Single<List<GalleryItem>> = galleryRepository.getGallery(params.folder, params.limit, params.contentType)
}
