/*
 * Tracks the first unfinished post upload and switches the button view between uploading, failed
 * and idle. bind registers the presenter as the view's listener and subscribes to the upload list.
 * Each update goes to onPostUploadsChanged and from there to the state handlers. cancelUpload and
 * retryUpload run use cases and change the same state and retryPending flag.
 * observeProfileAndContainer separately feeds the view the profile coverage count and the current
 * container name.
 */
package com.velvabex.post.upload.button.di

import com.velvabex.base.view.plusAssign
import com.velvabex.base.mvp.BasePresenter
import com.velvabex.base.util3.loge
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.button.contract.UploadButtonPresenter
import com.velvabex.post.upload.button.contract.UploadButtonView
import com.velvabex.post.upload.di2.ClearUploadsUseCase
import com.velvabex.post.upload.di2.GetUploadsUseCase
import com.velvabex.post.upload.di2.ResumeUploadUseCase
import com.velvabex.profile.usecase.ObserveProfile
import io.reactivex.disposables.CompositeDisposable

class PostUploadButtonPresenter(
        private val subscribePostUploadListUseCase: GetUploadsUseCase,
        private val cancelPostUploadUseCase: ClearUploadsUseCase,
        private val retryPostUploadingUseCase: ResumeUploadUseCase,
        private val subscribeSelfUseCase: ObserveProfile,
        private val containerProvider: ContainerCache


) : BasePresenter<UploadButtonView>(), UploadButtonPresenter, UploadButtonListener {

    /**
     * Holds only the upload-list subscription from bind. It is kept apart from the base
     * disposables and disposed in onDestroy.
     */
    private val disposables3 = CompositeDisposable()

    private var state: Int = STATE_IDLE
    private var post: PostUpload? = null

    /**
     * Set by retryUpload so that progress updates don't redraw the uploading view. A failure or
     * the idle reset clears it.
     */
    private var retryPending: Boolean = false

    override fun bind() {
        view?.setListener(this)

        disposables3 += subscribePostUploadListUseCase.executeWithCallbacks(this::onPostUploadsChanged)
    }

    override fun observeProfileAndContainer() {
        disposables += subscribeSelfUseCase.executeWithCallbacks({ view?.showCount(it.coverage) })
        disposables += containerProvider.currentContainerSubject
                .subscribe({ view?.showContainer(it.name) }, ::loge)
    }

    override fun cancelUpload() {
        disposables += cancelPostUploadUseCase.executeLambdas()
        renewDisposables()
    }

    /**
     * State and the flag change even when no upload is stored; the resume use case runs only for a
     * stored post.
     */
    override fun retryUpload() {
        state = STATE_UPLOADING
        retryPending = true
        post?.let {
            disposables += retryPostUploadingUseCase.execute(ResumeUploadUseCase.ResumeUploadParams(it))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables3.dispose()
    }

    private fun onUploadFailed(post: PostUpload) {
        state = STATE_UPLOAD_FAILED
        retryPending = false
        view?.showFailed(post)
    }

    fun onPostUploadsChanged(postList: List<PostUpload>) {
        // Uploads with state 3 are dropped. For example, states [3, -1, 1] leave [-1, 1], and only
        // the first, -1, is handled, which marks a failure.
        val notDoneUploads = postList.filter { it.uploadState != 3 }
        if (notDoneUploads.isEmpty()) {
            // With nothing left, the view goes idle only if an upload was running; a failed state
            // stays on screen.
            if (state == STATE_UPLOADING) renewDisposables()
            return
        }
        post = notDoneUploads.firstOrNull()?.also {
            // Statuses other than 1 and -1 change nothing on screen but are still stored.
            when (it.uploadState) {
                1 -> onUploadInProgress(it)
                -1 -> onUploadFailed(it)
            }
        }

    }

    private fun onUploadInProgress(post: PostUpload) {
        state = STATE_UPLOADING
        if (retryPending) return

        view?.showUploading(post)
    }


    companion object {

        private const val STATE_UPLOAD_FAILED = 1
        private const val STATE_UPLOADING = 0
        private const val STATE_IDLE = 2
    }

    private fun renewDisposables() {
        state = STATE_IDLE
        retryPending = false
        view?.showIdle()
    }


}
