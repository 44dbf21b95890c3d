/*
 * Presenter contract for the gallery picker, covering paging and folder switching requested by the
 * view.
 */
package com.velvabex.gallery.presentation.folders

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface GalleryFoldersView : MvpPresenter<GalleryItemsView> {

    fun onPageRequested(page: Int)

    fun onGalleryFolderChanged(folderName: String? = null, page: Int = 1)
}
