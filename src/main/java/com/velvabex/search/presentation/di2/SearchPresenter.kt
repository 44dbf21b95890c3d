/*
 * Drives a search screen that shows suggestions until the user types, then shows debounced query
 * results, and runs follow, transfer and chat actions on the listed profiles. attachView loads the
 * user's own profile and then, if no suggestions are held yet, loads suggestions. It also
 * subscribes startSearch to the debounced text stream that onQueryChanged feeds. Suggestions live
 * in searchState and query results live in items. adapter records which SearchState was last sent
 * to the view, so item updates redraw only the list on screen. clearSubscriptions resets both
 * lists, so the next attachView loads suggestions again.
 */
package com.velvabex.search.presentation.di2

import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.indexOfFirstOrNull
import com.velvabex.base.view.plusAssign
import com.velvabex.chat.usecase.CreateChatUseCase
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.usecase.RequestPermissionUseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.search.presentation.factory.SearchProfileViewModelMapper
import com.velvabex.search.presentation.factory.SearchResultsViewModelMapper
import com.velvabex.search.presentation.view.SuggestionsPresenter
import com.velvabex.search.presentation.view.SuggestionsView
import com.velvabex.search.presentation.view.adapter.SearchState
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.search.presentation.viewmodel.SearchResultsViewModel
import com.velvabex.search.presenter.NearbyLocationSearchUseCase
import com.velvabex.search.presenter.SearchByQueryUseCase
import com.velvabex.search.presenter.SearchDebounceUseCase
import com.velvabex.transaction.usecase.SelfNominateUseCase
import com.velvabex.transaction.usecase.SendTransfer
import io.reactivex.disposables.Disposable

