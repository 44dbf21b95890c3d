/*
 * Shows a list of suggested profiles of one type in a screen of its own. newInstance packs the
 * suggestions type and the anchor flag into the bundle given to the base controller, and this
 * class itself never reads them. Each attach schedules presenter.onCreate 200 ms later, and detach
 * cancels it if it has not run yet. Scrolling toward the end of the list calls
 * presenter.onSearchStarted to fetch more, and the presenter's answers arrive through the
 * SearchView callbacks, which fill the Epoxy controller, show messages or navigate.
 */
package com.velvabex.search.presentation.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.humanstatus.HumanStatusDialog
import com.velvabex.base.view.gone as setGone
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.gdpr.di.injector.SingleGdprListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.search.presentation.R
import com.velvabex.search.presentation.view.SearchPresenter
import com.velvabex.search.presentation.component.SearchComponent
import com.velvabex.search.presentation.view.adapter.SearchSuggestionListEpoxyController
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_search_suggestions_list.*

class SearchSuggestionsFragment(
    bundle: Bundle
) : BaseWindowInsetsController<SearchView, SearchPresenter, SearchComponent>(bundle), SearchView,
    SingleGdprListener {

    // Receives the profile list as is through setData; its click callbacks are set in
    // bindSuggestionListeners.
    @Inject
    lateinit var searchController: SearchSuggestionListEpoxyController

    companion object {

        /**
         * The keys are the only link between these arguments and whatever reads the bundle later,
         * so renaming one breaks that lookup.
         */
        fun newInstance(
            suggestionsType: Int,
            fromAnchor: Boolean
        ): SearchSuggestionsFragment =
            SearchSuggestionsFragment(

                bundleOf(
                    "suggestions_type" to suggestionsType,
                    "is_from_anchor" to fromAnchor
                )
            )
    }

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // Created together with the controller and used only for the delayed onCreate, so clearing all
    // of its messages on detach affects nothing else.
    private val handler = Handler()

    override fun getLayoutId(): Int = R.layout.view_search_suggestions_list

    override fun inject() {
        setComponent(SearchComponent.create(appContext))
    }

    override fun onComponentSet(component: SearchComponent) {
        // Injects through the component held by the controller, not the passed one
        mComponent.inject(this)
    }

    override fun setTitle(resId: Int) {
        searchSuggestToolbar.setTitle(resId)
    }

    override fun showResults(list: List<SearchProfileViewModel>) {
        searchController.setData(list)
    }

    override fun trackAnchorNominate() {
        analyticsKit.logEvent("noms_feed_people_i_know_anchor_nom")
    }

    override fun hideProgress() {
        // Reads the synthetic property once, so the null check and the call use the same view.
        val pb = progressBar
        if (pb != null) {
            pb.setGone()
        }
    }

    // The param is not used; the request only retries.
    override fun openRule(param: Int) {
        presenter.onRetry()
    }

    override fun showProgress() {
        val pb = progressBar
        if (pb != null) {
            pb.show()
        }
    }

    override fun showMessage(messageRes: Int) {
        toast(messageRes, Toast.LENGTH_LONG)
    }

    override fun openRequestVerificationScreen() {
        navigator.goToRequestVerificationScreen()
    }

    // The account type goes through unchanged as the router's level argument.
    override fun showUserProfile(
        id: String,
        accountType: Int
    ) {
        navigator.goToSomeoneProfile(id, accountType)
    }

    override fun openChat(chatId: String) {
        navigator.goToConversationScreen(chatId)
    }

    override fun navigateBack() {
        navigator.handleBack()
    }

    override fun openGdprScreen() {
        navigator.goToSingleGdprScreen(701)
    }

    override fun showHumanStatusDialog(
        avatarUrl: String,
        userLevel: Int
    ) {
        // Confirming in the dialog only retries the presenter's last action.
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

    override fun onAttach(view: View) {
        super.onAttach(view)
        // If detach comes 150 ms after attach, the callback is dropped and onCreate does not run
        // for that attach; the next attach schedules it again.
        handler.postDelayed({ presenter.onCreate() }, 200)
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // A null token removes every pending callback and message of this handler.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        searchSuggestToolbar.setNavigationOnClickListener { presenter.onSearchCleared() }
        with(rvSearchSuggest) {
            setController(this@SearchSuggestionsFragment.searchController)
            // A new handler object is added on each onViewAttached.
            addOnScrollListener(SuggestionsBackHandler())
            setRemoveAdapterWhenDetachedFromWindow(false)
        }
        bindSuggestionListeners()
    }

    private fun bindSuggestionListeners() {
        searchController.onProfileClickListener = { profile -> presenter.onItemClicked(profile) }
        searchController.onActionButtonClickListener = { profile -> presenter.onItemFollowed(profile) }
    }

    // Inner, so it can reach the presenter; each load-more signal from EndlessScrollListener
    // starts a search, and the presenter decides what to fetch.
    private inner class SuggestionsBackHandler : EndlessScrollListener() {

        override fun onLoadMore() {
            presenter.onSearchStarted()
        }
    }
}
