/*
 * Calls the roles presenter makes on its screen: user info with a business flag, and the role with
 * its state flags.
 */
package com.velvabex.roles.view.contract

import com.velvabex.base.presentation.view.ViewContract

interface RolesView : ViewContract {
    fun showUserInfo(avatarUrl: String, nickname: String, haveBusiness: Boolean)
    fun showRole(role: Int, nickName: String, isOwnProfile: Boolean, isThereActionInFuture: Boolean)
}
