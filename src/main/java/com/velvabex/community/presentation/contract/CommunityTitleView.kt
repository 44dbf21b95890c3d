/*
 * A view contract whose one added call displays a title string.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CommunityTitleView : ViewContract {

    fun showTitle(title: String)
}
