/*
 * Turns a FeedViewState into Epoxy rows for a feed of shows. With no show posts it adds a single
 * empty-state row; otherwise, for each post in order, it adds any ad row keyed to that index,
 * followed by a show row or a segue row. Callers set the nullable click lambdas, and the rows call
 * them when clicked. The canStartPlaying and attached flags go into every show row, and changing
 * either one rebuilds from currentData, so nothing is rebuilt until setData has been called once.
 */
package com.velvabex.feed.presentation.view.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.ads.bidding3.BidResultListener
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.feed.presentation.state.FeedViewState
import com.velvabex.feed.presentation.view.controller.ads.NewAdsViewModel
import com.velvabex.show.presentation.factory.ScopeMapper
import com.velvabex.show.presentation.model.SegueViewModel
import com.velvabex.show.presentation.model.ShowViewModel
import com.velvabex.show.presentation.view.adapter.episode.FeedShowViewModel
import com.velvabex.show.presentation.view.adapter.episode.FeedShowsEmptyViewModel
import com.velvabex.show.presentation.view.adapter.episode.SegueEpoxyModel

class FeedShowController(
    private val scopeViewModelMapper: ScopeMapper
) : TypedEpoxyController<FeedViewState>() {

    companion object {
        /**
         * A fixed id lets the empty-state row keep its identity across rebuilds instead of being
         * treated as a new row each time.
         */
        private const val CITY_EMPTY_STATE_ID = "CityController.CITY_EMPTY_STATE_ID"
    }

    /**
     * Copied into each show row as viewControllerAttached; it is changed only through
     * setViewControllerAttached, which also rebuilds.
     */
    private var isViewControllerAttached: Boolean = false

    /**
     * Copied into each show row when it is built, so a row only sees a new value after a rebuild.
     */
    var canStartPlaying: Boolean = false
        set(value) {
            // Rebuilding only on a real change avoids a full model rebuild and diff when the same
            // value is assigned again.
            if (field != value) {
                field = value
                // Before the first setData, currentData is null and nothing is rebuilt; the value
                // is picked up by the first build instead.
                currentData?.also { setData(it) }
            }
        }

    /**
     * Each row's click lambda reads these properties when the click happens, not when the row is
     * built, so assigning a callback later still takes effect without a rebuild.
     */
    var onShowClicked: ((postId: String, itemId: String) -> Unit)? = null
    var onFirstEpisodeStarted: ((postId: String, episodeId: String) -> Unit)? = null
    var onEpisodeCommentClicked: ((episodeId: String) -> Unit)? = null
    var onAddEpisodeClicked: ((postId: String, feedAccess: FeedAccess) -> Unit)? = null
    var onAuthorProfileClicked: ((authorId: String, userLevel: Int) -> Unit)? = null
    var onEpisodeProfileClicked: ((authorId: String, userLevel: Int) -> Unit)? = null
    var onNomsProfileClicked: ((authorId: String, userLevel: Int) -> Unit)? = null
    var onDeletePostClicked: ((postId: String) -> Unit)? = null
    var onMentionClicked: ((userLink: String) -> Unit)? = null
    var onSegueClicked: ((position: Int) -> Unit)? = null
    var onReportPostClicked: ((postId: String, episodeId: String) -> Unit)? = null
    var onBlockUserClicked: ((userId: String, userName: String) -> Unit)? = null
    var onThreeDotsSharePostClicked: ((postId: String, episodeId: String) -> Unit)? = null
    var onThreeDotsClicked: (() -> Unit)? = null
    /**
     * Passed into each ad row while it is built, so changing it affects only rows built
     * afterwards.
     */
    var adsCallback: BidResultListener? = null

    private fun buildShowPosts(viewState: FeedViewState) {
        // takeIf yields the list only when it is empty, and also returns that same non-null list,
        // so the elvis branch runs only for a non-empty list: 0 posts gives one empty-state row, 3
        // posts give the loop.
        viewState.showPosts
                .takeIf { it.isEmpty() }
                ?.also {
                    FeedShowsEmptyViewModel()
                            .id(CITY_EMPTY_STATE_ID)
                            .emptyStateMessage(viewState.emptyStateMessage ?: "")
                            .addTo(this)
                }
                ?: viewState.showPosts
                        .forEachIndexed { index, item ->
                            viewState.adsPosts[index]?.apply {
                                // An ad keyed to index i goes right before post i, so an ad at 2
                                // sits between posts 1 and 2; an index with no ad adds nothing.
                                buildAds(this)
                            }
                            // Items that are neither a show nor a segue add no row.
                            when (item) {
                                is ShowViewModel -> buildShow(item, viewState.userId)
                                is SegueViewModel -> buildSegue(item)
                            }
                        }
    }

    /**
     * Copies the ad fields of the post into a new ad row; no explicit id is set here.
     */
    private fun buildAds(model: PostV3Model) {
        NewAdsViewModel().apply {
            adsTitle(model.postId)
            adsBidder(model.ads)
            position(model.adsPosition)
            claimDelay(model.adsClaimDelay)
            adsCallback(adsCallback)
        }
                .addTo(this)
    }

    private fun buildSegue(segue: SegueViewModel) {
        // The segue's position serves as both its type and the value reported on click.
        SegueEpoxyModel()
                .id(segue.id)
                .segueType(segue.position)
                .onSegueClick { onSegueClicked?.invoke(segue.position) }
                .addTo(this)
    }

    private fun buildShow(showViewModel: ShowViewModel, currentUserId: String) {
        val postProfile = showViewModel.profile
        val episodes = showViewModel.episodes
        // A show with no episodes adds no row at all.
        if (episodes.isEmpty()) {
            return
        }
        // Shows the last-seen episode if it is still in the list, otherwise the last one: with e1,
        // e2, e3 and last seen e2 it shows e2, and if the last-seen id is missing it shows e3.
        val episode = episodes.firstOrNull { it.id == showViewModel.lastSeenEpisodeId } ?: episodes.last()

        val episodeProfile = episode.profile

        // The nominee is the first participant who is neither the post author nor the current
        // user; if there is none, the avatar is an empty string and the participant click does
        // nothing.
        val noms = showViewModel
                .showParticipants
                .firstOrNull { participant -> participant.id != postProfile.userId && participant.id != currentUserId }

        // The model id is the show id, so switching the displayed episode rebinds the same row
        // instead of adding a new one. The model reads restriction from the moderation scope.
        FeedShowViewModel()
                .id(showViewModel.id)
                .showId(showViewModel.id)
                //INFO profile
                .showAuthorName(postProfile.name)
                .showAuthorAvatar(postProfile.avatarUrl)
                .showAuthorRole(postProfile.nominationStatus)

                //INFO author
                .startEpisodeAuthorRole(episodeProfile.nominationStatus)
                .startEpisodeAuthorName(episodeProfile.name)
                .startEpisodeAuthorId(episodeProfile.id)
                .startEpisodeAuthorAvatar(episodeProfile.avatarUrl)
                .amIEpisodeOwner(episodeProfile.id == currentUserId)

                //INFO NOMS
                .myNomParticipantAvatar(noms?.avatarUrl ?: "")

                .showViews(showViewModel.views)
                .showBank(showViewModel.bank)

                //INFO episode
                .startEpisodeId(episode.id)
                .startEpisodeIndex(episode.index)
                .startEpisodeContentText(episode.description)
                .startEpisodeContentType(episode.contentType)
                .startEpisodeContentUrl(episode.url)
                .startEpisodeThumbnail(episode.thumbnailUrl)
                .startEpisodeContentWidth(episode.width)
                .startEpisodeContentHeight(episode.height)

                //INFO show
                .showTempleTitle(showViewModel.templeName)
                .showCreatedTimestamp(showViewModel.createdAtTimestamp)
                .moderationScope(scopeViewModelMapper.map(showViewModel.moderationScope))
                .viewControllerAttached(isViewControllerAttached)

                //INFO index
                .episodePosition(episode.index)
                .totalEpisodeCount(showViewModel.episodesTotal)
                .newEpisodesCount(showViewModel.newEpisodesCount)
                .newEpisodesCountLimit(showViewModel.newEpisodesCountLimit)

                //INFO engagement
                .commentsCount(episode.commentCount)
                .episodeBank(episode.nimCount.toLong())
                .episodeTempleTitle(episode.templeName)
                .canStartPlaying(canStartPlaying)

                .onEpisodeClick { onShowClicked?.invoke(showViewModel.id, episode.id) }
                .onShowAuthorClick { onAuthorProfileClicked?.invoke(postProfile.userId, postProfile.profileType) }
                .onEpisodeAuthorClick { onEpisodeProfileClicked?.invoke(episodeProfile.id, episodeProfile.userLevel) }
                .onParticipantClick { noms?.also { onNomsProfileClicked?.invoke(it.id, it.userLevel) } }
                .onDeleteClick { onDeletePostClicked?.invoke(showViewModel.id) }
                .onReportClick { onReportPostClicked?.invoke(showViewModel.id, episode.id) }
                .onBlockUserClick { onBlockUserClicked?.invoke(postProfile.userId, postProfile.name) }
                .onShareClick { onThreeDotsSharePostClicked?.invoke(showViewModel.id, episode.id) }
                .onPopupAction { onThreeDotsClicked?.invoke() }
                .onViewed { onFirstEpisodeStarted?.invoke(showViewModel.id, episode.id) }
                .onMentionClicked { onMentionClicked?.invoke(it) }
                .onCommentsClick { onEpisodeCommentClicked?.invoke(episode.id) }
                .apply { autoPlay = !showViewModel.moderationScope.restricted }
                .addTo(this)
    }

    /**
     * Stores the flag that buildShow reads and rebuilds from the last data, if there is any.
     */
    private fun setViewControllerAttached(isAttachedToWindow: Boolean) {
        isViewControllerAttached = isAttachedToWindow
        currentData?.also { setData(it) }
    }

    /**
     * Epoxy calls this for each setData, and every row comes from buildShowPosts.
     */
    override fun buildModels(viewState: FeedViewState) {
        buildShowPosts(viewState)
    }

}
