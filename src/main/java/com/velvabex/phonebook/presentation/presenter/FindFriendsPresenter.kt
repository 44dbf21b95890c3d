/*
 * Drives the find-friends screen. On attach it checks a GDPR rule, then asks for read-contacts
 * permission, then loads registered contacts page by page into a local list. After each change it
 * pushes a FindFriendsViewState to the view. Rows are switched between followed and not followed
 * through two use cases, and each row's isLoading flag stays true while its request runs. The
 * friends list, viewState and isLoadingContacts all live here, and each change to friends or
 * viewState is followed by a showContacts call.
 */
package com.velvabex.phonebook.presentation.presenter

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.service.ShareLinkHelper
import com.velvabex.base.util3.indexOfFirstOrNull
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.phonebook.usecases.GetContactsPageUseCase
import com.velvabex.phonebook.presentation.contract.ContactsView
import com.velvabex.phonebook.presentation.contract.PhonebookView
import com.velvabex.phonebook.presentation.factory.FindFriendViewModelMapper
import com.velvabex.phonebook.presentation.friends.state.FindFriendsViewState
import com.velvabex.phonebook.presentation.model.FindFriendViewModel
import com.velvabex.profile.usecase.GetProfileWithRefCode
import com.velvabex.transaction.usecase.NominateUser
import com.velvabex.transaction.usecase.SelfNominateUseCase

class FindFriendsPresenter(getReferralCode: GetProfileWithRefCode,
                           branchHelper: ShareLinkHelper,
                           private val nominateUserUseCase: SelfNominateUseCase,
                           private val denominateUserUseCase: NominateUser,
                           private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
                           private val requestPermissionsUseCase: RequestPermissionUseCase,
                           private val getRegisteredContactsUseCase: GetContactsPageUseCase,
                           private val findFriendViewModelMapper: FindFriendViewModelMapper) :
        BasePresenter<ContactsView>(), PhonebookView {

    /**
     * Set before a page request and cleared in both the success and error callbacks, so
     * overlapping calls to loadContacts are skipped instead of fetching the same page twice.
     */
    private var isLoadingContacts: Boolean = false
    /**
     * Every loaded page is appended here, and rows are later replaced in place by index, so the
     * list keeps its load order.
     */
    private val friends: MutableList<FindFriendViewModel> = mutableListOf()
    private var viewState: FindFriendsViewState = FindFriendsViewState()

    override fun attachView(view: ContactsView) {
        super.attachView(view)
        hideProgress()
        // This loading copy is shown but not stored in viewState, so the next update starts from
        // the stored state.
        view.showContacts(viewState.copy(isLoading = true))
    }

    /**
     * If the rule is accepted, the permission request follows. Otherwise the view opens the GDPR
     * screen and no contacts are loaded.
     */
    override fun hideProgress() {
        // 701 is the id of the GDPR rule that must be accepted first
        subscriptions += isAllowedGdprRuleUseCase.executeWithCallbacks(
                IsRuleAcceptedUseCase.Params(701),
                { isAllowed -> if (isAllowed) requestLocationAccess() else view?.openGdprScreen() })
    }

    private fun requestLocationAccess() {
        subscriptions += requestPermissionsUseCase.execute(
                RequestPermissionUseCase.Params(Permission.readContacts),
                { (_, permissionState) ->
                    when (permissionState) {
                        PermissionState.GRANTED -> {
                            view?.logAllowPhonebookEvent()
                            // Loads the first page only while the list is empty, so a grant after
                            // re-attaching does not append already loaded contacts a second time.
                            if (friends.isEmpty()) {
                                loadContacts(false)
                            }
                        }
                        // Only DENIED also logs a decline; other non-granted states just show the
                        // denied view.
                        PermissionState.DENIED -> {
                            view?.logDeclinePhonebookEvent()
                            view?.showPermissionDenied()
                        }
                        else -> {
                            view?.showPermissionDenied()
                        }
                    }
                },
                { error -> view?.showPermissionDenied() })
    }


    private fun loadContacts(reset: Boolean) {
        // Skips when a load is already running, or when hasMore is false and no reset was asked
        // for. Every call here passes false for reset, so paging stops once hasMore turns false.
        if (!isLoadingContacts && (getRegisteredContactsUseCase.hasMore() || reset)) {
            isLoadingContacts = true
            showLoader()
            subscriptions += getRegisteredContactsUseCase.executeWithCallbacks(
                    GetContactsPageUseCase.Params(reset),
                    { contacts ->
                        friends.addAll(findFriendViewModelMapper.mapList(contacts))
                        publishContacts()
                        isLoadingContacts = false
                    },
                    { onError ->
                        hideLoader()
                        // Clearing the flag on error lets a later showEmptyState call try the page
                        // again.
                        isLoadingContacts = false
                    })
        }
    }


    private fun hideLoader() {
        viewState = viewState.copy(isLoading = false)
        view?.showContacts(viewState)
    }

    private fun publishContacts() {
        viewState = viewState.copy(friends, false)
        view?.showContacts(viewState)
    }

    private fun showLoader() {
        viewState = viewState.copy(isLoading = true)
        view?.showContacts(viewState)
    }

    fun nominateUser(userId: String) {
        subscriptions += nominateUserUseCase.execute(
                SelfNominateUseCase.SelfNominateParams(userId),
                { finishNomination(userId, true) }
        )
    }

    /**
     * Runs NominateUser for the id. On completion it marks the row as not nominated and clears its
     * loading flag, the reverse of nominateUser.
     */
    override fun showError(userId: String) {
        subscriptions += denominateUserUseCase.execute(
                NominateUser.Params(userId),
                { finishNomination(userId, false) }
        )
    }

    /**
     * Does nothing for an id that is not in the list. Example: tapping row B when B is not
     * followed publishes B as loading, logs a follow tap and calls nominateUser with "B". When
     * that completes, B becomes followed and then stops loading. Tapping a followed row opens the
     * denominate dialog instead.
     */
    override fun showInviteSent(friendId: String) {
        friends.firstOrNull { it.id == friendId }?.let { friendViewModel ->
            updateLoadingStatus(friendId, true)
            if (friendViewModel.isNominatedByCurrentUser) {
                view?.logTappedUnfollowEvent()
                view?.showDenominateDialog(friendViewModel)
            } else {
                view?.logTappedFollowEvent()
                nominateUser(friendId)
            }
        }
    }

    private fun updateLoadingStatus(friendId: String, isLoading: Boolean) {
        // Rows are immutable, so the changed row is a copy put back at the first matching index.
        friends.indexOfFirstOrNull { it.id == friendId }?.let { id ->
            friends[id] = friends[id].copy(isLoading = isLoading)
            publishContacts()
        }
    }

    private fun updateNominatedStatus(friendId: String, isNominated: Boolean) {
        friends.indexOfFirstOrNull { it.id == friendId }?.let { id ->
            friends[id] = friends[id].copy(isNominatedByCurrentUser = isNominated)
            publishContacts()
        }
    }

    /**
     * The status is set before the loading flag is cleared. Each step publishes, so the view gets
     * two updates for each finished request.
     */
    private fun finishNomination(userId: String, status: Boolean) {
        updateNominatedStatus(userId, status)
        updateLoadingStatus(userId, false)
    }

    /**
     * Asks for the next page, subject to the same in-flight and hasMore checks as loadContacts.
     */
    override fun showEmptyState() {
        loadContacts(false)
    }

}
