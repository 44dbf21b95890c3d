/*
 * Uploads a video and its thumbnail, then emits the remote video URL paired with the thumbnail
 * URL. The given path is first resolved through the media repository, falling back to the path
 * itself when that returns null. Both uploads use that resolved local path. A null or empty result
 * from either upload becomes an IllegalStateException, and after a failed video upload no
 * thumbnail upload is attempted.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.media.file.repository.MediaRepository
import com.velvabex.media.image.MediaUploader
import com.velvabex.post.upload.UploadNotification
import io.reactivex.Single
import io.reactivex.functions.Predicate

class VideoUploadUseCase(
    private val uploadManager: MediaUploader,
    private val mediaRepository: MediaRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Pair<String, String>, VideoUploadUseCase.VideoUploadParams>(
    threadExecutor,
    postExecutionThread
) {

    /**
     * Progress from uploadVideo is rescaled as 50 + it / 2 with integer division, so 0 gives 50
     * and 37 gives 68.
     */
    override fun buildUseCaseSingle(params: VideoUploadParams): Single<Pair<String, String>> =
        Single.fromCallable {
            mediaRepository.resolvePath(params.postUploadFilePath) ?: params.postUploadFilePath
        }
            .map {
                // video upload fills the second half of the progress range
                it to (uploadManager.uploadVideo(it) { params.listener?.updateProgress(50 + it / 2) } ?: "")
            }
            .filter(NonEmptyPathPredicate)
            .switchIfEmpty(Single.error(IllegalStateException("can't upload video ${params.postUploadFilePath}")))
            .map { pathData ->
                val path = pathData.second
                // Here first is still the local path and second the video URL. The result keeps
                // the video URL and puts the thumbnail URL second, so the following filter checks
                // the thumbnail the same way the earlier one checked the video.
                val previewUrl = uploadManager.uploadVideoThumbnail(pathData.first) ?: ""
                path to previewUrl
            }
            .filter(NonEmptyThumbnailPredicate)
            .switchIfEmpty(Single.error(IllegalStateException("can't upload thumbnail ${params.postUploadFilePath}")))

    private object NonEmptyPathPredicate : Predicate<Pair<String, String>> {
        override fun test(pathData: Pair<String, String>): Boolean {
            return pathData.second.isNotEmpty()
        }
    }

    private object NonEmptyThumbnailPredicate : Predicate<Pair<String, String>> {
        override fun test(pathData: Pair<String, String>): Boolean {
            return pathData.second.isNotEmpty()
        }
    }

    class VideoUploadParams(
        val postUploadFilePath: String,
        val listener: UploadNotification?
    )

    companion object
}
