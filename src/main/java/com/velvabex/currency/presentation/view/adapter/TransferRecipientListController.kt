/*
 * Builds a single-section recipient list for one CurrencyTab: a title, one row per recipient in
 * the given order, and a progress row at the end when showLoad is true. Row clicks pass only the
 * recipient id to onProfileClick.
 */
package com.velvabex.currency.presentation.view.adapter

import com.airbnb.epoxy.Typed3EpoxyController
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.currency.presentation.presenter.CurrencyTab
import com.velvabex.currency.presentation.view.adapter.models.TransferNominatorChooserModel
import com.velvabex.currency.presentation.view.adapter.models.TransferRecipientTitleModel2
import com.velvabex.currency.presentation.view.model.TransferRecipientModel

/**
 * EpoxyController class for Transfer screen - recipient selection step
 *
 * @see ProfileClickListener - listener for callback when profile of user clicked
 */
class TransferRecipientListController :
        Typed3EpoxyController<CurrencyTab, List<TransferRecipientModel>, Boolean>() {

    var onProfileClick: ProfileClickListener? = null

    override fun buildModels(listType: CurrencyTab,
                             recipients: List<TransferRecipientModel>,
                             showLoad: Boolean) {
        val title = TransferRecipientTitleModel2()
        title.id(TITLE_FOLLOWING_TAG)
        // Only NOMINATOR maps to the following title; every other tab value gets the nearby title.
        title.setTitleResource(getTitleRes(listType))
        title.addTo(this)

        recipients.forEach {
            showFollowingRecipient(it)
        }

        // The progress model is added after every recipient row, so it renders last.
        if (showLoad) {
            ProgressViewModel()
                    .id(TAG_PAGINATION)
                    .addTo(this)
        }
    }

    private fun getTitleRes(listType: CurrencyTab): Int =
            if (listType == CurrencyTab.NOMINATOR) {
                R.string.subscribers_activity_following
            } else {
                R.string.transfer_recipient_title_nearby
            }

    private fun showFollowingRecipient(recipient: TransferRecipientModel) {
        val model = TransferNominatorChooserModel()
        // The raw recipient id is used with no tag, so duplicate ids in the list would give Epoxy
        // clashing model ids.
        model.id(recipient.id)
        model.title(recipient.name)
        model.label(recipient.avatarUrl)
        model.enabled(recipient.isMaster)
        model.iconRes(recipient.nominationStatus)
        // Unlike TransferRecipientController, no section name is passed with the id.
        model.onClick { _ -> onProfileClick?.onProfileClick(recipient.id) }
        model.addTo(this@TransferRecipientListController)
    }

    companion object {
        private const val TAG_PAGINATION = "TransferRecipientListController.PAGINATION"
        private const val TITLE_FOLLOWING_TAG = "TransferRecipientListController.TITLE_FOLLOWING_TAG"
    }

}
