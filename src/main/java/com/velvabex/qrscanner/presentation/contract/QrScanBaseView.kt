/*
 * View type with no members beyond ViewContract, paired with QrScanBasePresenter.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface QrScanBaseView: ViewContract {

}
