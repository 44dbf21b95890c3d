/*
 * Shows gallery items in a three-column grid once storage write permission is granted, and sends
 * taps either to the presenter or to a purchase detail screen. onAttach reads the permission state
 * without prompting and syncs the presenter and the access messages. onViewInitialized then asks
 * for the permission if it is missing and wires the grid to the injected controller's adapter.
 * Every permission outcome goes through setAccessGranted, which keeps the views and the presenter
 * in step. The presenter pushes items, progress and errors back through the GalleryViewContract
 * methods.
 */
package com.velvabex.qrscaner.presentation.view.screen

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindDimen
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.R
import com.velvabex.base.presentation.extentions.hide
import com.velvabex.base.presentation.extentions.show
import com.velvabex.base.presentation.extentions.showToast
import com.velvabex.base.presentation.view.controller.BaseMvpController
import com.velvabex.gallery.domain.repository.GalleryRepository
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.music.old_presentation.view.widget.GridSpacingItemDecoration
import com.velvabex.qrscaner.core.contract.GalleryPresenter
import com.velvabex.qrscaner.core.contract.GalleryViewContract
import com.velvabex.qrscaner.core.di.component.GalleryComponent
import com.velvabex.qrscaner.presentation.view.adapter.PublicApiGalleryController
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PublicApiGalleryView : BaseMvpController<GalleryViewContract, GalleryPresenter, GalleryComponent>(), GalleryViewContract, PublicApiGalleryController.GalleryCallback {

    @Inject lateinit var permissions: RxPermissions
    @Inject lateinit var galleryRepository: GalleryRepository
    @Inject lateinit var galleryController: PublicApiGalleryController

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Holds the in-flight permission request subscription so it can be disposed once access is
     * granted; it stays null when no prompt was needed.
     */
    private var permissionDisposable: Disposable? = null

    override val layoutResId: Int
        get() = R.layout.view_public_api_gallery


    @JvmField
    @BindDimen(R.dimen.list_padding)
    var listPadding: Int = 0

    @JvmField
    @BindDimen(R.dimen.gallery_grid_margin)
    var galleryGridMargin: Int = 0

    /**
     * Runs on every attach, so the enable button and messages are re-synced with the current
     * permission state without showing a prompt.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        checkStoragePermission()
    }

    override fun onViewInitialized(view: View) {
        initViews()
    }

    private fun setEnableButtonVisible(visible: Boolean) {
        view?.findViewById<AppCompatTextView>(R.id.view_public_api_btn_enable_gallery_access)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Called both after a prompt and when access already existed, so the subscription may be null.
     * The isDisposed check skips a second dispose. The presenter receives true twice, once through
     * setAccessGranted and once here.
     */
    private fun onPermissionGranted() {
        setAccessGranted(true)
        presenter.setAccessGranted(true)
        if (permissionDisposable != null && !permissionDisposable!!.isDisposed) permissionDisposable!!.dispose()
    }

    /**
     * The enable button follows the opposite of the access state, while the title and message are
     * shown when access is granted and hidden otherwise.
     */
    private fun updateAccessMessages(accessGranted: Boolean) {
        setEnableButtonVisible(!accessGranted)
        view?.findViewById<AppCompatTextView>(R.id.view_public_api_gallery_access_title)?.let { if (accessGranted) show(it) else hide(it) }
        view?.findViewById<AppCompatTextView>(R.id.view_public_api_gallery_access_message)?.let { if (accessGranted) show(it) else hide(it) }
    }

    /**
     * requestEach emits one Permission per requested name, and toList gathers them into a single
     * list when the stream completes, so handlePermissionResult runs once. observeOn moves that
     * result onto the main thread because it touches views. Any error is treated as a denial.
     */
    private fun requestStoragePermission() {

        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionDisposable = permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe({ permissions -> handlePermissionResult(permissions) }) { throwable -> setAccessGranted(false) }
        } else {
            onPermissionGranted()
        }
    }

    private fun checkStoragePermission() {
        val accessGranted = permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        presenter.setAccessGranted(accessGranted)
        updateAccessMessages(accessGranted)
    }

    /**
     * Only the WRITE_EXTERNAL_STORAGE entry counts, and the last matching entry wins. An empty
     * list or one with no match leaves the flag false and is handled as a denial.
     */
    private fun handlePermissionResult(permissions: List<Permission>) {
        var permissionGranted = false
        for (permission in permissions) {
            if (permission.name == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                permissionGranted = permission.granted
            }
        }

        if (permissionGranted) onPermissionGranted() else setAccessGranted(false)
    }

    /**
     * The single place where the views and the presenter receive the same access flag.
     */
    private fun setAccessGranted(accessGranted: Boolean) {
        updateAccessMessages(accessGranted)
        presenter.setAccessGranted(accessGranted)
    }

    /**
     * The permission request starts before the grid is built, but the grid is set up whatever the
     * outcome.
     */
    private fun initViews() {
        requestStoragePermission()
        setupRecycler()
    }

    override fun showGalleryItems(data: List<GalleryItem>) {
        galleryController.setData(data)
    }

    override fun showErrorMessage() {
        showToast(R.string.publicApi_gallery_select_error, Toast.LENGTH_LONG)
    }

    override fun showProgress() =
        view?.findViewById<ProgressBar>(R.id.view_public_api_gallery_progressbar)?.let { show(it) }

    override fun hideProgress() =
        view?.findViewById<ProgressBar>(R.id.view_public_api_gallery_progressbar)?.let { hide(it) }

    /**
     * Ignored while the controller has no activity, because openImage needs one.
     */
    override fun onImageClick(url: String) {
        activity?.let { presenter.openImage(it, url) }
    }

    /**
     * Pushed on top of this controller, so leaving the detail screen returns here. The url goes
     * under "url_key", the same key QrScannerActivity uses for deep links.
     */
    override fun openPurchaseDetail(url: String) {
        val bundle = Bundle()
        bundle.putString("url_key", url)
        router.pushController(RouterTransaction.with(PublicApiPurchaseDetailView(bundle)))
    }

    override fun injectComponent() {
        setComponent(GalleryComponent.create(getActivityComponent()))
    }

    override fun inject(component: GalleryComponent) {
        component.inject(this)
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * The whole setup is skipped if resources or the activity are null, and the !! throws if the
     * layout lacks the recycler. The callback is set before the adapter is attached. The
     * decoration and the layout manager both use 3 columns, so the spacing matches the grid.
     */
    fun setupRecycler() {
        resources?.getDimensionPixelSize(2131165872)?.let { spacing ->
            activity?.let { activity ->
                galleryController.setCallback(this)
                view?.findViewById<RecyclerView>(R.id.view_public_api_gallery_recycler)!!.apply {
                    addItemDecoration(GridSpacingItemDecoration(spacing, 3))
                    layoutManager = GridLayoutManager(activity, 3)
                    adapter = galleryController.adapter
                }
            }
        }
    }

    companion object
}
