/*
 * Presenter contract bound to GdprIntroView that adds a success callback.
 */
package com.velvabex.gdpr.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface GdprFormView : MvpPresenter<GdprIntroView> {
    fun showSuccess()
}
