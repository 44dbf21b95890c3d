/*
 * Defines the human role's title, description and background resources, and picks a daily-limit
 * string by whether the user is verified.
 */
package com.velvabex.roles.status.types

import androidx.annotation.StringRes
import com.velvabex.roles.R

/**
 * Человек
 */
class HumanRole : RoleDefinition(R.string.roles_role_human_title, R.string.status_description_human, R.drawable.bg_nimb_human_profile) {

    @StringRes
    override fun dailyLimitRes(verified: Boolean): Int =
        if (verified) R.string.daily_limit_human_verified else R.string.daily_limit_human_unverified
}
