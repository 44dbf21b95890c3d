package com.velvabex.locationaccess.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * Presenter contract for the location access screen, bound to FindTempleView.
 */
interface LocationAccessView : MvpPresenter<FindTempleView> {
    fun requestPermission()
}
