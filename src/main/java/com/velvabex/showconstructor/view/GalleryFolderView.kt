package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.gallery.data.entity.GalleryItem

/**
 * What the gallery picker asks of its presenter.
 */
interface GalleryFolderView : MvpPresenter<GalleryItemView> {

    fun clearItems()

    fun selectItem(item: GalleryItem)

    fun selectFolder(position: Int)

    fun onFolderChanged(folder: String?, position: Int)
}
