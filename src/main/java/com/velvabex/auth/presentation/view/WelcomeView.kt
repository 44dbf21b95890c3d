/*
 * View contract for code entry. It shows code, connection, server, suspicious-activity and
 * resend-limit errors, a resend countdown and resend button state, and can replace the requestId
 * or clear the code. It also logs pass or rejection and routes onward, back or to pending
 * deletion.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface WelcomeView : ViewContract {

    fun showCodeNotValidError()

    fun setResendEnabled(enabled: Boolean)

    fun continueInitialization()

    fun showServerError()

    fun openFaceIdCamera()

    fun showSomethingWentWrongError()

    fun hideCodeError()

    fun logCodePassed()

    fun showCodeNotFilledError()

    fun logCodeRejected()

    fun showResendLimitError()

    fun navigateBack()

    /**
     * secondsLeft is a plain Int, and this contract sets no range for it.
     */
    fun showResendTimer(secondsLeft: Int)

    fun openPendingDeletionScreen()

    fun showNoConnectionError()

    fun updateRequestId(requestId: String)

    fun setProgressVisible(visible: Boolean)

    fun showSuspiciousActivityError()

    fun clearCode()

}
