/*
 * Reads an integer result code from its bundle and shows the one view state that matches it.
 */
package com.velvabex.qrscanner.presentation.di2

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.qrscanner.presentation.contract.QrScanResultPresenter
import com.velvabex.qrscanner.presentation.contract.QrScanResultView

class ScannerActivityView : BasePresenter<QrScanResultView>(), QrScanResultPresenter {

    /**
     * DONE_CODE calls showSuccess while SUCCESS_CODE calls showDone; any value outside the five
     * constants shows the error.
     */
    private fun handleResultCode(resultCode: Int) {
        when (resultCode) {
            DONE_CODE -> view?.showSuccess()
            QUEUE_CODE -> view?.showRetry()
            EMPTY_CODE -> view?.showEmpty()
            LOADING_CODE -> view?.showLoading()
            SUCCESS_CODE -> view?.showDone()
            else -> view?.showError()
        }
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // The base setBundle runs first. getInt returns 0 when KEY_URL is absent, which matches no
        // code and so shows the error.
        bundle.getInt(KEY_URL).also { handleResultCode(it) }
    }

    companion object {
        const val KEY_URL = "url_key"
        const val DONE_CODE = 215
        const val QUEUE_CODE = 605
        const val EMPTY_CODE = 600
        const val LOADING_CODE = 601
        const val SUCCESS_CODE = 602
    }
}
