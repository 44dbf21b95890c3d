/*
 * Uploads a local image file and returns its remote URL paired with the image's pixel dimensions,
 * as a Single scheduled on the UseCase2 executors. A null or empty URL from the uploader becomes
 * an IllegalStateException, so subscribers get either a usable URL or an error. Dimensions are
 * read only after the upload succeeds.
 */
package com.velvabex.post.upload.di2

import android.graphics.BitmapFactory
import android.util.Size
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.media.image.MediaUploader
import com.velvabex.post.upload.UploadNotification
import io.reactivex.Single
import io.reactivex.functions.Predicate

class PhotoUploadUseCase(
    private val uploadManager: MediaUploader,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Pair<String, Size>, PhotoUploadUseCase.PhotoUploadParams>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Upload progress goes to the optional listener unchanged. Null is mapped to an empty string
     * so that the filter below can send a failed upload into switchIfEmpty.
     */
    override fun buildUseCaseSingle(params: PhotoUploadParams): Single<Pair<String, Size>> =
        Single.fromCallable { uploadManager.uploadImageFile(params.postUploadFilePath) { params.listener?.updateProgress(it) } ?: "" }
            .filter(NonEmptyUrlPredicate)
            .switchIfEmpty(Single.error(IllegalStateException("can't upload photo ${params.postUploadFilePath}")))
            .map { url ->
                val photoSize = BitmapFactory.decodeFile(params.postUploadFilePath).run {
                    Size(width, height)
                }
                url to photoSize
            }

    private object NonEmptyUrlPredicate : Predicate<String> {
        override fun test(photoUrl: String): Boolean {
            return photoUrl.isNotEmpty()
        }
    }

    class PhotoUploadParams(
        val postUploadFilePath: String,
        val listener: UploadNotification?
    )
}
