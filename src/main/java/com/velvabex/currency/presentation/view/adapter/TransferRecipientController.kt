/*
 * Builds the recipient-selection list from three lists in a fixed order: recent recipients in a
 * horizontal carousel, then nearby rows, then nominator rows. Each section has a title model that
 * is added only when that section's list has entries. Row clicks report a user id and a section
 * name to onProfileClick, and the nearby and following title clicks report a CurrencyTab to
 * onTitleClick.
 */
package com.velvabex.currency.presentation.view.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.input.CardInputBinder
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.currency.presentation.presenter.CurrencyTab
import com.velvabex.currency.presentation.view.adapter.models.TransferCarouselModel
import com.velvabex.currency.presentation.view.adapter.models.TransferNominatorChooserModel
import com.velvabex.currency.presentation.view.adapter.models.TransferRecipientChooserModel2
import com.velvabex.currency.presentation.view.adapter.models.TransferRecipientHorizontalModel2
import com.velvabex.currency.presentation.view.adapter.models.TransferRecipientTitleModel2
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.profile.presentation.model.NominatorItemViewModel

/**
 * EpoxyController Class for Transfer screen - recipient selection step
 *
 * @see Triple - first: recent users;
 *               second: nearby users;
 *               third: nominator users.
 *
 * @see ProfileClickListener - listener for callback when profile of user clicked
 * @see CardInputBinder - listener for callback when a section title clicked
 */
class TransferRecipientController :
        TypedEpoxyController<Triple<List<RecipientProfileModel>,
                List<RecipientProfileModel>,
                List<NominatorItemViewModel>>>() {

    /**
     * The listener is read when a row is clicked, not when models are built, so it can be set
     * after setData; while it is null, row clicks do nothing.
     */
    var onProfileClick: ProfileClickListener? = null
    /**
     * Only the nearby and following titles use this; the recent title has no click handler.
     */
    var onTitleClick: CardInputBinder? = null

    override fun buildModels(data: Triple<List<RecipientProfileModel>,
            List<RecipientProfileModel>, List<NominatorItemViewModel>>) {
        // The flag passed is isEmpty, so an empty recent list hides its title.
        showTransferRecentTitle(data.first.isEmpty())
        val horizontalRecipients = showRecentRecipient(data.first)
        // The carousel is added even when the recent list is empty, and then it holds zero models.
        TransferCarouselModel()
                .id(CAROUSEL_TAG)
                .paddingDp(CAROUSEL_PADDING)
                .models(horizontalRecipients)
                .onModelBound(FullSpanCarouselCallback)
                .addTo(this)

        showTransferNearbyTitle(data.second.isEmpty())
        data.second.forEach {
            showNearbyRecipient(it)
        }

        showTransferFollowingTitle(data.third.isEmpty())
        data.third.forEach {
            showNominatorRecipient(it)
        }
    }

    /**
     * The child models are returned rather than added to the controller because they go inside
     * TransferCarouselModel; the list is presized to the recipient count.
     */
    private fun showRecentRecipient(recipients: List<RecipientProfileModel>): List<EpoxyModel<*>> {
        val models = ArrayList<EpoxyModel<*>>(recipients.size)
        recipients.forEach {
            val model = TransferRecipientHorizontalModel2()
            // The recent tag suffix keeps this id apart from the same user's nearby row. For
            // example, user 7 gets 7 plus the recent tag here and 7 plus the nearby tag in the
            // nearby section, which avoids an Epoxy id clash.
            model.id("${it.userId}$TITLE_RECENT_TAG")
            model.setNameNow(it.userName)
            model.setRoleNow(it.nominationStatus)
            model.setMaster(it.isMaster)
            // The lambda captures this recipient, so a click reports its own userId with the
            // source "recent".
            model.setOnClick { _ -> onProfileClick?.onProfileClick(it.userId, "recent") }
            model.setAvatarUrlNow(it.avatarUrl)
            models.add(model)
        }
        return models
    }

    private fun showNearbyRecipient(profileModel: RecipientProfileModel) {
        val model = TransferRecipientChooserModel2()
        model.id("${profileModel.userId}$TITLE_NEARBY_TAG")
        model.displayName(profileModel.displayName)
        model.profileName(profileModel.userName)
        model.displayName(profileModel.displayName)
        model.balance(profileModel.balance)
        model.avatarUrl(profileModel.avatarUrl)
        model.role(profileModel.nominationStatus)
        model.isMaster(profileModel.isMaster)
        model.onClick { _ -> onProfileClick?.onProfileClick(profileModel.userId, "nearby") }
        model.addTo(this)
    }

    private fun showNominatorRecipient(nominatorViewModel: NominatorItemViewModel) {
        val model = TransferNominatorChooserModel()
        // The following tag suffix keeps nominator row ids apart from recent and nearby ids built
        // from the same value.
        model.id(nominatorViewModel.nominatorViewModel.id + TITLE_FOLLOWING_TAG)
        model.title(nominatorViewModel.nominatorViewModel.name)
        model.label(nominatorViewModel.nominatorViewModel.avatarUrl)
        model.iconRes(nominatorViewModel.nominatorViewModel.nominationStatus)
        model.onClick { _ -> onProfileClick?.onProfileClick(nominatorViewModel.nominatorViewModel.id, "following") }
        model.addTo(this)
    }

    private fun showTransferNearbyTitle(enabled: Boolean) {
        val title = TransferRecipientTitleModel2()
        title.id(TITLE_NEARBY_TAG)
        title.setShowIcon(true)
        title.setTitleResource(R.string.transfer_recipient_title_nearby)
        title.setOnClick { _ -> onTitleClick?.onWindowBoundsChanged(CurrencyTab.NEARBY) }
        // The title is added only when enabled is false. Callers pass isEmpty, so with two nearby
        // users enabled is false and the title appears; with none, it is skipped.
        title.addIf(!enabled, this)
    }

    private fun showTransferFollowingTitle(enabled: Boolean) {
        val title = TransferRecipientTitleModel2()
        title.id(TITLE_FOLLOWING_TAG)
        title.setShowIcon(true)
        title.setTitleResource(R.string.subscribers_activity_following)
        title.setOnClick { _ -> onTitleClick?.onWindowBoundsChanged(CurrencyTab.NOMINATOR) }
        title.addIf(!enabled, this)
    }

    /**
     * Unlike the other two titles, this one sets no icon and no click handler.
     */
    private fun showTransferRecentTitle(enabled: Boolean) {
        val title = TransferRecipientTitleModel2()
        title.id(TITLE_RECENT_TAG)
        title.setTitleResource(R.string.transfer_recipient_title_recent)
        title.addIf(!enabled, this)
    }

    /**
     * Each tag is used both as a title model id and as a suffix for row ids.
     */
    companion object {
        private const val TITLE_RECENT_TAG = "TransferRecipientController.TITLE_RECENT_TAG"
        private const val TITLE_NEARBY_TAG = "TransferRecipientController.TITLE_NEARBY_TAG"
        private const val TITLE_FOLLOWING_TAG = "TransferRecipientController.TITLE_FOLLOWING_TAG"
        private const val CAROUSEL_TAG = "TransferRecipientController.CAROUSEL_TAG"
        private const val CAROUSEL_PADDING = 5
    }

}
