/*
 * Drives a gallery screen from storage permission state: attaching the view subscribes to that
 * state, and every permission result either publishes the current state or loads folders. Folder
 * results rebuild the folder list and start an item load, and item results replace the item list
 * and republish. The permission flag, query, items and folders are shared fields that
 * publishAdapter reads each time it builds a GalleryViewState. Selecting a long video trims it
 * first and reports only the trimmed copy.
 */
package com.velvabex.showconstructor.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util2.toImmutableList
import com.velvabex.base.view.plusAssign
import com.velvabex.gallery.data.entity.GalleryFolder
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.domain.usecase.GalleryFoldersUseCase
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase
import com.velvabex.gallery.presentation.view.adapter.state.GalleryViewState
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.media.VideoCallbackAdapter
import com.velvabex.media.VideoTrimmer
import com.velvabex.showconstructor.view.GalleryFolderView
import com.velvabex.showconstructor.view.GalleryItemView

class GalleryPresenter(private val requestPermissionUseCase: RequestPermissionUseCase,
                       private val checkPermissionsGrantedUseCase: PermissionStateUseCase,
                       private val getGalleryFoldersUserCase: GalleryFoldersUseCase,
                       private val getGalleryItemsUserCase: GalleryItemsUseCase,
                       private val fFmpegManager: VideoTrimmer)
    : BasePresenter<GalleryItemView>(), GalleryFolderView {

    private var galleryPermissionGranted = false
    private var searchQuery: String = ""
    private val galleryItems: MutableList<GalleryItem> = mutableListOf()
    private val galleryFolders: MutableList<GalleryFolder> = mutableListOf()

    /**
     * The permission subscription starts only once the view is attached, so results can reach it.
     */
    override fun attachView(view: GalleryItemView) {
        super.attachView(view)
        observeGalleryPermission()
    }

    override fun clearItems() {
        // Asks for the storage permission group, and the answer is handled by
        // onPermissionRequested.
        subscriptions += requestPermissionUseCase.executeWithCallbacks(RequestPermissionUseCase.Params(Permission.storageGroup),
                onNext = this::onPermissionRequested)
    }

    override fun selectItem(item: GalleryItem) {
        // Trim Video clip if it exceeds a 30 seconds duration
        if (!item.isImage && item.duration > 30000) {
            // Only videos reach here: a duration of 45000 is trimmed, while exactly 30000 or any
            // image goes straight to the view.
            trimVideo(item)
        } else {
            view?.onGalleryItemSelected(item)
        }
    }

    override fun selectFolder(position: Int) {
        onFolderChanged(searchQuery, position)
    }

    override fun onFolderChanged(folder: String?, position: Int) {
        val currentFolder = view?.getFolderName() ?: ""
        // Choosing the folder the view already shows loads with a null folder: with "Camera"
        // current and "Camera" passed, selectedFolder is null and searchQuery stays "Camera".
        val selectedFolder: String? = if (folder == currentFolder) null else folder
        searchQuery = selectedFolder ?: currentFolder
        // The limit grows with position: position 3 asks for 150 items.
        subscriptions += getGalleryItemsUserCase.executeWithCallbacks(GalleryItemsUseCase.Params(selectedFolder,
                limit = position * 50),
                onNext = this::onGalleryItemsReceived)
    }

    private fun observeGalleryPermission() {
        subscriptions += checkPermissionsGrantedUseCase.executeWithCallbacks(PermissionStateUseCase.Params(Permission.storageGroup),
                onNext = this::onGalleryPermissionGranted)
    }

    private fun loadGalleryFolders() {
        // Without permission, the view still gets a state, with the flag false and whatever lists
        // are held.
        if (!galleryPermissionGranted) {
            publishAdapter()
        } else {
            subscriptions += getGalleryFoldersUserCase.executeLambdas(onSuccess = this::onGalleryFoldersReceived)
        }
    }

    private fun publishAdapter() {
        view?.setAdapter(GalleryViewState(galleryItems,
                galleryFolders.toImmutableList(),
                searchQuery,
                galleryPermissionGranted))
    }

    private fun onGalleryPermissionGranted(data: Pair<Permission, Boolean>) {
        galleryPermissionGranted = data.second
        loadGalleryFolders()
    }

    private fun onPermissionRequested(data: Pair<Permission, PermissionState>) {
        val (_, permissionState) = data
        // Only GRANTED sets the flag, so any other state, RATIONALE included, leaves it false.
        galleryPermissionGranted = permissionState == PermissionState.GRANTED
        if (PermissionState.RATIONALE == permissionState) {
            // RATIONALE also hides the gallery before the state is republished.
            view?.hideGallery()
        }
        loadGalleryFolders()
    }

    private fun onGalleryItemsReceived(items: List<GalleryItem>) {
        // Each response replaces the earlier items instead of adding to them.
        galleryItems.clear()
        galleryItems += items
        publishAdapter()
    }

    private fun onGalleryFoldersReceived(folders: List<GalleryFolder>) {
        searchQuery = view?.getFolderName() ?: ""
        galleryFolders.clear()
        // The view's current folder name always heads the list, ahead of the folders that were
        // returned.
        galleryFolders += GalleryFolder(searchQuery)
        galleryFolders += folders
        // A null folder with position 0 loads items without a folder filter.
        onFolderChanged(null, 0)
    }

    private fun trimVideo(item: GalleryItem) {
        // The original item is never sent to the view on this path; only the copy built in
        // onFileSaved is.
        fFmpegManager.trimVideo(item.contentPath, 0, 30000,
                VideoCallbackAdapter(GalleryItemPathUpdater(item)::onFileSaved))
    }

    /**
     * Keeps the selected item, so the copy differs only in its path, and as an inner class it
     * reaches the presenter's view.
     */
    private inner class GalleryItemPathUpdater(private val item: GalleryItem) {

        fun onFileSaved(newFilePath: String) {
            // Notify View about new gallery item
            val updatedItem = item.copy(contentPath = newFilePath)
            view?.onGalleryItemSelected(updatedItem)
        }
    }

}
