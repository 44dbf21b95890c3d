/*
 * Presents a scrolling list of shows and their episodes to a ShowListView, and takes the list's
 * callbacks through ShowView. setBundle must run before attachView, because the feed type and the
 * ids it stores decide what attachView subscribes to and what loadMoreShows requests. Load calls
 * only toggle the loading flag. The shows list itself is replaced only by the update-stream
 * callbacks, which map posts, choose a scroll target and re-render through updateList. A
 * one-step-at-a-time tutorial held in lastAction moves forward on tips, right taps, purchases and
 * scrolls. Episode paging uses its own disposable container and a busy flag for each direction.
 */
package com.velvabex.show.presentation.action

import android.annotation.SuppressLint
import android.os.Bundle
import com.velvabex.base.domain.model.Result as DataStatus
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.container.usecase.GetContainerUseCase
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.feed.domain.factory.CommentPageToggle
import com.velvabex.feed.domain.factory.DeleteEpisode
import com.velvabex.feed.domain.factory.FeedGroupQuery
import com.velvabex.feed.domain.factory.FeedResetAction
import com.velvabex.feed.domain.factory.FeedStatusQuery
import com.velvabex.feed.domain.factory.PostDetailQuery
import com.velvabex.feed.domain.factory2.ContainerSubscription
import com.velvabex.feed.domain.factory2.EpisodeSeekStates
import com.velvabex.feed.domain.factory2.FollowProfile
import com.velvabex.feed.domain.factory2.GetContainerFeed
import com.velvabex.feed.domain.factory2.GetEpisode
import com.velvabex.feed.domain.factory2.GetProfileFeed
import com.velvabex.feed.domain.factory2.GetShowFeed
import com.velvabex.feed.domain.factory2.SetLastSeenEpisode
import com.velvabex.feed.domain.factory2.UpdateEpisodeProgress
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.profile.usecase.GetNominators
import com.velvabex.profile.usecase.GetProfileStats
import com.velvabex.profile.domain.model.ShortProfile
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.presenter.SearchQueryUseCase
import com.velvabex.show.presentation.contract.ShowListView
import com.velvabex.show.presentation.contract.ShowView
import com.velvabex.show.presentation.dialog.DelayedClickHandler
import com.velvabex.show.presentation.factory.ShowViewModelMapper
import com.velvabex.show.presentation.model.ShowViewModel
import com.velvabex.show.presentation.showlist.ShowListState
import com.velvabex.transaction.usecase.FeedShowPayment
import com.velvabex.transaction.usecase.SelfNominateUseCase
import com.velvabex.transaction.usecase.SendShowTipUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * Almost every use-case call is added to subscriptions from BasePresenter, so clearing that
 * container disposes it. Episode page loads go to pageSubscriptions instead.
 */
