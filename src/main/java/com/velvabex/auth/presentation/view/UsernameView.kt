/*
 * View contract that shows a username form and its errors and toggles submit.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface UsernameView : ViewContract {

    fun showUsernameForm()

    fun setSubmitEnabled(enabled: Boolean)

    fun showUsernameError(error: String)

    fun hideKeyboard2()

}
