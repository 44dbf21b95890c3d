/*
 * Saves a bitmap through the media repository and records the saved file's absolute path, with
 * uploadState 1, on the given PostUpload. It then hands that same object to updateUpload. The
 * returned Completable finishes when the update does, and a failed save skips the update.
 */
package com.velvabex.post.upload.di2

import android.graphics.Bitmap
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Completable
import io.reactivex.functions.Function
import java.io.File

class SavePhotoUseCase(
    private val postRepository: PostUploadRepository,
    private val mediaRepository: MediaRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SavePhotoUseCase.SavePhotoParams>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseObservable(params: SavePhotoParams): Completable {
        return mediaRepository.saveBitmap(params.bitmap)
            .map(FileToPathMapper)
            .flatMapCompletable { path ->
                params.postUpload.apply {
                    uploadState = 1
                    filePath = path
                }.run {
                    postRepository.updateUpload(this)
                }
            }
    }

    private object FileToPathMapper : Function<File, String> {
        override fun apply(it: File): String {
            return it.absolutePath
        }
    }

    class SavePhotoParams(
        val postUpload: PostUpload,
        val bitmap: Bitmap
    )
}
