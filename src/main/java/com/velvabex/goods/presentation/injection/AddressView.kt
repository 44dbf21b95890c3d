package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract

/**
 * Shows a user's avatar and name as plain strings.
 */
interface AddressView : ViewContract {
    fun showUserAvatar(userProfileAvatar: String)
    fun showUserName(userName: String)
}
