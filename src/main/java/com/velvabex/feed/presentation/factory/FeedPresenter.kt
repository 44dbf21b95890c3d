/*
 * Feed screen presenter. `attachView` subscribes to several use-case streams (own profile, bank
 * count, referral code, ads config, chat badge, feed list, invisibility), and their callbacks
 * update presenter fields and call `refreshFeedView`. That method defers work through
 * `throttlingHelper`, then rebuilds the ad map from `feedItems` and the latest bidder and pushes a
 * `FeedViewState` to the view. Feed-list and page-load subscriptions live in
 * `compositeDisposable`, apart from `subscriptions`, so `refreshFeed` can drop and rebuild only
 * the feed work. The ad bidder stream is kept in `adsDisposable` and is restarted on every
 * ads-config emission.
 */
package com.velvabex.feed.presentation.factory

import com.velvabex.ads.bidding.AdsBidderUseCase
import com.velvabex.ads.bidding.AdsConfigUseCase
import com.velvabex.ads.bidding.AdsRequestUseCase
import com.velvabex.ads.model.BidderState
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.domain.model.AdsConfig
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.domain.model.Result
import com.velvabex.base.datetime.DelayedRunner
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util.OptionalValue
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.util3.indexOfFirstOrNull
import com.velvabex.base.util3.loge
import com.velvabex.feed.domain.factory.CommentPageToggle
import com.velvabex.feed.domain.factory.DeleteEpisode
import com.velvabex.feed.domain.factory.FeedFlag
import com.velvabex.feed.domain.factory.FeedListQuery
import com.velvabex.feed.domain.factory.FeedStatusQuery
import com.velvabex.feed.domain.factory2.SetLastSeenEpisode
import com.velvabex.feed.presentation.R
import com.velvabex.feed.presentation.model.PostContentViewModel
import com.velvabex.feed.presentation.model.SystemCardMetadata
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.feed.presentation.state.FeedViewState
import com.velvabex.feed.presentation.view.FeedView
import com.velvabex.feed.presentation.view.ShowView
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.notification.core.entity.Unread
import com.velvabex.notification.factory.GetNotifications
import com.velvabex.notification.factory.MarkAsRead
import com.velvabex.notification.data.TargetMessageMapper
import com.velvabex.profile.usecase.GetNominators
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.GetUnreadCountUseCase
import com.velvabex.profile.usecase.IsBasicProfile
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.ObserveSelfId
import com.velvabex.profile.domain.model.Profile
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.presenter.SearchQueryUseCase
import com.velvabex.show.presentation.factory.FeedItemViewModelMapper
import com.velvabex.show.presentation.model.ScreenViewModel
import com.velvabex.show.presentation.model.SegueViewModel
import com.velvabex.show.presentation.model.ShowViewModel
import com.velvabex.transaction.usecase.SelfNominateUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class FeedPresenter(
        private val targetMessageMapper: TargetMessageMapper,
        private val getLastTargetMessageUseCase: GetNotifications,
        private val markTargetMessageAsReadUseCase: MarkAsRead,
        private val getSelfUseCase: GetOwnProfileUseCase,
        private val isIInvisibleUseCase: IsBasicProfile,
        private val deletePostUseCase: DeleteEpisode,
        private val subscribeSelfUseCase: ObserveProfile,
        private val getInviteFriendsBankUseCase: GetUnreadCountUseCase,
        private val getReferralCodeUseCase: ObserveSelfId,
        private val requestAdsConfigUseCase: AdsConfigUseCase,
        private val adsHandlerUseCase: AdsBidderUseCase,
        private val sendAdsEventUseCase: AdsRequestUseCase,
        private val throttlingHelper: DelayedRunner,
        private val getSelfContentFeedUseCase: CommentPageToggle,
        private val subscribeSelfContentFeedUseCase: FeedListQuery,
        private val feedItemViewModelMapper: FeedItemViewModelMapper,
        nominateUserUseCase: SelfNominateUseCase,
        private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
        private val addProfileToBlockListUseCase: GetNominators,
        private val needDisplayShareDialogUseCase: FeedFlag,
        private val putLastSeenEpisodeUseCase: SetLastSeenEpisode,
        private val badgeManager: BadgePresenter,
        private val executorUtils: RxSchedulers,
        private val getFeedTutorialIsShownUseCase: FeedStatusQuery,
        private val searchRegularProfilesUseCase: SearchQueryUseCase) : BasePresenter<ShowView>(), FeedView {

    // Set by a successful `loadFeed` to its `isAllPosts` argument. The next feed-list emission
    // uses it to request scroll-to-top, then resets it to false.
    private var isRefreshing: Boolean = false
    private var selfProfile: Profile? = null
    // Holds the count from `getInviteFriendsBankUseCase`. The view state reports `siParticipant`
    // as `count > 0`, so a count of 0 gives false and 3 gives true.
    private var feedPosition: Int = 0
    // Kept apart from `subscriptions` so `resetAdsSubscription` and `detachView` can dispose just
    // the bidder stream.
    private var adsDisposable: Disposable? = null
    // Guards against overlapping page loads. It is set in `loadFeed`, cleared on success or error,
    // and also cleared by `resetState`.
    private var isLoadingPosts = false
    // Filled from the own profile's `nickName`, not its `userId`. It is passed to
    // `shareEpisodeLink`, as an empty string until the profile arrives.
    private var currentUserId: String? = null
    // Filled from the ads config's `claimDelay` and copied into each ad post as `adsClaimDelay`.
    private var adsPosition = 0

    // Latest optional bidder from the bidder stream. While it is null, no ad entries are produced.
    private var bidderCallback: OptionalValue<AdsBidder>? = null

    // Replaced wholesale on every successful feed-list emission.
    private val feedItems: MutableList<ScreenViewModel> = mutableListOf()
    // Rebuilt on every refresh. It is internal so `BidderApplier` can write entries into it.
    internal val postsByPosition: HashMap<Int, PostV3Model> = hashMapOf()

    // Holds the feed-list stream and page loads. It is cleared by `resetState` and `detachView`,
    // and can be reused after clearing.
    private val compositeDisposable = CompositeDisposable()

    // system card metadata
    private var systemCardMetadata = SystemCardMetadata()
    // The same query object is passed on every bidder resubscription.
    private val emptyAdsBidder = BidderState(bidderType = "")

    // Makes the first successful load scroll the list to top once. `resetState` sets it back so a
    // pull-to-refresh scrolls again.
    private var isInitialLoad = true

    // Index of the scroll-tutorial target. The tutorial lookup replaces it, and it becomes null
    // when no item matches. Scroll and tutorial-click handling do nothing while it is null.
    private var selectedPosition: Int? = 1

    private fun markNotificationAsRead(notificationId: String) {
        // The observer is added to `subscriptions` so it is disposed together with the other view
        // subscriptions.
        val markAsReadObserver = MarkAsReadObserver()
        markTargetMessageAsReadUseCase.execute(markAsReadObserver,
                MarkAsRead.Params.factory.create(notificationId))
        subscriptions.add(markAsReadObserver)
    }

    private fun releaseSubscriptions() {
        compositeDisposable.clear()
    }

    private fun subscribeSelfProfile() {
        // The lambda parameter shadows the `selfProfile` field, so only `currentUserId` and the
        // card metadata are updated here. The field itself is set only in `subscribeSelfChanges`.
        subscriptions += getSelfUseCase.execute { selfProfile: Profile ->
            currentUserId = selfProfile.nickName
            applySystemCardMetadata(systemCardMetadata.copy(
                    avatarUrl = selfProfile.avatarUrl,
                    userNickname = selfProfile.nickName))
        }
    }

    private fun resetState() {
        isInitialLoad = true
        isLoadingPosts = false
        compositeDisposable.clear()
    }

    private fun hideProgress() {
        // Despite the method name, this shows the scroll tutorial. It is reached only when a
        // tutorial target exists.
        view?.showScrollTutorial()
    }

    private fun subscribeShowVisibility() {
        // Runs after every refresh. While the tutorial has not been shown, it relocates the first
        // system show.
        subscriptions += getFeedTutorialIsShownUseCase.execute { isShown: Boolean ->
            if (!isShown) {
                selectedPosition = feedItems.indexOfFirstOrNull(VisibleShowFilter)
                // With no system show in the list, `selectedPosition` becomes null and the
                // tutorial stays hidden.
                if (selectedPosition != null) hideProgress()
            }
        }
    }

    private fun resetAdsSubscription() {
        // Disposing first keeps a single bidder stream live.
        disposeAdsSubscription()
        subscribeAdsBidder()
    }

    private fun subscribeAdsBidder() {
        // Each emission stores the optional bidder and refreshes without scrolling. Errors go to
        // `loge`.
        adsDisposable = adsHandlerUseCase.execute(AdsBidderUseCase.BidderQueryParams(emptyAdsBidder), { bidder: OptionalValue<AdsBidder> ->
            bidderCallback = bidder
            refreshFeedView(false)
        }, ::loge)
    }

    private fun subscribeAdsConfig() {
        subscriptions += requestAdsConfigUseCase.execute { config: AdsConfig ->
            adsPosition = config.claimDelay
            resetAdsSubscription()
        }
    }

    private fun subscribeChatBadge() {
        val chatBadge = badgeManager.observeAll()
                .compose(executorUtils.applySchedulers())
                .subscribe(::setChatBadge, ::loge)
        subscriptions += chatBadge
    }

    private fun subscribeInviteFriendsBank() {
        subscriptions += getInviteFriendsBankUseCase.execute { count: Int ->
            feedPosition = count
            applySystemCardMetadata(systemCardMetadata.copy(bankAmount = count))
        }
    }

    private fun subscribeReferralCode() {
        subscriptions += getReferralCodeUseCase.execute { refCode: String ->
            applySystemCardMetadata(systemCardMetadata.copy(inviteCode = refCode))
        }
    }

    private fun subscribeSelfChanges() {
        subscriptions += subscribeSelfUseCase.execute { profile: Profile ->
            if (selfProfile?.avatarUrl != profile.avatarUrl) {
                selfProfile = profile
                refreshFeedView(false)
            }
        }
    }

    private fun subscribeTargetMessage() {
        subscriptions += getLastTargetMessageUseCase.execute { unread: Unread ->
            val message = unread.lastNotification
            // Ignores a missing notification or one with an empty id.
            if (message != null && message.id.isNotEmpty()) {
                view?.showTargetMessageDialog(targetMessageMapper.map(message))
            }
        }
    }

    private fun subscribeFeed() {
        // Disposes any earlier feed-list subscription, because this is called from both
        // `attachView` and `refreshFeed`.
        subscribeSelfContentFeedUseCase.dispose()
        compositeDisposable += subscribeSelfContentFeedUseCase.execute { result ->
            when (result) {
                is Result.Success -> {
                    feedItems.clear()
                    feedItems.addAll(feedItemViewModelMapper.map(result.value))
                    // Scrolls to top only when the preceding full load set `isRefreshing`; the
                    // flag is used once, then cleared.
                    refreshFeedView(isRefreshing)
                    if (isRefreshing) {
                        isRefreshing = false
                    }
                }
                // An empty result keeps the current list.
                Result.Empty -> Unit
            }
        }
    }

    private fun disposeAdsSubscription() = adsDisposable?.dispose()

    // `true` means a full reload and `false` means the next page. The success callback gets no
    // items; the list arrives through the stream set up in `subscribeFeed`.
    private fun loadFeed(isAllPosts: Boolean) {
        if (!canLoadMore(isAllPosts)) {
            return
        }

        isLoadingPosts = true

        view?.showLoadingProgress()
        // Holding this in `compositeDisposable` lets `resetState` cancel an in-flight load.
        compositeDisposable += getSelfContentFeedUseCase.execute(CommentPageToggle.CommentPageParams(isAllPosts),
                {
                    isLoadingPosts = false
                    // A full reload marks the next feed emission as a forced refresh.
                    isRefreshing = isAllPosts
                    view?.hideLoadingProgress()
                    if (isInitialLoad) {
                        view?.scrollListToTop()
                        isInitialLoad = false
                    }
                }, {
            // On error, `isInitialLoad` stays true, so the next successful load still scrolls to
            // top.
            isLoadingPosts = false
            view?.hideLoadingProgress()
        })
    }

    // Ad section

    private fun trackAdShown(bidder: AdsBidder) {
        // Reports a "showup" event for the bidder's token.
        subscriptions += sendAdsEventUseCase.execute(AdsRequestUseCase.RequestParams(bidder.token, "showup", 0))
    }

    private fun updateFeedItems() {
        postsByPosition.clear()
        // Only indices where the handler says to show an ad get an entry, and only if the bidder
        // optional holds a value. For example, with 10 items, ads at 3 and 8, and a present
        // bidder, keys 3 and 8 both map to the same bidder.
        feedItems.forEachIndexed { index, _ ->
            if (isAdAtPosition(index)) {
                val callback = bidderCallback
                if (callback != null) {
                    callback.ifPresent(BidderApplier(index, this))
                } else {
                    postsByPosition.remove(index)
                }
            }
        }
    }

    private fun isAdAtPosition(position: Int): Boolean {
        return adsHandlerUseCase.shouldShowAd(position)
    }

    // `postId` is the index as text, so index 3 gives "3". `adsPosition` here is the feed index,
    // not the config value.
    internal fun buildPostModel(bidder: AdsBidder, position: Int) =
        PostV3Model(
                postId = position.toString(),
                postContent = PostContentViewModel(101),
                ads = bidder,
                adsClaimDelay = adsPosition,
                adsPosition = position)
    //end ad

    private fun canLoadMore(isAllPosts: Boolean): Boolean {
        // Blocks any load already in progress. Otherwise a full reload always proceeds, while a
        // next-page load needs `hasMoreFeed()` to be true.
        return !isLoadingPosts && (getSelfContentFeedUseCase.hasMoreFeed() || isAllPosts)
    }

    private fun refreshFeedView(isForceRefresh: Boolean) {
        // All work runs inside the delayed block: map rebuild, view update, then the tutorial
        // lookup. Without an attached view, only the rebuild and the lookup happen.
        throttlingHelper.postDelayed {
            updateFeedItems()
            view?.let { feedView ->
                feedView.showFeed(FeedViewState(siParticipant = feedPosition > 0,
                        avatarUrl = selfProfile?.avatarUrl ?: "",
                        profileType = selfProfile?.profileType ?: -1,
                        userId = selfProfile?.userId ?: "",
                        currentUserId = feedView.getCurrentPostId(),
                        showPosts = feedItems, adsPosts = postsByPosition,
                        needScrollToTopPosition = isForceRefresh))
            }
            subscribeShowVisibility()
        }
    }

    private fun setChatBadge(count: Int) {
        view?.setChatBadgeVisible(count > 0)
    }

    private fun showNextItem(i: Int) {
        // Scrolls to the item, resumes playback and hides the tutorial.
        view?.smoothScrollListToPosition(i)
        view?.enablePlayback()
        view?.hideScrollTutorial()
    }

    private companion object {}

    override fun onScrollTutorialClicked() {
        selectedPosition?.let {
            // Until the tutorial lookup first runs, this uses the initial index 1.
            val item = feedItems[it]
            if (item is ShowViewModel) {
                view?.dismissScrollTutorial()
                view?.openShowScreen(item.id, item.episodes.first().id)
            }
        }
    }

    override fun detachView() {
        // Ads are disposed first, then the base detach runs, then feed subscriptions are cleared.
        // `attachView` recreates them all.
        disposeAdsSubscription()
        super<BasePresenter>.detachView()
        releaseSubscriptions()
    }

    fun subscribeInvisibility() {
        subscriptions += isIInvisibleUseCase.execute {
            // The target-message dialog is wired up only when the use case emits false.
            if (!it) {
                subscribeTargetMessage()
            }
        }
    }

    override fun deletePost(showId: String) {
        // Only failures are surfaced, as a generic server error toast.
        subscriptions += deletePostUseCase.execute(DeleteEpisode.Params.create(showId),
                onError = {
                    view?.showToast(R.string.error_server_general)
                })
    }

    override fun shareEpisode(showId: String, episodeId: String) {
        subscriptions += needDisplayShareDialogUseCase
                .execute { needDisplayShareDialog ->
                    if (needDisplayShareDialog) {
                        view?.showShareDialog(showId, episodeId)
                    } else
                        view?.shareEpisodeLink(showId, episodeId, currentUserId.orEmpty())
                }
    }

    override fun attachView(view: ShowView) {
        super.attachView(view)
        subscribeSelfChanges()
        subscribeInviteFriendsBank()
        subscribeReferralCode()
        subscribeAdsConfig()
        subscribeSelfProfile()
        subscribeChatBadge()
        // The feed stream is subscribed before loading, so it is in place when the first load
        // completes.
        subscribeFeed()
        subscribeInvisibility()

        // A reattach with items already loaded skips the initial reload.
        if (feedItems.isEmpty()) {
            loadFeed(true)
        }
    }

    override fun loadNextPage() {
        loadFeed(false)
    }

    override fun openSegue(position: Int) {
        // Matches the position against each segue's `position`; an unmatched value does nothing.
        when (position) {
            SegueViewModel.PeopleAroundSegue.position -> view?.openPeopleAround()
            SegueViewModel.PeopleYouMayKnowSegue.position -> view?.openPeopleYouMayKnow()
            SegueViewModel.FindFriendsSegue.position -> view?.openFindFriends()
            SegueViewModel.InviteFriendsSegue.position -> view?.openInviteFriendsBank()
        }
    }

    override fun setLastSeenEpisode(showId: String, episodeId: String) {
        subscriptions += putLastSeenEpisodeUseCase.execute(SetLastSeenEpisode.Params(showId, episodeId))
    }

    override fun markTargetMessageRead(notificationId: String, deepLink: String) {
        markNotificationAsRead(notificationId)
    }

    override fun blockUser(userId: String, userName: String) {
        // An empty id returns without blocking or showing anything.
        if (userId.isEmpty()) return
        val params = GetNominators.Params(userId)
        subscriptions += addProfileToBlockListUseCase.execute(params,
                { view?.showFormattedToast(R.string.info_dialog_was_blocked, userName) })
    }

    override fun refreshFeed() {
        // Clears the loading flag and feed subscriptions and re-arms the top scroll. The forced
        // load below therefore cannot be blocked by an earlier page load.
        resetState()
        adsHandlerUseCase.clearState()
        subscribeFeed()
        loadFeed(true)
    }

    override fun onListScrolled(offset: Int) {
        selectedPosition?.let {
            // For example, with `selectedPosition` 4, offset 3 does nothing, while offset 5
            // scrolls to 5.
            if (offset >= it) {
                showNextItem(offset)
            }
        }
    }

    override fun openEpisodeComments(episodeId: String) {
        view?.openEpisodeComments(episodeId)
    }

    private fun applySystemCardMetadata(systemCardMetadata: SystemCardMetadata) {
        // Stored even when invalid, so later partial updates from the profile, bank and referral
        // streams build on it. The feed refreshes only once it is valid.
        this.systemCardMetadata = systemCardMetadata
        if (systemCardMetadata.isValid()) {
            refreshFeedView(false)
        }
    }

    override fun onAdShown(adsBidder: AdsBidder, position: Int) {
        // Registers the bidder for the position with the handler, then reports the showup event.
        adsHandlerUseCase.putBidder(position, adsBidder)
        trackAdShown(adsBidder)
    }

    override fun onAdClicked(adsBidder: AdsBidder, position: Int, offset: Int) {
        // If the rule is not accepted, the GDPR screen opens with the same rule id instead of the
        // ad.
        subscriptions += isAllowedGdprRuleUseCase.execute(IsRuleAcceptedUseCase.Params(702), { accepted ->
            if (accepted) {
                view?.showAd(adsBidder, position, offset)
            } else {
                view?.openGdprScreen(702)
            }
        })
    }

    override fun onProfileClicked(profileId: String, position: Int) {
        // Clicks on the user's own profile are ignored.
        if (selfProfile?.userId == profileId) return
        view?.openProfileScreen(profileId, position)
    }

    override fun openMention(mention: String) {
        subscriptions += searchRegularProfilesUseCase.execute(
                SearchQueryUseCase.Params(mention), { profileList -> profileFound(profileList) })
    }

    private fun profileFound(profileList: List<SearchProfile>) {
        // Only the first search result is used, and the user's own id is skipped. Its
        // `profileType` is passed where `onProfileClicked` passes a list position.
        profileList.firstOrNull()?.let { searchProfile ->
            searchProfile.id.let { id ->
                if (id != selfProfile?.userId) {
                    view?.openProfileScreen(searchProfile.id, searchProfile.profileType)
                }
            }
        }
    }
}
