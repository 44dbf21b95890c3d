/*
 * Declares what a presenter can tell the container page to do: toggle or hide its button, show
 * counts, a new master, a summary, messages and toasts, and open dominim dialogs. It can also open
 * a profile or show account restrictions.
 */
package com.velvabex.container.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.container.presentation.summary.ContainerSummary

interface ContainerPageView : ViewContract {

    fun setButtonDisabled(disabled: Boolean)

    fun hideButton()

    fun updateRemainingCount()

    fun showNewMaster(avatarUrl: String, createdAt: Long, treasuryPayoutAt: String)

    fun showSummary(containerSummary: ContainerSummary?)

    fun showToast(messageRes: Int)

    fun showRemainingCount(count: Int)

    fun showMessage(value: String?)

    fun showButton()

    fun clearTexts()

    fun showNotEnoughDominimsDialog()

    fun showNoDominimsDialog()

    fun dismissDialog()

    fun openProfile(userId: String)

    fun showMediaAccountRestriction()

    fun showVerificationRequired()

}
