/*
 * Turns a FeedViewState into the Epoxy model list for a feed screen. The order is an optional
 * empty-state block with suggestions, a shows header and carousel, then each post, followed by a
 * temple carousel or spacer after the linked post, and a suggestions block after a fixed post
 * index. The host sets the public listener and flag fields, and buildModels reads them on every
 * rebuild. Attaching or detaching the view controller flips isViewControllerAttached, whose setter
 * rebuilds from currentData so that every video-capable model gets the new flag.
 */
package com.velvabex.feed.conductor.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.base.presentation.view.adapter.SpacerModel
import com.velvabex.container.presentation.view.adapter.GridFeedClickListeners
import com.velvabex.container.presentation.view.adapter.GridFeedModels
import com.velvabex.container.presentation.view.adapter.ShowsHost
import com.velvabex.container.presentation.view.adapter.model.FeedEmptyStateModel
import com.velvabex.feed.conductor.adapter.model.ShowCarouselItemModel_
import com.velvabex.feed.conductor.adapter.model.ShowHeaderModel
import com.velvabex.feed.conductor.adapter.model.SuggestedProfileModel_
import com.velvabex.feed.conductor.adapter.model.SuggestionsCarouselModel
import com.velvabex.feed.conductor.adapter.model.SuggestionsLoadingModel_
import com.velvabex.search.presentation.view.adapter.models.SuggestionsTitleModel
import com.velvabex.feed.conductor.widget.PostControlsClickListener
import com.velvabex.feed.conductor.widget.PostModelBinder
import com.velvabex.feed.conductor.widget.PostProfileClickListener
import com.velvabex.feed.presentation.model.v3.PostProfileViewModel
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.feed.ui.listener.InviteCodeClickListener
import com.velvabex.feed.ui.listener.PostControlMenuListener
import com.velvabex.feed.ui.state.FeedViewState
import com.velvabex.profile.model.ProfileState
import com.velvabex.cosmos.presentation.model.ShowItem
import com.velvabex.tweet.presentation.view.screen.AdsCallback
import com.velvabex.tweet.presentation.view.screen.TimerCompletionListener
import kotlin.math.min

