/*
 * Merges three data sources into one TempleStatistics that is pushed to the view after every
 * update: the citizen container state sets the selected container, the master list fills
 * containers, and paged top containers build up in forceReloadContainers. These lists, the self
 * user id and the filter are shared state that every render reads. A countdown timer keyed by a
 * payout timestamp re-renders the view on each tick and, on finish, resets paging and reloads
 * everything. attachView starts the flow by fetching the self id, and detachView cancels the
 * timer.
 */
package com.velvabex.container.statistics

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util2.toImmutableList
import com.velvabex.base.util3.CountdownTimer
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.factory2.ContainerStatisticMapper
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.ContainerList
import com.velvabex.container.model2.ContainerState
import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.container.presentation.state.TempleStatistics
import com.velvabex.container.usecase.GetAllContainersUseCase
import com.velvabex.container.usecase.GetContainerPageUseCase
import com.velvabex.container.usecase.GetContainerStateUseCase
import com.velvabex.g.a.containerstatistic.view.ContainerStatisticSubView
import com.velvabex.g.a.containerstatistic.view.ContainerStatisticView
import com.velvabex.profile.usecase.GetSelfUserId
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.SyncSelfProfile
import java.util.concurrent.TimeUnit

class ContainerStatisticPresenter constructor(
        private val preferenceUtils: AppPreferences,
        private val payoutTimer: CountdownTimer,
        private val getTopContainersUseCase: GetContainerPageUseCase,
        private val getContainersByMasterUseCase: GetAllContainersUseCase,
        private val getContainerByCitizenUseCase: GetContainerStateUseCase,
        private val containerStatisticsViewModelMapper: ContainerStatisticMapper,
        private val containerProvider: ContainerCache,
        private val subscribeSelfUseCase: ObserveProfile,
        private val getSelfIdUseCase: GetSelfUserId,
        private val syncSelfUseCase: SyncSelfProfile
) : BasePresenter<ContainerStatisticSubView>(), ContainerStatisticView {

    /**
     * Self user id, empty until the getSelfIdUseCase callback in attachView runs; it is passed
     * into every TempleStatistics.
     */
    private var userId = ""
    private var isPageLoading = false
    /**
     * Incremented for each page request; a callback whose captured id no longer matches is stale,
     * so a late page from a previous filter is never appended.
     */
    private var pageRequestId = 0
    private var isCitizenContainersLoading = false
    private var isMasterContainersLoading = false
    private var isRefreshScheduled = false
    /**
     * Timestamp key of the running countdown, kept so attachView can restart it after detachView
     * cancelled the timer.
     */
    private var refreshKey = ""
    /**
     * Key of the last countdown that finished, so the same payout time is not counted down twice.
     */
    private var finishedKey = ""
    private var filterType: ContainerFilter = ContainerFilter.ALL
    private var containers: List<ContainerStatisticViewModel> = listOf()
    /**
     * Accumulated top-container pages; hideLoading and showContainerDetails replace it with an
     * empty list before a forced fetch.
     */
    private var forceReloadContainers: MutableList<ContainerStatisticViewModel> = mutableListOf()
    /**
     * Starts as an empty model, and an empty id means nothing is selected yet in attachView's
     * check.
     */
    private var selectedContainer: ContainerStatisticViewModel = ContainerStatisticViewModel()

    /**
     * Allows one countdown at a time and ignores empty or already finished keys; e.g. while "A"
     * runs, a call with "B" is dropped, and after "A" finishes a new "A" is ignored but "B"
     * starts.
     */
    private fun scheduleRefresh(key: String) {
        if (key.isNotEmpty() && !isRefreshScheduled && key != finishedKey) {
            isRefreshScheduled = true
            refreshKey = key
            // On finish the flag is cleared and the key recorded before hideLoading reloads, so
            // reloaded data carrying a new payout time can schedule the next countdown.
            payoutTimer.onFinish = {
                isRefreshScheduled = false
                finishedKey = key
                hideLoading()
            }
            payoutTimer.onTick = {
                view?.showTemplates(TempleStatistics(selectedContainer, containers, forceReloadContainers, isTopContainersAvailable(), userId))
            }
            payoutTimer.startFromTimestamp(key, 1, TimeUnit.SECONDS, 60L)
        }
    }

    private fun isTopContainersAvailable(): Boolean {
        return getTopContainersUseCase.hasNextPage()
    }

    private fun loadCitizenContainers() {
        subscriptions += getContainerByCitizenUseCase.execute(
                { containerState -> handleContainerUpdate(containerState) },
                { isCitizenContainersLoading = false }
        )
    }

    /**
     * The forced top-page fetch bypasses the in-flight check, so a full reload always requests a
     * fresh first page.
     */
    private fun reloadAll(force: Boolean) {
        loadCitizenContainers()
        loadMasterContainers()
        fetchTopContainers(force)
    }

    private fun loadMasterContainers() {
        subscriptions += getContainersByMasterUseCase.execute(
                { containerList -> handleStatisticsUpdate(containerList) },
                { isMasterContainersLoading = false }
        )
    }

    private fun syncSelf() {
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    /**
     * For each master container whose id matches a paged item, sets master.pid of those paged
     * items to the self profile id; e.g. containers [a,b] and pages [b,c] update only b. Returns
     * early when either list is empty.
     */
    private fun applyUserIdToContainers() {
        if (forceReloadContainers.isEmpty() || containers.isEmpty()) {
            return
        }

        containers.filterMatching(forceReloadContainers, SameContainerPredicate)
                .also { filteredContainers ->
                    preferenceUtils.selfProfileId.let { id ->
                        filteredContainers.forEach { updatedContainer ->
                            forceReloadContainers
                                    .filter { it.id == updatedContainer.id }
                                    .map { it.master.pid = id }
                        }
                    }
                }
    }

    /**
     * Clearing the flag lets the next attach restart the countdown from refreshKey.
     */
    override fun detachView() {
        super.detachView()
        payoutTimer.cancel()
        isRefreshScheduled = false
    }

    private fun fetchTopContainers(force: Boolean) {
        // A forced call always fetches; otherwise it fetches only when another page exists and
        // none is loading. A forced call during a load makes the older request stale through
        // pageRequestId.
        if ((isTopContainersAvailable() && !isPageLoading) || force) {
            isPageLoading = true
            val requestId = ++pageRequestId
            subscriptions += getTopContainersUseCase.executeWithCallbacks(
                    GetContainerPageUseCase.PageParams(filterType.typeId, force),
                    { componentPage ->
                        if (requestId == pageRequestId) appendPage(componentPage)
                    },
                    { if (requestId == pageRequestId) isPageLoading = false })
        }
    }

    private fun handleContainerUpdate(containerState: ContainerState) {

        // Only a selected state replaces selectedContainer and hides progress, but every state
        // re-renders.
        if (containerState.selected) {
            this.selectedContainer = containerState.container.let { containerStatisticsViewModelMapper.map(it) }
            scheduleRefresh(selectedContainer.treasuryPayoutAt)
            view?.hideProgress()
        }

        view?.showTemplates(TempleStatistics(selectedContainer, containers, forceReloadContainers, isTopContainersAvailable(), userId))
    }

    /**
     * Replaces containers, schedules a countdown from the first item's payout time, and syncs
     * master pids into the paged items before rendering.
     */
    private fun handleStatisticsUpdate(containerList: ContainerList) {
        this.containers = containerStatisticsViewModelMapper.map(containerList.containers)
        containers.firstOrNull()?.treasuryPayoutAt?.also {
            scheduleRefresh(it)
        }

        applyUserIdToContainers()
        view?.showTemplates(TempleStatistics(selectedContainer, containers, forceReloadContainers, isTopContainersAvailable(), userId))
    }

    private fun appendPage(page: List<ContainerDetails>) {

        forceReloadContainers.addAll(containerStatisticsViewModelMapper.map(page))

        forceReloadContainers.firstOrNull()?.treasuryPayoutAt?.also {
            scheduleRefresh(it)
        }
        view?.showTemplates(TempleStatistics(selectedContainer, containers, forceReloadContainers.toImmutableList(), isTopContainersAvailable(), userId))

        // Cleared here and also in the completion callback, so the next non-forced fetch is
        // allowed right after a page lands.
        isPageLoading = false
    }

    override fun attachView(view: ContainerStatisticSubView) {
        super.attachView(view)
        subscriptions += getSelfIdUseCase.execute(
                {
                    this.userId = it
                    // A no-op when refreshKey is empty, for example after hideLoading cleared it.
                    scheduleRefresh(refreshKey)
                    // When nothing has loaded yet, hideLoading starts a full forced reload.
                    if (!(selectedContainer.id.isNotEmpty() || containers.isNotEmpty() || forceReloadContainers.isNotEmpty())) {
                        hideLoading()
                    }
                }
        )
        syncSelf()
    }

    override fun showErrorMessage(templeId: String) {
        containerProvider.selectContainer(templeId)
    }

    override fun showTitle(userId: String) {
        // Reports only a non-empty id that differs from the self id.
        if (userId != this.userId && userId.isNotEmpty()) {
            view?.showError(userId)
        }
    }

    /**
     * Resets paging state and the stored countdown key before a forced reload of all three
     * sources.
     */
    override fun hideLoading() {
        isPageLoading = false
        refreshKey = ""
        forceReloadContainers = mutableListOf()
        view?.showRefreshing()
        reloadAll(true)
    }

    override fun showStatistic(temple: ContainerStatisticViewModel) {
        subscriptions += subscribeSelfUseCase.executeWithCallbacks(
                {
                    // The first matching branch wins; e.g. dominimsAvailable 3 with maxMembers 5
                    // for a user who is not the master shows the reward dialog, while a media
                    // account always gets the placeholder.
                    when {
                        it.profileType == AccountType.MEDIA_ACCOUNT.value -> view?.showEmptyPlaceholder()
                        it.dominimsAvailable < temple.maxMembers && it.userId != temple.master.pid -> view?.showRewardDialog()
                        else -> view?.showStatisticItem(temple)
                    }
                }
        )
    }

    override fun showContainerDetails(state: ContainerFilter) {
        // Selecting the current filter again does nothing; a new filter clears the pages and
        // force-fetches with its typeId.
        if (filterType == state) return

        filterType = state
        forceReloadContainers = mutableListOf()
        fetchTopContainers(true)
    }

    override fun showLoading() {
        // Requests the next page only if one exists and no request is in flight.
        fetchTopContainers(false)
    }

    // Keeps the items of this list that match at least one item of the other list.
    private fun <T, U> List<T>.filterMatching(other: List<U>, predicate: (T, U) -> Boolean): List<T> =
            filter { item -> other.any { predicate(item, it) } }

    /**
     * typeId is sent in PageParams; ALL, with 0, is the initial filter.
     */
    enum class ContainerFilter(val typeId: Int) {
        ALL(0),
        ZERO(1),
        FIRST(2),
        SECOND(3),
        THIRD(4),
        FORTH(5)
    }
}
