/*
 * Presenter bound to PurchaseHistoryView that adds nothing to MvpPresenter.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface PurchaseHistoryPresenter : MvpPresenter<PurchaseHistoryView>
