/*
 * Runs the live camera QR scan screen: it checks or requests the camera permission, builds a
 * CameraSource whose BarcodeScanner frame processor reports back through onBarcodeDetected, and
 * hands usable codes to the presenter. The presenter answers through the QrScanView callbacks,
 * either returning the scanned Uri as the activity result or opening a URL in a browser, and both
 * end the activity. livePreview is the shared camera state: getListeners or restartCamera create
 * it, startCameraSource binds it to the on-screen preview, and onDetach stops it and disposes any
 * pending permission request. A denied permission or a camera error shows a toast and the noise
 * overlay.
 */
package com.velvabex.qrscanner.presentation.view.screen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.util3.loge
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.noise.NoiseView
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.contract.QrScanPresenter
import com.velvabex.qrscanner.presentation.contract.QrScanView
import com.velvabex.qrscanner.presentation.di.CameraScanComponent
import com.velvabex.qrscanner.presentation.barcode.BarcodeListener
import com.velvabex.qrscanner.presentation.barcode.BarcodeScanner
import com.velvabex.qrscanner.presentation.util.cleanPaymentUrl
import com.velvabex.qrscanner.presentation.view.livepreview.CameraSource
import com.velvabex.qrscanner.presentation.view.livepreview.CameraSourcePreview
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.io.IOException

class CameraScanController : BaseController<QrScanView, QrScanPresenter, CameraScanComponent>(), QrScanView,
        CameraSource.CameraSourceListener, BarcodeListener {

    override fun getLayoutId() = R.layout.view_public_api_camera_scan

    /**
     * Being lateinit, reading it in getListeners before it is assigned throws.
     */
    lateinit var permission: RxPermissions

    /**
     * Kept so that onDetach and restartCamera can dispose the pending permission request.
     */
    private var permissionDisposable: Disposable? = null
    /**
     * Null until a camera is built and again after a failed start; every use goes through ?., so
     * in those states camera calls do nothing.
     */
    private var livePreview: CameraSource? = null

    override fun inject() {
        setComponent(CameraScanComponent.create(appContext))
    }

    override fun onComponentSet(component: CameraScanComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        getListeners()
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        startCameraSource()
        bindClickListeners()
    }

    override fun onBarcodeDetected(barcode: FirebaseVisionBarcode) {
        // A missing raw value becomes an empty string, which then takes the miss branch like any
        // other unusable code.
        val url = barcode.rawValue ?: ""
        val cleanedUrl = cleanPaymentUrl(url)

        // The cleaned URL only chooses the branch: empty shows the miss-QR toast, otherwise the
        // presenter gets the uncleaned raw value.
        if (cleanedUrl.isEmpty()) {
            hideProgress()
        } else {
            presenter.onCodeScanned(barcode.rawValue ?: "")
        }
    }

    override fun onError() {
        toast(R.string.view_public_api_camera_error, 0)
        // The overlay stays over the preview while the camera is unusable; permissionResult hides
        // it again once access is granted.
        view?.findViewById<NoiseView>(R.id.view_public_api_scan_noise_view)?.show()
    }

    override fun showPreview(scannedUrl: Uri) {
        val data = Intent()
        data.data = scannedUrl
        // The Uri goes back as the result to whoever started QrScannerActivity for a result, then
        // the activity closes; with no activity attached nothing happens.
        activity?.apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun showMessage(url: String) {
        activity?.run {
            browse(url)
            finish()
        }
    }

    /**
     * Only shows the miss-QR toast; onBarcodeDetected calls it for codes that clean to an empty
     * string.
     */
    override fun hideProgress() {
        toast(R.string.view_public_api_camera_miss_qr)
    }

    override fun onDetach(view: View) {
        // Listeners come off first, then the camera and preview stop, the permission request is
        // disposed, and only then does the base class run.
        unbindClickListeners()
        stopCameraPreview()
        view.findViewById<CameraSourcePreview>(R.id.view_public_api_camera_source_preview)?.stop()
        disposePermissionRequest()
        super.onDetach(view)
    }

    private fun permissionResult(granted: Boolean) {
        // A grant rebuilds and starts the camera through restartCamera and removes the overlay; a
        // denial leaves the camera off and shows the toast and overlay.
        if (granted) {
            restartCamera()
            view?.findViewById<NoiseView>(R.id.view_public_api_scan_noise_view)?.gone()
        } else {
            showPermissionDenied()
            view?.findViewById<NoiseView>(R.id.view_public_api_scan_noise_view)?.show()
        }
    }

    private fun showPermissionDenied() {
        toast(R.string.dialog_camera_permissions_description)
    }

    fun getListeners() {
        // starts the camera at once if allowed, otherwise asks for the camera permission
        when {
            permission.isGranted(Manifest.permission.CAMERA) -> {
                startCameraPreview()
                startCameraSource()
            }
            // With no activity attached no request is made, so the camera stays off until
            // getListeners runs again.
            activity != null -> {
                permissionDisposable = permission
                        .request(Manifest.permission.CAMERA)
                        .subscribe(::permissionResult, ::loge)
            }
        }
    }

    private fun bindClickListeners() {
        view?.findViewById<ImageView>(R.id.view_public_api_scan_gallery)?.onClick {
            router.pushController(RouterTransaction.with(GalleryScreen()))
        }

        view?.findViewById<ImageView>(R.id.view_public_api_scan_back)?.onClick {
            activity?.onBackPressed()
        }
    }

    private fun unbindClickListeners() {
        view?.findViewById<ImageView>(R.id.view_public_api_scan_gallery)?.setOnClickListener(null)
        view?.findViewById<ImageView>(R.id.view_public_api_scan_back)?.setOnClickListener(null)
    }

    fun startCameraPreview() {
        // The CameraSource is created once and reused; it is rebuilt only after startCameraSource
        // dropped it on failure.
        if (livePreview == null) {
            activity?.let { activity ->
                livePreview = CameraSource(activity, this)
            }
        }
        // A new BarcodeScanner is set on every call, replacing the processor the reused source
        // already had.
        livePreview?.setMachineLearningFrameProcessor(BarcodeScanner(this))
    }

    fun stopCameraPreview() {
        livePreview?.stop()
    }

    fun disposePermissionRequest() {
        permissionDisposable?.dispose()
    }

    fun restartCamera() {
        // A finished permission request is disposed first, then the camera is built and bound as
        // in the granted branch of getListeners.
        disposePermissionRequest()
        startCameraPreview()
        startCameraSource()
    }

    fun startCameraSource() {
        // Does nothing while livePreview is null, which is why onAttach can call it before
        // permission is granted.
        livePreview?.run {
            try {
                view?.findViewById<CameraSourcePreview>(R.id.view_public_api_camera_source_preview)?.start(this)
            } catch (ex: IOException) {
                // On an IOException the source is stopped and dropped, so the next
                // startCameraPreview builds a new one instead of reusing the failed one.
                loge(ex)
                stop()
                livePreview = null
            }
        }
    }

    companion object
}
