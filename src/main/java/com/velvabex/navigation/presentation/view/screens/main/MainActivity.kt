/*
 * Runs the app's single-activity navigation. It starts a splash presenter and waits for its status
 * callback, then routes launch intents, push actions and deep links to screens through the
 * injected router. Until the splash reports success, splashRunning keeps onStart and onResume from
 * routing or refreshing, and startupHandled limits routing of the launch intent to once per start.
 * handleIntent logs push analytics, performs the push action, then parses the Uri: custom-scheme
 * links dispatch by host, https links by first path segment. Each handled part is stripped from
 * the intent, so a second pass does not repeat it.
 */
package com.velvabex.navigation.presentation.view.screens.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleObserver
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.velvabex.R
import com.velvabex.ads.AdsManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.data.network.glide.GlideHelper
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.datetime.AppStartReporter
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Dismissible
import com.velvabex.base.datetime.Insets
import com.velvabex.base.datetime.setWindowTransparency
import com.velvabex.base.view.browse
import com.velvabex.base.view.openMarket
import com.velvabex.base.util3.logException
import com.velvabex.base.util3.logMessage
import com.velvabex.base.presentation.referrer.InstallReferrerHandler
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.base.presentation.view.screens.BaseScreenActivity
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.domain.model.Profile
import com.velvabex.push.entity.EventsStorage
import com.velvabex.push.notifier.PushTokenManager
import com.velvabex.splash.SplashPresenter
import com.velvabex.splash.SplashResult
import javax.inject.Inject

/**
 * The activity is itself the splash listener, the presenter's view and the dismiss target, so the
 * presenter, the splash presenter and window callbacks call back into these overrides.
 */
