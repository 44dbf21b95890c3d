/*
 * View contract for showing a Profile or its parts (age as an Int, name), a profile form, a save
 * button and progress, and for routing to login.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.profile.domain.model.Profile

interface ProfileView: ViewContract {

    fun showProfile(profile: Profile)

    fun showProfileForm()

    fun setProgressVisible(visible: Boolean)

    fun showSaveButton()

    fun showLoginScreen()

    fun showAge(age: Int)

    fun showName(name: String)

}
