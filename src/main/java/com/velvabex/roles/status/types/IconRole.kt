/*
 * Defines the icon role's title, description and profile image resources, and picks a daily-limit
 * string by whether the user is verified.
 */
package com.velvabex.roles.status.types

import androidx.annotation.StringRes
import com.velvabex.roles.R

/**
 * Иконка
 */
class IconRole : RoleDefinition(R.string.roles_role_icon_title, R.string.status_description_icon, R.drawable.ic_nimb_icon_profile) {

    @StringRes
    override fun dailyLimitRes(verified: Boolean): Int =
        if (verified) R.string.daily_limit_icon_verified else R.string.daily_limit_icon_unverified
}
