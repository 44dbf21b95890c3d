/*
 * Presenter type for QrScanBaseView that adds nothing to MvpPresenter.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface QrScanBasePresenter: MvpPresenter<QrScanBaseView>
