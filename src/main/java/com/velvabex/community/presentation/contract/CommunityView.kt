/*
 * A view contract for a community screen that covers enabling, refreshing, errors, opening a
 * community or its members by id, and showing details and the member count.
 */
package com.velvabex.community.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CommunityView : ViewContract {

    fun setEnabled(isEnable: Boolean)

    fun refresh()

    fun showError(message: String)

    fun openCommunity(entityId: Long)

    fun openMembers(communityId: Long)

    fun showDetails(title: String, description: String)

    fun showCount(membersCount: Int)
}
