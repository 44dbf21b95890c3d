/*
 * Defines the angel role's title, description and background resources, and picks a daily-limit
 * string by whether the user is verified.
 */
package com.velvabex.roles.status.types

import androidx.annotation.StringRes
import com.velvabex.roles.R

/**
 * Ангел
 */
class AngelRole : RoleDefinition(R.string.roles_role_angel_title, R.string.status_description_angel, R.drawable.bg_nimb_angel_profile) {

    @StringRes
    override fun dailyLimitRes(verified: Boolean): Int =
        if (verified) R.string.daily_limit_angel_verified else R.string.daily_limit_angel_unverified
}
