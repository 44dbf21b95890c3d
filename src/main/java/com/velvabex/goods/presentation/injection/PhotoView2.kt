package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.presentation.dialog.BigInfoDialog

/**
 * Presenter contract bound to CommentsView; onFilterChanged accepts a null count.
 */
interface PhotoView2 : MvpPresenter<CommentsView> {

    fun onFilterChanged(checked: Boolean, count: Int?)

    fun search(text: String, noun: String)

    fun showInfo(title: String, text: String)

    fun onScrolled(y1: Int, topMax: Int, x2: Int)

    fun loadMore()

    fun onDialogShown(dialog: BigInfoDialog)
}