class ShowPresenter(
    private val getSelfShortProfileUseCase: GetProfileStats,
    private val getPublicShowUseCase: ContainerSubscription,
    private val getPublicShowUpdatesUseCase: GetContainerFeed,
    private val getProfileShowUseCase: FollowProfile,
    private val getProfileShowUpdatesUseCase: GetProfileFeed,
    private val getPostByIdUseCase: PostDetailQuery,
    private val getShowByIdUpdatesUseCase: GetShowFeed,
    private val getShowWithSelectedEpisodeUseCase: GetEpisode,
    private val showViewModelMapper: ShowViewModelMapper,
    private val buyShowUseCase: FeedShowPayment,
    private val deleteEpisodeUseCase: UpdateEpisodeProgress,
    deletePostUseCase: DeleteEpisode,
    private val getEpisodeByShowUseCase: EpisodeSeekStates,
    private val putLastSeenEpisodeUseCase: SetLastSeenEpisode,
    private val nimShowEpisodeUseCase: SendShowTipUseCase,
    private val nominateUserUseCase: SelfNominateUseCase,
    private val addProfileToBlockListUseCase: GetNominators,
    private val getSelfContentFeedUseCase: CommentPageToggle,
    private val subscribeSelfContentShowUseCase: FeedGroupQuery,
    private val getFeedTutorialIsShownUseCase: FeedStatusQuery,
    private val updateFeedTutorialIsShownUseCase: FeedResetAction,
    private val searchRegularProfilesUseCase: SearchQueryUseCase,
    private val getContainerByIdUseCase: GetContainerUseCase,
    private val containerProvider: ContainerCache
) : BasePresenter<ShowListView>(), ShowView {

    /**
     * Tutorial steps, advanced in this order: NimEpisode (set when the selected show is shown and
     * the tutorial was never marked shown), FirstRightTap (after a tip is sent), SecondRightTap
     * and BuyShow (on right taps), SwipeShow (on a right tap, after a purchase, or at once if the
     * selected show is already bought), CreateShow (on onFirstVisibleShowChanged), then cleared in
     * onCreateShowClicked.
     */
    private enum class ShowAction {
        NimEpisode,
        FirstRightTap,
        SecondRightTap,
        BuyShow,
        SwipeShow,
        CreateShow
    }

    /**
     * True from the start of loadMoreShows until that load succeeds or fails. It blocks further
     * loads through canLoadShows and is sent to the view in every ShowListState.
     */
    private var loading = false
    /**
     * Set in createSubscriptions and cleared by the first successful load. It is passed as the
     * last argument to the feed load params for types 1, 3 and 4.
     */
    private var resumed = false
    /**
     * Stays -1 until setBundle replaces it. The value mapping is the comment above
     * subscribeShowsUpdates.
     */
    private var showType = -1

    /**
     * For every type but 2, updateList blanks this after each render, so it only steers the scroll
     * position of the first filled list.
     */
    private var showId = ""
    /**
     * While this is non-blank, type 2 loads through showLocShow and its update stream is not
     * subscribed. A successful showLocShow clears it.
     */
    private var episodeId = ""
    private var containerId = ""
    private var profileId = ""
    /**
     * Own profile, filled in attachView. Until then, openProfile and both nomination calls return
     * without acting, and updateList sends an empty own id.
     */
    private var profile: ShortProfile? = null

    /**
     * Each flag allows one page request in flight per direction. Both are reset in
     * clearSubscriptions.
     */
    private var isLoadingEpisodesNext = false
    private var isLoadingEpisodesPrev = false
    private var isLoadingShow = false

    /**
     * Kept apart so clearSubscriptions can drop in-flight page requests. CompositeDisposable.clear
     * disposes them but leaves the container usable for later pages.
     */
    private var pageSubscriptions = CompositeDisposable()
    private var shows = mutableListOf<ShowViewModel>()
    private var episodeIdByShow = hashMapOf<String, String>()
    /**
     * Its callback count becomes the tip amount in nimEpisode. It is reset when the view detaches.
     */
    private val episodeSelector = DelayedClickHandler()
    private var firstAttach = true

    /**
     * Null means no tutorial step is active. Each start method overwrites it, and the hide and
     * advance helpers act only when it holds the step they expect.
     */
    private var lastAction: ShowAction? = null

    /**
     * With notify false, the episode from the bundle is recorded for its show without
     * re-rendering.
     */
    override fun createSubscriptions() {
        super.createSubscriptions()
        resumed = true
        firstAttach = true
        if (episodeId.isNotEmpty()) setEpisodeForShow(showId, episodeId, false)
    }

    private fun subscribeSelfContent() {
        // Own-content updates share onSuccessUpdatesShows with the temple and profile feeds.
        subscriptions += subscribeSelfContentShowUseCase.executeLambdas(::onSuccessUpdatesShows)
    }

    // Show types: 1 - temple, 2 - single show, 3 - profile, 4 - own content
    private fun subscribeShowsUpdates() {
        // Type 2 with an episode id subscribes nothing here; showLocShow subscribes after its
        // load. Any other value subscribes nothing.
        when (showType) {
            1 -> subscribePublicUpdates()
            2 -> if (episodeId.isBlank()) subscribeSingleShowUpdates()
            3 -> subscribeProfileUpdates()
            4 -> subscribeSelfContent()
        }
    }

    /**
     * Clearing loading lets the next loadMoreShows retry. updateList does not render while shows
     * is still empty.
     */
    private fun onLoadError() {
        loading = false
        updateList()
    }

    /**
     * After a successful load, later loads are no longer flagged as resumed. An error leaves the
     * flag as it was. Re-renders so the list drops its loading flag, as onLoadError does.
     */
    private fun onSuccessLoading() {
        loading = false
        resumed = false
        updateList()
    }

    /**
     * The create hint's button: at the last step the tutorial ends for good and the step is
     * cleared; the camera opens either way.
     */
    override fun onCreateShowClicked() {
        if (lastAction == ShowAction.CreateShow) {
            updateFeedTutorial()
            view?.hideCreateShowTutorial()
            lastAction = null
        }
        view?.openCameraScreen()
    }

    /**
     * Missing string keys become "" and a missing type becomes 0 through Bundle.getInt's default.
     * 0 matches no type branch in subscribeShowsUpdates or loadMoreShows.
     */
    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        showType = bundle.getInt("ShowView.SHOW_TYPE_KEY")
        showId = bundle.getString("ShowView.SHOW_ID_KEY") ?: ""
        episodeId = bundle.getString("ShowView.EPISODE_ID_KEY") ?: ""
        containerId = bundle.getString("ShowView.CONTAINER_ID_KEY") ?: ""
        profileId = bundle.getString("ShowView.PROFILE_ID") ?: ""
    }

    /**
     * The update streams are subscribed inside the own-profile callback, so they start only once
     * the profile has arrived and been stored.
     */
    override fun attachView(view: ShowListView) {
        super.attachView(view)
        if (firstAttach) firstAttach = false

        subscriptions += getSelfShortProfileUseCase.execute { selfProfile ->
            this@ShowPresenter.profile = selfProfile.profile
            subscribeShowsUpdates()
        }

        // Only the single show loads on attach. The other types start loading from the list's onLoadMore.
        if (showType == 2) {
            loadMoreShows()
        }
    }

    private fun subscribeSingleShowUpdates() {
        subscriptions += getShowByIdUpdatesUseCase.executeLambdas(GetShowFeed.Params(showId),
                ::onSuccessUpdatesSingleShow)
    }

    private fun subscribePublicUpdates() {
        subscriptions += getPublicShowUpdatesUseCase.executeLambdas(GetContainerFeed.Params(containerId),
                ::onSuccessUpdatesShows)
    }

    /**
     * With no profile id there is nothing to follow, and canLoadShows also answers false for type
     * 3.
     */
    private fun subscribeProfileUpdates() {
        if (profileId.isEmpty()) return
        subscriptions += getProfileShowUpdatesUseCase.executeLambdas(GetProfileFeed.Params(profileId),
                ::onSuccessUpdatesShows)
    }

    /**
     * The click handler is reset before the base class detaches the view.
     */
    override fun detachView() {
        episodeSelector.reset()
        super.detachView()
    }

    /**
     * Disposed page requests never call back, so their busy flags are reset here; otherwise paging
     * would stay locked after the next attach.
     */
    override fun clearSubscriptions() {
        pageSubscriptions.clear()
        isLoadingEpisodesNext = false
        isLoadingEpisodesPrev = false
        super.clearSubscriptions()
    }

    /**
     * Types 2 and unknown types depend only on loading. For example, type 3 with profileId ""
     * gives false, so loadMoreShows does nothing.
     */
    private fun canLoadShows(): Boolean {
        val canLoadByType = when (showType) {
            3 -> profileId.isNotEmpty() && getProfileShowUseCase.hasMoreUserPosts(profileId)
            1 -> getPublicShowUseCase.hasMoreContainerPosts(containerId)
            4 -> getSelfContentFeedUseCase.hasMoreFeed()
            else -> true
        }
        return !loading && canLoadByType
    }

    private fun canRefreshShows(): Boolean = canLoadShows()

    /**
     * These loads complete without data. The new shows arrive through the update stream subscribed
     * in attachView, and only the loading and resumed flags change here.
     */
    private fun showPublicShow() {
        subscriptions += getPublicShowUseCase.executeCompletable(
                ContainerSubscription.Params(containerId, resumed),
                ::onSuccessLoading,
                { onLoadError() })
    }

    private fun showContentShow() {
        subscriptions += getProfileShowUseCase.executeCompletable(
                FollowProfile.Params(profileId, resumed),
                ::onSuccessLoading,
                { onLoadError() })
    }

    private fun showSelfShow() {
        subscriptions += getSelfContentFeedUseCase.executeCompletable(
                CommentPageToggle.CommentPageParams(resumed),
                ::onSuccessLoading,
                { onLoadError() })
    }

    /**
     * On success, clearing episodeId sends later loadShow calls down the by-id path. It then
     * starts the single-show stream that subscribeShowsUpdates skipped while an episode was set.
     */
    private fun showLocShow() {
        subscriptions += getShowWithSelectedEpisodeUseCase.executeLambdas(
                GetEpisode.Params(showId, episodeId),
                {
                    this.episodeId = ""
                    subscribeSingleShowUpdates()
                    onSuccessLoading()
                },
                { onLoadError() })
    }

    /**
     * The showId argument is used only in the by-id branch; showLocShow always reads the fields.
     * With episodeId "e1" it calls showLocShow, with "" it queries the post by id.
     */
    private fun loadShow(showId: String? = null) {
        val id = showId ?: this.showId
        if (this.episodeId.isNotBlank()) {
            showLocShow()
        } else {
            subscriptions += getPostByIdUseCase.executeLambdas(
                    PostDetailQuery.PostDetailParams.createParams(id),
                    { onSuccessLoading() },
                    { onLoadError() })
        }
    }

    private fun getShowTypeLabel(): String {
        return showTypeName()
    }

    /**
     * Label sent with every log event. Unknown types are labelled single_show.
     */
    private fun showTypeName(): String {
        return when (showType) {
            2 -> "single_show"
            1 -> "temple_show"
            3 -> "profile_show"
            4 -> "content_show"
            else -> "single_show"
        }

    }

    /**
     * loading is set and the list re-rendered before the request starts, so a second call while it
     * runs returns at the first check. Type 2 is started from attachView; the others wait for the
     * list to ask.
     */
    override fun loadMoreShows() {
        if (!canRefreshShows()) return
        loading = true
        updateList()
        when (showType) {
            1 -> showPublicShow()
            2 -> loadShow()
            3 -> showContentShow()
            4 -> showSelfShow()
        }
    }

    private fun startCreateShow() {
        lastAction = ShowAction.CreateShow
        view?.showCreateShowTutorial()
    }

    private fun startSwipeShow() {
        lastAction = ShowAction.SwipeShow
        view?.showScrollToNextShowTutorial()
    }

    /**
     * Looks at the first system show only. If it is already bought, the swipe hint follows at
     * once; if none is found, the buy hint gets price 0.
     */
    private fun startBuyShow() {
        lastAction = ShowAction.BuyShow
        val episode: ShowViewModel? = shows.find { it.isSystem }
        if (episode?.isPurchased == true) {
            startSwipeShow()
        } else {
            view?.showBuyShowTutorial(episode?.price ?: 0)
        }
    }

    private fun startNimEpisode() {
        lastAction = ShowAction.NimEpisode
        view?.showNimShowTutorial()
    }

    private fun startSecondRightTap() {
        lastAction = ShowAction.SecondRightTap
        view?.showSecondTapRightTutorial()
    }

    private fun startFirstRightTap() {
        lastAction = ShowAction.FirstRightTap
        view?.showTapRightTutorial()
    }

    /**
     * Only hides the hint. lastAction stays NimEpisode so the tip's completion can still move to
     * FirstRightTap.
     */
    private fun hideNimEpisode() {
        if (lastAction == ShowAction.NimEpisode) {
            view?.hideNimShowTutorial()
        }
    }

    /**
     * Called after a tip completes. Only the NimEpisode step advances, so tips sent outside the
     * tutorial leave it alone.
     */
    private fun showFirstRightTap() {
        if (lastAction == ShowAction.NimEpisode) {
            startFirstRightTap()
        }
    }

    /**
     * A tap on the first tap-right hint: the hint goes, the list steps on, then advanceTutorial moves
     * the tutorial on.
     */
    override fun onFirstRightTap() {
        view?.hideTapRightTutorial()
        view?.advanceTutorialAfterDelay()
    }

    /**
     * A tap on the second tap-right hint, the same way.
     */
    override fun onSecondRightTap() {
        view?.advanceTutorialAfterDelay()
        view?.hideSecondTapRightTutorial()
    }

    /**
     * During the swipe step, a change of the first visible show counts as the swipe and brings up
     * the create hint.
     */
    override fun onFirstVisibleShowChanged() {
        if (lastAction == ShowAction.SwipeShow) {
            view?.hideScrollToNextShowTutorial()
            startCreateShow()
        }
    }

    /**
     * An empty id does nothing, not even the log. Otherwise the fetched container goes to
     * containerProvider before the tab opens.
     */
    override fun openTemple(templeId: String) {
        if (templeId.isEmpty()) return
        subscriptions += getContainerByIdUseCase.executeLambdas(
                GetContainerUseCase.ContainerIdParams.create(templeId),
                { item ->
                    containerProvider.notifyVirtualChangeContainer(item)
                    view?.openCosmosTab()
                })
        // The navbar event is logged at once, without waiting for the container.
        view?.logNavbarEvent(showTypeName())
    }

    /**
     * The buy hint's button: the hint goes and the system show is bought.
     */
    override fun onBuyShowTutorialClicked() {
        view?.hideBuyShowTutorial()
        shows.find { it.isSystem }?.id?.let { buyShow(it) }
    }

    /**
     * The tip is sent from the handler's callback, with its count as the amount. For example,
     * count 3 gives SendShowTipParams(showId, episodeId, 3). The log is written at once.
     */
    override fun nimEpisode(showId: String, episodeId: String) {
        hideNimEpisode()
        episodeSelector.recordEpisodeView(episodeId) { count -> sendTip(showId, episodeId, count) }
        view?.logNimEvent(getShowTypeLabel())
    }

    /**
     * The same step machine also runs after a successful purchase.
     */
    override fun advanceTutorial() {
        handleRightTap()
    }

    /**
     * Does nothing for the user's own profile or before the own profile is known. add chooses
     * which author event is logged.
     */
    override fun openProfile(profileId: String, position: Int, add: Boolean) {
        val profile = this.profile ?: return
        val selfId = profile.id ?: return
        if (selfId != profileId) {
            view?.openProfileScreen(profileId, position)
            if (add) view?.logShowcastAuthorEvent(getShowTypeLabel()) else view?.logEpisodeAuthorEvent(getShowTypeLabel())
        }
    }

    /**
     * The post constructor opens only after the nomination completes, with the scope's int value.
     * Own profile ids are skipped.
     */
    override fun nominateAuthorAndAddEpisode(profileId: String, showId: String, rulesScope: FeedAccess) {
        profile?.let {
            if (it.id != profileId) {
                nominateWithProgress(profileId, showId, rulesScope.scope.value)
            }
        }
    }

    override fun offerAuthorNomination(nickName: String, avatarUrl: String, authorId: String, showId: String, rulesScope: FeedAccess) {
        view?.logAddEpisodeEvent(getShowTypeLabel())
        view?.showNominateAuthorDialog(nickName, avatarUrl, authorId, showId, rulesScope)
    }

    /**
     * No callbacks are passed, so the view is not told of the result here.
     */
    override fun deleteEpisode(showId: String, episodeId: String, position: Int) {
        subscriptions += deleteEpisodeUseCase.executeCompletable(
                UpdateEpisodeProgress.Params(showId, episodeId, position))
    }

    override fun addEpisode(showId: String, rulesScope: FeedAccess) {
        view?.logNimEvent(getShowTypeLabel())
        view?.openPostConstructorScreen(showId, rulesScope.scope.value)
    }

    /**
     * The search result goes to profileFound.
     */
    override fun openMention(mention: String) {
        subscriptions += searchRegularProfilesUseCase.executeLambdas(SearchQueryUseCase.Params(mention),
                ::profileFound)
    }

    override fun openEpisodeComments(episodeId: String) {
        view?.logCommentEvent(getShowTypeLabel())
        view?.openEpisodeCommentScreen(episodeId, showType)
    }

    override fun shareEpisodeFromMenu(showId: String, episodeId: String) {
        view?.logShareEvent(getShowTypeLabel())

        view?.shareEpisodeLink(showId, episodeId, profile?.nickName ?: "")
    }

    /**
     * Same own-profile check as the nomination above, but no screen is opened afterwards.
     */
    override fun nominateEpisodeAuthor(profileId: String, showId: String) {
        profile?.let {
            if (it.id != profileId) {
                nominateUser(profileId)
            }
        }
    }

    override fun shareEpisode(showId: String, episodeId: String) {
        view?.logShareEvent(getShowTypeLabel())
        view?.shareEpisodeLink(showId, episodeId, profile?.nickName ?: "")
    }

    override fun reportEpisode(showId: String, episodeId: String) {
        view?.openCourtScreen(showId, episodeId)
    }

    /**
     * Only the first search result is used. An empty result does nothing.
     */
    private fun profileFound(profiles: List<SearchProfile>) {
        val user = profiles.firstOrNull() ?: return
        val lastName = user.id
        // Skips the court screen when the first result is the current user.
        if (lastName != profile?.id) view?.openCourtScreen(user.id, user.nickName)
    }

    /**
     * -1 asks for earlier episodes and 1 for later ones; any other value is ignored. Earlier pages
     * are asked for only when the first loaded episode's index is above 1, so index 1 means the
     * start is already there.
     */
    override fun loadEpisodePage(showId: String, position: Int) {
        val episode = shows.find { it.id == showId } ?: return
        when (position) {
            -1 -> {
                episode.episodes.firstOrNull()?.let {
                    if (it.index > 1) loadPrevEpisodes(showId, it.id)
                }
            }
            1 -> {
                episode.episodes.lastOrNull()?.let {
                    loadNextEpisodes(showId, it.id)
                }
            }
        }
    }

    override fun setLastSeenEpisode(showId: String, episodeId: String) {
        subscriptions += putLastSeenEpisodeUseCase.executeCompletable(
                SetLastSeenEpisode.Params(showId, episodeId))
    }

    override fun onBackPressed() {
        view?.logShowcastAuthorEvent(getShowTypeLabel())
    }

    /**
     * Direction 1 here and -1 in loadPrevEpisodes. The flag is cleared on both success and error
     * so paging can go on.
     */
    private fun loadNextEpisodes(id: String, episodeId: String) {
        if (!isLoadingEpisodesNext && getEpisodeByShowUseCase.isForwardEnabled(id)) {
            isLoadingEpisodesNext = true
            // Page loads are held in pageSubscriptions, not subscriptions.
            pageSubscriptions += getEpisodeByShowUseCase.executeCompletable(
                    EpisodeSeekStates.Params(id, episodeId, false, 1),
                    { isLoadingEpisodesNext = false },
                    { isLoadingEpisodesNext = false })
        }
    }

    private fun loadPrevEpisodes(id: String, episodeId: String) {
        if (!isLoadingEpisodesPrev && getEpisodeByShowUseCase.isBackwardEnabled(id)) {
            isLoadingEpisodesPrev = true
            pageSubscriptions += getEpisodeByShowUseCase.executeCompletable(
                    EpisodeSeekStates.Params(id, episodeId, false, -1),
                    { isLoadingEpisodesPrev = false },
                    { isLoadingEpisodesPrev = false })
        }
    }

    /**
     * Replaces the whole list with the one mapped post. Results that are not Success are ignored
     * and the list stays as it was.
     */
    private fun onSuccessUpdatesSingleShow(result: DataStatus<ShowPost>) {
        if (result is DataStatus.Success) {
            shows.clear()
            shows.add(showViewModelMapper.map(result.value))
            updateList()
        }
    }

    /**
     * Only an emission arriving while shows is empty can pick a scroll target. For example, a
     * first emission with showId "s2" at index 3 scrolls to 3 and checks the tutorial there. Later
     * emissions pass -1, and checkFeedTutorial(-1) finds no show.
     */
    private fun onSuccessUpdatesShows(result: DataStatus<List<ShowPost>>) {
        if (result is DataStatus.Success) {
            val smoothScroll = shows.isEmpty()
            shows.clear()
            shows.addAll(showViewModelMapper.mapList(result.value))
            val position = findEpisodeIndex(smoothScroll)
            updateList(position)
            checkFeedTutorial(position)
        }
    }

    /**
     * isLoadingShow blocks repeat purchases until the request ends. Success moves the tutorial on
     * through handleRightTap, so the BuyShow step becomes SwipeShow. The purchase event is logged
     * as soon as the request starts.
     */
    @SuppressLint("CheckResult")
    override fun buyShow(showId: String) {
        if (isLoadingShow) return
        isLoadingShow = true
        buyShowUseCase.executeLambdas(FeedShowPayment.Params(showId),
                {
                    isLoadingShow = false
                    view?.onShowPurchased(showId)
                    handleRightTap()
                },
                {
                    updateList()
                    isLoadingShow = false
                },
                true)
        view?.logPurchaseEvent(getShowTypeLabel())
    }

    /**
     * Nothing is rendered while shows is empty. -1 passes no scroll target.
     */
    private fun updateList(position: Int = -1) {
        if (shows.isEmpty()) return
        view?.showList(ShowListState(shows, profile?.id ?: "", loading), position)
        if (showType != 2) {
            showId = ""
        }
    }

    /**
     * Starts the tip step only if the tutorial was never marked shown and the show at index is a
     * system show.
     */
    private fun checkFeedTutorial(index: Int) {
        subscriptions += getFeedTutorialIsShownUseCase.execute { tutorialVisible ->
            if (!tutorialVisible) {
                shows.getOrNull(index)?.let {
                    if (it.isSystem) {
                        startNimEpisode()
                    }
                }
            }
        }
    }

    /**
     * Returns -1 unless this is the first fill, showId is set and that show is in the list.
     */
    private fun findEpisodeIndex(smoothScroll: Boolean): Int {
        var index = -1
        if (smoothScroll && showId.isNotEmpty()) {
            shows.find { it.id == showId }?.let {
                index = shows.indexOf(it)
            }
        }
        return index
    }

    /**
     * Records which episode belongs to a show. notify decides whether the list re-renders.
     */
    fun setEpisodeForShow(showId: String, episodeId: String, notify: Boolean) {
        episodeIdByShow[showId] = episodeId
        if (notify) updateList()
    }

    /**
     * On completion, a fresh update subscription for the current type is added to subscriptions.
     */
    private fun nominateUser(profileId: String) {
        subscriptions += nominateUserUseCase.executeCompletable(
                SelfNominateUseCase.SelfNominateParams(profileId),
                ::subscribeShowsUpdates)
    }

    /**
     * An empty id does nothing. The dialog shows the given name once the block completes.
     */
    override fun blockUser(userId: String, userName: String) {
        if (userId.isEmpty()) return
        subscriptions += addProfileToBlockListUseCase.executeCompletable(GetNominators.Params(userId),
                { view?.showUserBlockedDialog(userName) })
    }

    private fun nominateWithProgress(profileId: String, showId: String, rulesScope: Int) {
        subscriptions += nominateUserUseCase.executeCompletable(
                SelfNominateUseCase.SelfNominateParams(profileId),
                {
                    subscribeShowsUpdates()
                    view?.openPostConstructorScreen(showId, rulesScope)
                })
    }

    /**
     * Marks the tutorial as shown, so checkFeedTutorial will not start it again.
     */
    private fun updateFeedTutorial() {
        subscriptions += updateFeedTutorialIsShownUseCase.executeLambdas()
    }

    private fun sendTip(showId: String, episodeId: String, amount: Int) {
        subscriptions += nimShowEpisodeUseCase.executeCompletable(
                SendShowTipUseCase.SendShowTipParams(showId, episodeId, amount),
                { showFirstRightTap() })
    }

    override fun onThumbnailClicked() {
    }

    companion object

    /**
     * Steps in order FirstRightTap, SecondRightTap, BuyShow, SwipeShow. Any other step, or none,
     * ignores the tap.
     */
    private fun handleRightTap() {
        when (lastAction) {
            ShowAction.FirstRightTap -> {
                startSecondRightTap()
            }
            ShowAction.SecondRightTap -> {
                startBuyShow()
            }
            ShowAction.BuyShow -> {
                startSwipeShow()
            }
            else -> Unit
        }
    }
}
