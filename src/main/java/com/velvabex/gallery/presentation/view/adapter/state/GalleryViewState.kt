/*
 * Immutable gallery screen state holding items, folders, the current folder name and an access
 * flag, which default to empty or false.
 */
package com.velvabex.gallery.presentation.view.adapter.state

import com.velvabex.gallery.data.entity.GalleryFolder
import com.velvabex.gallery.data.entity.GalleryItem

data class GalleryViewState(
        val items: List<GalleryItem> = emptyList(),
        val folders: List<GalleryFolder> = emptyList(),
        val currentFolder: String = "",
        val galleryAccessEnabled: Boolean = false
)
