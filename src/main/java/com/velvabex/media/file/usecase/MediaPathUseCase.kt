/*
 * A single-result use case that hands the thread executor and the post-execution thread to
 * SingleUseCase2. It builds its Single from the repository's compressFile call, using the path
 * carried in Params.
 */
package com.velvabex.media.file.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase2
import com.velvabex.media.file.repository.MediaRepository
import io.reactivex.Single

/**
 * calls method compressFile for the given file path
 */
class MediaPathUseCase(private val mediaRepository: MediaRepository,
                       threadExecutor: ThreadExecutor,
                       postExecutionThread: PostExecutionThread) : SingleUseCase2<String, MediaPathUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Nothing runs here beyond returning the repository's Single. The emitted string is whatever
     * compressFile produces for the path.
     */
    override fun buildUseCaseObservable(params: Params): Single<String> {
        return mediaRepository.compressFile(params.filePath)
    }

    /**
     * Carries only the path. No check for an empty path is made here.
     */
    class Params(val filePath: String)
}
