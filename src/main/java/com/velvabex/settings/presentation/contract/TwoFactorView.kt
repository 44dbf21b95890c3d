/*
 * Presenter contract bound to TwoFactorItemView with a single Boolean setter for the enabled
 * state.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface TwoFactorView: MvpPresenter<TwoFactorItemView> {
    fun setTwoFactorEnabled(value: Boolean)
}
