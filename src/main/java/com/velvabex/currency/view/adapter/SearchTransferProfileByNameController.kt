/*
 * Shows recipient search results as clickable rows, one per userId, leaving out base-level
 * profiles. When no profile remains, a single empty-state row is shown instead. The rows are
 * rebuilt from the given list on every setData.
 */
package com.velvabex.currency.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.view.adapter.model.EmptyStateModel
import com.velvabex.currency.view.adapter.model.RecipientProfileItemModel
import com.velvabex.currency.view.model.RecipientProfileModel
import com.velvabex.currency.presentation.input.ProfileClickListener

class SearchTransferProfileByNameController : TypedEpoxyController<List<RecipientProfileModel>>() {

    var onProfileClick: ProfileClickListener? = null

    override fun buildModels(data: List<RecipientProfileModel>) {
        data
                .filter { it.isBaseLevel() != true }
                .distinctBy { it.userId }
                .also { list ->
                    showEmptyState(list.isEmpty())
                    list.forEach {
                        showSearchProfileItem(it)
                    }
                }
    }

    private fun showSearchProfileItem(model: RecipientProfileModel) {
        RecipientProfileItemModel()
                .id(model.userId)
                .userName(model.userName)
                .displayName(model.displayName)
                .balance(model.balance)
                .avatarUrl(model.avatarUrl)
                .role(model.getRole())
                .master(model.isMaster)
                .onClick(ProfileClickHandler(this, model))
                .addTo(this)
    }

    private fun showEmptyState(show: Boolean) {
        EmptyStateModel()
                .id("SearchTransferProfileByNameController.EMPTY")
                .addIf(show, this)
    }
}
