/*
 * Turns a FeedViewState into Epoxy models for a feed list. When there are no shows it adds a
 * single empty-state model; otherwise it walks the shows in order, adding any ad keyed to the
 * current position before a show card or a text-thread card. Data enters through setData, which
 * Epoxy routes to buildModels. Clicks on the built models are forwarded to nullable lambda
 * properties that the host assigns, so a handler left unset makes that click do nothing. Attach
 * and detach events set a flag and resubmit the last data, so every model is rebuilt and show
 * cards receive the new attached value.
 */
package com.velvabex.container.presentation.view.adapter

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.container.domain.feed.state.FeedViewState
import com.velvabex.container.presentation.view.adapter.feed.EmptyStateModel_
import com.velvabex.container.presentation.view.adapter.feed.ShowCardModel_
import com.velvabex.container.presentation.view.adapter.feed.TextThreadModel_
import com.velvabex.container.presentation.view.adapter.temple.TempleHeaderModel_
import com.velvabex.feed.conductor.adapter.ads.AdsPostModel_
import com.velvabex.feed.domain.model.PostKinds.PostKind
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.show.domain.model.EpisodeModel
import com.velvabex.show.domain.model.ShowItem
import com.velvabex.tweet.presentation.view.screen.AdsCallback

class FeedShowController : TypedEpoxyController<FeedViewState>(), ShowsHost {

    private var scrollableToStartCarousel: ScrollableCarousel? = null
    /**
     * Read only while show cards are being built, so a change reaches existing cards only through
     * the rebuild in setViewControllerAttached.
     */
    private var isViewControllerAttached = false
    /**
     * Each handler below is read when the click happens, not when the model is built, so assigning
     * it after setData still takes effect.
     */
    var onShowClicked: ((String, String) -> Unit)? = null
    var onProfileClicked: ((profileId: String, postId: Int) -> Unit)? = null
    var onAddEpisodeClicked: ((showId: String) -> Unit)? = null
    var onCreateShowClicked: (() -> Unit)? = null
    var onDeletePostClicked: ((showId: String) -> Unit)? = null
    var onBlockUserClicked: ((str: String) -> Unit)? = null
    var onReportPostClicked: ((postId: String, action: String) -> Unit)? = null
    var onSharePostClicked: ((showId: String, content: String) -> Unit)? = null
    var onTextCommentClicked: ((postId: String) -> Unit)? = null
    var onTextThreadClicked: ((postId: String) -> Unit)? = null
    var onTempleTitleClick: (() -> Unit)? = null
    var onTempleMarketClicked: (() -> Unit)? = null
    var onTempleMasterClicked: ((userId: String) -> Unit)? = null
    var gridFeedClickListeners: GridFeedClickListeners? = null
    var inviteFriendsClickListener: View.OnClickListener? = null

    /**
     * Passed unchanged to every ad model that is built.
     */
    var adsCallback: AdsCallback? = null

    override fun buildModels(data: FeedViewState) {
        buildShowPosts(data)
    }

    override fun onViewControllerAttached() {
        setNewVideoState(true)
    }

    override fun onViewControllerDetached() {
        setNewVideoState(false)
    }

    private fun setNewVideoState(attached: Boolean) {
        setViewControllerAttached(attached)
    }

    // Rebuilds the current models so show cards pick up the new attached state
    private fun setViewControllerAttached(isAttached: Boolean) {
        isViewControllerAttached = isAttached
        // currentData is null until setData has been called once, so an attach before any data
        // arrives triggers no build.
        currentData?.run {
            setData(this)
        }
    }

    private fun buildShowPosts(viewState: FeedViewState) {
        // The empty-state model has a fixed id, so Epoxy treats it as the same item across
        // rebuilds; a null message is shown as an empty string.
        if (viewState.shows.isEmpty()) {
            EmptyStateModel_()
                    .id(CITY_EMPTY_STATE_ID)
                    .message(viewState.emptyMessage ?: "")
                    .addTo(this)
        } else {
            viewState.shows.forEachIndexed { index, feedShow ->
                viewState.ads[index]?.run {
                    buildAds(this)
                }
                addModelByType(feedShow, viewState.userId)
            }
        }
    }

    private fun buildAds(it: PostV3Model) {
        AdsPostModel_()
            .id(it.id)
            .info(it.info)
            .adTitle(it.adTitle)
            .adImage(it.adImage)
            .callback(adsCallback)
            .addTo(this)
    }

    private fun addModelByType(feedShow: ShowItem, userId: String) {
        // Kinds other than SHOW and TEXT match neither branch, so they produce no model and are
        // silently skipped.
        when (feedShow.kind.type) {
            PostKind.SHOW.type -> buildShow(feedShow, userId)
            PostKind.TEXT.type -> buildTextThread(feedShow, userId)
        }
    }

