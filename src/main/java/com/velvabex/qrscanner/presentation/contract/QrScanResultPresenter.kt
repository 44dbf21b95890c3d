/*
 * Presenter type for QrScanResultView that has no members of its own.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface QrScanResultPresenter : MvpPresenter<QrScanResultView>
