/*
 * View with separate loading, error, empty, success, retry and done states for showing a scan
 * result.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface QrScanResultView : ViewContract {

    fun showLoading()

    fun showError()

    fun showEmpty()

    fun showSuccess()

    fun showRetry()

    fun showDone()
}
