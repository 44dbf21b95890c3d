/*
 * Drives the gallery picker screen. Attaching a view checks storage permission and requests it
 * when missing, then loads folders and a page of items. Each use case result lands in a callback
 * that updates the presenter's state before the next step. Rendering sends the items, folders,
 * folder name and permission flag together.
 */
package com.velvabex.gallery.presentation.factory

import com.velvabex.base.util2.toImmutableList
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.gallery.data.entity.GalleryFolder
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.domain.usecase.GalleryFoldersUseCase
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase
import com.velvabex.gallery.presentation.folders.GalleryFoldersView
import com.velvabex.gallery.presentation.folders.GalleryItemsView
import com.velvabex.gallery.presentation.view.adapter.state.GalleryViewState
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.PermissionStateUseCase
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase

class GalleryPresenter(private val requestPermissionUseCase: RequestPermissionUseCase,
                       private val checkPermissionsGrantedUseCase: PermissionStateUseCase,
                       private val getGalleryFoldersUserCase: GalleryFoldersUseCase,
                       private val getGalleryItemsUserCase: GalleryItemsUseCase
) : BasePresenter<GalleryItemsView>(), GalleryFoldersView {

    /**
     * Last known storage permission result; loadGalleryFolders reads it to choose between loading
     * and requesting.
     */
    private var permissionGranted = false
    private var folderName = ""
    /**
     * Replaced in full by each item result, never appended to.
     */
    private val items = mutableListOf<GalleryItem>()
    /**
     * Rebuilt on each folder result, with an entry for the view's current folder first and the
     * loaded folders after it.
     */
    private val folders = mutableListOf<GalleryFolder>()

    override fun attachView(view: GalleryItemsView) {
        super.attachView(view)
        observeGalleryPermission()
    }

    override fun onPageRequested(page: Int) {
        // Re-requests using the stored folder name; when that still equals the view's folder, the
        // use case receives null as the folder.
        onGalleryFolderChanged(folderName, page)
    }

    override fun onGalleryFolderChanged(folderName: String?, page: Int) {
        val actualFolderName = view?.getFolderName().orEmpty()
        // With the view on Camera, passing Screenshots sends and stores Screenshots, while passing
        // Camera or null sends null and keeps Camera.
        val newFolderName = if (folderName != actualFolderName) folderName else null
        this.folderName = newFolderName ?: actualFolderName
        // The limit grows with the page, so page 1 asks for 50 items and page 3 for 150, and the
        // result replaces items.
        subscriptions += getGalleryItemsUserCase.execute(GalleryItemsUseCase.Params(newFolderName, page * 50), ::onGalleryItemsReceived)
    }

    private fun observeGalleryPermission() {
        val params = PermissionStateUseCase.Params(com.velvabex.locationaccessflow.data.Permission.storageGroup)
        subscriptions += checkPermissionsGrantedUseCase.execute(params, ::onGalleryPermissionGranted)
    }

    private fun requestGalleryPermission() {
        subscriptions += requestPermissionUseCase.execute(
                RequestPermissionUseCase.Params(com.velvabex.locationaccessflow.data.Permission.storageGroup),
                ::onPermissionRequested
        )
    }

    private fun loadGalleryFolders() {
        // Without permission this requests it, and the answer is handled by
        // onPermissionRequested.
        if (!permissionGranted) {
            requestGalleryPermission()
        } else {
            subscriptions += getGalleryFoldersUserCase.execute(::onGalleryFoldersReceived)
        }
    }

    private fun renderGallery() {
        view?.showGallery(GalleryViewState(
                items,
                folders.toImmutableList(),
                folderName,
                permissionGranted
        ))
    }

    private fun onGalleryPermissionGranted(permission: Pair<Permission, Boolean>) {
        permissionGranted = permission.second
        loadGalleryFolders()
    }

    private fun onPermissionRequested(permission: Pair<Permission, PermissionState>) {
        permissionGranted = permission.second == PermissionState.GRANTED
        // Only DENIED shows the message. Any other non-granted state just renders the current state.
        if (permission.second == PermissionState.DENIED) view?.showPermissionDenied()
        // Without permission the view still gets a state with permissionGranted false.
        if (permissionGranted) loadGalleryFolders() else renderGallery()
    }

    private fun onGalleryFoldersReceived(list: List<GalleryFolder>) {
        // Read before rebuilding so the prepended entry matches the folder the view shows.
        folderName = view?.getFolderName().orEmpty()
        folders.clear()
        folders += GalleryFolder(folderName)
        folders += list
        // No folder name is passed, so the first page loads with a null folder.
        onGalleryFolderChanged(page = 1)
    }

    private fun onGalleryItemsReceived(list: List<GalleryItem>) {
        items.clear()
        items.addAll(list)
        renderGallery()
    }
}
