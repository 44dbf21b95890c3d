/*
 * Declares one profile-click callback; the user name defaults to empty.
 */
package com.velvabex.currency.presentation.input

interface ProfileClickListener {
    fun onProfileClick(userId: String, userName: String = "")
}
