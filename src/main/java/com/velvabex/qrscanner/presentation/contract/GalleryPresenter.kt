/*
 * Presenter for GalleryView that opens a link with a Context and switches progress visibility.
 */
package com.velvabex.qrscanner.presentation.contract

import android.content.Context
import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface GalleryPresenter : MvpPresenter<GalleryView> {

    fun openLink(context: Context, link: String)

    fun setProgressVisible(visible: Boolean)
}
