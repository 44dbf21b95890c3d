/*
 * View contract for the Google sign-in loading screen's progress and errors.
 */
package com.velvabex.google.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface GoogleAuthLoadingView : ViewContract{
    fun setProgressVisible(isVisible: Boolean)
    fun showGoogleAuthError()
    fun hideProgress()
}
