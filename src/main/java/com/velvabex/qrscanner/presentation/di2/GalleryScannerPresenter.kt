/*
 * Loads the device gallery into the view in growing batches and reads a QR code from a chosen
 * image. A request to show progress triggers a load, and each load replaces the cached list with
 * only the image items. Opening a path builds a file Uri and runs a QR-only detector on it. The
 * first barcode found has its text cleaned and handed to the view, or the empty state is shown.
 */
package com.velvabex.qrscanner.presentation.di2

import android.content.Context
import android.net.Uri
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.domain.usecase.GalleryItemsUseCase
import com.velvabex.qrscanner.presentation.contract.GalleryPresenter
import com.velvabex.qrscanner.presentation.contract.GalleryView
import com.velvabex.qrscanner.presentation.util.cleanPaymentUrl
import java.io.IOException
import kotlin.math.ceil

class GalleryScannerPresenter(private val getGalleryItemsUserCase: GalleryItemsUseCase) : BasePresenter<GalleryView>(), GalleryPresenter {
    /**
     * Holds only the image items from the latest load; this list is what the view is given.
     */
    private val galleryItems: MutableList<GalleryItem> = mutableListOf()
    /**
     * Limit sent with the last request; zero means nothing has been requested yet.
     */
    private var requestedLimit = 0

    /**
     * Only a request to show progress starts a load; a request to hide it does nothing.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        if (!isVisible) return
        loadGalleryItems()
    }

    fun loadGalleryItems() {
        // Each load refetches from the start with a limit 50 larger than the previous request,
        // so the first load asks for 50, the next for 100, whatever the filtered image count.
        val page = if (requestedLimit == 0) 1 else ceil(requestedLimit / 50.toDouble()).toInt() + 1
        // requestedLimit stays a multiple of 50, so ceil adds nothing: after 100 is stored, page
        // is 2 + 1 = 3 and the next request asks for 150.
        requestedLimit = 50 * page
        // Only a success callback is passed, so nothing here handles a failed load.
        subscriptions += getGalleryItemsUserCase.executeWithCallbacks(GalleryItemsUseCase.Params(limit = 50 * page), {
            this.updateData(it)
        })
    }

    private fun updateData(items: List<GalleryItem>) {
        // Clearing first makes each result replace the list rather than add to it, which fits a
        // refetch from the start.
        galleryItems.clear()
        galleryItems.addAll(items.filter { it.isImage })
        view?.showItems(galleryItems)
    }

    fun handleBarcode(barcode: FirebaseVisionBarcode) {
        // A null raw value is passed on as an empty string, and whenever cleanPaymentUrl returns
        // empty text the empty state is shown instead of a folder.
        val text = cleanPaymentUrl(barcode.rawValue ?: "")
        if (text.isEmpty()) {
            view?.showEmptyState()
            return
        }

        view?.showFolder(text)
    }

    override fun openLink(context: Context, uri: String) {
        try {
            val image = FirebaseVisionImage.fromFilePath(context, Uri.parse(SUFFIX_FILE + uri))
            detectBarcodes(image)
        } catch (exception: IOException) {
            view?.observeSelection()
        }
    }

    /**
     * observeScroll runs before detection and observeSelection runs on both success and failure,
     * so each detection started here ends with one observeSelection.
     */
    fun detectBarcodes(image: FirebaseVisionImage) {
        view?.observeScroll()
        val options = FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_QR_CODE)
                .build()
        val detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)
        detector.detectInImage(image)
                .addOnSuccessListener { firebaseVisionBarcodes ->
                    view?.observeSelection()
                    // Only the first barcode is used; any others in the same image are ignored.
                    if (firebaseVisionBarcodes.isEmpty()) view?.showEmptyState()
                    else handleBarcode(firebaseVisionBarcodes[0])
                }.addOnFailureListener {
                    view?.observeSelection()
                }
    }

    companion object {
        private const val SUFFIX_FILE = "file://"
    }
}