class MainActivity : BaseScreenActivity(),
    Dismissible,
    SplashPresenter.SplashListener,
    MainView, LifecycleObserver {

    companion object {
        /**
         * Extra keys read in onNewIntent, where only the first matching key takes effect.
         * KEY_FINISH_ACTIVITY is also checked on the launch intent after the splash succeeds.
         */
        private const val KEY_AUTH = "MainActivity.AUTH_KEY"
        const val KEY_FINISH_ACTIVITY = "MainActivity.FINISH_ACTIVITY_KEY"
        const val KEY_UPDATE_STATS = "MainActivity.UPDATE_STATS_KEY"
        const val KEY_UPDATE_PROFILE = "MainActivity.UPDATE_PROFILE_KEY"
        const val KEY_UPDATE_TIMELINE = "MainActivity.UPDATE_TIMELINE_KEY"

        /**
         * Request codes matched in onActivityResult: a purchase refreshes the balance, and a QR
         * scan routes the returned intent as a deep link.
         */
        private const val REQUEST_PURCHASE_OFFER = 2211
        private const val REQUEST_SETTINGS_SCAN_QR = 9483

        /**
         * Compared with the first path segment of https links in handleHttpsLink; the promocode
         * path passes the last segment to openUser.
         */
        const val PATH_MERCHANT = "merchant"
        const val PATH_OFFER = "offer"
        const val PATH_PROFILE = "profile"
        const val PATH_SHOWCAST = "showcast"
        private const val PATH_PROMOCODE = "promocode"

        fun createIntent(context: Context) =
            Intent(context, MainActivity::class.java)

        /**
         * NEW_TASK lets this start from a non-activity context. If the intent reaches onNewIntent,
         * the auth extra makes the activity restart itself in a cleared task.
         */
        fun startWithAuth(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra(KEY_AUTH, true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    @Inject lateinit var splashInitializer: SplashPresenter
    @Inject lateinit var navigator: ScreenRouter
    @Inject lateinit var activityWindowBoundsObserver: WindowBoundsDispatcher
    @Inject lateinit var presenter: MainPresenter
    @Inject lateinit var lifecycleObserver: ActivityLifecycleObserver
    @Inject lateinit var installReferrerUtils: InstallReferrerHandler
    @Inject lateinit var dialogUtils: dagger.Lazy<DialogHelper>
    @Inject lateinit var analyticsKit: AnalyticsKit
    @Inject lateinit var pushTokenManager: PushTokenManager
    @Inject lateinit var containerHolder: ContainerCache
    @Inject lateinit var badgeManager: BadgePresenter
    @Inject lateinit var deviceInfoCollector: AppStartReporter

    /**
     * Holds the last insets reported by setWindowTransparency and replays them at once on each
     * later onDismiss, before fresh insets arrive. It stays null until the first report.
     */
    private var windowBounds: Insets? = null
    /**
     * Created on the main thread along with the activity, so posted navigation runs on the UI
     * thread after the current deep-link handling returns. onDestroy drops anything still pending.
     */
    private val handler = Handler()

    /**
     * True from onCreate until the splash reports SUCCESS; while it is set, onStart and onResume
     * skip routing and the content refresh.
     */
    private var splashRunning = false
    /**
     * Limits startInitialRouting to one run per visible period; onStop clears it so the next
     * onStart routes again.
     */
    private var startupHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass gets null rather than the saved bundle; the saved state goes only to the
        // navigator below.
        super.onCreate(null)

        // Passing zero resources turns off the enter and exit transition animations for this
        // start.
        overridePendingTransition(0, 0)
        onDismiss()
        setContentView(R.layout.activity_main)

        // Injection has to come before the following calls, since they read lateinit fields that
        // would throw while still unset.
        getScreenDelegate().inject(this)
        registerLifecycleObserver()
        attachNavigator(savedInstanceState)
        splashInitializer.addListener(this)
        // The flag is set before handleInitializeState, so if success is reported during that
        // call, the false it sets is not overwritten afterwards.
        splashRunning = true
        splashInitializer.handleInitializeState()
        presenter.onCreate()
    }

    override fun onDestroy() {
        splashInitializer.onDestroy()
        presenter.clearSubscriptions()
        badgeManager.disposeSubscriptions()
        pushTokenManager.unsubscribe()
        navigator.detachRouter()
        // Removes runnables posted by the lottery, offer and merchant deep links so they cannot
        // navigate on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        lifecycleObserver.notifyLowMemory()
        GlideHelper.getGlide(this).onLowMemory()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The inherited navigationObserver sees every new intent, finish requests included.
        navigationObserver.handleIntent(intent)

        // A finish request skips routing, so no screen opens on an activity that is about to
        // close.
        if (!intent.hasExtra(KEY_FINISH_ACTIVITY)) {
            handleIntent(intent)
        }

        when {
            // Only the first matching extra acts: an intent carrying both KEY_UPDATE_STATS and
            // KEY_FINISH_ACTIVITY refreshes badge counts but does not finish.
            intent.hasExtra(KEY_UPDATE_STATS) -> badgeManager.refreshCounts()
            intent.hasExtra(KEY_UPDATE_PROFILE) -> presenter.syncSelf()
            intent.hasExtra(KEY_UPDATE_TIMELINE) -> presenter.loadTimeline()
            intent.hasExtra(KEY_FINISH_ACTIVITY) -> finishSelf()
            intent.hasExtra(KEY_AUTH) -> showSubscriptionLimitNotification()
        }
    }

    override fun onRestart() {
        super.onRestart()
        lifecycleObserver.notifyRestart()
    }

    override fun onResume() {
        super.onResume()
        // While the splash is running, the refresh waits until onStatusChanged calls
        // refreshContent itself.
        if (!splashRunning) {
            refreshContent()
        }
    }

    override fun onStart() {
        super.onStart()
        // The view is attached on every start and detached in onStop, so presenter callbacks
        // arrive only while the activity is started.
        presenter.attachView(this)
        if (!splashRunning) {
            startInitialRouting()
        }

        // Runs on every start, even during the splash, and routes at once any deep link the splash
        // presenter hands back.
        checkProfileAndLogout()
        presenter.refreshBalance()
    }

    override fun onStop() {
        badgeManager.stopSubscriptions()
        presenter.detachView()
        super.onStop()
        // Reset after the superclass stop so the next onStart routes the current intent again.
        // Parts already handled were stripped from that intent, so only what remains on it is
        // acted on.
        startupHandled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result other than canceled, custom codes included, refreshes the balance.
            REQUEST_PURCHASE_OFFER -> if (resultCode != RESULT_CANCELED) {
                    presenter.refreshBalance()
                }
            REQUEST_SETTINGS_SCAN_QR -> {
                // A scan that returns no intent is ignored; otherwise the returned intent's data
                // is routed like a deep link.
                if (data == null) {
                    return
                }
                routeIntentData(data)
            }
        }
    }

    override fun onBackPressed() {
        // The router gets the back event first; the system default runs only when the router
        // reports it as not consumed.
        if (!navigator.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun initAds(setupInitialised: Boolean) {
        AdsManager.initialize(this, setupInitialised)
    }

    override fun setAdsUserProfile(self: Profile) {
        AdsManager.setUserProfile(self)
    }

    override fun logVerifyKeyError(errorCode: Int) {
        // Only codes 4, 5 and 327 are reported; other values do nothing.
        if (errorCode == 4 || errorCode == 5 || errorCode == 327) {
            analyticsKit.logTransactionError("bc_verify_key_error", errorCode)
        }
    }

    override fun logSessionStart(selfId: String) {
        analyticsKit.logEventToProviders("session_start", bundleOf("userID" to selfId))
    }

    override fun logFirstSessionStart() {
        analyticsKit.logEvent("session_first_start")
    }

    override fun reportAppStart() {
        deviceInfoCollector.reportAppStart()
    }

    override fun openGoogleAuth() {
        navigator.goToGoogleAuthScreen()
    }

    override fun onUserBlocked() {
        navigator.goToBlockedUserScreen()
    }

    override fun showUploadAvatarMessage() {
        showMessageRes(R.string.please_upload_avatar_before_loading_content)
    }

    private fun openContainer(containerId: String) {
        // The container is selected in the presenter before the router switches to tab 0 of the
        // control center.
        presenter.selectContainer(containerId)
        navigator.goToControlCenterScreen(0)
    }

    override fun openProfileTab() {
        // Index 4 is the same control-center tab opened by the events push action and by the
        // goods, more, lottery, offer and merchant links.
        navigator.goToControlCenterScreen(4)
    }

    override fun openBlockChainScreen(forward: Boolean) {
        navigator.goToBlockchainScreen(alreadyRegistered = forward)
    }

    override fun openPhotoPager(profileId: String) {
        navigator.goToPhotoPagerScreen(profileId)
    }

    override fun openBlockChainRestoreScreen() {
        // Restore reuses the blockchain screen with alreadyRegistered set to true, just as
        // BLOCKCHAIN_KEY_MISSING does.
        openBlockChainScreen(true)
    }

    override fun onDismiss() {
        // On the first call windowBounds is null, so nothing is sent; later calls hand observers
        // the cached insets immediately.
        windowBounds?.let {
            activityWindowBoundsObserver.dispatchWindowBounds(it)
        }

        // Each new insets report is cached before it is dispatched, so the next onDismiss can
        // replay it.
        setWindowTransparency { insets ->
            windowBounds = insets

            activityWindowBoundsObserver.dispatchWindowBounds(insets)
        }
    }

    override fun openSomeoneProfile(profileId: String) {
        navigator.goToSomeoneProfile(profileId, AccountType.REGULAR.value)
    }

    private fun checkProfileAndLogout() {
        // The callback receives a deep-link string from the splash presenter and routes it by
        // writing it into this activity's intent.
        splashInitializer.requestDeepLink { deepLink ->
            routeDeepLink(deepLink)
        }
    }

    private fun refreshContent() {
        presenter.onViewReady()
    }

    private fun startInitialRouting() {
        // The early return keeps the launch intent from being routed more than once between two
        // onStop calls.
        if (startupHandled) {
            return
        }

        startupHandled = true
        presenter.observeScreenOpening()
        handleIntent(intent)
    }

    private fun resetAfterSplash() {
        // After the splash, stored events are cleared and the key and session are tracked. A
        // finish extra on the launch intent ends the activity, but the calls after it still run.
        EventsStorage.clear(this)
        presenter.verifyPublicKey()
        presenter.trackSessionStart()
        if (intent.hasExtra(KEY_FINISH_ACTIVITY)) {
            finishSelf()
        }
        presenter.updatePhoneBookNotificationScheduling()
        presenter.trackDeviceInfo()
    }

    private fun registerLifecycleObserver() {
        lifecycle.addObserver(lifecycleObserver)
    }

    private fun attachNavigator(savedInstanceState: Bundle?) {
        findViewById<ChangeHandlerFrameLayout>(R.id.flMainContainer)?.let { container ->
            navigator.attachRouter(this, container, savedInstanceState)
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Intents replayed from the recents list are ignored, so an old push or link is not acted
        // on again.
        if (intent == null || isLaunchedFromHistory) {
            return
        }
        // Order matters: analytics first, then the push action, then the Uri. Each step strips
        // what it handled.
        trackPushEvent(intent)
        handlePushAction(intent)
        routeIntentData(intent)
    }

    private fun trackPushEvent(intent: Intent) {
        val eventType = intent.getStringExtra("pushType")
        // Only a non-empty push type is logged, together with the optional bundle extra. Removing
        // the type keeps a second pass over the same intent from logging it again.
        if (eventType != null && eventType.isNotEmpty()) {
            analyticsKit.logFirebaseEvent(eventType, intent.getBundleExtra("bundle"))
            intent.removeExtra("pushType")
        }
    }

    private fun handlePushAction(intent: Intent) {
        val action = intent.action
        if (action != null) {
            val bundle = intent.getBundleExtra("bundle")
            // A groupId extra clears that group from EventsStorage whether or not the action is
            // recognised.
            intent.getStringExtra("groupId")?.let {
                EventsStorage.clearGroup(this, it)
            }

            when (action) {
                "open_cc_events" -> navigator.goToControlCenterScreen(4)
                "open_cc_chats" -> {
                    // This return leaves the whole method, so when the bundle or id is missing the
                    // action stays on the intent.
                    if (bundle == null) return
                    navigator.goToConversationScreen(bundle.getString("chatId") ?: return)
                }
                "open_profile" -> {
                    if (bundle == null) return
                    openUser(bundle.getString("userId") ?: return)
                }
                "open_photo" -> presenter.openSelfPhotos()
            }

            // Clearing the action keeps a later pass over the same intent from repeating the
            // navigation; unrecognised actions are cleared too.
            intent.action = null
        }
    }

    private fun routeIntentData(outerIntent: Intent) {
        val hosts = listOf("get.velvabex.com", "velvabex.test-app.link")
        // Links on either listed host return here untouched, before the group clearing. An intent
        // without data has a null host, matches neither host and falls through.
        if (hosts.any { it == outerIntent.data?.host }) return
        outerIntent.getStringExtra("groupId")?.let { EventsStorage.clearGroup(this, it) }
        outerIntent.data?.let { data ->
            val uri = Uri.parse(Uri.decode(data.toString().replace("#", "")))
            when (uri.scheme) {
                "velvabex" -> {
                    when (uri.host) {
                        "openactivity" -> navigator.goToControlCenterScreen(3)
                        "opentabactivity" -> deepLinkOpenTabActivity()
                        "opennewcomer" -> deepLinkOpenNewcomer(uri)
                        "openchats" -> deepLinkOpenChats()
                        "opendonate" -> {
                            // A missing userId returns from routeIntentData, which skips the data
                            // reset at the end.
                            val userId = uri.getQueryParameter("userId") ?: return
                            deepLinkOpenDonate(userId)
                        }
                        "opendominimcashout" -> deepLinkOpenDominimCashout()
                        "opendominimcashoutorder" -> deepLinkOpenDomnimCashoutOrder(uri)
                        "opendominimexchangeorder" -> deepLinkOpenDomnimExchangeOrder(uri)
                        "opendailylimit" -> deepLinkOpenDaily()
                        "opendsubscriptionlimit" -> openSubscriptionLimit()
                        "openpurchaselimit" -> recreateDisposables()
                        "opengoods" -> openGoods()
                        "openmore" -> openMore()
                        "openuser" -> {
                            val userId = uri.getQueryParameter("userId") ?: return
                            deepLinkOpenUser(userId)
                        }
                        "openusermention" -> deepLinkOpenUserMention(uri)
                        "openlottery" -> deepLinkOpenLottery(uri)
                        "opentemplecomments" -> deepLinkOpenTempleComments(uri)
                        "openepisodecomments" -> deepLinkOpenEpisodeComments(uri)
                        "openachievements" -> deepLinkOpenRewardAchievements(uri)
                        "pathtempletab" -> {
                            val containerId = uri.getQueryParameter("container_id") ?: return
                            openContainer(containerId)
                        }
                        "openmerchant" -> deepLinkOpenMerchant(uri)
                        "openoffer" -> deepLinkOpenCoupon(uri)
                        "openroles" -> deepLinkOpenRoles(uri)
                        "openinvitefriends" -> deepLinkOpenInviteFriends()
                        "openshowcast" -> deepLinkOpenShowcast(uri)
                        "openshow" -> deepLinkOpenShowcast(uri)
                        "dominimsuccess" -> deepLinkOpenDomnimSuccess(uri)
                        else -> logMessage("Received unhandled deeplink: ${uri.host}")
                    }
                }
                "https" -> {
                    handleHttpsLink(uri)
                }
                else -> {
                    // Any scheme other than the custom one and https is only reported as an
                    // exception.
                    logException(IllegalStateException("SinglePostActivity was opened from scheme - $data"))
                }
            }
            // Clearing the data keeps a repeated pass over the same intent from navigating again.
            outerIntent.data = null
        }
    }

    private fun handleHttpsLink(uri: Uri) {
        // host holds the last path segment, not the Uri host: for the path /profile/nick it is
        // nick, and for a single-segment path /offer it equals offer itself.
        val host = uri.lastPathSegment ?: ""
        // A missing path or an empty last segment ends handling silently, without the
        // unhandled-link log.
        if (host.isNotEmpty() && uri.path != null) {
            if (uri.pathSegments.size > 0) {
                val pathLink = uri.pathSegments[0]
                // A promocode path passes the code to openUser. Since "promocode" has no branch
                // below, it also reaches the unhandled-deeplink log.
                if (PATH_PROMOCODE == pathLink) {
                    openUser(host)
                }
                // Each matched path returns after navigating; only unmatched segments reach the
                // log below.
                when (pathLink) {

                    PATH_PROFILE -> {
                        presenter.openProfileByNickname(host)
                        return
                    }
                    PATH_OFFER -> {
                        navigator.goToOfferScreen(host, null, null)
                        return
                    }
                    PATH_MERCHANT -> {
                        navigator.goToMerchantScreen(host)
                        return
                    }
                    PATH_SHOWCAST -> {
                        val episodeId = uri.getQueryParameter("episodeId") ?: ""
                        // The last segment serves as the show id, with show type 2, and the
                        // episode id is empty when none is given.
                        navigator.forwardToShowScreen(host, 2, episodeId)
                        return
                    }
                }

                logMessage("Received unhandled deeplink: $pathLink")
            }
        }
    }

    override fun onStatusChanged(result: SplashResult, param: Any?) {
        when (result) {
            // On success the default control-center screen opens first, so deep links routed by
            // startInitialRouting open on top of it.
            SplashResult.SUCCESS -> {
                openDonateBalance()
                resetAfterSplash()
                startInitialRouting()
                refreshContent()
                // The flags are cleared only after routing and refresh have run here, so onStart
                // and onResume take over from the next lifecycle call.
                splashRunning = false
                startupHandled = true
                presenter.enableGps()
                pushTokenManager.start()
                badgeManager.observeAll()
            }
            SplashResult.SEND_INTENT -> {
                // param has to be a String; anything else, null included, makes the cast throw.
                routeDeepLink(param as String)
            }
            // BUILD_INSTALL_REFFERER connects the install referrer handler, IS_EMULATOR shows a
            // dialog that finishes on OK, GDPR_MISSED opens the GDPR web screen and USER_DELETED
            // opens the pending-deletion screen.
            SplashResult.BUILD_INSTALL_REFFERER -> subscribeServerErrors()
            SplashResult.IS_EMULATOR -> fetchServerTime()
            SplashResult.LAUNCH_AUTH -> openGoogleAuth()
            SplashResult.GDPR_MISSED -> openBalance()
            SplashResult.USER_DELETED -> openSettings()
            SplashResult.NEW_PROFILE -> {
                // A new profile starts push token handling and marks registration as checked
                // before opening the new-profile screen.
                pushTokenManager.start()
                presenter.markRegistrationChecked()
                showPurchaseLimitNotification()
            }
            // UPDATE_REQUIRED shows a dialog whose buttons both finish the activity.
            SplashResult.UPDATE_REQUIRED -> refreshBlockchainAccounts()
            SplashResult.BLOCKCHAIN_KEY_MISSING -> openBlockChainScreen(true)
        }
    }

    private fun routeDeepLink(deepLink: String) {
        // getIntent returns the activity's own intent, so the link is written into it and cleared
        // again once routing finishes.
        val intent = intent
        intent.data = Uri.parse(deepLink)
        routeIntentData(intent)
    }

    private fun deepLinkOpenDomnimSuccess(uri: Uri) {
        // All five parameters may be null and go into the analytics bundle as they are.
        val userId = uri.getQueryParameter("userId")
        val amount = uri.getQueryParameter("dominimCount")
        val paymentSum = uri.getQueryParameter("payment_sum")
        val paymentCurrency = uri.getQueryParameter("currency")
        val paymentDay = uri.getQueryParameter("payment_date")

        analyticsKit.logEventToProviders(
            "buy_dominim_fiat", bundleOf(
                Pair("user_id", userId),
                Pair("amount_dominims", amount),
                Pair("payment_sum", paymentSum),
                Pair("currency", paymentCurrency),
                Pair("payment_day", paymentDay)
            ), AnalyticsKit.Provider.APPSFLYER
        )
        // A missing count gives 0; a non-numeric one makes toInt throw.
        navigator.goToCompletePurchaseDominimScreen(amount?.toInt() ?: 0)
    }

    private fun deepLinkOpenDaily() {
        analyticsKit.logEvent("dailylimit_notif")
        navigator.goToRolesScreen(fromDailyLimit = true)
    }

    private fun deepLinkOpenRoles(uri: Uri) {
        analyticsKit.logIntEvent("local_notification", "notificationId", 501)
        // A missing current_role gives -1; a non-numeric value makes toInt throw.
        val currentRole = uri.getQueryParameter("current_role")?.toInt() ?: -1
        navigator.goToRolesScreen(currentRole)
    }

    private fun deepLinkOpenInviteFriends() {
        analyticsKit.logEvent("deeplink_invitefriends_open")

        navigator.goToInviteFriendsBankScreen("deeplink")
    }

    private fun deepLinkOpenNewcomer(uri: Uri) {
        val source = uri.getQueryParameter("source")
        // Any source other than push, a missing one included, is logged as the chat variant.
        when (source) {
            "push" -> analyticsKit.logEvent("newcomer_page_open_push")
            else -> analyticsKit.logEvent("newcomer_page_open_chat")
        }
        navigator.goToNewcomerPageScreen()
    }

    private fun deepLinkOpenUser(userId: String) {
        openUser(userId)
    }

    private fun deepLinkOpenDonate(userId: String) {
        navigator.goToDonationScreen(userId)
    }

    private fun deepLinkOpenDominimCashout() {
        navigator.goToCashoutScreen()
    }

    private fun deepLinkOpenDomnimCashoutOrder(uri: Uri) {
        val orderId = uri.getQueryParameter("cashout_order_id") ?: return
        navigator.goToDominimCashoutOrderScreen(orderId)
    }

    private fun deepLinkOpenDomnimExchangeOrder(uri: Uri) {
        val orderId = uri.getQueryParameter("cashout_order_id") ?: return
        navigator.goToDominimExchangeScreen(orderId)
    }

    private fun deepLinkOpenUserMention(uri: Uri) {
        val containerId = uri.getQueryParameter("container_id") ?: ""
        val episodeId = uri.getQueryParameter("episodeId") ?: ""
        // episodeMentionUri names the thread "threadId"; mentionCommentUri puts it under "episodeId".
        val commentEpisodeId = uri.getQueryParameter("threadId") ?: uri.getQueryParameter("episodeId") ?: ""
        // An episode id takes priority: the show screen opens, its comment screen opens on top,
        // and the container id is ignored. For example, episodeId 5 with threadId 9 opens the
        // comments of episode 5 at 9.
        if (episodeId.isNotEmpty()) {
            deepLinkOpenShowcast(uri)
            navigator.goToShowEpisodeCommentScreen(episodeId, commentEpisodeId, 2)
            return
        }
        // Without an episode id, a container id opens its conversation at the comment id; with
        // neither id, nothing opens.
        if (containerId.isNotEmpty()) {
            navigator.goToConversationScreen(containerId, commentEpisodeId)
        }
    }

    private fun deepLinkOpenShowcast(uri: Uri) {
        val showId = uri.getQueryParameter("showId") ?: ""
        val episodeId = uri.getQueryParameter("episodeId") ?: ""
        // Missing show or episode ids become empty strings, and the show type passed here is 2.
        navigator.forwardToShowScreen(showId, 2, episodeId)
    }

    private fun deepLinkOpenEpisodeComments(uri: Uri) {
        val episodeId = uri.getQueryParameter("episodeId") ?: ""
        // The show screen is pushed first so the comment screen for the same episode opens over
        // it.
        deepLinkOpenShowcast(uri)
        navigator.goToShowEpisodeCommentScreen(episodeId, showType = 2)
    }

    private fun deepLinkOpenLottery(uri: Uri) {
        // A missing or non-numeric parameter gives null.
        val notificationType = uri.getQueryParameter("notification_type")?.toIntOrNull()
        when (notificationType) {
            92 -> analyticsKit.logEvent("lottery_push_before_2_min_end")
            93 -> analyticsKit.logEvent("lottery_push_results")
        }

        val offerId = uri.getQueryParameter("offerId") ?: ""
        val edition = uri.getQueryParameter("edition")?.toIntOrNull()
        // Without an offerId only the analytics event is sent. Navigation is posted to the
        // handler, so it runs after the current intent handling returns, and edition may be null.
        if (offerId.isNotEmpty()) {
            handler.post {
                navigator.run {
                    goToControlCenterScreen(4)
                    goToLotteryScreen(offerId, edition)
                }
            }
        }
    }

    private fun deepLinkOpenCoupon(uri: Uri) {
        val couponId = uri.getQueryParameter("offerId")
        var bidToken = ""
        // bid_token falls back to an empty string; offerId may stay null and is passed on as it
        // is, after the posted tab switch.
        uri.getQueryParameter("bid_token")
            .also {
                bidToken = it ?: ""
            }
        handler.post {
            navigator.run {
                goToControlCenterScreen(4)
                goToOfferScreen(couponId, null, null, bidToken)
            }
        }
    }

    private fun deepLinkOpenTabActivity() {
        navigator.goToControlCenterScreen(3)
    }

    private fun deepLinkOpenTempleComments(uri: Uri) {
        val containerId = uri.getQueryParameter("container_id") ?: ""
        if (containerId.isNotEmpty()) {
            navigator.goToTempleChat(templeId = containerId)
        }
    }

    private fun deepLinkOpenRewardAchievements(uri: Uri) {
        val achieveId = uri.getQueryParameter("achieveId") ?: ""
        // The achievements list opens first, and a single achievement opens on top of it when an
        // id is given.
        navigator.goToWalletAchievementsScreen()
        if (achieveId.isNotEmpty()) {
            navigator.goToSingleAchievementScreen(achieveId = achieveId)
        }
    }

    private fun deepLinkOpenMerchant(uri: Uri) {
        val merchant = uri.getQueryParameter("merchantId")
        // The tab switch happens in every case; the merchant screen opens only when merchantId is
        // present.
        handler.post {
            val router = navigator
            router.goToControlCenterScreen(4)
            if (merchant != null) {
                router.goToMerchantScreen(merchant)
            }
        }
    }

    private fun recreateDisposables() {
        val nimonomyUrl = getString(R.string.nimonomy_link)
        browse(nimonomyUrl)
    }

    private fun refreshBlockchainAccounts() {
        // Neither button leaves the activity running: one opens the store and then finishes, the
        // other only finishes.
        dialogUtils.get().showAlertDialog(
            R.string.dialog_title_backward_failure,
            R.string.dialog_message_backward_failure,
            false,
            R.string.package_rate_us_later,
            DialogInterface.OnClickListener { di, i ->
                openMarket()
                finish()
            },
            R.string.download,
            DialogInterface.OnClickListener { _, _ -> finish() })
    }

    private fun subscribeServerErrors() {
        installReferrerUtils.connect(this)
    }

    private fun fetchServerTime() {
        dialogUtils.get().showAlertDialog(
            R.string.dialog_info_error_title, R.string.dialog_info_error_emulator_message,
            false, R.string.default_action_ok,
            DialogInterface.OnClickListener { dialog, which -> finishSelf() })
    }

    private fun finishSelf() {
        finish()
    }

    private fun openGoods() {
        navigator.goToControlCenterScreen(4)
        navigator.goToGoodsScreen()
    }

    private fun openDonateBalance() {
        navigator.goToControlCenterScreen()
    }

    private fun deepLinkOpenChats() {
        navigator.goToChatRoomsScreen()
    }

    private fun openSettings() {
        navigator.goToPendingDeletionScreen()
    }

    private fun openBalance() {
        navigator.goToGdprWebScreen()
    }

    private fun openSubscriptionLimit() {
        val profile = preferenceUtils.getSelfId()
        // An empty self id opens nothing.
        if (profile.isNotEmpty()) {
            navigator.goToOutgoingNominationsScreen(profile)
        }
    }

    private fun openMore() {
        navigator.goToControlCenterScreen(4)
    }

    fun showPurchaseLimitNotification() {
        navigator.goToNewProfileScreen()
    }

    fun showSubscriptionLimitNotification() {
        // NEW_TASK together with CLEAR_TASK replaces the whole task with a fresh instance that
        // carries no extras; this instance then finishes.
        val intent = Intent(this, MainActivity::class.java)
            .apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
        finishSelf()
    }

    override fun openUser(userId: String) {
        val notNull: String
        // An empty id is reported as an exception and dropped; any other id goes to the presenter.
        if (userId.isNotEmpty()) {
            notNull = userId
        } else {
            logException(IllegalArgumentException("userId from push is empty"))
            return
        }
        presenter.openUserProfile(notNull)
    }

}
