package com.velvabex.showconstructor.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * What the text card asks of its presenter.
 */
interface ShowcaseNameView : MvpPresenter<ShowcaseTitleView> {

    fun showName(name: String?)
}
