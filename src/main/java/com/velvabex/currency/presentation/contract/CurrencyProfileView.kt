/*
 * Presenter typed to CurrencyConverterView that shows an empty profile or an avatar as a Bitmap.
 */
package com.velvabex.currency.presentation.contract

import android.graphics.Bitmap
import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyProfileView : MvpPresenter<CurrencyConverterView> {
    fun showProfileEmpty()

    fun showProfileAvatar(avatar: Bitmap)
}
