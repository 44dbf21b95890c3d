/*
 * Presenter for PurchaseDetailsView that takes only confirm and back actions.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface PurchaseDetailsPresenter : MvpPresenter<PurchaseDetailsView> {

    fun onConfirm()

    fun onBack()
}
