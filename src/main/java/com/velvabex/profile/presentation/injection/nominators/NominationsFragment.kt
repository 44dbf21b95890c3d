/*
 * Fragment that shows a profile's nominators in a paged list and passes user actions to a
 * presenter and a router. The factory stores a profile id and a direction in the argument bundle.
 * Creating the component triggers onComponentSet, which injects the lateinit fields, so this must
 * happen before onViewAttached reads them. Attaching the view wires the list controller, the
 * toolbar and an endless scroll listener. After that, the presenter calls back into the view
 * methods to fill the list, open dialogs and log analytics, while list events go back to the
 * presenter or the router.
 */
package com.velvabex.profile.presentation.injection.nominators

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.margin as setMargin
import com.velvabex.goods.presentation.dialog.PreviewDialog
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.domain.model.UserNomination
import com.velvabex.profile.presentation.contract.ProfileActionsView
import com.velvabex.profile.presentation.contract.ProfileNominationView
import com.velvabex.profile.presentation.di.NominatorsPresenterComponent
import com.velvabex.profile.presentation.nomination.NominationDialog
import com.velvabex.profile.presentation.model.NominatorViewModel
import com.velvabex.profile.presentation.view.adapter.NominationModel
import com.velvabex.profile.presentation.view.adapter.NominatorsController
import kotlinx.android.synthetic.main.fragment_nominations.*

