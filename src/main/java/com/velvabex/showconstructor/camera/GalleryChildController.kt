/*
 * Shows device media in an Epoxy list and forwards user actions to the presenter, which answers
 * through the GalleryItemView callbacks. The Dagger component built in inject() fills
 * galleryController and dialogUtils, so both must be set before onViewAttached runs.
 * onViewAttached binds the recycler view to galleryController and routes its folder, item, access
 * and paging callbacks to presenter methods. The presenter then pushes new state through
 * setAdapter, hands a chosen item to onGalleryItemSelected, or calls hideGallery.
 */
package com.velvabex.showconstructor.camera

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.openSettings
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.presentation.view.adapter.GalleryController
import com.velvabex.gallery.presentation.view.adapter.state.GalleryViewState
import com.velvabex.showconstructor.R
import com.velvabex.showconstructor.view2.EpisodePreviewView
import com.velvabex.showconstructor.component.GalleryChildComponent
import com.velvabex.showconstructor.view.GalleryFolderView
import com.velvabex.showconstructor.view.GalleryItemView
import dagger.Lazy
import javax.inject.Inject

class GalleryChildController(bundle: Bundle? = null) : BaseController<GalleryItemView, GalleryFolderView, GalleryChildComponent>(bundle),
        GalleryItemView {

    override fun getLayoutId(): Int = R.layout.gallery_child_view

    companion object {
        fun create(): GalleryChildController {
            return GalleryChildController()
        }
    }

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    @Inject
    lateinit var galleryController: GalleryController

    override fun inject() {
        setComponent(GalleryChildComponent.create(appContext))
    }

    override fun onComponentSet(component: GalleryChildComponent) {
        component.inject(this)
    }

    override fun getFolderName(): String {
        return appContext.getString(R.string.all_image_folder)
    }

    override fun onViewAttached(view: View) {
        val recyclerView = view.findViewById<EpoxyRecyclerView>(R.id.galleryRecyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.setController(galleryController)
        // The position reported by the paging listener is passed straight to
        // presenter.selectFolder.
        recyclerView.addOnScrollListener(GalleryController.PagingScrollListener(::onGalleryScrolled))
        // The callbacks are reassigned on each attach and point at this instance's methods.
        galleryController.onFolderSelected = ::onFolderSelected
        galleryController.onGalleryItemClicked = ::onGalleryItemClicked
        galleryController.onGalleryAccessClicked = ::onGalleryAccessClicked
    }

    private fun onFolderSelected(pair: String) {
        presenter.onFolderChanged(pair, 1)
    }

    private fun onGalleryScrolled(position: Int) {
        presenter.selectFolder(position)
    }

    private fun onGalleryItemClicked(galleryItem: GalleryItem) {
        presenter.selectItem(galleryItem)
    }

    override fun setAdapter(viewState: GalleryViewState) {
        galleryController.setData(viewState)
    }

    override fun onGalleryItemSelected(item: GalleryItem) {
        // Images map to media type 1 and every other item to 0. The preview opens only when the
        // parent controller implements EpisodePreviewView; otherwise nothing happens.
        val mediaType = if (item.isImage) 1 else 0
        (parentController as? EpisodePreviewView)?.openEpisodePreview(item.contentPath, mediaType = mediaType, isFront = true, isUploadingEpisode = true)
    }

    override fun hideGallery() {
        // The dialog's button calls openSettings.
        dialogUtils.get().showInfoDialog(R.string.dialog_settings_header, R.string.dialog_settings_description_gallery, R.string.dialog_settings_button) {
            openSettings()
        }
    }

    private fun onGalleryAccessClicked() {
        presenter.clearItems()
    }
}
