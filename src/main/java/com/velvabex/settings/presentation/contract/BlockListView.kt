/*
 * View contract for ContentTokenHolder entries, given either as a whole ArrayList or one at a
 * time, with empty, error and progress-hiding calls.
 */
package com.velvabex.settings.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.settings.presentation.model.ContentTokenHolder

interface BlockListView : ViewContract {

    fun showEmptyState()

    fun showBlockedUsers(value: ArrayList<ContentTokenHolder>)

    fun addBlockedUser(users: ContentTokenHolder)

    fun displayError(value: String)

    fun hideProgress()
}
