/*
 * Callback through which a detected barcode is handed onward.
 */
package com.velvabex.qrscanner.presentation.barcode

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode

interface BarcodeListener {
    fun onBarcodeDetected(code: FirebaseVisionBarcode)
}
