/*
 * Parameterless use case whose Single is the repository's folder list. Its thread executor and
 * post-execution thread are passed unchanged to the ParamlessUseCase base. Each folder request
 * makes the repository run a load before it builds the list.
 */
package com.velvabex.gallery.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.gallery.data.entity.GalleryFolder
import com.velvabex.gallery.domain.repository.GalleryRepository
import io.reactivex.Single
import javax.inject.Inject

class GalleryFoldersUseCase @Inject constructor(
    private val galleryRepository: GalleryRepository,
    threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : ParamlessUseCase<List<GalleryFolder>>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseSingle(): Single<List<GalleryFolder>> = galleryRepository.getGalleryFolders()
}
