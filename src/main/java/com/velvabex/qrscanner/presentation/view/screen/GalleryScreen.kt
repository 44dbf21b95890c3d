/*
 * A Conductor screen that shows a three-column image grid once write access to external storage is
 * granted, and otherwise shows an access title, message and enable button. When attached it checks
 * the permission without prompting to set those views. When its view is attached it asks for the
 * permission through RxPermissions and wires the grid. Request results pass through
 * handlePermissions into setGalleryAccessState, which toggles the access views and the presenter's
 * progress flag. Items reach the injected galleryController through showItems, and its callback
 * sends taps back to presenter.openLink.
 */
package com.velvabex.qrscanner.presentation.view.screen

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.contract.GalleryPresenter
import com.velvabex.qrscanner.presentation.contract.GalleryView
import com.velvabex.qrscanner.presentation.di.GalleryComponent
import com.velvabex.qrscanner.presentation.util.decoration.GridSpacingDecoration
import com.velvabex.qrscanner.presentation.view.adapter.PublicApiGalleryController
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_public_api_gallery.view.*

class GalleryScreen : BaseController<GalleryView, GalleryPresenter, GalleryComponent>(), GalleryView,
        PublicApiGalleryController.GalleryCallback {

    override fun getLayoutId(): Int = R.layout.view_public_api_gallery

    companion object

    @Inject
    lateinit var permissions: RxPermissions
    @Inject
    lateinit var galleryController: PublicApiGalleryController

    // Holds the single pending permission request; it is replaced by each new request and disposed
    // on detach so its result callbacks stop once the screen leaves.
    private var permissionDisposable: Disposable? = null

    // With isHidden true the access prompts are hidden and the presenter gets progress true; with
    // false the title, message and enable button are shown.
    private fun setGalleryAccessState(isHidden: Boolean) {
        setAccessViewsVisible(isHidden)
        presenter.setProgressVisible(isHidden)
    }

    private fun setEnableButtonVisible(isVisible: Boolean) {
        view?.view_public_api_btn_enable_gallery_access?.isVisible = isVisible
    }

    // The flag is inverted: setAccessViewsVisible(true) sets the button, title and message all to
    // isVisible = false.
    private fun setAccessViewsVisible(isVisible: Boolean) {
        setEnableButtonVisible(!isVisible)
        view?.view_public_api_gallery_access_title?.isVisible = !isVisible
        view?.view_public_api_gallery_access_message?.isVisible = !isVisible
    }

    private fun setupViews() {
        resources?.let {
            it.getDimension(R.dimen.padding_10)
            it.getDimension(R.dimen.gallery_grid_margin)
        }
        requestStoragePermission()
        getListeners()
    }

    private fun onPermissionGranted() {
        setGalleryAccessState(true)
        presenter.setProgressVisible(true)
        if (permissionDisposable?.isDisposed == false) permissionDisposable?.dispose()
    }

    // An existing grant skips the dialog and goes straight to onPermissionGranted; otherwise any
    // earlier subscription is disposed first so only one request is live.
    private fun requestStoragePermission() {
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionDisposable?.dispose()
            // requestEach emits one Permission per name, and toList gathers them into one list, so
            // handlePermissions sees every result together after the stream completes.
            permissionDisposable = permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .toList()
                    .subscribe({ handlePermissions(it) }, { setGalleryAccessState(true) })
        } else {
            onPermissionGranted()
        }
    }

    // Checks without prompting; a granted result hides the prompts and turns the presenter's
    // progress on, and a denied one shows them.
    private fun checkStoragePermission() = permissions
            .isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .run {
                presenter.setProgressVisible(this)
                setAccessViewsVisible(isVisible = this)
            }

    // Only the storage entry counts, and the last matching entry wins. With no match isGranted
    // stays false. Example: [WRITE_EXTERNAL_STORAGE, granted=false] leads to
    // setGalleryAccessState(false), which shows the prompts.
    private fun handlePermissions(permissions: List<Permission>) {
        var isGranted = false
        permissions.forEach { if (it.name == Manifest.permission.WRITE_EXTERNAL_STORAGE) isGranted = it.granted }
        if (isGranted) onPermissionGranted() else setGalleryAccessState(false)
    }

    override fun showEmptyState() = toast(R.string.err_something_went_wrong, Toast.LENGTH_LONG)

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so a permission changed while the screen was away is reflected in
        // the views.
        checkStoragePermission()
    }

    override fun onDetach(view: View) {
        // Disposed before super so a pending result cannot touch views during detach.
        permissionDisposable?.dispose()
        super.onDetach(view)
    }

    override fun onViewAttached(view: View) = setupViews()


    override fun inject() = setComponent(GalleryComponent.create(appContext))

    fun getListeners() {
        // The grid is wired only when both resources and activity are non-null; if either is null,
        // nothing is set up.
        resources?.let { res ->
            val intervalSpace = res.getDimensionPixelSize(R.dimen.padding_12)
            val gridColumnNumber = 3
            activity?.let {
                galleryController.callback = this
                // The !! throws if resources and activity exist but the view or recycler does not.
                view?.view_public_api_gallery_recycler!!.apply {
                    // The count check stops a second spacing decoration from being stacked when
                    // this runs again on a later view attach.
                    if (itemDecorationCount == 0) addItemDecoration(GridSpacingDecoration(intervalSpace, gridColumnNumber))
                    layoutManager = GridLayoutManager(it, gridColumnNumber)
                    adapter = galleryController.adapter
                }
            }
        }
    }

    override fun showItems(data: List<GalleryItem>) { galleryController.setData(data) }

    override fun onImageSelected(url: String) {
        activity?.let { presenter.openLink(it, url) }
    }

    override fun showFolder(url: String) {
        // The url goes under "url_key" in the Bundle that PurchaseDetailScreen takes as its
        // arguments and passes to its presenter.
        val args = Bundle().apply { putString("url_key", url) }
        router.pushController(RouterTransaction.with(PurchaseDetailScreen(args)))
    }

    // observeScroll shows the progress bar and observeSelection hides it.
    override fun observeScroll() = view?.view_public_api_gallery_progressbar?.show()
    override fun observeSelection() = view?.view_public_api_gallery_progressbar?.gone()

    override fun onComponentSet(component: GalleryComponent) = component.inject(this)

}
