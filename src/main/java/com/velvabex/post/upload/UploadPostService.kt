package com.velvabex.post.upload

import android.app.Service
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.IBinder
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.util3.loge
import com.velvabex.base.view.plusAssign
import com.velvabex.feed.domain.FeedVisibility
import com.velvabex.feed.domain.NominationScope
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.post.upload.component.PostUploadComponentProvider
import com.velvabex.post.upload.di2.AddUploadUseCase
import com.velvabex.post.upload.di2.DeleteUploadUseCase
import com.velvabex.post.upload.di2.ObserveUnreadFeedUseCase
import com.velvabex.post.upload.di2.PhotoUploadUseCase
import com.velvabex.post.upload.di2.PublishEpisodeUseCase
import com.velvabex.post.upload.di2.PublishProfilePostUseCase
import com.velvabex.post.upload.di2.VideoUploadUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UploadPostService : Service() {

    companion object {
        private const val ACTION_CANCEL = "UploadPostService.ACTION_CANCEL"
    }

    @Inject
    lateinit var getPostsToUploadUseCase: ObserveUnreadFeedUseCase

    @Inject
    lateinit var deleteUploadPostByIdUseCase: DeleteUploadUseCase

    @Inject
    lateinit var updateUploadPostUseCase: AddUploadUseCase

    @Inject
    lateinit var uploadShowUseCase: PublishProfilePostUseCase

    @Inject
    lateinit var uploadShowEpisodeUseCase: PublishEpisodeUseCase

    @Inject
    lateinit var uploadVideoContentUseCase: VideoUploadUseCase

    @Inject
    lateinit var uploadPhotoContentUseCase: PhotoUploadUseCase

    private val disposables = CompositeDisposable()
    private var pendingUploads = 0
    internal lateinit var notification: UploadNotification

    override fun onCreate() {
        super.onCreate()
        PostUploadComponentProvider.provideComponent().inject(this)
        startForegroundNotification()
        loadPostsToUpload()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(pIntent: Intent?, pFlags: Int, pStartId: Int): Int {
        if (pIntent?.action == ACTION_CANCEL) {
            stopForegroundService()
        }

        return Service.START_STICKY
    }

    override fun onBind(pIntent: Intent): IBinder? {
        return null
    }

    private fun startForegroundNotification() {
        notification = UploadNotification()
        startForeground(UploadNotification.NOTIFICATION_ID, notification.build(this))
    }

    private fun stopForegroundService() {
        stopForeground(true)
        stopSelf()
    }

    private fun finishUpload() {
        pendingUploads--
        if (pendingUploads <= 0) {
            stopForegroundService()
        }
    }

    private fun uploadPosts(posts: List<PostUpload>, prices: PostPrices) {
        pendingUploads += posts.size
        if (posts.isEmpty()) stopForegroundService()
        for (item in posts) {
            item.uploadState = 2

            applyModerationScope(item, prices)

            when (item.contentType) {
                0 -> startVideoUpload(item)
                1 -> startPhotoUpload(item)
                2 -> routeUploadByType(item)
            }
        }
    }

    private fun applyModerationScope(pItem: PostUpload, prices: PostPrices) {
        if (pItem.mediaContentType != 5) {
            return
        }

        val scope = pItem.moderationRule?.scope

        val visibility = when {
            scope == null -> null
            scope.isAuthorOnly -> FeedVisibility.Me
            scope.nomination == NominationScope.ALL.value -> FeedVisibility.Everyone
            scope.nomination == NominationScope.NOMINATORS.value -> FeedVisibility.Friends
            scope.nomination == NominationScope.NOMINATIONS.value -> FeedVisibility.Friends
            else -> FeedVisibility.Everyone
        } ?: return

        val price = prices.priceFor(visibility)
        pItem.postTempleCost = price.temple
        pItem.postTaxCost = price.tax
        pItem.nimCost = price.price
    }

    private fun startVideoUpload(pItem: PostUpload) {
        if (pItem.url.isNotEmpty()) {
            // The media is already uploaded (its url is set), so the media upload is skipped
            routeUploadByType(pItem)
            return
        }

        if (pItem.filePath.isEmpty()) {
            deletePostUpload(pItem.postId)
            return
        }

        disposables += uploadVideoContentUseCase.executeWithCallbacks(
            VideoUploadUseCase.VideoUploadParams(pItem.filePath, notification),
            {
                pItem.url = it.first
                pItem.thumbnail = it.second

                readVideoMetadata(pItem)

                routeUploadByType(pItem)
            },
            {
                failUpload(pItem)
            }
        )
    }

    private fun startPhotoUpload(pItem: PostUpload) {
        if (pItem.url.isNotEmpty()) {
            // The media is already uploaded (its url is set), so the media upload is skipped
            routeUploadByType(pItem)
            return
        }

        if (pItem.filePath.isEmpty()) {
            deletePostUpload(pItem.postId)
            return
        }

        disposables += uploadPhotoContentUseCase.executeWithCallbacks(
            PhotoUploadUseCase.PhotoUploadParams(pItem.filePath, notification),
            {
                pItem.url = it.first
                pItem.width = it.second.width
                pItem.height = it.second.height

                routeUploadByType(pItem)
            },
            {
                failUpload(pItem)
            }
        )
    }

    private fun routeUploadByType(pItem: PostUpload) {
        if (pItem.mediaContentType != 4) {
            startShowUpload(pItem)
        } else {
            startEpisodeUpload(pItem)
        }
    }

    private fun failUpload(pItem: PostUpload) {
        pItem.uploadState = -1
        updateUploadStatus(pItem)
        finishUpload()
    }

    private fun updateUploadStatus(pItem: PostUpload) {
        disposables += updateUploadPostUseCase.execute(AddUploadUseCase.AddUploadParams(pItem))
    }

    private fun loadPostsToUpload() {
        disposables += getPostsToUploadUseCase.execute(
            {
                uploadPosts(it.first, it.second)
            },
            {
                loge(it)
                stopForegroundService()
            }
        )
    }

    private fun handleUploadErrorFor(pThrowable: Throwable, pItem: PostUpload) {
        val code = (pThrowable as? ApiErrorException)?.errorCode

        if (code == 220 ||
            code == 330 ||
            code == 214) {
            deletePostUpload(pItem.postId)
        } else {
            failUpload(pItem)
        }
    }

    private fun startShowUpload(pItem: PostUpload) {
        disposables += uploadShowUseCase.execute(
            PublishProfilePostUseCase.PublishProfilePostParams(pItem),
            {
                finishUpload()
            },
            {
                handleUploadErrorFor(it, pItem)
            }
        )
    }

    private fun startEpisodeUpload(pItem: PostUpload) {
        if (pItem.showParentPostId.isEmpty()) {
            finishUpload()
            return
        }

        disposables += uploadShowEpisodeUseCase.execute(
            PublishEpisodeUseCase.PublishEpisodeParams(pItem),
            {
                finishUpload()
            },
            {
                handleUploadErrorFor(it, pItem)
            }
        )
    }

    private fun deletePostUpload(pPostUploadId: String) {
        disposables += deleteUploadPostByIdUseCase.execute(
            DeleteUploadUseCase.DeleteUploadParams(pPostUploadId),
            {
                finishUpload()
            },
            { finishUpload() }
        )
    }

    private fun readVideoMetadata(pUpload: PostUpload) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(pUpload.filePath)

            val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()

            when (rotation) {
                90, 270 -> {
                    pUpload.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
                    pUpload.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
                }
                0, 180 -> {
                    pUpload.height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
                    pUpload.width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
                }
            }
        } catch (e: IllegalArgumentException) {
            loge(e)
        } finally {
            retriever.release()
        }
    }
}
