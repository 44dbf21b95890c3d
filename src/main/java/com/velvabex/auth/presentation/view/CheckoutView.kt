/*
 * View contract for a username step. The presenter reports each username check outcome through its
 * own method, shows or hides a suggestion, toggles progress, shows errors, and finishes
 * registration with the chosen username.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface CheckoutView: ViewContract {

    fun showUsernameTooShort()

    /**
     * referralUserId defaults to null, so callers may pass only the username.
     */
    fun finishRegistration(username: String, referralUserId: String? = null)

    /**
     * Accepts a null suggestion.
     */
    fun showSuggestion(suggestion: String?)

    fun showSomethingWentWrongError()

    fun resetUsernameState()

    fun showUsernameValid()

    fun showUsernameStartsWithUnderscore()

    fun showNoConnectionError()

    fun showUsernameOccupied()

    fun hideSuggestion()

    fun showUsernameStopWord()

    /**
     * Logging goes through the view contract here, not through the presenter.
     */
    fun logNicknameAdded()

    fun showUsernameInvalid()

    fun showUsernameStartsWithDash()

    fun showUsernameStartsWithDot()

    fun setProgressVisible(visible: Boolean)

    fun setSuggestRefreshVisible(visible: Boolean)

}
