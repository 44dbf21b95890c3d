/*
 * Presenter contract bound to DominimProductsView that adds calls for showing a message or an
 * error.
 */
package com.velvabex.purchase.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DominimProductView : MvpPresenter<DominimProductsView> {

    fun showMessage(message: String)

    fun showError(message: String)
}
