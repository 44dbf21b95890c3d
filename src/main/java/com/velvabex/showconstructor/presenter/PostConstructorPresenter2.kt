/*
 * Drives a post-constructor screen. setBundle reads the post type, content type, visibility rule,
 * file path, text and parent id from a Bundle; attachView shows the preview; createSubscriptions
 * follows the current container and loads prices. Changing the rule through showFeedItem clears
 * the cached price and reloads it. showPhoto gathers size, price and location, checks the balance,
 * then queues a PostUpload, fires one tracking event and closes the screen. The fields are shared
 * state filled by these callbacks, so setBundle has to run before attachView and showPhoto, or
 * they see the defaults.
 */
package com.velvabex.showconstructor.presenter

import android.graphics.Bitmap
import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.feed.domain.FeedVisibility
import com.velvabex.feed.domain.factory.FeedSummaryQuery
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.domain.model.show.ModerationUploadRule
import com.velvabex.feed.domain.model.post.PostPrice
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.post.upload.di2.AddUploadUseCase
import com.velvabex.profile.usecase.GetProfileCount
import com.velvabex.showconstructor.view.ShowcasePhotoView
import com.velvabex.showconstructor.view.ShowcaseScreenView
import java.util.UUID

/**
 * Acts both as presenter for ShowcaseScreenView and as the ShowcasePhotoView whose showFeedItem
 * and showPhoto callbacks deliver the user's choices.
 */
