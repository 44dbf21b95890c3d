package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

/**
 * Driven by RegisterView, which is declared as MvpPresenter<WelcomeView>.
 */
interface WelcomeView : ViewContract {

    fun hideClose()

    fun setCloseEnabled(enabled: Boolean)

    fun hideNext()

    fun showClose()

    fun showBack()

    fun hideBack()

    fun hideSkip()

    fun showDone()

    fun showSkip()

    fun showPrevious()

    fun showNext()

    fun showStepTitle()

    /**
     * step is a plain Int, and this contract sets no range for it.
     */
    fun showStep(step: Int)

    fun showSignIn()

    fun hideKeyboardView()

    fun showBirthdayError(date: String)

    fun setSubmitVisible(visible: Boolean)

    fun showWelcomeScreen()

    fun showHint()

}
