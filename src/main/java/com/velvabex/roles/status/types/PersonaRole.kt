/*
 * Defines the persona role's title, description and background resources, and picks a daily-limit
 * string by whether the user is verified.
 */
package com.velvabex.roles.status.types

import androidx.annotation.StringRes
import com.velvabex.roles.R

/**
 * Персонаж
 */
class PersonaRole : RoleDefinition(R.string.roles_role_persona_title, R.string.status_description_persona, R.drawable.bg_nimb_persona_profile) {

    @StringRes
    override fun dailyLimitRes(verified: Boolean): Int =
        if (verified) R.string.daily_limit_persona_verified else R.string.daily_limit_persona_unverified
}
