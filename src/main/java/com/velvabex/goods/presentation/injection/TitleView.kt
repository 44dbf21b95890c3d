/*
 * View contract that sets a title and shows photos given as strings.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract

interface TitleView : ViewContract {
    fun setTitle(title: String)
    fun showPhotos(photoItems: List<String>)
}
