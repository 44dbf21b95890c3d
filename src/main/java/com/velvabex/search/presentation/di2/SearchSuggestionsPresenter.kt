/*
 * Presenter for a suggestions screen that shows one of three profile lists (users, media accounts
 * or nearby people), chosen by an integer read from the arguments bundle in createSubscriptions.
 * attachView then sets the title for that list, onCreate loads the own profile and then the first
 * page, and onSearchStarted asks for more pages while no load is running. Every row change
 * (pending, followed) replaces that row in `profiles` with a copy found by id and sends the whole
 * list to the view again. Taps on the follow button nominate the user, start a chat or donate,
 * depending on the row's state and account type.
 */
package com.velvabex.search.presentation.di2

import com.velvabex.search.presentation.R
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.usecase.CreateChatUseCase
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.search.presenter.NearbyProfilesUseCase
import com.velvabex.search.presenter.SearchMediaUseCase
import com.velvabex.search.presenter.SearchUsersUseCase
import com.velvabex.search.presentation.factory.ProfileViewModelMapper
import com.velvabex.search.presentation.factory.SearchProfileViewModelMapper
import com.velvabex.search.presentation.view.SearchPresenter
import com.velvabex.search.presentation.view.SearchView
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.transaction.usecase.SelfNominateUseCase
import com.velvabex.transaction.usecase.SendTransfer

