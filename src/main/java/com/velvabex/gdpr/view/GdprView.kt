/*
 * Presenter contract bound to GdprConsentView, adding message display and navigation by id.
 */
package com.velvabex.gdpr.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface GdprView : MvpPresenter<GdprConsentView> {
    fun showMessage(msg: String)

    fun navigateTo(id: String)
}
