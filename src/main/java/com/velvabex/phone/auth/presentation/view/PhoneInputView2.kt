/*
 * Presenter contract bound to a PhoneInputHost, with one call to show a code.
 */
package com.velvabex.phone.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface PhoneInputView2 : MvpPresenter<PhoneInputHost> {
    fun showCode(code: String)
}
