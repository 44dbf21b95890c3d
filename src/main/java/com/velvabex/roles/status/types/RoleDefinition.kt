package com.velvabex.roles.status.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One role page: its title, description and status background, and the daily-limit text that
 * depends on whether the user is verified.
 */
abstract class RoleDefinition(@StringRes val nameRes: Int,
                              @StringRes val descriptionRes: Int,
                              @DrawableRes val statusIcon: Int) {

    @StringRes
    abstract fun dailyLimitRes(verified: Boolean): Int
}
