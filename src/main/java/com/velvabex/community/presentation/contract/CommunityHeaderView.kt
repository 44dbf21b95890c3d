/*
 * A view contract whose one added call displays a header string.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CommunityHeaderView : ViewContract {

    fun showHeader(header: String)
}
