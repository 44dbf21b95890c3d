/*
 * Drives the control center screen: once a view is attached, it opens subscriptions that turn
 * location updates into container lookups, badge counts into view visibility toggles, and profile
 * updates into tab choices. Each subscription is added to the inherited `subscriptions` holder.
 * The fields `profile`, `currentContainer` and `isLoadingContainer` carry state between emissions,
 * so each new value is compared with the last one before the view or cache is touched.
 */
package com.velvabex.controlcenter.presentation.factory

import android.annotation.SuppressLint
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.loge
import com.velvabex.base.view.plusAssign
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.usecase.GetContainersInBoundsUseCase
import com.velvabex.controlcenter.navigation.NavigationTab
import com.velvabex.controlcenter.view.ControlCenterView
import com.velvabex.feed.domain.factory.MarkUserInteracted
import com.velvabex.goods.usecase.NearbyGoodsUseCase
import com.velvabex.locationprovider.usecase.GetCachedLocationUseCase
import com.velvabex.locationprovider.usecase.IsLastLocationStaleUseCase
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.domain.model.Profile
import com.velvabex.push.notification2.NotificationPoster

class ControlCenterPresenter(
    private val mBadgeManager: BadgePresenter,
    notificationHelper: NotificationPoster,
    private val subscribeSelfUseCase: ObserveProfile,
    private val containerProvider: ContainerCache,
    private val subscribeToLocationChangesUseCase: GetCachedLocationUseCase,
    private val getContainerByCoordinatesUseCase: GetContainersInBoundsUseCase,
    private val notifyUserInteractionUseCase: MarkUserInteracted,
    private val getMarketConfigUseCase: NearbyGoodsUseCase,
    private val executorUtils: RxSchedulers,
    private val preferenceUtils: AppPreferences,
    private val isNeedCheckLocationPermissionUseCase: IsLastLocationStaleUseCase
) : BasePresenter<ControlCenterView>(), com.velvabex.controlcenter.view.ControlCenterPresenter {

    /**
     * Last profile seen; null until the first emission, which is how that first emission is
     * recognised.
     */
    private var profile: Profile? = null
    private var currentContainer: ContainerItem? = null
    /**
     * True while a container lookup is running; location updates that arrive during that time are
     * dropped, not queued.
     */
    private var isLoadingContainer: Boolean = false

    private fun setActivityBadge(newActivityNotificationsCount: Int) {
        // Any count above zero shows the content; zero or a negative count hides it.
        view?.setContentVisible(newActivityNotificationsCount > 0)
    }

    private fun subscribeLocationPermissionCheck() {
        // Only a true value acts; false leaves the view as it is.
        subscriptions += isNeedCheckLocationPermissionUseCase.executeLambdas({ needCheck ->
            if (needCheck) view?.hideEmptyState()
        })
    }

    private fun setChatBadge(unreadChatsCount: Int) {
        // Same rule as the activity badge: a count of 1 or more shows progress, 0 hides it.
        view?.setProgressVisible(unreadChatsCount > 0)
    }


    private fun subscribeActivityBadge() {
        // The error handler only logs, and an Rx stream ends after onError, so the badge stops
        // updating after a failure.
        subscriptions += mBadgeManager
                .badgeCountObservable()
                .compose(executorUtils.applySchedulers())
                .subscribe({ newActivityNotificationsCount ->
                    setActivityBadge(newActivityNotificationsCount)
                }, { throwable ->
                    loge(throwable)
                })
    }

    private fun subscribeChatBadge() {
        subscriptions += mBadgeManager
                .chatCountObservable()
                .compose(executorUtils.applySchedulers())
                .subscribe({ unreadChatsCount ->
                    setChatBadge(unreadChatsCount)
                }, { throwable ->
                    loge(throwable)
                })
    }

    private fun subscribeProfile() {
        subscriptions += subscribeSelfUseCase.executeLambdas({ newProfile ->
            if (profile?.avatarUrl != newProfile.avatarUrl) {
                view?.showError(newProfile.avatarUrl)
            }
            val newType = newProfile.profileType
            // A tab is shown on the first profile and again only when the type changes; a type
            // matching neither account value shows no tab.
            if ((profile == null) || (profile?.profileType != newType)) { //initial
                if (newType == AccountType.MEDIA_ACCOUNT.value) {
                    view?.showTab(NavigationTab.COMMUNITY_WALLET)
                } else if (newType == AccountType.REGULAR.value) {
                    view?.showTab(NavigationTab.WALLET)
                }
            }
            // Saved last, so both checks above compare against the previous profile.
            profile = newProfile
        })
    }

    @SuppressLint("CheckResult")
    private fun requestMarketConfig() {
        // The returned value is not kept, and the lint annotation silences the warning about that.
        getMarketConfigUseCase.executeLambdas()
    }

    fun subscribeToLocation() {
        // Every location update goes through requestContainer, which decides whether a lookup is
        // needed.
        subscriptions += subscribeToLocationChangesUseCase.executeLambdas({ location ->
            requestContainer(location.latitude, location.longitude)
        })
    }

    override fun refresh() {
        // Each refresh adds another subscription to the shared holder.
        subscriptions += notifyUserInteractionUseCase.executeLambdas()
    }

    // Skips the request while one is running or while the point is still inside the current container
    private fun requestContainer(lat: Double, lon: Double) {
        // Example: if a container was loaded and the new point lies inside it, containsPoint is
        // true and nothing happens; a point outside it, or no container yet, starts a lookup.
        if (!isLoadingContainer && (currentContainer == null || !currentContainer!!.containsPoint(lat, lon))) {
            isLoadingContainer = true
            subscriptions += getContainerByCoordinatesUseCase.executeWithCallbacks(
                    GetContainersInBoundsUseCase.BoundsParams.create(lat, lon),
                    { container ->
                        containerProvider.saveContainerAtLocation(container, lat, lon)
                        // The cache's virtual-change notice goes out only when no virtual
                        // container id is stored, whether that id is null or empty.
                        if (preferenceUtils.getVirtualContainerId().isNullOrEmpty()) {
                            containerProvider.notifyVirtualChangeContainer(container)
                        }
                        currentContainer = container
                        isLoadingContainer = false
                    },
                    {
                        // Clearing the container means the next location update starts a new
                        // lookup, even for the same point.
                        isLoadingContainer = false
                        currentContainer = null
                    }
            )
        }
    }

    override fun attachView(view: ControlCenterView) {
        // The base call comes first; the handlers below reach the view only through `view?`, so
        // values that arrive while there is no view are dropped.
        super.attachView(view)
        subscribeToLocation()
        requestMarketConfig()
        subscribeActivityBadge()
        subscribeChatBadge()
        subscribeProfile()
        subscribeLocationPermissionCheck()
    }

}
