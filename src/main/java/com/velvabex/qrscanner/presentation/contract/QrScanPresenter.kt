/*
 * Presenter for QrScanView that receives each scanned code as a String.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface QrScanPresenter: MvpPresenter<QrScanView> {

    fun onCodeScanned(code: String)
}