class SearchSuggestionsPresenter(
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val getUsersSuggestionsUseCase: SearchUsersUseCase,
        private val getNearbyUsersSuggestionsUseCase: NearbyProfilesUseCase,
        private val getMediaProfilesSuggestionsUseCase: SearchMediaUseCase,
        private val sendDonationUseCase: SendTransfer,
        private val requestPermissionsUseCase: RequestPermissionUseCase,
        private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
        private val searchProfileViewModelMapper: SearchProfileViewModelMapper,
        private val nominateUserUseCase: SelfNominateUseCase,
        private val searchProfileViewModelFromNearbyMapper: ProfileViewModelMapper,
        private val createChatUseCase: CreateChatUseCase
) : BasePresenter<SearchView>(), SearchPresenter {

    /**
     * Null until getSelfUseCase delivers. While null, no row is treated as the user's own and
     * openMediaAccount does nothing.
     */
    private var currentProfile: Profile? = null
    /**
     * Set when a load starts and cleared by showProfiles or by a failed load, so onSearchStarted
     * does not start a second request over a running one.
     */
    private var isLoading: Boolean = false
    private var suggestionsType = SUGGESTIONS_TYPE_MEDIA
    /**
     * The rows currently shown. Each delivered page replaces it, and single rows in it are swapped
     * for updated copies.
     */
    private var profiles: MutableList<SearchProfileViewModel> = mutableListOf()

    override fun createSubscriptions() {
        super.createSubscriptions()
        // Without a bundle the screen falls back to media suggestions.
        suggestionsType = bundle?.getInt(ARG_SUGGESTIONS_TYPE) ?: SUGGESTIONS_TYPE_MEDIA
    }

    override fun onCreate() {
        // The first page is requested only while the list is empty. If the own profile is
        // delivered again after results exist, only currentProfile changes.
        subscriptions += getSelfUseCase.execute({
            setCurrentProfile(it)
            if (profiles.isEmpty()) {
                view?.hideProgress()
                loadSuggestions(true)
            }
        })
    }

    override fun onSearchStarted() {
        if (isLoading) {
            return
        }
        // With isToRefresh false, loadSuggestions sends a request only when the selected use case
        // reports hasMore().
        loadSuggestions(false)
    }

    override fun onSearchCleared() {
        view?.navigateBack()
    }

    override fun onItemClicked(profile: SearchProfileViewModel) {
        // Taps on the user's own row or on a row without an id open nothing.
        if (profile.id == currentProfile?.userId || profile.id.isEmpty()) {
            return
        }
        view?.showUserProfile(profile.id, profile.profileType)
    }

    /**
     * An already followed media account leads to the donation path, and any other followed profile
     * opens a chat. An unfollowed profile gets nominated.
     */
    override fun onItemFollowed(profile: SearchProfileViewModel) {
        if (profile.followed) {
            if (profile.profileType == AccountType.MEDIA_ACCOUNT.value) {
                openMediaAccount(profile)
            } else startChat(profile)
            return
        }
        followProfile(profile)
    }

    override fun onRetry() {
        // The contacts permission is requested only once this rule is accepted. Otherwise the GDPR
        // screen opens.
        subscriptions += isAllowedGdprRuleUseCase.execute(IsRuleAcceptedUseCase.Params(701), {
            if (it) {
                requestContactsPermission()
            } else {
                view?.openGdprScreen()
            }
        })
    }

    private fun requestContactsPermission() {
        subscriptions += requestPermissionsUseCase.executeWithCallbacks(RequestPermissionUseCase.Params(Permission.readContacts),
                {
                    // The callback value is a pair whose second part is the permission state. Any
                    // state other than GRANTED, like an error, only shows the denied message.
                    when (it.second) {
                        PermissionState.GRANTED -> view?.openRequestVerificationScreen()
                        else -> view?.showMessage(R.string.access_to_contacts_denied)
                    }
                },
                {
                    view?.showMessage(R.string.access_to_contacts_denied)
                })
    }

    override fun attachView(view: SearchView) {
        super.attachView(view)
        // A type outside the three constants leaves the title untouched.
        when (suggestionsType) {
            SUGGESTIONS_TYPE_NARMAS -> view.setTitle(R.string.search_suggestions_title_suggest)
            SUGGESTIONS_TYPE_MEDIA -> view.setTitle(R.string.search_suggestions_title_communities)
            SUGGESTIONS_TYPE_NEARBY -> view.setTitle(R.string.search_suggestions_title_nearby)
        }
    }

    /**
     * Each branch calls its own use case with a page size of LIMIT, and a refresh always sends a
     * request. For example, scrolling on the nearby list after its use case reports no more pages
     * sends nothing.
     */
    private fun loadSuggestions(isToRefresh: Boolean) {
        isLoading = true
        when (suggestionsType) {
            SUGGESTIONS_TYPE_NARMAS -> {
                if (isToRefresh || getUsersSuggestionsUseCase.hasMore()) {
                    subscriptions += getUsersSuggestionsUseCase.execute(SearchUsersUseCase.Params(LIMIT, isToRefresh), {
                        // The mapper gets determineOwnProfile as a callback, so each mapped item
                        // has its action button flag set.
                        showProfiles(searchProfileViewModelMapper.map(it, { item -> determineOwnProfile(item) }))
                    }, {
                        hideLoading()
                    })
                }
            }
            SUGGESTIONS_TYPE_MEDIA -> {
                if (isToRefresh || getMediaProfilesSuggestionsUseCase.hasMore()) {
                    subscriptions += getMediaProfilesSuggestionsUseCase.execute(SearchMediaUseCase.Params(LIMIT, isToRefresh), {
                        showProfiles(searchProfileViewModelMapper.map(it, { item -> determineOwnProfile(item) }))
                    }, {
                        hideLoading()
                    })
                }
            }
            SUGGESTIONS_TYPE_NEARBY -> {
                if (isToRefresh || getNearbyUsersSuggestionsUseCase.hasMore()) {
                    subscriptions += getNearbyUsersSuggestionsUseCase.execute(NearbyProfilesUseCase.Params(LIMIT, isToRefresh), {
                        // Nearby results go through a separate mapper, with the same own-profile
                        // callback.
                        showProfiles(searchProfileViewModelFromNearbyMapper.map(it, { item ->
                            determineOwnProfile(item) }))
                    }, {
                        hideLoading()
                    })
                }
            }
        }
    }

    private fun hideLoading() {
        isLoading = false
        view?.hideProgress()
    }

    private fun determineOwnProfile(data: SearchProfileViewModel) {
        // Changes the item in place, hiding the action button only on the user's own row. While
        // currentProfile is null, every row keeps the button.
        data.showActionButton = data.id != currentProfile?.userId
    }

    private fun showProfiles(data: List<SearchProfileViewModel>) {
        // Replaces the stored list with the delivered page rather than appending to it.
        profiles = data.toMutableList()
        view?.showResults(profiles)
        isLoading = false
        view?.hideProgress()
    }

    private fun setCurrentProfile(data: Profile) {
        currentProfile = data
    }

    private fun followProfile(data: SearchProfileViewModel) {
        // The row shows as pending before the request, so the user sees progress at once.
        setProfilePending(data, true)
        nominateUser(data)
    }

    private fun nominateUser(profileToUpdate: SearchProfileViewModel) {
        // In user suggestions opened from an anchor, the nomination is tracked before it is sent.
        if (suggestionsType == SUGGESTIONS_TYPE_NARMAS && bundle?.getBoolean(ARG_IS_FROM_ANCHOR) == true)
            view?.trackAnchorNominate()
        // On success the row becomes followed and not pending. On failure only the pending state
        // is cleared, so the row stays unfollowed.
        subscriptions += nominateUserUseCase.execute(SelfNominateUseCase.SelfNominateParams(profileToUpdate.id), {
            setProfileUpdated(profileToUpdate)
        },{
            setProfilePending(profileToUpdate, false)
        })
    }

    private fun startChat(data: SearchProfileViewModel) {
        // No error callback is passed, so a failed chat creation shows nothing.
        subscriptions += createChatUseCase.execute(CreateChatUseCase.CreateChatParams(data.id, data.nickName),
                { query -> view?.openChat(query) })
    }

    private fun donate(data: SearchProfileViewModel) {
        setProfilePending(data, true)

        // Both outcomes clear the pending state. Only a missing connection also shows a message.
        subscriptions += sendDonationUseCase.execute(SendTransfer.Params(data.id, 100, ""),
                {
                    setProfilePending(data, false)
                }, { error ->
            setProfilePending(data, false)
            showNoInternetError(error)
        })
    }

    private fun openMediaAccount(data: SearchProfileViewModel) {
        // With no own profile loaded yet, the tap is ignored.
        val profile = currentProfile ?: return
        // A level-one user gets a status dialog with their avatar and verifications instead of
        // sending a donation.
        if (profile.isLevelOne()) {
            view?.showHumanStatusDialog(profile.avatarUrl, profile.verifications)
        } else donate(data)
    }

    private fun setProfilePending(data: SearchProfileViewModel, isToChangeStatus: Boolean) {
        // Rows are matched by id. A row that is no longer in the list, for example after a refresh
        // replaced it, is silently skipped.
        val index = profiles.indexOfFirst { profile -> profile.id == data.id }
        if (index == -1) {
            return
        }
        // The copy is built from the passed item, not from the stored row, and changes only its
        // loading flag.
        val newProfile = data.copy(followed = data.followed, isLoading = isToChangeStatus)
        profiles[index] = newProfile
        view?.showResults(profiles)
    }

    private fun setProfileUpdated(profile: SearchProfileViewModel) {
        val index = profiles.indexOfFirst { profiles -> profiles.id == profile.id }
        if (index == -1) {
            return
        }
        // Marks the row as followed and clears its pending state in one copy.
        val newProfile = profile.copy(followed = true, isLoading = false)
        profiles[index] = newProfile
        view?.showResults(profiles)
    }

    /**
     * Errors other than NoInternetException are dropped without any message.
     */
    private fun showNoInternetError(error: Throwable) = when (error){
        is NoInternetException -> view?.showMessage(R.string.no_connect)
        else -> {
        }
    }

    companion object {
        // keys of the arguments bundle
        private const val ARG_SUGGESTIONS_TYPE = "suggestions_type"
        private const val ARG_IS_FROM_ANCHOR = "is_from_anchor"

        /**
         * Values expected under ARG_SUGGESTIONS_TYPE. They pick the use case, the mapper and the
         * title.
         */
        private const val SUGGESTIONS_TYPE_NARMAS = 0
        private const val SUGGESTIONS_TYPE_MEDIA = 1
        private const val SUGGESTIONS_TYPE_NEARBY = 2

        /**
         * Page size passed to all three suggestion use cases.
         */
        private const val LIMIT = 20
    }
}
