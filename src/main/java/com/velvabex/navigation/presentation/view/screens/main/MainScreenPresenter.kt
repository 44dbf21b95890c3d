/*
 * MainScreenPresenter connects a MainView to a set of use cases. Each public method starts one
 * use-case call, adds the returned Disposable to a composite, and sends results back to the view
 * through callbacks. Most work lives in subscriptions, which lasts until clearSubscriptions. The
 * network-state and self-profile observers started in onViewReady go in viewSubscriptions, which
 * detachView clears. Every callback reaches the view through a safe call, so results that arrive
 * while no view is attached are dropped. A registrationChecked flag decides whether
 * trackSessionStart also reads the stored last-session registration flag.
 */
package com.velvabex.navigation.presentation.view.screens.main

import android.annotation.SuppressLint
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.usecase.NetworkStateUseCase
import com.velvabex.base.usecase.OpenScreenUseCase
import com.velvabex.base.view.plusAssign
import com.velvabex.base.screen.ScreenRouter
import com.velvabex.base.util3.loge
import com.velvabex.blockchain.usecase.RemovePublicKeyUseCase
import com.velvabex.chat.usecase.ClearChatsUseCase
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase
import com.velvabex.gdpr.domain.usecase.SyncRulesUseCase
import com.velvabex.locationaccessflow.domain.usecase.GpsSettingsUseCase
import com.velvabex.locationaccessflow.domain.usecase.LocationPermissionFlowUseCase
import com.velvabex.locationaccessflow.domain.usecase.OpenLocationSettingsUseCase
import com.velvabex.locationprovider.usecase.ClearCacheUseCase
import com.velvabex.locationprovider.usecase.DeleteLastLocationUseCase
import com.velvabex.phonebook.usecases.CheckPhoneBookUseCase
import com.velvabex.profile.usecase.CheckVerified
import com.velvabex.profile.usecase.GetProfileByNickName
import com.velvabex.profile.usecase.GetSelfUserId
import com.velvabex.profile.usecase.IsSelfVerified
import com.velvabex.profile.usecase.ObserveProfile
import com.velvabex.profile.usecase.SetProfileFlag
import com.velvabex.profile.usecase.SetProfileVisibility
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.profile.usecase.UpdateProfileLocale
import com.velvabex.push.di2.NotificationController
import com.velvabex.timeline.factory.CanLoadMoreUseCase
import com.velvabex.transaction.usecase.TransactionCancel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.security.KeyStoreException
import java.util.Locale

