/*
 * Drives the timeline screen: attaching a view loads the own profile, subscribes to timeline
 * updates, loads verify requests and the first timeline page, and refreshes the balance. Timeline
 * items reach the presenter only through the update subscription, while page loads just trigger
 * fetching and set flags. Verify requests live in a local list that the load and cancel paths
 * rewrite. Every result ends in pushViewState, which hands items, requests, the has-more flag and
 * a one-shot refresh flag to the view, while shared loading flags and firstPageLoad gate repeated
 * requests.
 */
package com.velvabex.timeline.presentation.presenter.timeline

import com.velvabex.ads.factory.simple.AdsEventMapper
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.profile.domain.model.ShortProfile
import com.velvabex.profile.factory.BalanceTimer
import com.velvabex.profile.usecase.FollowProfile
import com.velvabex.profile.usecase.GetProfileStats
import com.velvabex.timeline.domain.model.TimelineEvent
import com.velvabex.timeline.domain.model.VerifyRequest
import com.velvabex.timeline.factory.CanLoadMoreUseCase
import com.velvabex.timeline.factory.GetTimelineSummaryUseCase
import com.velvabex.timeline.factory.GetTimelineUseCase
import com.velvabex.timeline.factory.VerifyRequestsUseCase
import com.velvabex.timeline.mapper.TimelineEventMapper
import com.velvabex.timeline.mapper.VerifyRequestMapper
import com.velvabex.timeline.presentation.contract.TimelinePresenter as TimelinePresenterContract
import com.velvabex.timeline.presentation.contract.TimelineView
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel
import com.velvabex.timeline.presentation.model.TimelineEventViewModel
import com.velvabex.timeline.presentation.model.VerifyRequestViewModel

