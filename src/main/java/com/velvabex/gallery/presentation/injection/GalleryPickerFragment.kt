/*
 * Shows the gallery grid inside a slider panel and wires it to the presenter, the navigator and an
 * outside click listener. When the view is attached, it sets up the slider and hands the
 * RecyclerView to the injected GalleryController. It then points the controller's callbacks back
 * here: folder changes and page requests go to the presenter, and item clicks go to the listener
 * set from outside. Presenter output comes back through showGallery as a GalleryViewState. The
 * injected lateinit fields must be filled through onComponentSet before onViewAttached reads them,
 * or Kotlin throws on access.
 */
package com.velvabex.gallery.presentation.injection

import android.os.Bundle
import android.view.View
import com.velvabex.base.view.openSettings
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.presentation.R
import com.velvabex.gallery.presentation.folders.GalleryFoldersView
import com.velvabex.gallery.presentation.folders.GalleryItemsView
import com.velvabex.gallery.presentation.component.GalleryPickerComponent
import com.velvabex.gallery.presentation.view.adapter.GalleryController
import com.velvabex.gallery.presentation.view.adapter.state.GalleryViewState
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_gallery_picker.*

class GalleryPickerFragment(bundle: Bundle? = null) : BaseController<GalleryItemsView,
        GalleryFoldersView, GalleryPickerComponent>(bundle), GalleryItemsView {

    companion object

    // Used only when the slider reports state 1.
    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var galleryController: GalleryController

    // Lazy, so the helper is only built the first time the permission dialog is shown.
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    // Null means item taps do nothing.
    private var itemClickListener: ((GalleryItem) -> Unit)? = null

    override fun getLayoutId() = R.layout.view_gallery_picker

    // Back collapses the slider. Returns false while the slider view is absent, such as before the
    // layout is attached.
    override fun handleBack(): Boolean =
            galleryAppSliderView?.setState(1) ?: false

    // Touches the synthetic views, so it needs the inflated layout.
    override fun onViewAttached(view: View) {
        galleryAppSliderView.apply {
            startState = 2
            anchorOffset = 0.5f
            clickToDismiss = true
            onSliderStateChangeCallback = ::onSliderStateChanged
        }

        galleryRecyclerView.apply {
            setController(galleryController)
            // Scroll position becomes a page number, which reaches the presenter through
            // onGalleryScrolled.
            addOnScrollListener(GalleryController.PagingScrollListener(::onGalleryScrolled))
        }
        // These controller fields are replaced each time the view attaches.
        galleryController.onGalleryItemClicked = ::onGalleryItemClicked
        galleryController.onFolderSelected = ::onFolderSelected
    }

    // The dialog's button opens the app's system settings screen.
    override fun showPermissionDenied() = dialogUtils.get().showInfoDialog(
            R.string.dialog_settings_header,
            R.string.dialog_settings_description_gallery,
            R.string.dialog_settings_button,
            { openSettings() })

    override fun getFolderName(): String =
        appContext.getString(R.string.all_image_folder)

    override fun showGallery(viewState: GalleryViewState) = galleryController.setData(viewState)

    // The field is read at click time, so this works before or after the view attaches.
    fun setOnGalleryItemClicked(listener: ((GalleryItem) -> Unit)?) {
        itemClickListener = listener
    }

    override fun onComponentSet(component: GalleryPickerComponent) =
            component.inject(this)

    // Builds the component; onComponentSet then injects it into this fragment.
    override fun inject() = setComponent(GalleryPickerComponent.create(appContext))

    private fun onFolderSelected(folder: String) {
        presenter.onGalleryFolderChanged(folder)
    }

    private fun onGalleryScrolled(page: Int) {
        presenter.onPageRequested(page)
    }

    private fun onSliderStateChanged(state: Int) {
        when (state) {
            // a collapsed slider closes the picker
            1 -> navigator.handleBack()
            else -> {
                // Nothing
            }
        }
    }

    private fun onGalleryItemClicked(item: GalleryItem) {
        itemClickListener?.invoke(item)
    }
}
