/*
 * Turns a ProfileListModel into one CashoutSellerViewModel row per profile, in list order. Each
 * row's nominate, message and profile taps go to this controller's nullable callbacks, carrying
 * that seller's profileId.
 */
package com.velvabex.currency.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.presentation.view.adapter.models.CashoutSellerViewModel
import com.velvabex.currency.presentation.view.model.CompletedProfileModel
import com.velvabex.currency.presentation.view.model.ProfileListModel

/**
 * {@link EpoxyController} for {@link RecyclerView} which contains cashout sellers.
 *
 * @see TypedEpoxyController
 */
class CashoutSellersController : TypedEpoxyController<ProfileListModel>() {

    var onProfileClick: ((profileId: String) -> Unit)? = null
    var onMessageClick: ((profileId: String) -> Unit)? = null
    var onNominateClick: ((profileId: String) -> Unit)? = null

    override fun buildModels(data: ProfileListModel) {
        data.profiles.forEach { seller ->
            buildSellerModel(data.selfId, seller)
        }
    }

    private fun buildSellerModel(selfId: String, seller: CompletedProfileModel) {

        CashoutSellerViewModel().apply {
            // The id joins profileId with the completedAt time in milliseconds, so the same
            // profile with a different completion time gets its own row id; for example "p1" and
            // 1000 give "p11000".
            id(seller.profileId + seller.completedAt.time)
            avatarUrl(seller.avatarUrl)
            name(seller.name)
            role(seller.level)
            isNominated(seller.selected)
            completedAt(seller.completedAt)
            // A seller shows its nomination in progress while the nominate request runs.
            isNominationInProgress(seller.completed)
            profileId(seller.profileId)
            selfId(selfId)
            // The callbacks are read at tap time, not at build time, so assigning them after
            // setData still takes effect; while they are null, taps do nothing.
            onNominateClick { this@CashoutSellersController.onNominateClick?.invoke(seller.profileId) }
            onMessageClick { this@CashoutSellersController.onMessageClick?.invoke(seller.profileId) }
            onProfileClick { this@CashoutSellersController.onProfileClick?.invoke(seller.profileId) }
        }.addTo(this@CashoutSellersController)
    }
}
