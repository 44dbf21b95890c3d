package com.velvabex.cosmos.presentation.presenter

import android.graphics.Bitmap
import android.os.Bundle
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.velvabex.ads.bidding.AdsBidderUseCase
import com.velvabex.ads.bidding.AdsConfigUseCase
import com.velvabex.ads.model.BidderState
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.util.OptionalValue
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.domain.model.Result as DataStatus
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.base.util3.loge
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.map.MapMarkerFilter
import com.velvabex.container.di.providers.ContainerState
import com.velvabex.container.di.providers.ContainerStateRelay
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.usecase.GetContainerDetailsUseCase
import com.velvabex.container.usecase.GetContainersNearbyUseCase
import com.velvabex.container.usecase.GetContainersUseCase
import com.velvabex.container.presentation.model.TempleStatsHolder
import com.velvabex.cosmos.presentation.map.MapPresenter
import com.velvabex.cosmos.presentation.map.MapView2
import com.velvabex.cosmos.presentation.mapper.AdsBidderMapper
import com.velvabex.cosmos.presentation.mapper.ShowProfileMapper
import com.velvabex.cosmos.presentation.model.AdsBidderItem
import com.velvabex.cosmos.presentation.model.ShowItem
import com.velvabex.cosmos.presentation.model.CosmosShowProfileView
import com.velvabex.cosmos.presentation.temple.info.TempleInfoViewState
import com.velvabex.feed.domain.factory.DeleteTempleComment
import com.velvabex.feed.domain.factory.GetTempleCommentCount
import com.velvabex.feed.domain.factory.PostTempleComment
import com.velvabex.feed.domain.factory.TempleFeedQuery
import com.velvabex.feed.domain.factory2.ContainerSubscription
import com.velvabex.feed.domain.factory2.GetContainerProfiles
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.locationprovider.usecase.GetLastLocationUseCase
import com.velvabex.locationprovider.usecase.GetLocationWithTimeoutUseCase
import com.velvabex.profile.usecase.IsProfileVerified
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.profile.domain.model.CosmosShowProfile
import com.velvabex.profile.domain.model.Profile
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class CosmosPresenter(
        private val analyticsKit: AnalyticsKit,
        private val executorUtils: RxSchedulers,
        private val getPublicCosmosShowUseCase: ContainerSubscription,
        private val getPublicShowUpdatesWithAdsCosmosUseCase: GetContainerProfiles,
        private val cosmosProfileViewMapper: ShowProfileMapper,
        private val cosmosAdMapper: AdsBidderMapper,
        private val containerProvider: ContainerCache,
        private val containerStatisticsUseCase: GetContainerDetailsUseCase,
        private val containerStateProvider: ContainerStateRelay,
        private val getContainersByAmountUseCase: GetContainersNearbyUseCase,
        private val getActiveTopContainerUseCase: GetContainersUseCase,
        private val getLastLocationUseCase: GetLastLocationUseCase,
        private val requestAdsConfigUseCase: AdsConfigUseCase,
        private val adsHandlerUseCase: AdsBidderUseCase,
        private val subscribeSelfUseCase: ObserveProfile,
        private val syncSelfUseCase: SyncSelfProfile,
        private val subscribeToGPSLocationChangesWithDelayUseCase: GetLocationWithTimeoutUseCase,
        private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
        private val getTempleCommentsCountUseCase: GetTempleCommentCount,
        private val getPinnedCommentUseCase: TempleFeedQuery,
        private val createPinnedCommentUseCase: PostTempleComment,
        private val deletePinnedCommentUseCase: DeleteTempleComment,
        isSelfVerifiedUseCase: IsProfileVerified
) : BasePresenter<MapView2>(), MapPresenter {

    private var lastLatLng: LatLng? = null
    private var adsBidder: AdsBidder? = null
    private var previousContainer: ContainerItem? = null
    private var currentContainer: ContainerItem? = null
    private var containersDisposable: Disposable? = null
    private var adsBitmapDisposable: Disposable? = null
    private var markerIconDisposable: Disposable? = null
    private var isLoadingContainers = false
    private var containersRequestDisposable: Disposable? = null
    // The pinned comment's load in flight: a newer load, post or delete drops it, as its answer may be older than theirs.
    private var pinnedCommentDisposable: Disposable? = null
    private var isLoadingFeed = false
    private var shouldReloadFeed = false
    private var selfProfileId: String? = null

    private val adsRequestParams = BidderState("")
    private val containers = ArrayList<ContainerItem>()
    private var viewState = TempleInfoViewState()

    private var feedItems: List<CosmosShowProfileView> = emptyList()

    private fun observeContainerStatistics(containerId: String) {
        containerStatisticsUseCase
                .executeWithCallbacks(
                        GetContainerDetailsUseCase.ContainerDetailsParams(containerId),
                        { updateTempleInfo(it) }
                )
                .apply { subscriptions += this }
    }

    private fun observeCommentsCount(containerId: String) {
        getTempleCommentsCountUseCase
                .executeWithCallbacks(
                        GetTempleCommentCount.Params(containerId),
                        { view?.showCommentsCount(it) }
                )
                .apply { subscriptions += this }
    }

    private fun updateTempleInfo(statistic: ContainerDetails) {
        val containerId = statistic.id
        val containerName = statistic.name
        val templeRank = statistic.pendingCount
        val dailyIncome = statistic.capacity
        val citizenCount = statistic.number
        val masterId = statistic.master.pid
        val masterAvatar = statistic.master.avatar
        val masterBalance = statistic.master.count
        val masterRole = statistic.master.level

        viewState = viewState.copy(
                templeId = containerId,
                templeName = containerName,
                templeRank = templeRank,
                dailyIncome = dailyIncome,
                citizenCount = citizenCount,
                masterId = masterId,
                masterAvatar = masterAvatar,
                masterRole = masterRole,
                masterBalance = masterBalance,
                isMyTemple = previousContainer?.id == statistic.id,
                amIMaster = selfProfileId == statistic.master.pid
        )
        view?.showTempleInfo(viewState)
    }

    private fun updateViewState() {
        viewState = viewState.copy(
                templeMessageId = null,
                templeMessageText = null
        )
        view?.showTempleInfo(viewState)
    }

    override fun attachView(view: MapView2) {
        super.attachView(view)
        loadAdsConfig()
        loadSelfProfile()
        subscribeToGpsLocation()
        observeCurrentContainer()
        observeVirtualContainer()
        observeContainerState()
        syncSelf()
        loadPinnedComment()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        adsRequestParams.let {
            it.bidderFloor = bundle.getInt("HEIGHT_KEY")
            it.bidderRank = bundle.getInt("WIDTH_KEY")
            it.originalUserAgent = bundle.getString("CHROME_USER_AGENT_KEY", "")
        }
    }

    override fun onAdClicked(cosmosAd: AdsBidderItem) {
        subscriptions += isAllowedGdprRuleUseCase.executeWithCallbacks(IsRuleAcceptedUseCase.Params(702), { isAllowed ->
            if (isAllowed) {
                view?.putAd(cosmosAd)
            } else {
                view?.openGdprScreen()
            }
        })
    }

    override fun putAdBidder(cosmosAd: AdsBidderItem) {
        adsHandlerUseCase.putBidder(cosmosAd.position, cosmosAd.adsBidder)
    }

    private fun isAdPosition(index: Int) = adsHandlerUseCase.shouldShowAd(index)

    private fun interleaveAds(showList: List<CosmosShowProfileView>, ad: AdsBidder?) =
            mutableListOf<ShowItem>().apply {
                showList.forEachIndexed { index, showProfileView ->
                    if (isAdPosition(index) && ad != null) {
                        add(cosmosAdMapper.map(ad).apply { position = index })
                    }
                    add(showProfileView)
                }
            }

    private fun loadPinnedComment() {
        currentContainer?.id?.let { containerId ->
            pinnedCommentDisposable?.let { disposeIfActive(it) }
            pinnedCommentDisposable = getPinnedCommentUseCase.executeWithCallbacks(
                    TempleFeedQuery.TempleFeedParams(containerId),
                    {
                        viewState = viewState.copy(
                                templeMessageId = it.commentId,
                                templeMessageText = it.text
                        )
                        view?.showTempleInfo(viewState)
                    },
                    { updateViewState() }
            ).apply { subscriptions += this }
        }
    }

    private fun loadLastLocation() {
        getLastLocationUseCase.execute({
            onLocationChanged(LatLng(it.latitude, it.longitude))
        }).apply { subscriptions += this }
    }

    private fun observeCurrentContainer() {
        containerProvider.currentContainerSubject
                .compose(executorUtils.applySchedulers())
                .subscribe({ setCurrentContainer(it) }, ::loge)
                .apply { subscriptions += this }
    }

    private fun observeVirtualContainer() {
        containerProvider.containerSubject
                .compose(executorUtils.applySchedulers())
                .subscribe({
                    onContainerChanged(it)
                    observeContainerStatistics(it.id)
                    observeCommentsCount(it.id)
                }, ::loge)
                .apply { subscriptions += this }
    }

    private fun handleError(t: Throwable) {
        view?.showPolylines(emptyList())
        loge(t)
    }

    private fun containsLatLng(container: ContainerItem?, position: LatLng): Boolean {
        return container != null && container.contains(position)
    }

    private fun isOutsideCurrentContainer(position: LatLng): Boolean {
        return previousContainer?.contains(position)?.not() ?: true
    }

    private fun onLocationChanged(position: LatLng) {
        val isLatLngChanged = lastLatLng != position
        lastLatLng = position
        if (!isLatLngChanged) return
        selectContainerAt(position)
    }

    override fun selectContainerAt(latLng: LatLng) {
        val container = if (!containsLatLng(previousContainer, latLng)) {
            containers.firstOrNull { it.contains(latLng) }
        } else {
            analyticsKit.logEvent("my_location")
            previousContainer
        }
        container?.let {
            selectContainer(it)
        }
    }

    private fun selectContainer(container: ContainerItem) {
        containerProvider.selectContainer(container.id)
    }

    private fun loadAdsConfig() {
        subscriptions += requestAdsConfigUseCase.execute({
            view?.scrollToPosition(it.claimDelay)
            loadAdsBidder()
        })
    }

    private fun onContainersLoaded(containers: List<ContainerItem>?, bounds: LatLngBounds?, zoom: Float) {
        isLoadingContainers = false
        analyticsKit.logIntEvent("openContMap_btn", "Open_contMap", 1)
        this.containers.clear()
        view?.let {
            if (containers != null) {
                this.containers.addAll(containers)
                it.updateContainers(containers)
                fetchContainerClusters(bounds, containers, zoom)
            }
        }
    }

    private fun onContainersLoadError(t: Throwable) {
        isLoadingContainers = false
        view?.updateContainers(emptyList())
        loge(t)
    }

    private fun setCurrentContainer(container: ContainerItem) {
        previousContainer = container
    }

    private fun onContainerChanged(container: ContainerItem) {
        val isNeedUpdate = currentContainer?.id != container.id
        currentContainer = container
        showSelectedContainerBorder()
        view?.run {
            if (!isMapReady()) {
                publishState(ContainerState.FocusedState(container))
            } else {
                publishState(ContainerState.SelectedState(container))
            }
        }
        if (isNeedUpdate) refreshAfterContainerChange()
    }

    private fun loadAdsBidder() {
        subscriptions += adsHandlerUseCase.execute(AdsBidderUseCase.BidderQueryParams(adsRequestParams), this::updateAdsBidder)
    }

    private fun observeContainerState() {
        containerStateProvider.observe()
                .compose(executorUtils.applySchedulers())
                .subscribe({ state -> view?.updateCamera(state) }, ::loge)
                .apply { subscriptions += this }
    }

    private fun loadFeed() {
        val containerId = currentContainer?.id ?: return
        getPublicShowUpdatesWithAdsCosmosUseCase.dispose()
        subscriptions += getPublicShowUpdatesWithAdsCosmosUseCase.executeWithCallbacks(
                GetContainerProfiles.Params(containerId),
                { this.onFeedLoadSuccess(it) }
        )
    }

    private fun subscribeToGpsLocation() {
        subscriptions += subscribeToGPSLocationChangesWithDelayUseCase.executeWithCallbacks(
                GetLocationWithTimeoutUseCase.TimeoutParams(GPS_DELAY_MILLIS),
                { onLocationChanged(LatLng(it.latitude, it.longitude)) },
                { onTimeoutError(it) }
        )
    }

    private fun onTimeoutError(t: Throwable) {
        if (t is TimeoutException) {
            if (lastLatLng == null) loadLastLocation()
        }
    }

    private fun loadSelfProfile() {
        subscriptions += subscribeSelfUseCase.executeWithCallbacks({ selfProfile: Profile ->
            selfProfileId = selfProfile.userId
            view?.showMyProfile(cosmosProfileViewMapper.map(selfProfile, true))
        })
    }

    private fun onFeedLoadSuccess(result: DataStatus<List<CosmosShowProfile>>) {
        if (result is DataStatus.Success) {
            feedItems = cosmosProfileViewMapper.map(result.value)
            showFeedItems()
        }
    }

    private fun refreshAfterContainerChange() {
        updateViewState()
        refreshFeed()
    }

    private fun refreshFeed() {
        shouldReloadFeed = true
        loadFeed()
        loadContainerPosts()
        loadPinnedComment()
    }

    private fun reloadAds() {
        adsHandlerUseCase.clearState()
        refreshFeed()
    }

    private fun updateAdsBidder(optionalValue: OptionalValue<AdsBidder>) {
        adsBidder = optionalValue.get()
        showFeedItems()
    }

    private fun showFeedItems() {
        view?.showItems(interleaveAds(feedItems, adsBidder), shouldReloadFeed)
        shouldReloadFeed = false
    }

    private fun syncSelf() {
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    override fun openTempleChat() {
        currentContainer?.let { view?.openTempleChat(it.id) }
    }

    override fun fitSelectedContainer() {
        analyticsKit.logIntEvent("openContMap_btn", "Open_contMap", 0)
        currentContainer?.let { publishState(ContainerState.PaddedState(it, 0)) }
    }

    override fun goToOwnContainer() {
        if (previousContainer?.id == currentContainer?.id) {
            reloadAds()
        } else {
            previousContainer?.let { selectContainer(it) }
        }
    }

    override fun showSelectedContainerBorder() {
        currentContainer?.run {
            val routes = listOf(
                    Pair(LatLng(north, west), LatLng(south, west)),
                    Pair(LatLng(south, west), LatLng(south, east)),
                    Pair(LatLng(south, east), LatLng(north, east)),
                    Pair(LatLng(north, east), LatLng(north, west))
            )
            view?.drawBorder(routes)
        }
    }

    override fun loadActiveTopContainers() {
        val containery = getActiveTopContainerUseCase
                .execute(
                        { showContainerPreviews(it) },
                        { handleError(it) }
                )
        subscriptions += containery
    }

    override fun detachView() {
        isLoadingFeed = false
        isLoadingContainers = false
        super.detachView()
    }

    override fun postPinnedComment(messageText: String) {
        val containerId = currentContainer?.id
        if (containerId != null && messageText.isNotEmpty()) {
            view?.showPinnedCommentProgress()
            createPinnedCommentUseCase.executeWithCallbacks(
                    PostTempleComment.PostTempleCommentParams(containerId, messageText),
                    {
                        pinnedCommentDisposable?.let { disposeIfActive(it) }
                        viewState = viewState.copy(
                                templeMessageId = it.commentId,
                                templeMessageText = it.text
                        )
                        view?.showTempleInfo(viewState)
                        view?.hideLoading()
                    },
                    { view?.hideLoading() }
            ).apply { subscriptions += this }
        }
    }

    override fun showMapLoading() {
        view?.showLoading()
    }

    override fun loadContainerPosts() {
        val containerId = currentContainer?.id ?: return
        // A forced reload runs even while loading or when the subscription check fails
        if ((!isLoadingFeed && getPublicCosmosShowUseCase.hasMoreContainerPosts(containerId)) || shouldReloadFeed) {
            isLoadingFeed = true
            getPublicCosmosShowUseCase.execute(
                    ContainerSubscription.Params(containerId, shouldReloadFeed, 24),
                    { isLoadingFeed = false },
                    { isLoadingFeed = false }
            ).apply { subscriptions += this }
        }
    }

    override fun showSelectedContainer() {
        currentContainer?.run { publishState(ContainerState.SelectedState(this)) }
    }

    override fun deletePinnedComment() {
        val viewState = viewState
        val messageId = viewState.templeMessageId ?: return

        view?.showPinnedCommentProgress()
        deletePinnedCommentUseCase.execute(
                DeleteTempleComment.Params(viewState.templeId, messageId),
                {
                    pinnedCommentDisposable?.let { disposeIfActive(it) }
                    updateViewState()
                    view?.hideLoading()
                },
                { view?.hideLoading() }
        ).apply { subscriptions += this }
    }

    override fun redrawContainers() {
        view?.showContainers(containers)
        currentContainer?.let { publishState(ContainerState.SelectedState(it)) }
    }

    override fun openShow(showId: String, profileId: String) {
        val containerId = currentContainer?.id
        if (containerId != null) {
            view?.openShow(showId, containerId)
        }
    }

    override fun updateVisibleContainers(centerBounds: LatLngBounds, zoomLevel: Float, isZoomedFar: Boolean) {
        val visibleContainers = containers.filter { it.intersects(centerBounds) }
        val isZoomedTooFar = visibleContainers.size < 4 || containers.isEmpty()
        if (!isZoomedFar || !isZoomedTooFar) {
            fetchContainerClusters(centerBounds, containers, zoomLevel)
            return
        }
        loadContainersAround(centerBounds, zoomLevel)
    }

    override fun showTempleStatsMarker(viewHolder: TempleStatsHolder, bounds: LatLngBounds?) {
        val container = viewHolder.container
        val params = container.layoutParams
        // Each job disposes its own subscription: the field may already hold a newer marker's job.
        var bitmapDisposable: Disposable? = null
        bitmapDisposable = SingleFactory.fromAction {
            viewHolder.templeStats.run { bounds?.let { selected = intersects(it) } }
            Pair(viewHolder, Bitmap.createBitmap(params.width, params.height, Bitmap.Config.ARGB_8888))
        }.compose(executorUtils.applySingleSchedulers()).subscribe({
            view?.drawTempleStatsMarker(it)
            bitmapDisposable?.run { disposeIfActive(this) }
        }, {
            loge(it)
            bitmapDisposable?.run { disposeIfActive(this) }
        })
        adsBitmapDisposable = bitmapDisposable
    }

    override fun addContainerMarker(model: ContainerItem, src: Bitmap, width: Int, height: Int) {
        // Each job disposes its own subscription: the field may already hold a newer marker's job.
        var iconDisposable: Disposable? = null
        iconDisposable = SingleFactory.fromAction {
            Pair(model, BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(src, width, height, false)))
        }.compose(executorUtils.applySingleSchedulers())
                .subscribe({
                    view?.showMarker(it)
                    iconDisposable?.run { disposeIfActive(this) }
                }, {
                    loge(it)
                    iconDisposable?.run { disposeIfActive(this) }
                })
        markerIconDisposable = iconDisposable
    }

    private fun loadContainersAround(bounds: LatLngBounds, zoom: Float) {
        containersRequestDisposable?.let { disposeIfActive(it) }
        val params = GetContainersNearbyUseCase.NearbyContainersParams.create(bounds.center.latitude, bounds.center.longitude)
        containersRequestDisposable = getContainersByAmountUseCase
                .executeWithCallbacks(params, { onContainersLoaded(it, bounds, zoom) },
                        { onContainersLoadError(it) })
                .apply { subscriptions += this }

        if (isLoadingContainers) return
        isLoadingContainers = true
        view?.showContainersLoading()
    }

    private fun fetchContainerClusters(bounds: LatLngBounds?, containers: List<ContainerItem>, zoom: Float) {
        bounds?.run {
            // Each filter disposes its own subscription: the field may already hold a newer view's filter.
            var filterDisposable: Disposable? = null
            filterDisposable = MapMarkerFilter.filterMarkersAsync(this, containers, zoom).subscribe({
                view?.showContainerMarkers(it, bounds)
                filterDisposable?.run { disposeIfActive(this) }
            }, {
                loge(it)
                filterDisposable?.run { disposeIfActive(this) }
            })
            containersDisposable = filterDisposable
        }
    }

    private fun disposeIfActive(disposable: Disposable) {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    private fun publishState(state: ContainerState) {
        containerStateProvider.publish(state)
    }

    private fun showContainerPreviews(containers: List<ContainerItem>) {
        val polylines = containers.map { Pair(it.center, isOutsideCurrentContainer(it.center)) }
        view?.showPolylines(polylines)
    }

    companion object {
        private val GPS_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }
}