class FeedNewController : TypedEpoxyController<FeedViewState>(),
    ShowsHost {

    companion object {
        /**
         * Preferred post index for the suggestions block; buildModels caps it with the post count.
         */
        const val SUGGESTIONS_DEFAULT_POSITION = 2
        const val SHOW_HEADER_ID = "FeedNewController.SHOW_HEADER_ID"
        const val SHOW_CAROUSEL_ID = "FeedNewController.SHOW_CAROUSEL_ID"
        const val SUGGESTIONS_TITLE_ID = "SUGGESTIONS_TITLE_ID"
        const val SUGGESTIONS_CAROUSEL_ID = "SUGGESTIONS_CAROUSEL_ID"
        const val SUGGESTIONS_ID = "SUGGESTIONS_ID"
        const val SUGGESTIONS_LOADING_ID = "SUGGESTIONS_LOADING_ID"
        const val FEED_ITEM_ID = "FEED_ITEM_ID"
    }

    var suggestionsScrollListener: RecyclerView.OnScrollListener? = null
    var carouselFeedScrollListener: RecyclerView.OnScrollListener? = null
    var showScrollListener: RecyclerView.OnScrollListener? = null
    var postProfileClickListener: PostProfileClickListener? = null
    var gridFeedClickListeners: GridFeedClickListeners? = null
    var suggestionActionClickListener: ((PostProfileViewModel) -> Unit)? = null
    var postTempleNameClickListener: ((String) -> Unit) = {}
    var postTempleLinkedId: String? = null
    var postControlsClickListener: PostControlsClickListener? = null
    var userAvatar: String? = null
    var inviteFriendsClickListener: View.OnClickListener? = null
    var inviteCodeClickListener: InviteCodeClickListener? = null
    var postControlMenuListener: PostControlMenuListener? = null
    var timerCompletionListener: TimerCompletionListener? = null
    var adsCallback: AdsCallback? = null

    /**
     * Must be assigned before a build reaches the empty-state branch, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedEmptyStateViewModel: FeedEmptyStateModel

    // Rebuilds the current models so that items pick up the new attach state
    var isViewControllerAttached: Boolean = false
        set(value) {
            field = value
            // Before the first setData, currentData is null and no rebuild happens; otherwise a
            // rebuild runs on every assignment, even when the value is unchanged.
            currentData?.let { data -> setData(data) }
        }

    var showEmptyView = false
    var userId: String = ""
    var profileState: ProfileState = ProfileState.PROFILE_VIEWER
    var overlayMode: Boolean = true
    var hideControls = false
    var enableTempleDiscover = true

    var onShowClicked: ((showId: String) -> Unit)? = null

    /**
     * Convenience entry for plain post lists: only the posts are supplied, and the other two
     * constructor lists are empty.
     */
    fun setData(data: List<PostV3Model>) {
        super.setData(FeedViewState(data, emptyList(), emptyList()))
    }

    override fun onViewControllerAttached() {
        // Goes through setNewVideoState, so the setter's rebuild follows.
        setNewVideoState(true)
    }

    override fun onViewControllerDetached() {
        setNewVideoState(false)
    }

    override fun buildModels(viewState: FeedViewState) {
        // When both conditions hold, the suggestions block is added above the empty-state card.
        if (showEmptyView && viewState.isEmpty) {
            showSuggestions(viewState)
            // The shared empty-state model is mutated in place with the current avatar and
            // listener before it is added, so each build carries the latest values.
            feedEmptyStateViewModel.userAvatar(userAvatar)
            feedEmptyStateViewModel.inviteFriendsClickListener(inviteFriendsClickListener)
            feedEmptyStateViewModel.addTo(this)
        }
        if (viewState.shows.isNotEmpty()) {
            addShowCarousel(viewState.shows)
        }
        // Traced: with 5 posts the index is 2, so suggestions follow the third post. With 2 posts
        // it is min(2, 2) = 2, which forEachIndexed never reaches, so the loop only shows
        // suggestions when there are more than 2 posts.
        val suggestionsIndex = min(viewState.posts.size, SUGGESTIONS_DEFAULT_POSITION)
        viewState.posts.forEachIndexed { index, it ->
            PostModelBinder.addPostModel(this, it, isViewControllerAttached)
            // The post-level temple slot only appears after the post whose id equals
            // postTempleLinkedId; a null field matches no post with a non-null id.
            if (it.id == postTempleLinkedId) {
                if (!viewState.isTempleFeedHidden) {
                    createTempleFeedCarousel(it.temple.id, viewState.templePosts)
                } else {
                    // Placeholder in place of the temple feed carousel
                    SpacerModel().apply {
                        // Uses the same id as the temple carousel, so the spacer and the carousel
                        // occupy one id slot.
                        id(FEED_ITEM_ID)
                        add(this)
                    }
                }
            }
            // Suggestions are added after the post at this index, not before it.
            if (suggestionsIndex == index) {
                showSuggestions(viewState)
            }
        }
    }

    private fun addShowCarousel(shows: List<ShowItem>) {
        ShowHeaderModel().apply {
            id(SHOW_HEADER_ID)
            addTo(this@FeedNewController)
        }
        CarouselModel_().apply {
            id(SHOW_CAROUSEL_ID)
            // Epoxy's Carousel.Padding takes left, top, right, bottom and item spacing in pixels,
            // hence the dpToPx conversions.
            padding(Carousel.Padding(dpToPx(20), dpToPx(20), dpToPx(20), dpToPx(30), dpToPx(8)))
            hasFixedSize(true)
            models(buildShowItemViewModel(shows))
            a(ShowCarouselAttachListener(this@FeedNewController, shows))
            a(ShowCarouselDetachListener(this@FeedNewController, shows))
            addTo(this@FeedNewController)
        }
    }

    /**
     * Each show uses its first episode for preview and video URLs; a show with no episodes gets
     * empty strings for both.
     */
    private fun buildShowItemViewModel(shows: List<ShowItem>): List<EpoxyModel<*>> {
        return shows.map {
            ShowCarouselItemModel_().apply {
                id(it.id)
                previewUrl(it.episodes.firstOrNull()?.previewUrl ?: "")
                title(it.title)
                videoUrl(it.episodes.firstOrNull()?.videoUrl ?: "")
                authorAvatarUrl(it.author.avatarUrl)
                // The attach flag is copied into each item at build time, which is why the setter
                // has to rebuild to propagate changes.
                viewControllerAttached(isViewControllerAttached)
                clickListener(ShowItemClickListener(it, this@FeedNewController))
            }
        }
    }

    /**
     * The temple parameter receives the linked post's temple id, and the models come from the
     * temple post list in the view state.
     */
    private fun createTempleFeedCarousel(temple: String, suggestedTemples: List<PostV3Model>) {
        CarouselModel_().apply {
            id(FEED_ITEM_ID)
            padding(Carousel.Padding(dpToPx(16), dpToPx(10), dpToPx(16), dpToPx(10), dpToPx(8)))
            models(
                GridFeedModels.createModels(
                    suggestedTemples,
                    temple,
                    gridFeedClickListeners,
                    adsCallback,
                    false,
                    isViewControllerAttached
                )
            )
            hasFixedSize(true)
            a(TempleFeedAttachListener(this@FeedNewController, suggestedTemples, temple))
            a(TempleFeedDetachListener(this@FeedNewController, suggestedTemples, temple))
            addTo(this@FeedNewController)
        }
    }

    /**
     * Assigning through the property rather than the backing field is what triggers the rebuild.
     */
    private fun setNewVideoState(states: Boolean) {
        isViewControllerAttached = states
    }

    private fun showSuggestions(viewState: FeedViewState) {
        // Both callers route here, so this flag suppresses suggestions in the empty-state path and
        // after the chosen post alike.
        if (viewState.isSuggestionsHidden) {
            return
        }
        SuggestionsTitleModel().apply {
            id(SUGGESTIONS_TITLE_ID)
            addTo(this@FeedNewController)
        }
        SuggestionsCarouselModel().apply {
            id(SUGGESTIONS_CAROUSEL_ID)
            padding(Carousel.Padding(dpToPx(16), dpToPx(13), dpToPx(16), dpToPx(22), dpToPx(12)))
            buildSuggestionModels(viewState).apply {
                models(this)
            }
            // The attach and detach listeners capture this build's viewState snapshot, not any
            // later state.
            onAttach(SuggestionsAttachListener(this@FeedNewController, viewState))
            onDetach(SuggestionsDetachListener(this@FeedNewController, viewState))
            addTo(this@FeedNewController)
        }
    }

    /**
     * Profiles come first and the loading model is appended last, so while loading, a spinner sits
     * at the end of the carousel after any profiles already present.
     */
    private fun buildSuggestionModels(viewState: FeedViewState): List<EpoxyModel<*>> {
        return mutableListOf<EpoxyModel<*>>().apply {
            addAll(viewState.suggestions.map { it.toSuggestedProfileEpoxyModel() })
            if (viewState.isSuggestionsLoading) {
                add(SuggestionsLoadingModel_().apply {
                    id(SUGGESTIONS_LOADING_ID)
                })
            }
        }
    }

    private fun PostProfileViewModel.toSuggestedProfileEpoxyModel(): SuggestedProfileModel_ {
        // A blank name, whether empty or whitespace-only, falls back to personName for display.
        val nameOrPersonName = if (name.isBlank()) personName else name
        return SuggestedProfileModel_().apply {
            // The prefix keeps profile ids distinct from other ids in the controller; a profile
            // with id 42 becomes SUGGESTIONS_ID_42.
            id("${SUGGESTIONS_ID}_${this@toSuggestedProfileEpoxyModel.id}")
            avatarUrl(this@toSuggestedProfileEpoxyModel.avatarUrl)
            userType(this@toSuggestedProfileEpoxyModel.userType)
            displayName(nameOrPersonName)
            followersCount(this@toSuggestedProfileEpoxyModel.followersCount)
            level(this@toSuggestedProfileEpoxyModel.level)
            following(this@toSuggestedProfileEpoxyModel.isFollowing)
            verified(this@toSuggestedProfileEpoxyModel.isVerified)
            // Both listeners receive the controller and this profile, so their handlers can reach
            // the controller's fields for the clicked suggestion.
            actionClickListener(SuggestedProfileActionListener(this@FeedNewController, this@toSuggestedProfileEpoxyModel))
            followClickListener(SuggestedProfileFollowListener(this@FeedNewController, this@toSuggestedProfileEpoxyModel))
        }
    }
}
