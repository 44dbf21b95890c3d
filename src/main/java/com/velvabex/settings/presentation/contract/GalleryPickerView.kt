/*
 * Declares display calls for a name and avatar URL pair, a GalleryItem, a ContentTokenHolder
 * passed as settings, and a photo given as a URI string.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.settings.presentation.model.ContentTokenHolder

/**
 * Presenter contract whose view type is BlockListView.
 */
interface GalleryPickerView : MvpPresenter<BlockListView> {

    fun showProfileData(name: String, avatarUrl: String)

    fun showGalleryItem(galleryItem: GalleryItem)

    fun showSettings(settings: ContentTokenHolder)

    fun showPhoto(photoUri: String)
}
