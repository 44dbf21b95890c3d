package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.data.model.role.RoleState

/**
 * View type bound by AccountSettingsView.
 */
interface RoleSettingsView : ViewContract {
    fun showRoleCount(value: Int)
    fun showRoleIndex(value: Int)
    /**
     * One call carries a role's number, name, selection flag and state together.
     */
    fun showRoleDetails(value: Int, name :String, isSelected: Boolean,
                        roleState: RoleState)
    fun showRoleName(value: String)
    fun showRoleTitle(value: String)
    fun setRoleEnabled(value: Boolean)
    fun showRoleError(errorTitle: String, errorDescription: String)
    fun hideRoleLoading()
}
