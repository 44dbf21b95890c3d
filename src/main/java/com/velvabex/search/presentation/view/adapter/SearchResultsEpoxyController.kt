/*
 * Turns a SearchState into an Epoxy model list for the search screen: setData hands a state to
 * buildModels, which picks one of four layouts. Results become a flat list of profile rows, and
 * the empty and initial states become a single placeholder row each. Suggestions become up to four
 * sections: a horizontal carousel of recent profiles, then suggested, community and nearby groups,
 * each headed by a title. The host assigns the public listener properties, and each model's click
 * lambda reads its property only when tapped, so listeners set after a build still receive clicks.
 */
package com.velvabex.search.presentation.view.adapter

import android.content.Context
import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.OnModelBoundListener
import com.velvabex.profile.domain.model.Profile
import com.velvabex.search.presentation.R
import com.velvabex.search.presentation.view.adapter.models.RecentCarouselEpoxyModel
import com.velvabex.search.presentation.view.adapter.models.SearchCarousel
import com.velvabex.search.presentation.view.adapter.models.SearchDividerEpoxyModel
import com.velvabex.search.presentation.view.adapter.models.SearchEmptyResultsEpoxyModel
import com.velvabex.search.presentation.view.adapter.models.SearchProfileEpoxyModel
import com.velvabex.search.presentation.view.adapter.models.SearchRecentProfileEpoxyModel
import com.velvabex.search.presentation.view.adapter.models.SearchSuggestionsTitleEpoxyModel
import com.velvabex.search.presentation.viewmodel.SearchProfileViewModel
import com.velvabex.search.presentation.viewmodel.SearchResultsViewModel
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class SearchResultsEpoxyController(private val context: Context) : TypedEpoxyController<SearchState>() {

    companion object {
        /**
         * Each suggestion group shows at most this many rows, so a list of five nearby profiles
         * shows only its first three; the recent carousel has no such cap.
         */
        private const val SUGGESTION_ITEMS_PER_GROUP = 3

        /**
         * Section keys serve as title model ids and as prefixes for row and divider ids, so a
         * profile listed in two sections gets two distinct ids, as Epoxy needs within one build.
         */
        private const val SUGGESTIONS_ID = "suggestions_id"
        private const val RECENT_ID = "recent_id"
        private const val COMMUNITIES_ID = "communities_id"
        private const val NEARBY_ID = "nearby_id"

        private const val RECENT_CAROUSEL_ID = "recent_carousel_id"

        private const val INITIAL_STATE_ID = "initial_id"
        private const val EMPTY_STATE_ID = "empty_id"
        private const val RESULTS_STATE_ID = "results_id"

        private const val DIVIDER_ID = "divider_id"
    }

    /**
     * All listeners are nullable and invoked with ?., so a click that arrives before the host
     * assigns one is dropped.
     */
    var onActionButtonClickListener: ((SearchProfileViewModel) -> Unit)? = null
    var onProfileClickListener: ((SearchProfileViewModel) -> Unit)? = null
    var onInviteFriendsClickListener: (() -> Unit)? = null
    /**
     * Receives 0 for suggested users, 1 for communities and 2 for nearby, matching the title that
     * was tapped.
     */
    var onSuggestionsTitleClickListener: ((tag: Int) -> Unit)? = null

    /**
     * Emits a divider, a clickable title and the first SUGGESTION_ITEMS_PER_GROUP communities;
     * showSuggestions calls it only with a non-empty list.
     */
    private fun addCommunities(communities: List<SearchProfileViewModel>) {
        addDivider(COMMUNITIES_ID)
        SearchSuggestionsTitleEpoxyModel().apply {
            id(COMMUNITIES_ID)
            titleRes(R.string.search_suggestions_title_communities)
            active(true)
            // tag 1: communities section
            onClickListener { onSuggestionsTitleClickListener?.invoke(1) }
        }.addTo(this)
        communities.take(SUGGESTION_ITEMS_PER_GROUP)
                .forEach { addProfileModel(it, COMMUNITIES_ID) }
    }

    /**
     * The id joins the section key with DIVIDER_ID, e.g. "nearby_id_divider_id", so each section's
     * divider keeps its own id.
     */
    private fun addDivider(key: String) {
        SearchDividerEpoxyModel()
                .id("${key}_$DIVIDER_ID")
                .addTo(this)
    }

    private fun addNearby(nearby: List<SearchProfileViewModel>) {
        addDivider(NEARBY_ID)
        SearchSuggestionsTitleEpoxyModel().apply {
            id(NEARBY_ID)
            titleRes(R.string.search_suggestions_title_nearby)
            active(true)
            // tag 2: nearby section
            onClickListener { onSuggestionsTitleClickListener?.invoke(2) }
        }.addTo(this)
        nearby.take(SUGGESTION_ITEMS_PER_GROUP)
                .forEach { addProfileModel(it, NEARBY_ID) }
    }

    /**
     * Builds one profile row whose id is the key plus the profile id, e.g. "results_id_42" for
     * profile 42 in results, so a row keeps the same id across builds and Epoxy can diff it.
     * Follow and avatar taps pass this profile to the host listeners.
     */
    private fun addProfileModel(profile: SearchProfileViewModel, key: String) {
        SearchProfileEpoxyModel().apply {
            id("${key}_${profile.id}")
            master(profile.isMaster)
            profileType(profile.role)
            avatarUrl(profile.avatarUrl)
            nickName(profile.nickName)
            displayName(profile.displayName)
            needToShowActionButton(profile.followed)
            followers(profile.followers.toInt())
            setFollowersCount2(profile.profileType)
            followed(profile.isLoading)
            needToShowLoading(profile.showActionButton)
            onFollowClickListener { onActionButtonClickListener?.invoke(profile) }
            onAvatarClickListener { onProfileClickListener?.invoke(profile) }
        }.addTo(this)
    }

    /**
     * Unlike the other sections, recent gets no divider and an inactive title with no click
     * handler, and its profiles go into one horizontal carousel model rather than separate rows.
     */
    private fun addRecentSuggestions(recent: List<SearchProfileViewModel>) {
        SearchSuggestionsTitleEpoxyModel().apply {
            id(RECENT_ID)
            titleRes(R.string.search_suggestions_title_recent)
            active(false)
        }.addTo(this)

        RecentCarouselEpoxyModel()
                .id(RECENT_CAROUSEL_ID)
                .setPadding(Carousel.Padding(context.resources.getDimensionPixelSize(R.dimen.padding_8), 0))
                .setModels(
                        recent.map { profile ->
                            val title = if (profile.displayName.isNotBlank()) {
                                profile.displayName
                            } else {
                                profile.nickName
                            }
                            SearchRecentProfileEpoxyModel().apply {
                                // Nested ids are prefixed with RECENT_ID so they cannot clash with
                                // rows of the same profile elsewhere.
                                id("${RECENT_ID}_${profile.id}")
                                setAvatarUrl14(profile.avatarUrl)
                                setDisplayName(title)
                                setProfileType(profile.role)
                                setOnAvatarClickListener { onProfileClickListener?.invoke(profile) }
                            }
                        }
                )
                .setOnModelBoundListener(CarouselItemBinder)
                .addTo(this)
    }

    private fun addSuggestedUsers(suggest: List<SearchProfileViewModel>) {
        addDivider(SUGGESTIONS_ID)
        SearchSuggestionsTitleEpoxyModel().apply {
            id(SUGGESTIONS_ID)
            titleRes(R.string.search_suggestions_title_suggest)
            active(true)
            // tag 0: suggested users section
            onClickListener { onSuggestionsTitleClickListener?.invoke(0) }
        }.addTo(this)
        suggest.take(SUGGESTION_ITEMS_PER_GROUP)
                .forEach { addProfileModel(it, SUGGESTIONS_ID) }
    }

    /**
     * Placeholder for a search that found nothing; tapping it calls the invite-friends listener.
     */
    private fun showEmptyState(profile: Profile?) {
        SearchEmptyResultsEpoxyModel().apply {
            id(INITIAL_STATE_ID)
            setIconRes(R.string.search_no_results)
            setSubtitle(profile?.avatarUrl ?: "")
            setOnClickListener2(View.OnClickListener { onInviteFriendsClickListener?.invoke() })
        }.addTo(this)
    }

    private fun showInitialState(profile: Profile?) {
        SearchEmptyResultsEpoxyModel().apply {
            id(EMPTY_STATE_ID)
            setIconRes(R.string.search_initial_message)
            setSubtitle(profile?.avatarUrl ?: "")
            setOnClickListener2(View.OnClickListener { onInviteFriendsClickListener?.invoke() })
        }.addTo(this)
    }

    /**
     * Rows keep the given order with no cap; an empty list adds no models at all.
     */
    private fun showResults(results: List<SearchProfileViewModel>) {
        results.forEach { item: SearchProfileViewModel -> addProfileModel(item, RESULTS_STATE_ID) }
    }

    /**
     * Sections are appended in a fixed order, and an empty list skips its whole section, divider
     * and title included, so a state with all four lists empty renders nothing.
     */
    private fun showSuggestions(viewModel: SearchResultsViewModel) {
        if (viewModel.recent.isNotEmpty()) addRecentSuggestions(viewModel.recent)
        if (viewModel.suggest.isNotEmpty()) addSuggestedUsers(viewModel.suggest)
        if (viewModel.communities.isNotEmpty()) addCommunities(viewModel.communities)
        if (viewModel.nearby.isNotEmpty()) addNearby(viewModel.nearby)
    }

    /**
     * Runs on each setData call, and only one branch adds models, so switching state replaces the
     * whole list.
     */
    override fun buildModels(searchState: SearchState) {
        when (searchState) {
            is SearchState.ResultsState -> showResults(searchState.results)
            is SearchState.EmptyState -> showEmptyState(searchState.profile)
            is SearchState.InitialState -> showInitialState(searchState.profile)
            is SearchState.SuggestionsState -> showSuggestions(searchState.suggestions)
        }
    }

    /**
     * One stateless instance serves every carousel bind; it adds the overscroll bounce at the
     * horizontal edges each time the carousel view is bound.
     */
    private object CarouselItemBinder : OnModelBoundListener<RecentCarouselEpoxyModel, SearchCarousel> {
        override fun onModelBound(model: RecentCarouselEpoxyModel, view: SearchCarousel, position: Int) {
            OverScrollDecoratorHelper.setUpOverScroll(view, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        }
    }
}
