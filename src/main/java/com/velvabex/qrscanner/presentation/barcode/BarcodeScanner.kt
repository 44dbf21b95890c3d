/*
 * Runs QR-only barcode detection with the ML Kit vision detector and passes what it finds to a
 * BarcodeListener. The detector is built once at construction, and createTask turns each image
 * into a detection Task. A successful result hands on its first barcode. Failures, and errors from
 * closing the detector in stop, are only logged.
 */
package com.velvabex.qrscanner.presentation.barcode

import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.velvabex.base.util3.logException
import com.velvabex.qrscanner.presentation.view.livepreview.BaseVisionAnalyzer
import com.velvabex.qrscanner.presentation.view.livepreview.FrameMetadata
import java.io.IOException

/**
 * Detect QR codes in an image using ML Kit
 */
class BarcodeScanner(private val listener: BarcodeListener) :
        BaseVisionAnalyzer<List<FirebaseVisionBarcode>>() {

    /**
     * Created once in init and shared by every createTask call until stop closes it.
     */
    private val detector: FirebaseVisionBarcodeDetector

    init {
        // Limited to FORMAT_QR_CODE, so other barcode types are not reported.
        val options = FirebaseVisionBarcodeDetectorOptions.Builder()
                .setBarcodeFormats(
                        FirebaseVisionBarcode.FORMAT_QR_CODE)
                .build()
        detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options)
    }

    override fun stop() {
        try {
            detector.close()
        } catch (e: IOException) {
            logException(e)
        }
    }

    override fun createTask(image: FirebaseVisionImage): Task<List<FirebaseVisionBarcode>> =
            detector.detectInImage(image)

    override fun onSuccess2(barcodes: List<FirebaseVisionBarcode>, frameMetadata: FrameMetadata) {
        // An empty list notifies nothing, and further codes in the same frame are dropped.
        barcodes.firstOrNull()?.let {
            listener.onBarcodeDetected(it)
        }
    }

    override fun onFailure2(e: Exception) {
        logException(e)
    }
}
