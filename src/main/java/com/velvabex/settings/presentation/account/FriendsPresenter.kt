/*
 * Shows phonebook contacts for which a request can be sent, on behalf of a NotificationsItemView.
 * Attaching the view checks consent rule 701, then the read-contacts permission, and only then
 * loads a contacts page, which is mapped and merged into one ordered set and pushed to the view as
 * a list state. Sending a request runs CloseSessionUseCase with the entry's claimRequestId and, on
 * success, marks that entry and redraws. All callbacks share the set and the contactsLoading flag.
 */
package com.velvabex.settings.presentation.account

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.phonebook.repository.ContactsResult
import com.velvabex.phonebook.usecases.LoadContactsPageUseCase
import com.velvabex.settings.di.CloseSessionUseCase
import com.velvabex.settings.presentation.contract.NotificationsItemView
import com.velvabex.settings.presentation.contract.NotificationsView
import com.velvabex.settings.presentation.mapper.PhonebookContactMapper
import com.velvabex.settings.presentation.model.RequestVerificationFriendViewModel
import com.velvabex.settings.presentation.view.adapter.RequestVerificationState

class FriendsPresenter(
    private val requestPermissionsUseCase: RequestPermissionUseCase,
    private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
    private val friendViewModelMapper: PhonebookContactMapper,
    private val getContactsForVerificationsUseCase: LoadContactsPageUseCase,
    private val sendFriendsVerificationRequestUseCase: CloseSessionUseCase
) : BasePresenter<NotificationsItemView>(), NotificationsView {
    /**
     * Accumulates mapped contacts from every page in arrival order; an item equal to one already
     * held is not added again.
     */
    private val friends = LinkedHashSet<RequestVerificationFriendViewModel>()
    /**
     * Set before a page request and cleared on both its success and its error, so a fetchContacts
     * call made while a request is pending returns at once.
     */
    private var contactsLoading = false


    override fun attachView(view: NotificationsItemView) {
        super.attachView(view)
        hideNotifications()
    }

    private fun checkContactsPermission() {
        subscriptions += requestPermissionsUseCase.execute(
                RequestPermissionUseCase.Params(Permission.readContacts), { (_, permissionState) ->
            when (permissionState) {
                PermissionState.GRANTED -> {
                    // Only a grant with nothing loaded yet starts a load; showEmptyNotifications
                    // is called whether or not a load started.
                    if (friends.isEmpty()) {
                        fetchContacts(false)
                    }
                    view?.showEmptyNotifications()
                }
                PermissionState.DENIED -> view?.refreshNotifications()
                PermissionState.RATIONALE -> Unit
            }
        })
    }

    override fun showNotifications() {
        fetchContacts(false)
    }

    override fun hideNotifications() {
        subscriptions += isAllowedGdprRuleUseCase.execute(
            IsRuleAcceptedUseCase.Params(RULE_701),
            { allowed ->
                if (allowed) {
                    checkContactsPermission()
                } else view?.hideNotificationsLoading() })
    }

    private fun fetchContacts(reset: Boolean) {
        // Reads as contactsLoading || (!hasMore() && !reset): with nothing pending, hasMore()
        // false and reset false, it returns; reset true would bypass the hasMore check, but every
        // call here passes false.
        if (contactsLoading || !getContactsForVerificationsUseCase.hasMore() && !reset) {
            return
        }
        contactsLoading = true
        view?.setNotificationsAdapter(RequestVerificationState.LoadingFriendsState(emptyList()))
        subscriptions += getContactsForVerificationsUseCase.execute(LoadContactsPageUseCase.Params(reset),
                { contacts ->
                    showContacts(ContactsResult.Loaded(contacts))
                    contactsLoading = false
                },
                { contactsLoading = false })
    }

    override fun showNotificationSettings(friend: RequestVerificationFriendViewModel) {
        subscriptions += sendFriendsVerificationRequestUseCase.execute(
                CloseSessionUseCase.CloseSessionParams(friend.claimRequestId),
                {
                    updateFriendRequestState(friend.id, friend.displayName)
                })
    }

    private fun showContacts(contacts: ContactsResult) {
        // New contacts join the accumulated set before the state is built, so the view receives
        // all pages so far, not only the latest.
        friends.addAll(friendViewModelMapper.map(contacts.contacts))
        val state = when (contacts) {
            is ContactsResult.Loaded -> RequestVerificationState.FriendsListState(friends)
        }
        view?.setNotificationsAdapter(state)
    }

    private fun updateFriendRequestState(id: String, friendName: String) {
        // Only the first entry with a matching id changes; if none matches, the view is still told
        // and redrawn with the set unchanged.
        friends.find { it.id == id }?.claimRequestStatus = 1
        val state = RequestVerificationState.FriendsListState(friends)
        view?.showNotificationError(friendName)
        view?.setNotificationsAdapter(state)
    }

    companion object {
        private const val RULE_701 = 701
    }
}