class TimelinePresenter(
        private val getTimelineEventsUseCase: CanLoadMoreUseCase,
        private val subscribeTimelineUpdatesUseCase: GetTimelineSummaryUseCase,
        private val getVerifyRequestsUseCase: VerifyRequestsUseCase,
        private val cancelFriendVerifyRequestUseCase: GetTimelineUseCase,
        private val timelineEventMapper: TimelineEventMapper,
        private val verifyRequestViewModelMapper: VerifyRequestMapper,
        private val badgeManager: BadgePresenter,
        private val getSelfUseCase: GetProfileStats,
        private val verifyProfileUseCase: FollowProfile,
        private val mapper: AdsEventMapper,
        private val dailyNimBalanceProvider: BalanceTimer,
        private val containerProvider: ContainerCache
) : BasePresenter<TimelineView>(), TimelinePresenterContract {


    /**
     * Null until getSelfUseCase delivers; while null, openProfile lets any non-empty id through
     * because no id equals null.
     */
    private var currentProfile: ShortProfile? = null
    /**
     * Set by a successful refresh load and cleared by the next pushViewState, so the view receives
     * true on that one push only.
     */
    private var refreshing: Boolean = false
    /**
     * Guards against overlapping verify-request loads; cleared in both the success and the error
     * path.
     */
    private var verifyRequestsLoading: Boolean = false
    /**
     * Guards against overlapping timeline loads; cleared in both the success and the error
     * callback.
     */
    private var timelineLoading: Boolean = false

    private var timelineItems: List<TimelineEventViewModel> = emptyList()
    private val verifyRequests: MutableList<VerifyRequestViewModel> = mutableListOf()

    /**
     * True until the first subscription update is pushed and set again by refreshTimeline; it lets
     * loadTimeline run when hasMoreItems is false and is passed on as the refresh argument.
     */
    private var firstPageLoad = true

    override fun attachView(view: TimelineView) {
        super.attachView(view)
        loadProfile()
        observeTimelineUpdates()
        loadVerifyRequests()
        loadTimeline(firstPageLoad)
        dailyNimBalanceProvider.refreshBalance()
    }

    private fun loadProfile() {
        subscriptions += getSelfUseCase.execute({
            currentProfile = it.profile
            currentProfile?.avatarUrl?.let { view?.showNotice(it) }
        })
    }

    private fun loadTimeline(refresh: Boolean) {
        // Example: after the last page, hasMoreItems is false and firstPageLoad is false, so
        // nothing is requested until refreshTimeline sets firstPageLoad back to true.
        if (getTimelineEventsUseCase.hasMoreItems() || firstPageLoad) {
            if (!timelineLoading) {
                timelineLoading = true
                subscriptions += getTimelineEventsUseCase.execute(
                        CanLoadMoreUseCase.CanLoadMoreParams.create(refresh),
                        {
                            timelineLoading = false
                            if (refresh) {
                                refreshing = true
                            }
                        },
                        { timelineLoading = false }
                )
            }
        }
    }

    private fun loadVerifyRequests() {
        if (!verifyRequestsLoading) {
            verifyRequestsLoading = true
            subscriptions += getVerifyRequestsUseCase.executeWithCallbacks(
                    VerifyRequestsUseCase.VerifyParams(20),
                    this::onLoadRequestsSuccess,
                    { verifyRequestsLoading = false })
        }
    }

    /**
     * Sends the whole current state on every change, and consumes the refresh flag so later pushes
     * report false.
     */
    private fun pushViewState() {
        view?.showTimeline(timelineItems, verifyRequests, getTimelineEventsUseCase.hasMoreItems(), refreshing)
        if (refreshing) {
            refreshing = false
        }
    }

    private fun updateView() {
        pushViewState()
    }

    private fun observeTimelineUpdates() {
        // An error on this stream still pushes the last known state through updateView.
        subscriptions += subscribeTimelineUpdatesUseCase.executeWithCallbacks(
                this::onLoadTimelineSuccess,
                { updateView() }
        )
    }

    override fun loadNextPage() {
        // Passes firstPageLoad as refresh, so a next-page call made before the first update
        // arrives is also treated as a refresh.
        loadTimeline(firstPageLoad)
    }


    override fun markEventsSeen() {
        // Leaves the timestamp alone when there is no badge count to clear.
        if (badgeManager.badgeCount > 0) {
            badgeManager.refreshTimestamp()
        }
    }

    override fun openProfile(profileId: String, position: Int) {
        // Ignores empty ids and the viewer's own profile id.
        if (!profileId.isEmpty() && profileId != currentProfile?.id)
            view?.showMessage(profileId, position)
    }

    override fun selectContainer(containerId: String) {
        containerProvider.selectContainer(containerId)
    }

    override fun refreshTimeline() {
        // Resets paging so loadTimeline skips the hasMoreItems check and asks for a refresh.
        firstPageLoad = true
        loadVerifyRequests()
        loadTimeline(firstPageLoad)
    }

    override fun cancelVerifyRequest(claimRequest: VerifyRequestViewModel) {
        // Only success is handled: the request leaves the local list after the use case succeeds,
        // not before.
        subscriptions += cancelFriendVerifyRequestUseCase.execute(
                GetTimelineUseCase.RequestParams(claimRequest.requestId),
                { removeVerifyRequest(claimRequest) })
    }

    private fun onLoadTimelineSuccess(timelineItems: List<TimelineEvent>) {
        this.timelineItems = timelineEventMapper.map(timelineItems)
        pushViewState()
        // Cleared after the push, so later loadNextPage calls pass refresh as false.
        firstPageLoad = false
    }

    private fun onLoadRequestsSuccess(verifyRequests: List<VerifyRequest>) {
        // Replaces the list rather than appending, so each load shows only the latest result.
        this.verifyRequests.clear()
        this.verifyRequests.addAll(verifyRequestViewModelMapper.map(verifyRequests))
        verifyRequestsLoading = false
        pushViewState()
    }

    private fun removeVerifyRequest(verifyRequest: VerifyRequestViewModel) {
        // Uses data-class equality, so the first entry with identical fields is removed; the view
        // is pushed even when nothing matched.
        verifyRequests.remove(verifyRequest)
        pushViewState()
    }

    override fun confirmVerifyRequest(claimRequest: VerifyRequestViewModel) {
        subscriptions += verifyProfileUseCase.execute(FollowProfile.Params(claimRequest.userId),
                { view?.showError(claimRequest.userName) })
    }

    override fun openAdsEvent(adsEvent: TimelineEventGeneralViewModel) {
        // Converts the general event model through the ads mapper before the view shows it.
        view?.showAdsEvent(mapper.map(adsEvent))
    }

}
