/*
 * Presenter contract for ControlCenterView that adds only an explicit refresh request.
 */
package com.velvabex.controlcenter.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ControlCenterPresenter : MvpPresenter<ControlCenterView> {
    fun refresh()
}
