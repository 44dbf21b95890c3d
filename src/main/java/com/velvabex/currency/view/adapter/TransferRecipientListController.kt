/*
 * Shows one pageable list of recipients. It adds a title chosen by the list type, then the
 * profiles that are not base level, and last a pagination row that carries hasMore.
 * Typed3EpoxyController passes the three values of each setData call straight to buildModels.
 */
package com.velvabex.currency.view.adapter

import com.airbnb.epoxy.Typed3EpoxyController
import com.velvabex.currency.view.adapter.model.RecipientProfileItemModel
import com.velvabex.currency.view.adapter.model.SectionTitleModel
import com.velvabex.currency.view.model.RecipientProfileModel
import com.velvabex.feed.presentation.view.model.PaginationModel
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.transfer.model.RecipientListType

class TransferRecipientListController : Typed3EpoxyController<RecipientListType, List<RecipientProfileModel>, Boolean>() {

    var onProfileClick: ProfileClickListener? = null

    override fun buildModels(listType: RecipientListType, recipients: List<RecipientProfileModel>, hasMore: Boolean) {
        // The title row keeps the same id for either list type, so switching the type updates it
        // in place.
        SectionTitleModel()
                .id(TITLE_FOLLOWING_TAG)
                .titleRes(getTitleRes(listType))
                .addTo(this)

        recipients
                .filter { it.isBaseLevel() != true }
                .forEach { showFollowingRecipient(it) }

        // Added even when no recipient remains, so the pagination row is always the last row.
        PaginationModel()
                .id(TAG_PAGINATION)
                .hasMore(hasMore)
                .addTo(this)
    }

    /**
     * FOLLOWING picks one title, and every other list type picks the other.
     */
    private fun getTitleRes(listType: RecipientListType): Int =
            if (listType == RecipientListType.FOLLOWING) 2131953566 else 2131953761

    private fun showFollowingRecipient(model: RecipientProfileModel) {
        RecipientProfileItemModel()
                .id("${model.userId}${TAG_TITLE}")
                .userName(model.userName)
                .displayName(model.displayName)
                .balance(model.balance)
                .avatarUrl(model.avatarUrl)
                .master(model.isMaster)
                .role(model.getRole())
                .onClick(ListProfileClickHandler(this, model))
                .addTo(this)
    }

    companion object {
        private const val TAG_TITLE = "TransferRecipientListController.TITLE"
        private const val TAG_PAGINATION = "TransferRecipientListController.PAGINATION"
        private const val TITLE_FOLLOWING_TAG = "TransferRecipientListController.TITLE_FOLLOWING_TAG"
    }
}
