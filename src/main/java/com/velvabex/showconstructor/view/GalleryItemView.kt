package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.presentation.view.adapter.state.GalleryViewState

/**
 * The gallery picker of the show constructor as its presenter sees it.
 */
interface GalleryItemView : ViewContract {

    fun getFolderName(): String

    fun setAdapter(viewState: GalleryViewState)

    fun onGalleryItemSelected(item: GalleryItem)

    fun hideGallery()
}
