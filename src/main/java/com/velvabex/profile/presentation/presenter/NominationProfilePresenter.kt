/*
 * Drives a nomination list screen. setBundle reads the target user id and direction, and
 * attachView loads that user's nomination once. Pages of nominators are then appended to a shared
 * items list, and each change rebinds the view with it. Row actions first mark the row as loading
 * and rebind, then run a use case whose success sets the row's nominated state and clears loading.
 * The items list, userNomination and the loading flag are shared by all callbacks, and nothing
 * loads unless setBundle supplied a non-empty id before attachView.
 */
package com.velvabex.profile.presentation.presenter

import android.os.Bundle
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.usecase.GetNominatorsPage
import com.velvabex.profile.usecase.GetSelfUserId
import com.velvabex.profile.usecase.GetUserNominationUseCase
import com.velvabex.profile.domain.model.UserNomination
import com.velvabex.profile.presentation.contract.ProfileActionsView
import com.velvabex.profile.presentation.contract.ProfileNominationView
import com.velvabex.profile.presentation.mapper.ProfileMapper
import com.velvabex.profile.presentation.model.NominatorItemViewModel
import com.velvabex.profile.presentation.model.NominatorViewModel
import com.velvabex.profile.presentation.view.adapter.NominationModel
import com.velvabex.transaction.usecase.NominateUser
import com.velvabex.transaction.usecase.SelfNominateUseCase

