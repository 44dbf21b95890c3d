package com.velvabex.showconstructor.view

import android.graphics.Bitmap
import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.feed.domain.FeedVisibility

/**
 * What the episode preview asks of its presenter: the chosen rule and the episode to post.
 */
interface ShowcasePhotoView : MvpPresenter<ShowcaseScreenView> {

    fun showFeedItem(rules: FeedVisibility)

    fun showPhoto(bitmap: Bitmap?, description: String)
}