class NominationsFragment(bundle: Bundle) : BaseWindowInsetsController<ProfileNominationView, ProfileActionsView, NominatorsPresenterComponent>(bundle),
        ProfileNominationView, NominatorsController.NominatorsListener {


    // Set by component.inject in onComponentSet, as are the other lateinit fields here; reading it
    // earlier throws UninitializedPropertyAccessException.
    lateinit var navigator: ScreenRouter
    lateinit var controller: NominatorsController
    lateinit var analyticsKit: AnalyticsKit
    // Wrapped in dagger.Lazy, so the DialogHelper is obtained only on the first get(), which
    // showDenominateDialog makes.
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>
    private val layoutRes: Int = R.layout.fragment_nominations
    private lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        /**
         * The keys written here must match those read through args; setupToolbar reads the
         * direction, where 0 selects the incoming title and any other value, for example 1,
         * selects the outgoing title.
         */
        fun newInstance(profileId: String, direction: Int): NominationsFragment {
            val it = Bundle()
            it.putString("nomination_user_id_key", profileId)
            it.putInt("nomination_direction_key", direction)
            return NominationsFragment(it)
        }
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    // This builds the component and stores it in mComponent, which leads to onComponentSet
    // injecting this fragment.
    override fun inject() {
        mComponent = NominatorsPresenterComponent.create(appContext)
    }

    override fun onComponentSet(component: NominatorsPresenterComponent) {
        component.inject(this)
    }

    // Uses ?.let, so if vNominationToolbar is null the title, style, separator and back icon are
    // all left unset.
    private fun setupToolbar() {
        vNominationToolbar?.let {
            it.setTitle(if (args.getInt("nomination_direction_key") == 0)
                R.string.nominations_in_title
            else
                R.string.nominations_out_title)
            it.setToolbarStyle(22)
            it.setSeparatorVisible(false)
            // The back icon hands control to navigator.handleBack instead of finishing anything
            // itself.
            it.setMenuIcon(R.drawable.ic_arrow_back) {
                navigator.handleBack()
            }
        }
    }

    // The listener is set before the adapter is attached, so row callbacks reach this fragment.
    // The toolbar is only set up from here, and a new layout manager and scroll listener are
    // created on each call.
    private fun setupRecycler() {
        controller.nominatorsListener = this
        linearLayoutManager = LinearLayoutManager(appContext)
        setupToolbar()
        rvNominationList?.let {
            it.layoutManager = linearLayoutManager
            it.adapter = controller.adapter
            it.addOnScrollListener(object : EndlessScrollListener() {
                // Reaching the end of the list only calls loadMoreNominators.
                override fun onLoadMore() {
                    presenter.loadMoreNominators()
                }
            })
        }
    }

    // Calls super before setupRecycler, so the base class's attach work runs before the list is
    // wired.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupRecycler()
    }

    // Each log method sends one fixed event name to analyticsKit with no extra parameters, and the
    // presenter chooses when to call it.
    override fun logOutcomeProfileEvent() {
        analyticsKit.logEvent("my_outcome_noms_profile")
    }

    // A header click only asks the presenter; any nominate dialog arrives later through
    // showNominateDialog.
    override fun onHeaderClicked() {
        presenter.requestNominateProfile()
    }

    override fun logOutcomeDenominateEvent() {
        analyticsKit.logEvent("my_outcome_noms_denominate")
    }

    // Both dialog outcomes pass the same profile id: confirm goes to denominate and cancel goes
    // to cancelDenominate.
    override fun showDenominateDialog(profile: NominatorViewModel) {
        dialogUtils.get().showUnsubscribeDialog(profile.name,
                profile.avatarUrl, object : PreviewDialog.PreviewDialogListenerAdapter() {
            override fun onConfirm() {
                presenter.denominate(profile.id)
            }

            override fun cancel() {
                presenter.cancelDenominate(profile.id)
            }
        })
    }

    override fun logIncomeProfileEvent() {
        analyticsKit.logEvent("my_income_noms_profile")
    }

    // A null nominations value is forwarded to the controller unchanged, together with selfId and
    // isCurrentUser.
    override fun showNominationAdapter(nominations: NominationModel?, selfId: String, isCurrentUser: Boolean) {
        controller.setData(nominations, selfId, isCurrentUser)
    }

    // The dialog type is 2 only when nominationsCount is exactly 4, and 0 otherwise. Clicking
    // always calls nominateProfile.
    override fun showNominateDialog(userNomination: UserNomination) {
        showNominationView(userNomination,
                if (userNomination.nominationsCount == 4) 2
                else 0,
                View.OnClickListener { presenter.nominateProfile() })
    }

    // Type 1 with no click listener, because listener falls back to its null default.
    override fun showNominationDoneDialog(userNomination: UserNomination) {
        showNominationView(userNomination, 1)
    }

    override fun logIncomeDenominateEvent() {
        analyticsKit.logEvent("my_income_noms_denominate")
    }

    override fun logIncomeNominateEvent() {
        analyticsKit.logEvent("my_income_noms_nominate")
    }

    // Creates a new NominationDialog on every call. The fixed 10 and the given type sit in the
    // third and fourth places of DialogNominationData, and the other values are copied from
    // nomination.
    private fun showNominationView(nomination: UserNomination, type: Int, listener: View.OnClickListener? = null) {
        NominationDialog(appContext).show(
                NominationDialog.DialogNominationData(
                        nomination.avatar,
                        nomination.userName,
                        10,
                        type,
                        nomination.profileType,
                        nomination.userLevel,
                        nomination.master,
                        nomination.nominationsCount),
                listener)
    }

    // Nominating passes only the id, while revoking hands the whole NominatorViewModel to
    // requestDenominate, the same type that showDenominateDialog takes.
    override fun onNominatorNominated(profile: NominatorViewModel) {
        presenter.nominate(profile.id)
    }

    override fun onNominatorRevoked(profile: NominatorViewModel) {
        presenter.requestDenominate(profile)
    }

    // Nominators flagged as nominated by the current user are ignored. For the rest,
    // logNominatorOpened runs before navigation.
    override fun onNominatorClicked(nominatorId: String, level: Int, nominatedByCurrent: Boolean) {
        if (nominatedByCurrent)
            return

        presenter.logNominatorOpened(nominatorId, level)
        navigator.goToSomeoneProfile(nominatorId, level)
    }

    // Insets.first becomes the top margin and second the bottom one; if the view is null, nothing
    // changes.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.setMargin(top = windowBounds.first, bottom = windowBounds.second)
    }
}
