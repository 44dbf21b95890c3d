/*
 * The gallery view shows items, a folder name or an empty state, and its two observe methods
 * return a nullable Unit rather than a stream.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.gallery.data.entity.GalleryItem

interface GalleryView : ViewContract {

    fun showItems(items: List<GalleryItem>)

    fun showFolder(name: String)

    fun showEmptyState()

    fun observeSelection(): Unit?

    fun observeScroll(): Unit?
}