class MainScreenPresenter(private val screenOpeningUseCase: OpenScreenUseCase,
                          private val syncSelfUseCase: SyncSelfProfile,
                          private val updateLocaleUseCase: UpdateProfileLocale,
                          private val subscribeSelfUseCase: ObserveProfile,
                          private val phoneBookNotificationSchedulerUseCase: NotificationController,
                          private val timelineEventsUseCase: CanLoadMoreUseCase,
                          private val containerProvider: ContainerCache,
                          private val registerLocationReceiverUseCase: GpsSettingsUseCase,
                          private val unregisterLocationReceiverUseCase: OpenLocationSettingsUseCase,
                          private val requestGpsEnablingUseCase: LocationPermissionFlowUseCase,
                          private val bindLocationServiceUseCase: DeleteLastLocationUseCase,
                          private val unbindLocationServiceUseCase: ClearCacheUseCase,
                          private val refreshBalanceUseCase: TransactionCancel,
                          private val syncGdprRulesUseCase: SyncRulesUseCase,
                          private val isAllowedGdprRuleUseCase: IsRuleAcceptedUseCase,
                          private val isDeviceInfoTrackedUseCase: CheckVerified,
                          private val setDeviceInfoTrackedUseCase: SetProfileFlag,
                          private val getIsPhoneBookNotificationSchedulingNeededUseCase: CheckPhoneBookUseCase,
                          private val changeNetworkStateUseCase: NetworkStateUseCase,
                          private val getProfileByNicknameUseCase: GetProfileByNickName,
                          private val getSelfIdUseCase: GetSelfUserId,
                          private val isLastSessionRegistrationUseCase: IsSelfVerified,
                          private val setLastSessionRegistrationUseCase: SetProfileVisibility,
                          private val sendNotSyncChatsUseCase: ClearChatsUseCase,
                          private val verifyPublicKeyUseCase: RemovePublicKeyUseCase) : MainPresenter {
    // Null before attachView and after detachView, which is the window in which callbacks do
    // nothing.
    private var view: MainView? = null
    // Holds the one-shot profile subscription from subscribeSelfProfile. It returns to null once
    // that subscription is disposed, and the location service is bound at that same point.
    private var selfSubscription: Disposable? = null

    // Only markRegistrationChecked sets this. While it is false, every trackSessionStart call also
    // starts observeLastSessionRegistration.
    private var registrationChecked = false

    // clear() on a CompositeDisposable disposes its contents but leaves it usable, so new work can
    // still be added after clearSubscriptions.
    private val subscriptions = CompositeDisposable()
    // Holds work that should stop when the view goes away. detachView clears it, and onViewReady
    // fills it again.
    private val viewSubscriptions = CompositeDisposable()

    // Used as the error callback in observeScreenOpening. Errors from that stream are logged
    // instead of reaching RxJava's global error handler as an unhandled error.
    private object ErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) = loge(t)
    }

    override fun attachView(view: MainView) {
        this.view = view
        // The receiver registered here is unregistered in detachView, so attach and detach form a
        // pair on the main thread.
        registerLocationReceiverUseCase.executeLambdas(runOnMainThread = true)
        subscribeSelfProfile()
    }

    override fun onCreate() {
        observeSyncSelf()
        // The rule sync is started before observeGdprRule subscribes, in the same pass.
        subscriptions += syncGdprRulesUseCase.executeLambdas()
        observeGdprRule()
        sendNotSyncChats()
    }

    override fun onViewReady() {
        observeNetworkState()
        observeSelfProfile()
    }

    // The Disposables returned by the two executeLambdas calls below are not kept, which this
    // annotation keeps lint from flagging.
    @SuppressLint("CheckResult")
    override fun detachView() {
        unregisterLocationReceiverUseCase.executeLambdas(runOnMainThread = true)
        // Only the view-bound observers stop here. Everything in subscriptions keeps running after
        // detach.
        viewSubscriptions.clear()
        unbindLocationServiceUseCase.executeLambdas(runOnMainThread = true)
        view = null
    }

    override fun observeScreenOpening() {
        val disposable = screenOpeningUseCase.observe()
                .subscribe({ screenType ->
                    view?.let {
                        // Only these two screen types lead to navigation. Any other type is
                        // ignored.
                        when (screenType) {
                            ScreenRouter.ScreenType.START_AUTH -> it.openGoogleAuth()
                            ScreenRouter.ScreenType.BLOCK_CHAIN -> it.openBlockChainScreen()
                            else -> {
                            }
                        }

                    }
                }, ErrorLogger)
        subscriptions += disposable
    }

    override fun verifyPublicKey() {
        // Only failures are handled here. onPubKeyError decides between the restore screen and an
        // error log.
        subscriptions += verifyPublicKeyUseCase.executeLambdas(onFailure = ::onPubKeyError)
    }

    override fun trackDeviceInfo() {
        subscriptions += isDeviceInfoTrackedUseCase.execute({
            // When tracking is off, app start is reported and the flag is set in the same pass.
            if (!it) {
                view?.reportAppStart()
                applyDeviceInfoTracking()
            }
        })
    }

    override fun selectContainer(containerId: String) {
        containerProvider.selectContainer(containerId)
    }

    override fun clearSubscriptions() {
        subscriptions.clear()
    }

    override fun openSelfPhotos() {
        subscriptions += getSelfIdUseCase.execute({ view?.openPhotoPager(it) })
    }

    override fun trackSessionStart() {
        subscriptions += getSelfIdUseCase.execute({
            // An empty id is treated as no self user, so no session start is logged.
            if (it.isNotEmpty())
                view?.logSessionStart(it)
        })

        // After markRegistrationChecked, later calls skip reading the stored registration flag for
        // the life of this presenter.
        if (!registrationChecked) {
            observeLastSessionRegistration()
        }
    }

    override fun openProfileByNickname(nickname: String) {
        subscriptions += getProfileByNicknameUseCase.executeLambdas(
                GetProfileByNickName.Params(nickname), {
            view?.openUser(it.userId)
        })
    }


    override fun openUserProfile(userId: String) {
        subscriptions += getSelfIdUseCase.execute({
            // Selecting one's own id opens the profile tab; any other id goes to openSomeoneProfile.
            if (userId == it) {
                view?.openProfileTab()
            } else {
                view?.openSomeoneProfile(userId)
            }
        })
    }

    override fun loadTimeline() {
        // The flag passed to create is always true from this call site.
        subscriptions += timelineEventsUseCase.executeLambdas(CanLoadMoreUseCase.CanLoadMoreParams.create(true))
    }

    override fun refreshBalance() {
        subscriptions += refreshBalanceUseCase.executeLambdas()
    }

    override fun updatePhoneBookNotificationScheduling() {
        subscriptions += getIsPhoneBookNotificationSchedulingNeededUseCase.execute({
            // A true result resets the phone book badge. A false result clears all phone book
            // notifications instead.
            if (it) {
                phoneBookNotificationSchedulerUseCase.resetBadge()
            } else {
                phoneBookNotificationSchedulerUseCase.clearAll()
            }
        })
    }

    override fun syncSelf() {
        subscriptions += syncSelfUseCase.executeLambdas()
    }

    override fun enableGps() {
        subscriptions += requestGpsEnablingUseCase.executeLambdas(runOnMainThread = true)
    }

    override fun markRegistrationChecked() {
        // The in-memory flag and the stored flag are both set here. A later
        // observeLastSessionRegistration read of the stored true logs the first session once, then
        // stores false again.
        registrationChecked = true
        saveLastSessionRegistration(true)
    }

    // Binds the location service once, on the first self profile emission.
    private fun subscribeSelfProfile() {
        // The null check depends on assignment order. If the use case emits synchronously during
        // executeLambdas, selfSubscription is still null, so that first emission binds nothing and
        // binding waits for a later emission.
        selfSubscription = subscribeSelfUseCase.executeLambdas({
            if (selfSubscription != null) {
                disposeSelfSubscription()
                bindLocationService()
            }
        })
                .also { subscriptions.add(it) }
    }


    private fun bindLocationService() {
        subscriptions += bindLocationServiceUseCase.executeLambdas()
    }

    private fun disposeSelfSubscription() {
        // Setting the field to null after disposing keeps a later callback from binding the
        // location service a second time.
        selfSubscription?.dispose()
        selfSubscription = null
    }

    private fun observeGdprRule() {
        // The accepted state of this rule is passed to the view as the ads consent.
        subscriptions += isAllowedGdprRuleUseCase.executeLambdas(IsRuleAcceptedUseCase.Params(702), {
            view?.initAds(it)
        })
    }

    private fun sendNotSyncChats() {
        subscriptions += sendNotSyncChatsUseCase.executeLambdas()
    }

    private fun applyDeviceInfoTracking() {
        subscriptions += setDeviceInfoTrackedUseCase.executeLambdas()
    }

    private fun observeSelfProfile() {
        // This uses the same profile use case as subscribeSelfProfile, but the subscription
        // belongs to viewSubscriptions. It runs only between onViewReady and detachView, and feeds
        // every emission to the view.
        viewSubscriptions += subscribeSelfUseCase.executeLambdas({
            view?.setAdsUserProfile(it)
        })
    }

    private fun observeSyncSelf() {
        // updateLocale is passed as the sync callback, so the locale update starts only after the
        // sync reports back.
        subscriptions += syncSelfUseCase.executeLambdas(::updateLocale)
    }

    private fun updateLocale() {
        // Locale.getDefault().language gives the device's language code, for example "en" on an
        // English-language device, and that code becomes the update parameter.
        subscriptions += updateLocaleUseCase.executeLambdas(UpdateProfileLocale.Params(Locale.getDefault().language))
    }

    // Every error is logged first. The type checks then decide whether anything further happens.
    private fun onPubKeyError(e: Throwable) {
        loge(e)
        // A KeyStoreException opens the restore screen. An ApiErrorException logs its errorCode.
        // Any other error stops after the log.
        if (e is KeyStoreException) {
            view?.openBlockChainRestoreScreen()
        } else {
            if (e is ApiErrorException) {
                view?.logVerifyKeyError(e.errorCode)
            }
        }
    }

    private fun observeNetworkState() {
        viewSubscriptions += changeNetworkStateUseCase.executeLambdas(NetworkStateUseCase.Params.of(), {
            // Only a disconnected state triggers the message, and a connected state does nothing.
            // The message repeats on each disconnected emission.
            if (!it.isConnected) {
                view?.showUploadAvatarMessage()
            }
        })
    }

    private fun observeLastSessionRegistration() {
        // A false result does nothing, and the stored flag is left unchanged.
        subscriptions += isLastSessionRegistrationUseCase.execute({
            if (it) {
                view?.logFirstSessionStart()
                // The stored flag is reset once seen, so a true value is logged only once.
                saveLastSessionRegistration(false)
            }
        })
    }

    private fun saveLastSessionRegistration(isLastSessionRegistration: Boolean) {
        // Both markRegistrationChecked (with true) and observeLastSessionRegistration (with false)
        // write the stored flag through this method.
        subscriptions += setLastSessionRegistrationUseCase.executeLambdas(
                SetProfileVisibility.Params(isLastSessionRegistration))
    }
}