    private fun buildShow(feedShow: ShowItem, userId: String) {
        val post = feedShow.post
        // A show with no episodes gets no card at all. This also guarantees that
        // getLastEpisodeIndex below never receives an empty list.
        feedShow.episodes.getOrNull(0)?.let { firstEpisode ->
            ShowCardModel_()
                .id(feedShow.id)
                .showId(feedShow.id)
                .firstEpisodeId(firstEpisode.id)
                .postId(post.postId)
                .author(post.author)
                .avatar(post.avatar)
                .text(post.body)
                .mine(post.author == userId)
                .createdAt(feedShow.createdAt)
                .likeCount(feedShow.likeCount)
                .updatedAt(feedShow.updatedAt)
                .price(feedShow.price)
                .coverUrl(feedShow.cover)
                .episodes(feedShow.episodes)
                .purchasedCount(feedShow.purchasedCount)
                .allPurchased(feedShow.isAllPurchased)
                .attached(isViewControllerAttached)
                .episodeTitle(firstEpisode.title)
                .episodePrice(firstEpisode.price)
                .lastEpisodeIndex(getLastEpisodeIndex(feedShow.episodes))
                .commentsEnabled(feedShow.commentsEnabled)
                .onProfileClick(View.OnClickListener { onProfileClicked?.invoke(post.author, 0) })
                .onShareClick(View.OnClickListener { onSharePostClicked?.invoke(feedShow.id, post.postId) })
                .onReportClick(View.OnClickListener { onReportPostClicked?.invoke(feedShow.id, post.postId) })
                .onBlockClick(View.OnClickListener { onBlockUserClicked?.invoke(post.author) })
                .onDeleteClick(View.OnClickListener { onDeletePostClicked?.invoke(feedShow.id) })
                .onAddEpisodeClick(View.OnClickListener { onAddEpisodeClicked?.invoke(feedShow.id) })
                .onCreateClick(View.OnClickListener { onCreateShowClicked?.invoke() })
                .addTo(this)
        }
    }

    private fun getLastEpisodeIndex(episodes: List<EpisodeModel>): Int {
        // Uses the episode at position SHOW_PREVIEW_LAST_INDEX if it exists, otherwise the last
        // episode. With five episodes this yields episodes[2].index; with two episodes it yields
        // episodes[1].index. Calling last() on an empty list throws, so callers must pass at least
        // one episode.
        return episodes.getOrNull(SHOW_PREVIEW_LAST_INDEX)?.index ?: episodes.last().index
    }

    private fun buildTextThread(feedShow: ShowItem, userId: String) {
        val post = feedShow.post
        // The model id is the show id rather than the post id, which keeps the card's identity
        // stable across rebuilds as long as the show id does not change. Both the thread click and
        // the comment click pass that show id.
        TextThreadModel_()
            .id(feedShow.id)
            .postId(post.postId)
            .avatar(post.avatar)
            .body(post.body)
            .createdAt(post.createdAt)
            .mine(userId == post.author)
            .kindLabel(feedShow.kind.label)
            .title(feedShow.title)
            .showCreatedAt(feedShow.createdAt)
            .onThreadClick(View.OnClickListener { onTextThreadClicked?.invoke(feedShow.id) })
            .onCommentClick(View.OnClickListener { onTextCommentClicked?.invoke(feedShow.id) })
            .onMasterClick(View.OnClickListener { onProfileClicked?.invoke(post.author, 0) })
            .addTo(this)
    }

    private fun isEpisodePurchased(feedShow: ShowItem, index: Int) = (feedShow.isAllPurchased
            || index <= feedShow.purchasedCount)

    fun scrollTemplesToStart(scrollStart: Int) =
        scrollableToStartCarousel?.run {
            scrollTo(scrollStart)
        }

    private fun addTempleHeader(viewState: FeedViewState) {
        if (viewState.temple.isHidden) return
        val master = viewState.temple.master

        TempleHeaderModel_()
            .id(CITY_HEADER_ID)
            .title(viewState.temple.title)
            .subtitle(viewState.temple.subtitle)
            .memberCount(viewState.citizenCount)
            .avatar(master.avatar)
            .cover(master.cover)
            .onMarketClick(View.OnClickListener { onTempleMarketClicked?.invoke() })
            .onTitleClick(View.OnClickListener { onTempleTitleClick?.invoke() })
            .onMasterClick(View.OnClickListener { onTempleMasterClicked?.invoke(master.userId) })
            .addTo(this)
    }

    companion object {
        /**
         * This is a position in the episode list, not an episode's own index value. Because it is
         * public, other classes can reference the same preview limit.
         */
        const val SHOW_PREVIEW_LAST_INDEX = 2

        private const val CITY_EMPTY_STATE_ID = "CityController.CITY_EMPTY_STATE_ID"
        private const val CITY_HEADER_ID = "CityController.CITY_HEADER_ID"
        private const val CITY_TITLE_ID = "CityController.TITLE_ID"
        private const val CITY_INVITE_FRIENDS_BANNER_ID = "CityController.TEMPLE_INVITE_FRIENDS_BANNER_ID"
        private const val DOMINIM_SHOP_ID = "CityController.DOMINIM_SHOP_ID"
    }
}
