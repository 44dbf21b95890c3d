/*
 * Presenter for CategoryListView that opens a category by type and id.
 */
package com.velvabex.court.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CategoryPresenterView : MvpPresenter<CategoryListView> {

    fun openCategory(type: String, id: String)
}
