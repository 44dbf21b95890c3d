/*
 * Shows recipient search results. Profiles with hasNoLevel set are dropped, and duplicates by
 * userId are collapsed. An empty-state row is shown when nothing is left. Each remaining profile
 * becomes a chooser row whose tap reports its userId with the source tag "searched".
 */
package com.velvabex.currency.presentation.view.adapter

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.currency.presentation.view.adapter.models.TransferRecipientChooserModel2
import com.velvabex.currency.presentation.view.adapter.models.TransferSearchEmptyViewModel
import com.velvabex.currency.presentation.view.model.RecipientProfileModel

/**
 * {@link EpoxyController} for {@link RecyclerView} which contains search transfer profiles.
 *
 * @see TypedEpoxyController
 */
class SearchTransferProfileByNameController : TypedEpoxyController<List<RecipientProfileModel>>() {

    var onProfileClick: ProfileClickListener? = null

    override fun buildModels(data: List<RecipientProfileModel>) {
        val validProfiles = data.filter { !it.hasNoLevel }
        // distinctBy keeps the first profile for each userId, which also keeps row ids unique; for
        // example [A(u1), B(u1), C(u2)] yields A and C.
        val distinctProfiles = validProfiles.distinctBy { it.userId }
        // The check runs after filtering, so a list holding only level-less profiles still shows
        // the empty state, which is placed above any rows.
        showEmptyState(distinctProfiles.isEmpty())
        distinctProfiles.forEach { profile ->
            showSearchProfileItem(profile)
        }
    }

    private fun showEmptyState(isEmpty: Boolean) {

        // addIf adds the model only when isEmpty is true; otherwise nothing with this id is added.
        TransferSearchEmptyViewModel()
                .id(EMPTY_TAG)
                .addIf(isEmpty, this)
    }

    private fun showSearchProfileItem(profile: RecipientProfileModel) {

        TransferRecipientChooserModel2()
                .id(profile.userId)
                .displayName(profile.displayName)
                .profileName(profile.userName)
                .balance(profile.balance)
                .avatarUrl(profile.avatarUrl)
                .role(profile.nominationStatus)
                .isMaster(profile.isMaster)
                .onClick(View.OnClickListener {
                    onProfileClick?.onProfileClick(profile.userId, "searched")
                })
                .addTo(this@SearchTransferProfileByNameController)
    }

    companion object {

        private const val EMPTY_TAG = "SearchTransferProfileByNameController.EMPTY"
    }
}