class NominationProfilePresenter constructor(
    private val getNominationProfileByIdUserCase: GetNominatorsPage,
    private val getUserNominationByIdUseCase: GetUserNominationUseCase,
    private val prefUtils: AppPreferences,
    private val getSelfIdUseCase: GetSelfUserId,
    private val nominatorProfileViewModelMapper: ProfileMapper,
    private val nominateUserUseCase: SelfNominateUseCase,
    private val denominateUserUseCase: NominateUser
) : BasePresenter<ProfileNominationView>(), ProfileActionsView {

    /**
     * Overwritten from every nominators page result and compared with nominationUserId to decide
     * whether this is the user's own list, which gates all analytics events.
     */
    private var nominatorId: String = ""
    private var nominationUserId: String = ""

    /**
     * Passed to the page request and the adapter model; 0 selects the income log events and any
     * other value the outcome ones.
     */
    private var direction: Int = 0

    /**
     * Rows accumulated across pages and cleared only by reloadNominators; attachView treats a
     * non-empty list as already loaded.
     */
    private val items = mutableListOf<NominatorItemViewModel>()

    private var userNomination: UserNomination? = null

    /**
     * Keeps a single page request in flight; it is reset in both the success and error callbacks,
     * since a stuck true value would block every later load.
     */
    private var loading: Boolean = false

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing id becomes empty, which makes loadUserNomination and nominateProfile return
        // without doing anything.
        nominationUserId = bundle.getString("nomination_user_id_key").orEmpty()
        direction = bundle.getInt("nomination_direction_key")
    }

    override fun attachView(view: ProfileNominationView) {
        super.attachView(view)
        // Items already loaded means the view is being re-attached, so the existing list is
        // rebound here instead of fetched again.
        if (items.isNotEmpty()) {
            userNomination?.let { bindNominationView(it) }
            return
        }
        loadUserNomination()
    }

    /**
     * The row shows as loading while the dialog is open; cancelDenominate clears it if the user
     * backs out, and a successful denominate clears it too.
     */
    override fun requestDenominate(profile: NominatorViewModel) {
        updateCounter()
        setItemNominated(profile.id, true)
        view?.showDenominateDialog(profile)
    }

    fun nominateUser(profileId: String) {
        subscriptions += nominateUserUseCase.execute(
            SelfNominateUseCase.SelfNominateParams(profileId),
            onSuccess = {
                updateItemProfile(profileId, true)
            }
        )
    }

    override fun denominate(profileId: String) {
        subscriptions += denominateUserUseCase.execute(
            NominateUser.Params(profileId),
            onSuccess = {
                updateItemProfile(profileId, false)
            }
        )
    }

    /**
     * Logs, shows the row as loading, then sends the request whose success sets
     * isNominatedByCurrent to true and clears loading.
     */
    override fun nominate(profileId: String) {
        notifyNominated()
        setItemNominated(profileId, true)
        nominateUser(profileId)
    }

    override fun requestNominateProfile() {
        performNominationAction()
    }

    /**
     * Acts on the screen's target user, not on a row; on success saveNomination resets the held
     * state and reloads the list from the first page.
     */
    override fun nominateProfile() {
        if (nominationUserId.isEmpty()) {
            return
        }
        subscriptions += nominateUserUseCase.execute(
            SelfNominateUseCase.SelfNominateParams(nominationUserId),
            onSuccess = {
                saveNomination()
            }
        )
    }

    override fun cancelDenominate(profileId: String) {
        setItemNominated(profileId, false)
    }

    /**
     * Both parameters are ignored; only the profile-opened events are logged, and only for the
     * user's own list.
     */
    override fun logNominatorOpened(nominatorId: String, count: Int) {
        notifyDenominated()
    }

    /**
     * Only the row's isLoading flag changes here; the nominated state itself changes only in
     * updateItemProfile. Unknown ids are ignored.
     */
    private fun setItemNominated(profileId: String, isNominated: Boolean) {
        val index = items.indexOfFirst { it.nominatorViewModel.id == profileId }
        if (index == -1) {
            return
        }

        val item = items[index]
        items[index] = item.copy(isLoading = isNominated)
        userNomination?.let { bindNominationView(it) }
    }

    /**
     * Nothing is requested once the use case reports no more pages, or before userNomination has
     * arrived.
     */
    override fun loadMoreNominators() {
        if (!isNominationAllowed()) {
            return
        }
        userNomination?.let { loadNominators(it.id, false) }
    }

    private fun isSelfNomination(): Boolean {
        return nominationUserId == nominatorId
    }

    private fun isNominationAllowed(): Boolean {
        return getNominationProfileByIdUserCase.hasMore()
    }

    /**
     * The done dialog appears only while the preference is unset, and the preference is then set
     * unconditionally. Later nominations therefore skip both this dialog and the confirm dialog in
     * performNominationAction.
     */
    private fun saveNomination() {
        resetNominationState()
        val nomination = userNomination
        if (nomination != null && !prefUtils.isNominationDialogShown()) {
            view?.showNominationDoneDialog(nomination)
        }
        prefUtils.setNominationDialogShown()
        reloadNominators()
    }

    /**
     * The list is cleared and the refresh flag passed, so the new first page replaces the old rows
     * instead of being appended to them.
     */
    private fun reloadNominators() {
        items.clear()
        userNomination?.let { loadNominators(it.id, true) }
    }

    /**
     * Before the preference is set, this only shows the confirm dialog; after that, the profile is
     * nominated directly.
     */
    private fun performNominationAction() {
        val nomination = userNomination ?: return
        if (!prefUtils.isNominationDialogShown()) {
            view?.showNominateDialog(nomination)
        } else {
            nominateProfile()
        }
    }

    private fun loadUserNomination() {
        if (nominationUserId.isEmpty()) {
            return
        }
        subscriptions += getUserNominationByIdUseCase.execute(
            GetUserNominationUseCase.NominationParams(nominationUserId),
            onSuccess = ::onUserNominationReceived
        )
    }

    private fun bindNominationView(user: UserNomination) {
        val viewModel = NominationModel(user, items, direction)
        view?.showNominationAdapter(viewModel, nominatorId, isNominationAllowed())
    }

    private fun updateCounter() {
        if (isSelfNomination()) {
            if (direction == 0) {
                view?.logIncomeDenominateEvent()
            } else {
                view?.logOutcomeDenominateEvent()
            }
        }
    }

    private fun notifyNominated() {
        if (isSelfNomination() && direction == 0) {
            view?.logIncomeNominateEvent()
        }
    }

    private fun notifyDenominated() {
        if (isSelfNomination()) {
            if (direction == 0) {
                view?.logIncomeProfileEvent()
            } else {
                view?.logOutcomeProfileEvent()
            }
        }
    }

    /**
     * The nomination is stored first so that the page callback can rebind with it; resolveSelfFlag
     * and loadNominators may each bind the view.
     */
    private fun onUserNominationReceived(userNomination: UserNomination) {
        this.userNomination = userNomination
        resolveSelfFlag(userNomination)
        loadNominators(userNomination.id, true)
    }

    /**
     * An existing vote binds at once. Otherwise the current user's id is fetched and vote becomes
     * true only when it equals this user's id, e.g. "a" and "a" give true.
     */
    private fun resolveSelfFlag(user: UserNomination) {
        if (user.vote != null) {
            bindNominationView(user)
            return
        }

        subscriptions += getSelfIdUseCase.execute(onSuccess = {
            user.vote = user.id == it
            bindNominationView(user)
        })
    }

    /**
     * The held nomination is changed in place, so the next bind hands the changed object to the
     * adapter.
     */
    private fun resetNominationState() {
        userNomination?.apply {
            nominatedByCurrent = false
            profileType++
        }
    }

    /**
     * Pages hold 20 rows. refresh is true on the first load and on reload, and false when loading
     * more. A load requested while another is running is dropped, not queued.
     */
    private fun loadNominators(userId: String, refresh: Boolean) {
        if (loading) {
            return
        }
        loading = true
        subscriptions += getNominationProfileByIdUserCase.execute(
            GetNominatorsPage.Params(userId, direction, 20, refresh),
            onSuccess = { (nominatorId, page) ->
                this.nominatorId = nominatorId
                items.addAll(nominatorProfileViewModelMapper.map(page.data))
                loading = false
                userNomination?.let { bindNominationView(it) }
            },
            onError = {
                loading = false
            }
        )
    }

    /**
     * Both the nested view model and the item are copied, so the list gets a new instance. For
     * example, after a successful denominate the row has isNominatedByCurrent false and isLoading
     * false.
     */
    private fun updateItemProfile(id: String, isNominated: Boolean) {
        val index = items.indexOfFirst { it.nominatorViewModel.id == id }
        if (index == -1) {
            return
        }

        val item = items[index]
        items[index] = item.copy(nominatorViewModel = item.nominatorViewModel.copy(isNominatedByCurrent = isNominated),
            isLoading = false)
        userNomination?.let { bindNominationView(it) }
    }
}
