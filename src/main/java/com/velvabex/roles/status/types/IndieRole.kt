/*
 * Defines the indie role's title, description and background resources, and picks a daily-limit
 * string by whether the user is verified.
 */
package com.velvabex.roles.status.types

import androidx.annotation.StringRes
import com.velvabex.roles.R

/**
 * Независимый
 */
class IndieRole : RoleDefinition(R.string.roles_role_indie_title, R.string.status_description_indie, R.drawable.bg_nimb_indie_profile) {

    @StringRes
    override fun dailyLimitRes(verified: Boolean): Int =
        if (verified) R.string.daily_limit_indie_verified else R.string.daily_limit_indie_unverified
}
