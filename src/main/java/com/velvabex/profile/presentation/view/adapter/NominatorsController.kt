/*
 * Turns a nomination model, the viewer's own profile id and a loading flag into an Epoxy list.
 * buildModels lays out an optional header, a total-count row, one row per nominator and, last, a
 * progress row while more items load. Row clicks go to nominatorsListener, which the click lambdas
 * read only when a tap happens, so it must be assigned before any row can be tapped.
 */
package com.velvabex.profile.presentation.view.adapter

import android.view.View
import com.airbnb.epoxy.Typed3EpoxyController
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.epoxy.ProgressBarModel
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.profile.domain.model.UserNomination
import com.velvabex.profile.presentation.model.NominatorItemViewModel
import com.velvabex.profile.presentation.model.NominatorViewModel

class NominatorsController : Typed3EpoxyController<NominationModel, String, Boolean>() {

    companion object {
        /**
         * The fixed id keeps the single header matched to itself across rebuilds.
         */
        private const val NOMINATIONS_HEADER_VIEW_ID = "NominatorsController.nomination_header_ID"
    }

    /**
     * Read only inside click lambdas, so a tap before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nominatorsListener: NominatorsListener

    private fun addHeaderModel(nomination: UserNomination) {
        NominatorsHeaderViewModel().apply {
            id(NOMINATIONS_HEADER_VIEW_ID)
            master(nomination.master)
            avatar(nomination.avatar)
            userName(nomination.userName)
            progressMax(nomination.userLevel)
            progress(nomination.profileType)
            canNominate(nomination.nominatedByCurrent)
            // A null vote is treated as false.
            ownProfile(nomination.vote ?: false)
            role(nomination.nominationsCount)
            mediaAccount(nomination.nominationsForNextStatus == AccountType.MEDIA_ACCOUNT.value)
            onClick { nominatorsListener.onHeaderClicked() }
        }.addTo(this)
    }

    private fun addNominatorModel(item: NominatorItemViewModel, selfProfileId: String) {
        val nominator = item.nominatorViewModel
        // Computed once per row and reused by both the ownProfile flag and the container click
        // callback.
        val isSelfProfile = selfProfileId == nominator.id
        SubscribersViewModel().apply {
            id(nominator.id)
            subscriberAvatar(nominator.avatarUrl)
            subscriberName(nominator.name)
            userMaster(nominator.isNominatedByCurrent)
            follower(nominator.isMaster)
            profileType(nominator.nominationStatus)
            needToShowLoading(item.isLoading)
            role(nominator.profileType)
            ownProfile(isSelfProfile)
            subscriberContainerClickListener(View.OnClickListener { nominatorsListener.onNominatorClicked(nominator.id, nominator.profileType, isSelfProfile) })
            userSubscriptionListener(View.OnClickListener {
                // The toggle depends on the state captured at build time. An already nominated row
                // revokes and any other nominates, so the list must be rebuilt after the change
                // before the same row flips.
                when {
                    nominator.isNominatedByCurrent -> nominatorsListener.onNominatorRevoked(nominator)
                    else -> nominatorsListener.onNominatorNominated(nominator)
                }
            })
        }.addTo(this)
    }

    private fun addProgressModel(showLoadingMore: Boolean) {
        if (showLoadingMore) {
            ProgressViewModel().apply {
                // The class-name id is constant, so there is at most one progress row.
                id(ProgressBarModel::class.java.name)
            }.addTo(this)
        }
    }

    private fun addTotalCountModel(totalCount: Int) {
        // Zero or negative totals add no row. The count also serves as the id, so a new count is a
        // new model to Epoxy.
        if (totalCount > 0) {
            NominatorsTotalViewModel().apply {
                id(totalCount)
                total(totalCount)
            }.addTo(this)
        }
    }

    override fun buildModels(model: NominationModel, selfProfileId: String, showLoadingMore: Boolean) {
        val nomination = model.userNomination
        // With count 0 the list opens with the header, then a total taken from nominationsCount.
        // Otherwise the header is skipped and the total row shows nominationStatus.
        if (model.count == 0) {
            addHeaderModel(nomination)
            addTotalCountModel(nomination.nominationsCount)
        } else {
            addTotalCountModel(nomination.nominationStatus)
        }
        model.nominators.forEach { addNominatorModel(it, selfProfileId) }
        // Added after every nominator so the spinner sits at the bottom.
        addProgressModel(showLoadingMore)
    }

    interface NominatorsListener {

        fun onHeaderClicked()

        fun onNominatorClicked(nominatorId: String, profileType: Int, isSelfProfile: Boolean)

        fun onNominatorNominated(nominator: NominatorViewModel)

        fun onNominatorRevoked(nominator: NominatorViewModel)

    }
}
