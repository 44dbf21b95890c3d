/*
 * Drives the invite list. Every attachView requests the read-contacts permission, and a grant
 * starts paged loading of unregistered contacts; each page is mapped to PhoneContactViewModel,
 * appended to contacts and rendered as a copy of viewState. A loading flag keeps at most one page
 * request in flight. As FriendSearchView it also takes taps: clearSearch asks for the next page,
 * and showSearchResults fetches the own profile to build an invite confirmation. All subscriptions
 * go into the base class's subscriptions.
 */
package com.velvabex.phonebook.presentation.presenter

import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.phonebook.usecases.GetUsersPageUseCase
import com.velvabex.phonebook.presentation.contract.FriendSearchView
import com.velvabex.phonebook.presentation.contract.InviteView
import com.velvabex.phonebook.presentation.factory.PhoneContactViewModelMapper
import com.velvabex.phonebook.presentation.friends.state.InviteFriendsViewState
import com.velvabex.phonebook.presentation.model.PhoneContactViewModel
import com.velvabex.profile.usecase.GetOwnProfileUseCase

class UnregisteredContactsPresenter constructor(
        private val requestPermissionsUseCase: RequestPermissionUseCase,
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val getUnregisteredContactsUseCase: GetUsersPageUseCase,
        private val unregisteredContactViewModelMapper: PhoneContactViewModelMapper
) : BasePresenter<InviteView>(), FriendSearchView {

    private val viewState = InviteFriendsViewState()
    /**
     * Collects every loaded page. While it is empty, a fetch shows the loading state and a
     * permission grant triggers a fetch.
     */
    private val contacts = mutableListOf<PhoneContactViewModel>()
    /**
     * True from the start of a request until onNext or onError, which blocks overlapping fetches.
     */
    private var loading = false


    override fun attachView(view: InviteView) {
        super.attachView(view)
        observePermission()
    }

    override fun clearSearch() {
        fetchContacts(false)
    }

    /**
     * Only a successful profile load reaches the view; no error callback is passed.
     */
    override fun showSearchResults(friend: PhoneContactViewModel) {
        subscriptions += getSelfUseCase.execute(onSuccess = {
            view?.showInviteConfirmation(friend, it.nickName)
        })
    }

    private fun fetchContacts(reset: Boolean) {
        // A fetch runs only when no request is in flight and either the use case reports more
        // pages or reset is set. With loading false, hasMore false and reset false, nothing
        // happens.
        if (!loading && (getUnregisteredContactsUseCase.hasMore() || reset)) {
            loading = true
            // The loading state appears only before the first page, so later pages keep the list
            // on screen.
            if (contacts.isEmpty()) showLoading()
            subscriptions += getUnregisteredContactsUseCase.executeWithCallbacks(GetUsersPageUseCase.Params(reset),
                    onNext = {
                        contacts.addAll(unregisteredContactViewModelMapper.map(it))
                        renderContacts()
                        loading = false
                    },
                    onError = {
                        renderContacts()
                        loading = false
                    })
        }
    }

    private fun renderContacts() {
        view?.showInviteList(viewState.copy(friends = contacts, isLoading = false))
    }

    private fun showLoading() {
        view?.showInviteList(viewState.copy(isLoading = true))
    }

    private fun observePermission() {
        // GRANTED calls showError and loads the first page only when nothing has been loaded yet.
        // DENIED calls hideProgress and then showInviteLimitReached, and any other state or an
        // error only calls showInviteLimitReached.
        subscriptions += requestPermissionsUseCase.execute(params = RequestPermissionUseCase.Params(Permission.readContacts),
                onSuccess = {(_, state) ->
                    when (state) {
                        PermissionState.GRANTED -> {
                            view?.showError()
                            if (contacts.isEmpty()) {
                                fetchContacts(false)
                            }
                        }
                        PermissionState.DENIED -> {
                            view?.hideProgress()
                            view?.showInviteLimitReached()
                        }
                        else -> {
                            view?.showInviteLimitReached()
                        }
                    }

                },
                onError = {
                    view?.showInviteLimitReached()
                })
    }
}
