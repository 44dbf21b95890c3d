/*
 * Runs the search screen: each edit of the search field goes to the presenter as the full query
 * text, and the presenter answers through the SuggestionsView callbacks, which push states into
 * the Epoxy controller, navigate through the router or log analytics events. inject() builds the
 * component, and only onComponentSet fills the @Inject fields, so none of them may be read before
 * that. onViewAttached adds the text and scroll listeners and assigns the list callbacks, and
 * onDestroyView removes the two listeners again.
 */
package com.velvabex.search.presentation.injector

import android.text.Editable
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.humanstatus.HumanStatusDialog
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone as setGone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.gdpr.di.injector.SingleGdprListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.search.presentation.R
import com.velvabex.search.presentation.view.SuggestionsPresenter
import com.velvabex.search.presentation.view.SuggestionsView
import com.velvabex.search.presentation.component.SearchComponent
import com.velvabex.search.presentation.view.adapter.SearchResultsEpoxyController
import com.velvabex.search.presentation.view.adapter.SearchState
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.search.presentation.viewmodel.SearchResultsViewModel
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_search.*

class SearchResultsFragment : BaseWindowInsetsController<SuggestionsView, SuggestionsPresenter, SearchComponent>(), SuggestionsView,
    SingleGdprListener {

    // Every list state arrives here through setData; its click callbacks are set only in
    // bindResultsListeners, so they stay unset until the view is attached.
    @Inject
    lateinit var searchResultsController: SearchResultsEpoxyController

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // Resolved only on the first get() in showHumanStatusDialog.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_search

    // Sends the whole current text on every change, not the delta, so the clear button's
    // setText("") reaches the presenter as onQueryChanged("").
    private val textWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            presenter.onQueryChanged(editable.toString())
        }
    }

    // Hides the keyboard as soon as the user starts dragging the list
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Settling after a fling and programmatic scrolls such as scrollToPosition in
        // showSearchState never reach the dragging state, so they leave the keyboard open.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                hideKeyboard()
            }
        }
    }

    companion object FACTORY {

        private val TAG: String = SearchResultsFragment::class.java.simpleName

        fun newInstance(): SearchResultsFragment = SearchResultsFragment()
    }

    // setComponent receives the component built here; field injection happens in onComponentSet.
    override fun inject() {
        setComponent(SearchComponent.create(appContext))
    }

    override fun onComponentSet(component: SearchComponent) {
        component.inject(this)
    }

    override fun showNoConnection() {
        toast(R.string.no_connect, Toast.LENGTH_LONG)
    }

    override fun navigateBack() {
        navigator.handleBack()
    }

    override fun openChat(chatId: String) {
        navigator.goToConversationScreen(chatId)
    }

    override fun showHumanStatusDialog(
        avatarUrl: String,
        userLevel: Int
    ) {
        // Confirming in the dialog retries the presenter's last action; it does not navigate
        // anywhere itself.
        dialogUtils.get().showUserProfileDialog(
            appContext,
            appContext.getString(R.string.my_profile_dialog_you_need_human_status),
            appContext.getString(R.string.dialog_verification_required_from_media_account),
            object : HumanStatusDialog.OnBecomeHumanListener {
                override fun onBecomeHumanRequested() {
                    presenter.onRetry()
                }
            },
            avatarUrl,
            userLevel
        )
    }

    override fun trackSuggested() {
        analyticsKit.logEvent("search_screen_suggested")
    }

    override fun trackNearby() {
        analyticsKit.logEvent("search_screen_nearby")
    }

    override fun hideClearButton() {
        btnClear.setGone()
    }

    // Wraps a bare list in ResultsState, while showSearchState passes a ready state through and
    // also scrolls to the top.
    override fun showResults(results: List<SearchProfileViewModel>) {
        searchResultsController.setData(SearchState.ResultsState(results))
    }

    override fun openInviteFriendsScreen() {
        navigator.goToInviteFriendsBankScreen("search")
    }

    override fun openProfileById(id: String, level: Int) {
        navigator.goToSomeoneProfile(id, level)
    }

    override fun showContactsDenied() {
        toast(R.string.access_to_contacts_denied, Toast.LENGTH_LONG)
    }

    override fun openRequestVerificationScreen() {
        navigator.goToRequestVerificationScreen()
    }

    // The safe call makes this a no-op when the synthetic view is not found, for example while no
    // view exists.
    override fun showProgress() {
        progressBar?.show()
    }

    override fun openSuggestionList(item: Int) {
        navigator.goToSearchSuggestionListScreen(item)
    }

    override fun trackNominate() {
        analyticsKit.logEvent("search_screen_nominate")
    }

    override fun openGdprScreen() {
        navigator.goToSingleGdprScreen(701)
    }

    override fun hideProgress() {
        progressBar?.setGone()
    }

    override fun showClearButton() {
        btnClear.show()
    }

    override fun showSearchState(searchState: SearchState) {
        searchResultsController.setData(searchState)
        // Posting defers the scroll to a later main-thread pass, after setData has returned, so
        // the jump to position 0 runs after the new models were handed over.
        rvResults.post {
            rvResults.scrollToPosition(0)
        }
    }

    override fun showSuggestionsState(suggestions: SearchResultsViewModel) {
        searchResultsController.setData(SearchState.SuggestionsState(suggestions))
    }

    // The param is not used; any rule request only triggers a retry.
    override fun openRule(param: Int) {
        presenter.onRetry()
    }

    // The watcher and scroll listener are fields that outlive the view, and onViewAttached adds
    // them again on each attach, so they are detached from the old views here.
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        searchFieldView.removeTextChangedListener(textWatcher)
        rvResults.removeOnScrollListener(scrollListener)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        hideKeyboard()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Back asks the presenter to clear the search; leaving the screen happens only if the
        // presenter then calls navigateBack.
        btnBack.onClick {
            presenter.onSearchCleared()
        }
        btnClear.onClick {
            searchFieldView.setText("")
        }
        progressBar.setDarkTint(false)
        with(searchFieldView) {
            addTextChangedListener(textWatcher)
            // Turning soft input off around requestFocus gives the field focus without popping the
            // keyboard, and turning it back on lets a later tap open it.
            setShowSoftInputOnFocus(false)
            requestFocus()
            setShowSoftInputOnFocus(true)
            onClick {
                analyticsKit.logEvent("search_screen_field")
            }
        }
        with(rvResults) {
            layoutManager = LinearLayoutManager(context)
            setController(this@SearchResultsFragment.searchResultsController)
            addOnScrollListener(scrollListener)
            // Keeps the adapter and its models when the list leaves the window, so returning to
            // the screen does not rebuild them.
            setRemoveAdapterWhenDetachedFromWindow(false)
        }
        bindResultsListeners()
    }

    // Routes each controller callback to a presenter method; the follow action hides the keyboard
    // first, and the invite-friends click asks the presenter to refresh.
    private fun bindResultsListeners() {
        searchResultsController.onProfileClickListener = { profile -> presenter.onItemClicked(profile) }
        searchResultsController.onInviteFriendsClickListener = { presenter.onRefresh() }
        searchResultsController.onActionButtonClickListener = { profile ->
            hideKeyboard()
            presenter.onItemFollowed(profile)
        }
        searchResultsController.onSuggestionsTitleClickListener = { presenter.onTabSelected(it) }
    }
}
