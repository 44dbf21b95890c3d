/*
 * Presenter contract for ContainerPageView that receives the screen's recreate, click and details
 * events.
 */
package com.velvabex.container.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ContainerView : MvpPresenter<ContainerPageView> {

    fun onTempleRecreate()

    fun onDetailsClicked(userId: String)

    fun onReleaseClick()

    fun onTempleClick()
}
