/*
 * Sets the attached view's title from a name, and drops a null or empty name so the current title
 * stays.
 */
package com.velvabex.showconstructor.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.showconstructor.view.ShowcaseNameView
import com.velvabex.showconstructor.view.ShowcaseTitleView

class SearchPresenter :
    BasePresenter<ShowcaseTitleView>(),
    ShowcaseNameView {

    override fun showName(name: String?) {
        if (name.isNullOrEmpty()) return
        view?.setTitle(name)
    }
}
