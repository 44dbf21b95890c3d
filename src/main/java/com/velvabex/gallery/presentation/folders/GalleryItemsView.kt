/*
 * View contract the presenter drives: render a full gallery state, report denied permission, and
 * supply the folder currently shown.
 */
package com.velvabex.gallery.presentation.folders

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.gallery.presentation.view.adapter.state.GalleryViewState

interface GalleryItemsView : ViewContract {

    fun showPermissionDenied()

    fun showGallery(state: GalleryViewState)

    fun getFolderName(): String?
}
