/*
 * Drives the achievement detail screen: on attach it marks the achievement seen, then loads and
 * maps it for display, and starts listening to the post upload list. Sharing runs in steps that
 * share this class's state. dismiss fetches and caches a price. showBitmap checks the profile
 * count against that price and queues a photo upload under a fresh id. Upload-list updates for
 * that id then switch the view between progress and a share link.
 */
package com.velvabex.achievements.presentation.factory

import android.graphics.Bitmap
import android.os.Bundle
import com.velvabex.achievements.domain.model.Achievement
import com.velvabex.achievements.domain.usecase.GetAchievementUseCase
import com.velvabex.achievements.domain.usecase.MarkAchievementSeenUseCase
import com.velvabex.achievements.presentation.mapper.AchievementMapper
import com.velvabex.achievements.presentation.view.AchievementDetailView
import com.velvabex.achievements.presentation.view.ShareAchievementView
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.model2.ContainerItem
import com.velvabex.feed.domain.FeedVisibility
import com.velvabex.feed.domain.factory.FeedSummaryQuery
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.domain.model.post.PostPrice
import com.velvabex.feed.domain.model.show.ModerationUploadRule
import com.velvabex.post.upload.di2.GetUploadsUseCase
import com.velvabex.post.upload.di2.SavePhotoUseCase
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.GetProfileCount
import java.util.UUID

class AchievementDetailPresenter(private val getAchievementByIdUseCase: GetAchievementUseCase,
                                 private val openAchievementUseCase: MarkAchievementSeenUseCase,
                                 private val achievementViewModelMapper: AchievementMapper,
                                 private val getSelfUseCase: GetOwnProfileUseCase,
                                 private val getSelfBalanceUseCase: GetProfileCount,
                                 private val uploadPostUseCase: SavePhotoUseCase,
                                 private val containerProvider: ContainerCache,
                                 private val getPostPricesUseCase: FeedSummaryQuery,
                                 private val subscribePostUploadListUseCase: GetUploadsUseCase) : ShareAchievementView, BasePresenter<AchievementDetailView>() {

    /**
     * Read from the bundle in setBundle and left empty when the key is absent; fetchAchievement
     * sends this id to both achievement use cases, so setBundle has to run before attachView.
     */
    private var achievementId: String = ""
    /**
     * Price cached by dismiss from the post summary query; it stays null until that query
     * succeeds, and showBitmap does nothing while it is null.
     */
    private var achievementsCount: Int? = null
    /**
     * Id of the upload started by showBitmap; onUploadStatusChanged matches uploads against it and
     * loadSelfBalance puts it into the share link.
     */
    private var postUploadId: String? = null

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        achievementId = bundle.getString("achievement_ID_key") ?: ""
    }

    override fun attachView(view: AchievementDetailView) {
        super.attachView(view)
        fetchAchievement()
        subscribeToUploads()
    }

    private fun showAchievement(achievement: Achievement) {
        view?.showAchievement(achievementViewModelMapper.map(achievement))
    }

    private fun loadSelfBalance() {
        // The own-profile result is used only for its nickname, paired with the current upload id
        // (empty if none) to build the share link.
        subscriptions += getSelfUseCase.execute(onSuccess = { result ->
            view?.showShareLink(postUploadId ?: "", result.nickName)
        })
    }

    private fun loadAchievement() {
        subscriptions += getAchievementByIdUseCase.execute(GetAchievementUseCase.Params(achieveId = achievementId),
                onSuccess = { achievement: Achievement ->
                    showAchievement(achievement)
                }
        )
    }

    private fun subscribeToUploads() {
        subscriptions += subscribePostUploadListUseCase.execute(onSuccess = { uploads ->
            onUploadStatusChanged(uploads)
        })
    }

    fun fetchAchievement() {
        // The achievement is marked seen first, and loading starts only in the success callback of
        // that call.
        subscriptions += openAchievementUseCase.execute(MarkAchievementSeenUseCase.Params(achieveId = achievementId),
                onSuccess = {
                    loadAchievement()
                }
        )
    }

    override fun dismiss() {
        val price = achievementsCount
        // Once cached, the price is reused without another query; for example, a first dismiss
        // queries and caches 50, and a second shows reward 50 at once.
        if (price != null) {
            view?.showReward(price, achievementId)
        } else {
            subscriptions += getPostPricesUseCase.execute(
                    onSuccess = {
                        val showPostPrice: PostPrice =
                                it.showPostPublic
                        achievementsCount = showPostPrice.price
                        view?.showReward(showPostPrice.price, achievementId)
                    }
            )
        }
    }

    override fun showBitmap(achieveBitmap: Bitmap) {
        val achievementsPrice = achievementsCount
        if (achievementsPrice != null) {
            // Compares the profile count against the cached price: a count of 40 against a price
            // of 50 only hides progress, while 50 or more goes on to the upload.
            subscriptions += getSelfBalanceUseCase.execute(
                    onSuccess = {
                        if (it < achievementsPrice) {
                            view?.hideProgress()
                        } else {
                            val width = achieveBitmap.width
                            val height = achieveBitmap.height
                            (containerProvider.containerSubject.value as ContainerItem?)?.id?.let {
                                // A new id for each share, set before the upload starts so that
                                // later upload-list events can be matched to it.
                                postUploadId = UUID.randomUUID().toString()
                                val postUpload = PostUpload(
                                        postId = postUploadId ?: "",
                                        contentType = 1,
                                        mediaContentType = 5,
                                        width = width,
                                        height = height,
                                        templeId = it,
                                        moderationRule = ModerationUploadRule.fromRule(FeedVisibility.Everyone))
                                postUpload(postUpload, achieveBitmap)
                            }
                        }
                    }
            )
        }
    }

    private fun postUpload(upload: PostUpload, image: Bitmap) {
        // No callbacks are passed here; progress is followed through the upload list subscription
        // instead.
        subscriptions += uploadPostUseCase.execute(SavePhotoUseCase.SavePhotoParams(upload, image)
        )
    }

    private fun onUploadStatusChanged(uploads: List<PostUpload>) {
        val upload = uploads.firstOrNull { it.postId == postUploadId }
        // When a share has started but no upload matches postUploadId yet, progress is shown as a
        // side effect of the elvis branch.
        val status = upload?.uploadState ?: postUploadId?.let { view?.showProgress() }
        // Upload state 3 loads the own profile to show the share link, -1 shows progress, and
        // other values fall through without action.
        when (status) {
            3 -> loadSelfBalance()
            -1 -> {
                view?.showProgress()
            }
        }
    }

}
