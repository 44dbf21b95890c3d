/*
 * Builds the transfer recipient screen from three lists, in order. The first fills a horizontal
 * carousel of recent profiles, the second a nearby section and the third a following section. Each
 * section title is added only when its list is non-empty, but the carousel row is added every
 * time, even with no items. Row ids join the userId with the section tag, so a user present in
 * several sections gets a distinct id in each. Profile click handlers receive this controller and
 * the profile, and the nearby and following titles get their own click handlers.
 */
package com.velvabex.currency.view.adapter

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.view.adapter.model.CarouselModel
import com.velvabex.currency.view.adapter.model.RecentProfileItemModel
import com.velvabex.currency.view.adapter.model.RecipientProfileItemModel
import com.velvabex.currency.view.adapter.model.SectionTitleModel
import com.velvabex.currency.view.model.RecipientProfileModel
import com.velvabex.currency.presentation.input.ProfileClickListener
import com.velvabex.transfer.listener.TitleClickListener

class TransferRecipientController : TypedEpoxyController<Triple<List<RecipientProfileModel>, List<RecipientProfileModel>, List<RecipientProfileModel>>>() {
    var onProfileClick: ProfileClickListener? = null

    var onTitleClick: TitleClickListener? = null

    override fun buildModels(data: Triple<List<RecipientProfileModel>, List<RecipientProfileModel>, List<RecipientProfileModel>>) {
        showTransferRecentTitle(data.first.isEmpty())
        // The recent items are not added to this controller directly. showRecentRecipient returns
        // them, and the carousel holds them.
        CarouselModel()
                .id(CAROUSEL_TAG)
                .paddingDp(CAROUSEL_PADDING)
                .models(showRecentRecipient(data.first))
                .itemSpacingDp(CarouselItemConfig.INSTANCE)
                .addTo(this)

        showTransferNearbyTitle(data.second.isEmpty())
        data.second.forEach {
            showNearbyRecipient(it)
        }

        showTransferFollowingTitle(data.third.isEmpty())
        data.third.forEach {
            showFollowingRecipient(it)
        }
    }

    private fun showTransferFollowingTitle(isEmpty: Boolean) {
        SectionTitleModel()
                .id(TITLE_FOLLOWING_TAG)
                .clickable(true)
                .titleRes(2131953566)
                .onClick(FollowingTitleClickHandler(this))
                .addIf(!isEmpty, this)
    }

    private fun showTransferNearbyTitle(isEmpty: Boolean) {
        SectionTitleModel()
                .id(TITLE_NEARBY_TAG)
                .clickable(true)
                .titleRes(2131953761)
                .onClick(NearbyTitleClickHandler(this))
                .addIf(!isEmpty, this)
    }

    /**
     * Unlike the nearby and following titles, the recent title is not made clickable and gets no
     * click handler.
     */
    private fun showTransferRecentTitle(isEmpty: Boolean) {
        SectionTitleModel()
                .id(TITLE_RECENT_TAG)
                .titleRes(2131953762)
                .addIf(!isEmpty, this)
    }

    private fun showNearbyRecipient(model: RecipientProfileModel) {
        RecipientProfileItemModel()
                .id("${model.userId}$TITLE_NEARBY_TAG")
                .displayName(model.displayName)
                .userName(model.userName)
                .displayName(model.displayName)
                .balance(model.balance)
                .avatarUrl(model.avatarUrl)
                .role(model.getRole())
                .master(model.isMaster)
                .onClick(NearbyProfileClickHandler(this, model))
                .addTo(this)
    }

    /**
     * Unlike the nearby rows, following rows do not set master.
     */
    private fun showFollowingRecipient(model: RecipientProfileModel) {
        RecipientProfileItemModel()
                .id("${model.userId}$TITLE_FOLLOWING_TAG")
                .displayName(model.displayName)
                .userName(model.userName)
                .displayName(model.displayName)
                .balance(model.balance)
                .avatarUrl(model.avatarUrl)
                .role(model.getRole())
                .onClick(FollowingProfileClickHandler(this, model))
                .addTo(this)
    }

    /**
     * mapTo fills a new mutable list with one RecentProfileItemModel per profile, in input order.
     * An empty input gives an empty carousel.
     */
    private fun showRecentRecipient(list: List<RecipientProfileModel>): List<EpoxyModel<*>> =
            list.mapTo(mutableListOf()) { model ->
                RecentProfileItemModel()
                        .id("${model.userId}$TITLE_RECENT_TAG")
                        .userName(model.userName)
                        .role(model.getRole())
                        .master(model.isMaster)
                        .onClick(RecentProfileClickHandler(model, this@TransferRecipientController))
                        .avatarUrl(model.avatarUrl)
            }

    companion object {
        /**
         * Padding in dp, applied to the carousel through paddingDp.
         */
        private const val CAROUSEL_PADDING = 5

        private const val CAROUSEL_TAG = "TransferRecipientController.CAROUSEL_TAG"
        private const val TITLE_NEARBY_TAG = "TransferRecipientController.TITLE_NEARBY_TAG"
        private const val TITLE_RECENT_TAG = "TransferRecipientController.TITLE_RECENT_TAG"
        private const val TITLE_FOLLOWING_TAG = "TransferRecipientController.TITLE_FOLLOWING_TAG"
    }
}
