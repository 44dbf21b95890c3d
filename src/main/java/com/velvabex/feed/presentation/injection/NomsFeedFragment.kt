package com.velvabex.feed.presentation.injection

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvabex.ads.bidding3.BidResultListener
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.share
import com.velvabex.feed.presentation.R
import com.velvabex.feed.presentation.component.MainShowComponent
import com.velvabex.feed.presentation.state.FeedViewState
import com.velvabex.feed.presentation.view.FeedView
import com.velvabex.feed.presentation.view.ShowView
import com.velvabex.feed.presentation.view.controller.FeedShowController
import com.velvabex.goods.presentation.dialog.TargetNotificationListener
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.TabView
import com.velvabex.notification.model2.TargetMessageModel
import com.velvabex.show.presentation.dialog.ShareShowDialog
import com.velvabex.show.presentation.view.widget.ScrollFeedTutorialView
import dagger.Lazy

/**
 * The feed tab's root screen (NavigationTab.TEMPLE): the shows of the feed in a list that
 * FeedShowController fills, pulled to refresh and loaded further near its end. MainShowComponent
 * injects it (FeedMembersInjector sets the fields below) and FeedPresenter drives it through
 * ShowView.
 */
class NomsFeedFragment @JvmOverloads constructor(bundle: Bundle? = null) :
        BaseWindowInsetsController<ShowView, FeedView, MainShowComponent>(bundle),
        ShowView,
        TabView {

    lateinit var feedShowController: FeedShowController

    lateinit var analyticsKit: AnalyticsKit

    lateinit var dialogUtils: Lazy<DialogHelper>

    lateinit var navigator: ScreenRouter

    lateinit var navigationObserver: ScreenNavigator

    private var tutorialView: View? = null

    override fun getLayoutId(): Int = R.layout.view_nominations

    override fun inject() {
        MainShowComponent.create(appContext).let(this::setComponent)
    }

    override fun onComponentSet(component: MainShowComponent) {
        component.inject(this)
    }

    override fun onViewCreated(view: View) {
        bindControllerCallbacks()
        val layoutManager = LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.nomsContentRecycler).apply {
            this.layoutManager = layoutManager
            adapter = feedShowController.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    presenter.onListScrolled(layoutManager.findFirstVisibleItemPosition())
                    // Within a few rows of the end the next page is asked for.
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - LOAD_MORE_THRESHOLD) {
                        presenter.loadNextPage()
                    }
                }
            })
        }
        view.findViewById<SwipeRefreshLayout>(R.id.nomsRefreshLayout).setOnRefreshListener { presenter.refreshFeed() }
        view.findViewById<View>(R.id.nomsChatButton).setOnClickListener { navigator.goToChatRoomsScreen() }
        view.findViewById<View>(R.id.nomsSearchButton).setOnClickListener { navigator.goToSearchResultsScreen() }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        presenter.attachView(this)
    }

    private fun bindControllerCallbacks() {
        feedShowController.apply {
            onShowClicked = { showId, episodeId -> navigator.forwardToShowScreen(showId, 0, episodeId = episodeId) }
            onFirstEpisodeStarted = presenter::setLastSeenEpisode
            onEpisodeCommentClicked = presenter::openEpisodeComments
            onAuthorProfileClicked = presenter::onProfileClicked
            onEpisodeProfileClicked = presenter::onProfileClicked
            onNomsProfileClicked = presenter::onProfileClicked
            onDeletePostClicked = presenter::deletePost
            onMentionClicked = presenter::openMention
            onSegueClicked = presenter::openSegue
            onReportPostClicked = { postId, episodeId -> activity?.let { navigator.openCourtActivity(it, postId, episodeId) } }
            onBlockUserClicked = presenter::blockUser
            onThreeDotsSharePostClicked = presenter::shareEpisode
            adsCallback = object : BidResultListener {
                override fun onBidResult(bidder: AdsBidder, result: Int, code: Int) {
                    presenter.onAdClicked(bidder, result, code)
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        navigationObserver.addListener(this)
    }

    override fun onDetach(view: View) {
        navigationObserver.removeListener(this)
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        tutorialView = null
        super.onDestroyView(view)
    }

    override fun selectTab(index: Int) {
        // Choosing the feed tab again brings the list back to its top.
        if (index == 0) scrollToTop()
    }

    private fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.nomsContentRecycler)?.scrollToPosition(0)
    }

    private fun toast(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    // The presenter calls this once the tutorial's show has been scrolled to.
    override fun enablePlayback() {
        feedShowController.canStartPlaying = true
    }

    // Called with whether any chat has unread events.
    override fun setChatBadgeVisible(isVisible: Boolean) {
        view?.findViewById<View>(R.id.nomsChatEventBadge)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Called with the first visible position once it reaches the tutorial's show.
    override fun smoothScrollListToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.nomsContentRecycler)?.smoothScrollToPosition(position)
    }

    // Called when a page has loaded, or failed to.
    override fun hideLoadingProgress() {
        view?.findViewById<View>(R.id.nomsFeedShowProgressView)?.visibility = View.GONE
        view?.findViewById<SwipeRefreshLayout>(R.id.nomsRefreshLayout)?.isRefreshing = false
    }

    // Called with a message resource when deleting a post fails.
    override fun showToast(messageRes: Int) {
        toast(appContext.getString(messageRes))
    }

    override fun showAd(adsType: AdsBidder?, position: Int, index: Int) {
        adsType?.let { presenter.onAdShown(it, position) }
    }

    override fun showFeed(state: FeedViewState) {
        feedShowController.setData(state)
        if (state.needScrollToTopPosition) scrollToTop()
    }

    override fun showTargetMessageDialog(message: TargetMessageModel) {
        dialogUtils.get().showActionDialog(0, message.bannerUrl, message.title, message.description,
                message.buttonText, message.link, object : TargetNotificationListener {
            override fun onAction(payload: String) {
                presenter.markTargetMessageRead(message.id, payload)
            }

            // A dismissed message is read too, so it isn't offered again.
            override fun onCancel() {
                presenter.markTargetMessageRead(message.id, "")
            }
        })
    }

    // Called with the profile that was tapped and its type.
    override fun openProfileScreen(profileId: String, accountType: Int) {
        navigator.goToSomeoneProfile(profileId, accountType, launchedFromSearch = false)
    }

    // Called when the loading of a page starts.
    override fun showLoadingProgress() {
        view?.findViewById<View>(R.id.nomsFeedShowProgressView)?.visibility = View.VISIBLE
    }

    // The share offer first; its apply button goes on to the share.
    override fun showShareDialog(postId: String, episodeId: String) {
        ShareShowDialog(activity ?: return) { shareEpisodeLink(postId, episodeId, "") }.show()
    }

    // Shares the episode's link with the sharer's id, as the show screen shares an episode.
    override fun shareEpisodeLink(postId: String, episodeId: String, nickname: String) {
        val activity = activity ?: return
        activity.share(activity.getString(R.string.showcast_share_link, "https://app.example/", postId, episodeId, nickname),
                activity.getString(R.string.dialog_share_post_share))
    }

    // Called with a message resource and the name of the user just blocked.
    override fun showFormattedToast(messageRes: Int, formatArg: String) {
        toast(appContext.getString(messageRes, formatArg))
    }

    // Called with the episode whose comments were tapped.
    override fun openEpisodeComments(episodeId: String) {
        navigator.goToShowEpisodeCommentScreen(episodeId, showType = 0)
    }

    // Shows the scroll tutorial over the list until the presenter hides it.
    override fun showScrollTutorial() {
        val root = view as? ViewGroup ?: return
        if (tutorialView != null) return
        feedShowController.canStartPlaying = false
        tutorialView = ScrollFeedTutorialView(root.context).also {
            it.setOnClickListener { presenter.onScrollTutorialClicked() }
            root.addView(it)
        }
    }

    override fun getCurrentPostId(): String? = null

    override fun scrollListToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.nomsContentRecycler)?.scrollToPosition(position)
    }

    // The segues: people around, people you may know, find friends, invite friends.
    override fun openPeopleAround() {
        navigator.goToSearchSuggestionListScreen(SUGGESTIONS_NEARBY)
    }

    override fun openInviteFriendsBank() {
        navigator.goToInviteFriendsBankScreen()
    }

    override fun openFindFriends() {
        navigator.goToFindFriendsScreen()
    }

    override fun openPeopleYouMayKnow() {
        navigator.goToSearchSuggestionListScreen(SUGGESTIONS_PEOPLE)
    }

    override fun openShowScreen(postId: String, episodeId: String) {
        navigator.forwardToShowScreen(postId, 0, episodeId = episodeId)
    }

    // Called when the first page has loaded.
    override fun scrollListToTop() {
        scrollToTop()
    }

    override fun dismissScrollTutorial() {
        hideScrollTutorial()
    }

    // Takes the scroll tutorial away.
    override fun hideScrollTutorial() {
        tutorialView?.let { (view as? ViewGroup)?.removeView(it) }
        tutorialView = null
    }

    // Called with the GDPR rule that has to be accepted before the ad is shown.
    override fun openGdprScreen(ruleId: Int) {
        navigator.goToSingleGdprScreen(ruleId)
    }

    private companion object {
        const val LOAD_MORE_THRESHOLD = 3

        // The suggestion lists' types (SearchSuggestionsPresenter's).
        const val SUGGESTIONS_PEOPLE = 0
        const val SUGGESTIONS_NEARBY = 2
    }
}