class PostConstructorPresenter2(
    private val getSelfBalanceUseCase: GetProfileCount,
    private val containerProvider: ContainerCache,
    private val putUploadPostToDBUseCase: AddUploadUseCase,
    private val getPostPricesUseCase: FeedSummaryQuery
) : BasePresenter<ShowcaseScreenView>(), ShowcasePhotoView {

    /**
     * Set only by the container subscription and null until its first emission; while null,
     * showPhoto sends 0.0 for both coordinates.
     */
    private var location: LatLng? = null
    private var postType: Int = 0
    private var contentType = 0
    /**
     * Price for the current rule; while it is non-null, loadPrices skips the request.
     */
    private var priceInfo: PostPrice? = null
    private var isGallery = false

    /**
     * Empty until the container subscription emits, and sent as templeId in the upload.
     */
    private var containerId = ""
    /**
     * An empty parent id makes showInitialState show the rule picker; the value is sent as
     * showParentPostId.
     */
    private var parentShowId = ""
    private var rule: FeedVisibility = FeedVisibility.Me
    private var filePath = ""
    private var text = ""

    /**
     * Picks a cancel event in two levels: post type 5 versus any other value, then the gallery
     * flag before the content type. A content type outside 0..2 without the gallery flag fires
     * nothing.
     */
    private fun notifyDetach() {
        when (postType) {
            5 -> when {
                isGallery -> view?.trackShowcastMediaCancel()
                else -> when (contentType) {
                    0 -> view?.trackShowcastMediaShootCancel()
                    1 -> view?.trackShowcastMediaLongtapCancel()
                    2 -> view?.trackShowcastTextCancel()
                }
            }
            else -> when {
                isGallery -> view?.trackEpisodeMediaCancel()
                else -> when (contentType) {
                    0 -> view?.trackEpisodeMediaShootCancel()
                    1 -> view?.trackEpisodeMediaLongtapCancel()
                    2 -> view?.trackEpisodeTextCancel()
                }
            }
        }
    }

    /**
     * Uses the same branching as notifyDetach, but each leaf tracks the chosen visibility. For
     * example, post type 3, not gallery and content type 1 go to dispatchEpisodeEdit, which with
     * rule Everyone fires trackEpisodeMediaShootEveryone.
     */
    private fun dispatchPostAction() {
        when (postType) {
            5 -> when {
                isGallery -> dispatchGalleryUpload()
                else -> when (contentType) {
                    0 -> dispatchEpisodeShow()
                    1 -> dispatchEpisodeUpload()
                    2 -> dispatchGalleryShow()
                }
            }
            else -> when {
                isGallery -> dispatchGalleryEdit()
                else -> when (contentType) {
                    0 -> dispatchEpisodePreview()
                    1 -> dispatchEpisodeEdit()
                    2 -> dispatchGalleryPreview()
                }
            }
        }
    }

    /**
     * Each dispatch helper reports only Me and Everyone; any other FeedVisibility value does
     * nothing.
     */
    private fun dispatchGalleryUpload() = when (rule) {
        FeedVisibility.Me -> view?.trackShowcastMediaOnlyMe()
        FeedVisibility.Everyone -> view?.trackShowcastMediaEveryone()
        else -> Unit
    }

    private fun dispatchEpisodeUpload() = when (rule) {
        FeedVisibility.Me -> view?.trackShowcastMediaShootOnlyMe()
        FeedVisibility.Everyone -> view?.trackShowcastMediaShootEveryone()
        else -> Unit
    }

    private fun dispatchGalleryShow() = when (rule) {
        FeedVisibility.Me -> view?.trackShowcastTextOnlyMe()
        FeedVisibility.Everyone -> view?.trackShowcastTextEveryone()
        else -> Unit
    }

    private fun dispatchEpisodeShow() = when (rule) {
        FeedVisibility.Me -> view?.trackShowcastMediaLongtapOnlyMe()
        FeedVisibility.Everyone -> view?.trackShowcastMediaLongtapEveryone()
        else -> Unit
    }

    private fun dispatchGalleryEdit() = when (rule) {
        FeedVisibility.Me -> view?.trackEpisodeMediaOnlyMe()
        FeedVisibility.Everyone -> view?.trackEpisodeMediaEveryone()
        else -> Unit
    }

    private fun dispatchEpisodeEdit() = when (rule) {
        FeedVisibility.Me -> view?.trackEpisodeMediaShootOnlyMe()
        FeedVisibility.Everyone -> view?.trackEpisodeMediaShootEveryone()
        else -> Unit
    }

    private fun dispatchGalleryPreview() = when (rule) {
        FeedVisibility.Me -> view?.trackEpisodeTextOnlyMe()
        FeedVisibility.Everyone -> view?.trackEpisodeTextEveryone()
        else -> Unit
    }

    private fun dispatchEpisodePreview() = when (rule) {
        FeedVisibility.Me -> view?.trackEpisodeMediaLongtapOnlyMe()
        FeedVisibility.Everyone -> view?.trackEpisodeMediaLongtapEveryone()
        else -> Unit
    }

    /**
     * The text preview uses the bundle text, while the video and photo previews use the file path.
     */
    private fun showInitialState() {
        view?.apply {
            if (parentShowId.isEmpty()) {
                showRules(rule)
            }
            when (contentType) {
                0 -> showVideoPreview(filePath)
                1 -> showPhotoPreview(filePath)
                2 -> showTextPreview(text)
            }
        }
    }

    private fun subscribeContainerData() {
        // Each emission overwrites containerId and location, so showPhoto uses the latest
        // container.
        subscriptions += containerProvider.currentContainerSubject.subscribe {
            containerId = it.id
            location = it.center.run { LatLng(latitude, longitude) }
        }
    }

    private fun loadPrices() {
        // Returns early while a price is cached; showFeedItem clears it to force a new request.
        if (priceInfo != null) return
        view?.setLoading(true)
        subscriptions += getPostPricesUseCase.execute(
            ::onReceivePrices,
            {
                // If the price request fails, 100 is shown as the price.
                view?.showPostPrice(postType, 100)
            })
    }

    /**
     * Base subscriptions are created first, then the container subscription, then the price
     * request.
     */
    override fun createSubscriptions() {
        super.createSubscriptions()
        subscribeContainerData()
        loadPrices()
    }

    override fun detachView() {
        // Runs before super.detachView so that the cancel tracking reaches the view before it is
        // detached.
        notifyDetach()
        super.detachView()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // Missing strings become empty, missing ints read as 0 and a missing gallery flag as
        // false.
        filePath = bundle.getString("episode_file_path_key") ?: ""
        text = bundle.getString("episode_text_key") ?: ""
        parentShowId = bundle.getString("episode_parent_show_id_key") ?: ""
        postType = bundle.getInt("PostConstructorActivity.TYPE")
        contentType = bundle.getInt("episode_content_type_key")
        // The stored int is used as an index into FeedVisibility.values(), so it must be a valid
        // ordinal.
        rule = FeedVisibility.values()[bundle.getInt("show_rule_type_key")]
        isGallery = bundle.getBoolean("is_gallery_content_key", false)
    }

    override fun attachView(view: ShowcaseScreenView) {
        super.attachView(view)
        showInitialState()
    }

    private fun onReceivePrices(postPrices: PostPrices) {
        priceInfo = postPrices.priceFor(rule)
        // If priceFor returns null for the rule, the price shown falls back to 100 and priceInfo stays
        // null, so showPhoto uploads zero price, tax and temple.
        view?.showPostPrice(postType, priceInfo?.price
                ?: 100
        )
    }

    override fun showFeedItem(rules: FeedVisibility) {
        // A new rule invalidates the cached price, since priceFor depends on the rule.
        rule = rules
        priceInfo = null
        loadPrices()
    }

    override fun showPhoto(bitmap: Bitmap?, description: String) {
        // A missing location becomes 0.0 for both coordinates, and a null bitmap gives a 0x0 size.
        val latitude = location?.latitude ?: .0
        val longitude = location?.longitude ?: .0
        var imageWidth: Int
        var imageHeight: Int
        if (bitmap != null) {
            imageWidth = bitmap.width
            imageHeight = bitmap.height
        } else {
            imageWidth = 0
            imageHeight = 0
        }
        val price: Int
        val tax: Int
        val temple: Int
        // Copied to a local so that the null check holds for the three reads below.
        val pi = priceInfo
        if (pi != null) {
            price = pi.price
            tax = pi.tax
            temple = pi.temple
        } else {
            price = 0
            tax = 0
            temple = 0
        }
        // content type 2 keeps the text from the bundle and uses a fixed 1440x1440 size
        if (contentType == 2) {
            imageWidth = 1440
            imageHeight = 1440
        } else {
            this.text = description
        }
        // The upload runs only inside the balance callback. For example, with tax 10, temple 5 and
        // balance 14, post type 5 shows the not-enough-nims toast and nothing is queued.
        subscriptions += getSelfBalanceUseCase.execute {
            // for post type 5 the balance has to cover tax and temple
            if (it < tax + temple && postType == 5) {
                view?.showNotEnoughNims()
                return@execute
            }
            // Only post type 5 is checked against the balance; other types upload even with a
            // balance of 0.
            uploadPost(
                imageWidth,
                imageHeight,
                text,
                price,
                tax,
                temple,
                latitude,
                longitude,
                contentType
            )
        }
    }

    /**
     * Builds the upload with a fresh random UUID, hands it to the use case, fires the post
     * tracking event and closes the screen, in that order.
     */
    private fun uploadPost(
        imageWidth: Int,
        imageHeight: Int,
        text: String,
        price: Int,
        tax: Int,
        temple: Int,
        latitude: Double,
        longitude: Double,
        contentType: Int
    ) {
        // mediaContentType carries postType, while contentType carries the content type argument.
        val postUpload = PostUpload(
            postId = UUID.randomUUID().toString(),
            mediaContentType = postType,
            text = text,
            width = imageWidth,
            height = imageHeight,
            postTaxCost = tax,
            postTempleCost = temple,
            nimCost = price,
            lat = latitude,
            lon = longitude,
            filePath = filePath,
            templeId = containerId,
            showParentPostId = parentShowId,
            contentType = contentType,
            // Stored as queued (state 1), as the upload button and the repository's service start read it.
            uploadState = 1,
            moderationRule = ModerationUploadRule.fromRule(rule)
        )
        // Not kept in subscriptions: the screen closes right after, and that must not cancel an insert not yet begun.
        putUploadPostToDBUseCase.execute(AddUploadUseCase.AddUploadParams(postUpload))
        // Tracking reads the same rule that was just stored as moderationRule.
        dispatchPostAction()
        view?.closeConstructor()
    }
}
