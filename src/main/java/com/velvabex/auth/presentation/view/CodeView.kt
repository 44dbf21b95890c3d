/*
 * View contract that switches between progress, timer, code input and resend button states.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface CodeView : ViewContract {

    fun showProgress()

    fun hideProgress()

    fun showTimer()

    fun showCodeInput()

    fun showResendButton()

}
