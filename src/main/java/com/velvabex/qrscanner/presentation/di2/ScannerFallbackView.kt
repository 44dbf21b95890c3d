/*
 * Presenter for the base scan view that declares no members of its own; all its behavior comes
 * from BasePresenter.
 */
package com.velvabex.qrscanner.presentation.di2

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.qrscanner.presentation.contract.QrScanBasePresenter
import com.velvabex.qrscanner.presentation.contract.QrScanBaseView

class ScannerFallbackView : BasePresenter<QrScanBaseView>(), QrScanBasePresenter