class SearchPresenter(
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val searchRegularAndMediaProfilesUseCase: SearchByQueryUseCase,
        private val getSearchSuggestionsUseCase: NearbyLocationSearchUseCase,
        private val searchProfileViewModelMapper: SearchProfileViewModelMapper,
        private val searchTextInputUseCase: SearchDebounceUseCase,
        private val sendDonationUseCase: SendTransfer,
        private val requestPermissionsUseCase: RequestPermissionUseCase,
        private val searchSuggestionsViewModelMapper: SearchResultsViewModelMapper,
        private val nominateUserUseCase: SelfNominateUseCase,
        private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
        private val createChatUseCase: CreateChatUseCase
) : BasePresenter<SuggestionsView>(), SuggestionsPresenter {

    companion object {
        private const val DEBOUNCE_DELAY = 150L
        private const val SELF_NOMINATE_DEFAULT_AMOUNT = 100
    }

    /**
     * Stays null until getSelfUseCase succeeds. While it is null, no entry counts as the user's
     * own: every non-empty id can be opened and every result shows its action button.
     */
    private var selfProfile: Profile? = null
    /**
     * Held outside subscriptions so a new or cleared query can cancel only the running search,
     * which is why detachView disposes it on its own.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Replaced as a whole on each search result and otherwise changed one entry at a time, matched
     * by id.
     */
    private var items: MutableList<SearchProfileViewModel> = mutableListOf()

    /**
     * Starts equal to the factory's empty value. attachView compares against that value to decide
     * whether suggestions still need loading.
     */
    private var searchState = SearchResultsViewModel.FACTORY.empty()

    /**
     * Read by updateItemState and getSearchState: SuggestionsState redraws searchState,
     * ResultsState redraws items, and any other state redraws nothing.
     */
    private var adapter: SearchState = SearchState.InitialState(null)

    override fun detachView() {
        super.detachView()
        searchDisposable?.dispose()
    }

    override fun onRefresh() {
        view?.openInviteFriendsScreen()
    }

    override fun onRetry() {
        // If the rule is accepted, location permission is requested. Otherwise the GDPR screen
        // opens.
        subscriptions += isAllowedGdprRuleUseCase.executeWithCallbacks(IsRuleAcceptedUseCase.Params(701),
                {
                    if (it) {
                        requestLocationAccess()
                    } else {
                        view?.openGdprScreen()
                    }
                })
    }

    override fun onQueryChanged(text: String) {
        // The clear button and the return to suggestions react at once, while the search itself
        // waits for the debounced emission.
        handleQueryChange(text)
        searchTextInputUseCase.emit(text)
    }

    private fun handleQueryChange(query: String) {
        if (query.isEmpty()) {
            view?.hideClearButton()
            // Cancelling here stops a search still in flight from later replacing the restored
            // suggestions with results.
            searchDisposable?.dispose()
            refreshAdapter()
        } else {
            view?.showClearButton()
        }
    }

    private fun startSearch(query: String) {
        view?.showProgress()
        // Disposing the previous search ensures only the latest query can write items.
        searchDisposable?.dispose()

        searchDisposable = searchRegularAndMediaProfilesUseCase.executeWithCallbacks(
                SearchByQueryUseCase.Params(query, 30),
                onNext = { profiles ->
                    items = searchProfileViewModelMapper.map(profiles) { model ->
                        model.showActionButton = model.id != selfProfile?.userId
                    }
                            .toMutableList()
                    showItems(items)
                },
                onError = {
                    showItems(emptyList())
                }
        )

    }

    private fun showItems(list: List<SearchProfileViewModel>) {
        // An empty list from a successful search also gives EmptyState, which carries selfProfile.
        adapter = if (list.isEmpty()) {
            SearchState.EmptyState(selfProfile)
        } else {
            SearchState.ResultsState(list)
        }

        view?.showSearchState(adapter)
    }

    override fun onTabSelected(tab: Int) {
        view?.openSuggestionList(tab)
        // Every tab opens its list, but only tabs 0 and 2 are tracked.
        when (tab) {
            0 -> {
                view?.trackSuggested()
            }
            2 -> {
                view?.trackNearby()
            }
        }
    }

    override fun onItemClicked(profile: SearchProfileViewModel) {
        val userId = profile.id
        // Tapping the user's own entry or an entry with an empty id does nothing.
        if (userId != selfProfile?.userId && userId.isNotEmpty()) {
            view?.openProfileById(userId, profile.profileType)
        }
    }

    override fun onItemFollowed(profile: SearchProfileViewModel) {
        // Followed media accounts go to the transfer path, other followed accounts open a chat,
        // and unfollowed entries are nominated.
        if (profile.followed) {
            if (profile.profileType == AccountType.MEDIA_ACCOUNT.value) {
                profile.getProfileMapper()
            }else {
                profile.getView()
            }
        } else {
            profile.getItems()
        }
    }

    override fun onSearchCleared() {
        view?.navigateBack()
    }

    override fun attachView(view: SuggestionsView) {
        super.attachView(view)
        // Suggestions load only after the own profile arrives, so they can hide its action button.
        // A reattach with suggestions already held shows nothing new here.
        subscriptions += getSelfUseCase.execute(
                onSuccess = {
                    selfProfile = it
                    if (searchState == SearchResultsViewModel.FACTORY.empty()) {
                        view.showProgress()
                        loadSearchSuggestions()
                    }
                }
        )
        // Each debounced text value reaches startSearch.
        subscriptions += searchTextInputUseCase.executeLambdas(
                SearchDebounceUseCase.Params(DEBOUNCE_DELAY),
                ::startSearch
        )
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        items.clear()
        // Resetting to the empty value makes the next attachView load suggestions again.
        searchState = SearchResultsViewModel.FACTORY.empty()
    }

    private fun requestLocationAccess() {
        subscriptions += requestPermissionsUseCase.executeWithCallbacks(
                RequestPermissionUseCase.Params(Permission.locationGroup),
                { result ->
                    when (result.second) {
                        // Only GRANTED opens verification. Any other state, and any error, shows
                        // the denied message.
                        PermissionState.GRANTED -> view?.openRequestVerificationScreen()
                        else -> view?.showContactsDenied()
                    }
                },
                {
                    view?.showContactsDenied()
                }

        )
    }

    private fun loadSearchSuggestions() {
        subscriptions += getSearchSuggestionsUseCase.execute(
                { searchTimeline ->
                    val results = searchSuggestionsViewModelMapper.map(searchTimeline)
                    // Skipped while the own profile is unknown.
                    selfProfile?.let {
                        results.hideActionButton(it)
                    }
                    searchState = results
                    refreshAdapter()
                },
                {
                    // On failure, searchState is unchanged, so this usually shows InitialState.
                    refreshAdapter()
                }
        )
    }

    private fun refreshAdapter() {
        // Also called when the query is cleared, which brings suggestions back in place of
        // results.
        adapter = if (searchState.hasResults()) {
            SearchState.SuggestionsState(searchState)
        } else {
            SearchState.InitialState(selfProfile)
        }

        view?.showSearchState(adapter)
    }

    /**
     * Marks the entry as loading before nominating it. getSuggestionsMapper clears the loading
     * mark on failure, and getSearchState clears it on success.
     */
    private fun SearchProfileViewModel.getItems() {
        updateItemState(this, true)
        getSuggestionsMapper(this)
    }

    /**
     * Sets followed to true in both lists and redraws the list now on screen. In items, the
     * replacement copy also clears isLoading.
     */
    private fun SearchProfileViewModel.getSearchState() {
        searchState.updateFollowed(this, true)
        replaceItemInList(this@SearchPresenter.items, this, true)

        when (adapter) {
            is SearchState.SuggestionsState -> view?.showSuggestionsState(searchState)
            is SearchState.ResultsState -> view?.showResults(items)
            else -> Unit
        }
    }

    /**
     * A level-one own profile gets the status dialog instead of a transfer. If selfProfile is
     * null, nothing happens.
     */
    private fun SearchProfileViewModel.getProfileMapper() {
        selfProfile?.also {
            if (it.isLevelOne()) {
                view?.showHumanStatusDialog(it.avatarUrl, it.verifications)
            } else {
                loadSearchSuggestionsFor(this)
            }
        }
    }

    private fun SearchProfileViewModel.getView() {
        // No error callback is passed, so a failed chat creation changes nothing on screen.
        subscriptions += createChatUseCase.executeWithCallbacks(CreateChatUseCase.CreateChatParams(id, nickName),
                { streamId -> view?.openChat(streamId) })
    }

    private fun loadSearchSuggestionsFor(item: SearchProfileViewModel) {
        updateItemState(item, true)
        // The loading mark is cleared on both success and failure. Only the failure path goes to
        // handleError.
        subscriptions += sendDonationUseCase.execute(
                SendTransfer.Params(item.id, SELF_NOMINATE_DEFAULT_AMOUNT, ""),
                {
                    updateItemState(item, false)
                },
                {
                    updateItemState(item, false)
                    handleError(it)
                }
        )
    }

    private fun getSuggestionsMapper(item: SearchProfileViewModel) {
        // Tracking happens before the request, so failed nominations are tracked too. On failure,
        // only loading is cleared and followed keeps its value.
        view?.trackNominate()
        subscriptions += nominateUserUseCase.execute(
                SelfNominateUseCase.SelfNominateParams(item.id),
                {
                    item.getSearchState()
                },
                {
                    updateItemState(item, false)
                }
        )
    }

    private fun handleError(throwable: Throwable) {
        // Only NoInternetException produces feedback. Other errors are ignored.
        when (throwable) {
            is NoInternetException -> view?.showNoConnection()
        }
    }

    private fun updateItemState(item: SearchProfileViewModel, isLoading: Boolean) {
        // Both copies are updated so a list shown later is consistent, even though only the
        // current one is redrawn.
        searchState.updateFollowing(item, isLoading)
        updateSelectedItem(items, item, isLoading)

        when (adapter) {
            is SearchState.SuggestionsState -> view?.showSuggestionsState(searchState)
            is SearchState.ResultsState -> view?.showResults(items)
            else -> Unit
        }
    }

    private fun replaceItemInList(
            list: MutableList<SearchProfileViewModel>,
            item: SearchProfileViewModel,
            isFollowed: Boolean
    ) {
        // Entries are matched by id rather than identity because the list holds copies made with
        // copy(). For example, with the list [a, b] and an item carrying b's id, index 1 is
        // replaced. With no match, the list is left unchanged.
        val index = list.indexOfFirstOrNull { it.id == item.id }
        index?.let {
            list[it] = item.copy(
                    followed = isFollowed,
                    isLoading = false
            )
        }
    }

    private fun updateSelectedItem(
            list: MutableList<SearchProfileViewModel>,
            item: SearchProfileViewModel,
        isLoading: Boolean
    ) {
        // Uses the same id lookup as replaceItemInList, with the same no-match behaviour.
        val index = list.indexOfFirstOrNull { it.id == item.id }
        index?.let {
            // followed keeps the item's own value here. Only isLoading follows the argument.
            list[it] = item.copy(
                followed = item.followed,
                isLoading = isLoading
            )
        }
    }

}
