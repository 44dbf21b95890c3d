/*
 * Builds the gallery list from a GalleryViewState with Epoxy. Without gallery access it shows only
 * an access prompt. With access it shows a folder filter followed by one grid cell per item. Cell
 * size is computed when the controller attaches to a RecyclerView: a third of the screen width,
 * with a 9:16 height. Click callbacks are public fields that the host sets and that are read at
 * click time. The nested PagingScrollListener turns scroll position into page requests.
 */
package com.velvabex.gallery.presentation.view.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.gallery.data.entity.GalleryFolder
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.presentation.view.adapter.models.EnableGalleryAccessViewModel
import com.velvabex.gallery.presentation.view.adapter.models.FolderFilterModel
import com.velvabex.gallery.presentation.view.adapter.models.FolderFilterViewModel
import com.velvabex.gallery.presentation.view.adapter.models.GalleryItemViewModel
import com.velvabex.gallery.presentation.view.adapter.state.GalleryViewState
import kotlin.math.ceil

class GalleryController : TypedEpoxyController<GalleryViewState>() {

    companion object {
        /**
         * Height is width divided by this, so a 360px cell is 640px tall.
         */
        private const val RATIO_9_16 = 0.5625f

        const val GALLERY_FIRST_PAGE = 1
        const val GRID_SPAN_COUNT = 3
    }

    var onGalleryItemClicked: ((GalleryItem) -> Unit)? = null

    var onFolderSelected: ((String) -> Unit)? = null

    var onGalleryAccessClicked: (() -> Unit)? = null

    /**
     * Stays 0 until onAttachedToRecyclerView runs; models built earlier carry zero sizes.
     */
    private var gridCellWidth: Int = 0

    private var gridCellHeight: Int = 0

    private fun addEnableGalleryAccessModel() = EnableGalleryAccessViewModel().apply {
        // A fixed id works because each build adds at most one prompt model.
        id("javaClass")
        withOnClick { onGalleryAccessClicked?.invoke() }
    }.addTo(this)

    private fun addFolderFilterModel(folders: List<GalleryFolder>, folderName: String) {
        FolderFilterViewModel().apply {
            id(FolderFilterModel::class.java.simpleName)
            withFolderName(folderName)
            withFolders(folders)
            withOnFolderNameChange { onFolderSelected?.invoke(it) }
        }.addTo(this)
    }

    private fun addGalleryItemModels(items: List<GalleryItem>) {
        items.forEach { item ->
            GalleryItemViewModel().apply {
                // Epoxy ids must be unique within a build, so each item's contentPath is expected
                // to differ.
                id(item.contentPath)
                withGridCellHeight(gridCellHeight)
                withGridCellWidth(gridCellWidth)
                withContentPath(item.contentPath)
                // Any item that is not an image is shown as a video.
                withItemIsVideo(!item.isImage)
                withVideoDuration(item.duration)
                withOnClick { onGalleryItemClicked?.invoke(item) }
            }.addTo(this)
        }
    }

    private fun applyRatio(context: Context, ratio: Float) {
        // Integer division: a 1080px screen gives 360, and remainder pixels are dropped.
        gridCellWidth = ScreenUtils.getScreenWidth(context) / GRID_SPAN_COUNT
        gridCellHeight = (gridCellWidth / ratio).toInt()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        applyRatio(context, RATIO_9_16)
    }

    override fun buildModels(state: GalleryViewState) {
        // Without access, folders and items are ignored entirely.
        if (!state.galleryAccessEnabled) {
            addEnableGalleryAccessModel()
        } else {
            addFolderFilterModel(state.folders, state.currentFolder)
            addGalleryItemModels(state.items)
        }
    }

    class PagingScrollListener(private val paging: (page: Int) -> Unit
    ) : RecyclerView.OnScrollListener() {

        /**
         * 0 means no page is held back from repeating.
         */
        private var lastRequestedPage = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Throws ClassCastException unless the list uses a GridLayoutManager.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val itemCount: Int = recyclerView.adapter?.itemCount ?: 0

            // Skips empty lists and moments when nothing is laid out.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && itemCount != 0) {
                maybeLoadNextPage(lastVisibleItemPosition, itemCount)
            }
        }

        // Pages hold 50 items; the next one is requested once 25 or fewer items remain below
        private fun maybeLoadNextPage(lastVisibleItemPosition: Int, itemCount: Int) {
            // itemCount is the adapter count, which includes the folder filter model. For example,
            // 121 models give ceil(2.42) = 3.
            val nextPage = ceil(itemCount.toDouble() / 50).toInt()
            // For example, 121 models with position 100 visible leave 21, which is 25 or fewer, so
            // the page is requested.
            val needUpdate = (itemCount - lastVisibleItemPosition) <= 25

            if (needUpdate && nextPage != lastRequestedPage) {
                paging.invoke(nextPage)
                // Page 1 is stored as 0, so page 1 can be requested again later. Any other page is
                // stored, so further scrolls don't repeat it.
                lastRequestedPage = if (nextPage == GALLERY_FIRST_PAGE) 0 else nextPage
            }
        }

    }

}
