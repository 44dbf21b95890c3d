/*
 * Scan view that shows a preview from a Uri, hides progress and shows text messages.
 */
package com.velvabex.qrscanner.presentation.contract

import android.net.Uri
import com.velvabex.base.presentation.view.ViewContract

interface QrScanView: ViewContract {

    fun showPreview(uri: Uri)

    fun hideProgress()

    fun showMessage(message: String)
}
