/*
 * Gives every screen activity shared startup, lifecycle and server-error handling, with its
 * dependencies filled in by field injection through the activity component. onCreate registers the
 * component factory, injects, starts a version check and may show a blocked dialog from the stored
 * critical version. Rx work started here goes into one CompositeDisposable, which is cleared in
 * onPause, re-created only if it was disposed, and disposed in onDestroy. onResume installs a map
 * of server error codes to handlers, and onPause disposes the error handler again, so the handlers
 * are active only while the screen is resumed.
 */
package com.velvabex.base.presentation.view.screens

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.data.api.response.VersionResponse
import com.velvabex.auth.version.api.VersionApi
import com.velvabex.base.R
import com.velvabex.base.di.component3.BaseActivityComponent
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.di.factory.ContextServiceFactory
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.errors.ApiErrorHandler
import com.velvabex.base.presentation.view.BaseActivity
import com.velvabex.base.screen.ScreenRouter
import com.velvabex.base.util3.Listener
import com.velvabex.base.util3.isNotNullOrEmpty
import com.velvabex.base.view.openMarket
import com.velvabex.base.view.plusAssign
import com.velvabex.base.view.throwAppException
import com.velvabex.blockchain.usecase.InitBlockchainUseCase
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.push.di2.AddNotificationUseCase
import com.velvabex.push.di2.RepeatingNotificationUseCase
import com.velvabex.push.di2.SaveNotificationUseCase
import com.velvabex.transaction.usecase.GetCount
import com.velvabex.transaction.usecase.GetPendingCount
import com.velvabex.transaction.usecase.GetTransactionCount
import com.velvabex.transaction.usecase.TransactionReset
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseScreenActivity : BaseActivity() {

    lateinit var navigationObserver: ScreenNavigator
    lateinit var preferenceUtils: AppPreferences

    lateinit var promoApi: VersionApi

    /**
     * Has a public getter and a private setter; only recreateDisposables swaps in a new instance,
     * and only when the old one has been disposed.
     */
    var disposables = CompositeDisposable()
        private set

    lateinit var analytics: AnalyticsKit
    lateinit var logoutUtils: Listener
    lateinit var selfUseCase: GetOwnProfileUseCase
    lateinit var getTaxUseCase: GetCount
    lateinit var getDailyLimitUseCase: GetTransactionCount
    lateinit var getSubscriptionLimitUseCase: GetPendingCount
    lateinit var serverErrorHandler: ApiErrorHandler
    lateinit var createInnerNotificationDailyLimitUseCase: AddNotificationUseCase
    lateinit var createInnerNotificationSubscriptionLimitUseCase: RepeatingNotificationUseCase
    lateinit var createInnerNotificationPurchaseLimitUseCase: SaveNotificationUseCase
    lateinit var openScreenObserver: ScreenRouter
    lateinit var refreshBlockchainAccountsUseCase: TransactionReset

    lateinit var getServerTimeUseCase: InitBlockchainUseCase

    lateinit var dialogUtilsK: Lazy<DialogHelper>

    private var inputMethodManager: InputMethodManager? = null

    /**
     * The call is enqueued, so its result arrives after onCreate has already compared the stored
     * critical version; the stored value is used on a later creation.
     */
    private fun checkAppVersion() {

        promoApi.getVersion()
                .enqueue(object : Callback<VersionResponse> {
                    override fun onResponse(call: Call<VersionResponse>, response: Response<VersionResponse>) {
                        // A non-200 code or a null body leaves the stored critical version as it
                        // was.
                        if (response.code() == 200) {
                            response.body()?.let {
                                preferenceUtils.setCriticalVersion(it.critical)
                            }
                        }
                    }

                    override fun onFailure(call: Call<VersionResponse>, t: Throwable) {
                    }
                })
    }

    private var screenDelegate: BaseActivityComponent? = null

    /**
     * The component may be null, in which case nothing is injected and screenDelegate stays null.
     */
    open fun initScreenDelegate() {
        screenDelegate = BaseActivityComponent.getComponent(this).also {
            it?.inject(this@BaseScreenActivity)
        }
    }

    /**
     * Builds the component lazily on first use, and throws if it still cannot be obtained.
     */
    open fun getScreenDelegate(): BaseActivityComponent {
        if (screenDelegate == null) initScreenDelegate()
        return screenDelegate ?: throwAppException("should be initialized")
    }

    /**
     * The limit is fetched first and passed into the notification parameters; onErrorComplete
     * makes a failure in either step end quietly, with no error reaching subscribe.
     */
    private fun showDailyLimitNotification() {
        disposables +=
                getDailyLimitUseCase.prepareSingle()
                        .flatMapCompletable { dailyLimit ->
                            val params = AddNotificationUseCase.AddNotificationUseCaseParams.create(
                                    getString(R.string.donation_cookie_bar_title),
                                    dailyLimit,
                                    getString(R.string.donation_cookie_bar_message))

                            createInnerNotificationDailyLimitUseCase.executeLogged(params)
                        }
                        .onErrorComplete()
                        .subscribe()
    }

    /**
     * Unlike the other two limit notifications, this one fetches no value and uses only the two
     * string resources.
     */
    private fun showPurchaseLimitNotification() {
        val params = SaveNotificationUseCase.SaveNotificationUseCaseParams.create(getString(R.string.daily_purchase_limit_reached_title),
                getString(R.string.daily_purchase_limit_reached_message))
        disposables += createInnerNotificationPurchaseLimitUseCase.execute(params)
    }

    private fun showSubscriptionLimitNotification() {
        disposables +=
                getSubscriptionLimitUseCase.prepareSingle()
                        .flatMapCompletable { limit ->
                            val params = RepeatingNotificationUseCase.RepeatingNotificationUseCaseParams.create(
                                    getString(R.string.total_limit_reached_title),
                                    limit,
                                    getString(R.string.total_limit_reached_message))

                            createInnerNotificationSubscriptionLimitUseCase.executeLogged(params)
                        }
                        .onErrorComplete()
                        .subscribe()
    }

    /**
     * The profile result itself is ignored; logoutUtils.onComplete runs only if the profile
     * request succeeds.
     */
    private fun checkProfileAndLogout() {
        disposables +=
                selfUseCase.executeLambdas({ _: Profile -> logoutUtils.onComplete() })
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showMessageRes(stringRes: Int) {
        Toast.makeText(this, stringRes, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when no view has focus or when the input manager was not obtained in onCreate.
     */
    fun hideKeyboard() {
        currentFocus?.let {
            inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun showUserBlockedDialog() {
        // Both buttons finish the activity; the positive one opens the market first.
        dialogUtilsK.get().showAlertDialog(R.string.sc_banned_title, R.string.sc_banned_message, false, R.string.sc_banned_positive, { _, _ ->
            this@BaseScreenActivity.openMarket()
            finish()
        }, R.string.sc_banned_negative, { _, _ ->
            finish()
        })
    }

    private fun applyStoredTheme(ignoreOnboardingFlow: Boolean = false) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is registered and the component injected before super.onCreate, so injected
        // fields are set before the base class and subclasses use them.
        with(ActivityComponentRegistry) { initActivityComponentFactory(ContextServiceFactory(this@BaseScreenActivity)) }
        initScreenDelegate()
        applyStoredTheme()
        super.onCreate(savedInstanceState)
        checkAppVersion()
        // Set after super.onCreate, so hideKeyboard calls made before this point do nothing.
        inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)



        // Stored critical version above this build's 494
        if (preferenceUtils.getCriticalVersion() > 494) {
            showUserBlockedDialog()
        }
    }

    override fun onDestroy() {
        // The factory is released before the disposables are disposed; once disposed, the
        // composite disposes anything later added to it.
        with(ActivityComponentRegistry) { releaseActivityComponentFactory() }
        disposables.dispose()
        super.onDestroy()
    }

    abstract fun onUserBlocked()

    /**
     * clear, unlike dispose, disposes current work but keeps the composite usable, so work started
     * in onStart or onResume can be added again.
     */
    override fun onPause() {
        super.onPause()
        // Disposing the error handler here matches subscribeServerErrors in onResume.
        serverErrorHandler.dispose()
        disposables.clear()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // After onPause the composite was only cleared, so the new instance is made only if it was
        // disposed.
        recreateDisposables()
        hideKeyboard()
        subscribeServerErrors()
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    /**
     * Both subscriptions go into the composite and are cleared in the next onPause; they are
     * started again in the next onStart.
     */
    override fun onStart() {
        super.onStart()
        refreshBlockchainAccounts()
        fetchServerTime()
    }

    private fun recreateDisposables() {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    private fun refreshBlockchainAccounts() {
        disposables += refreshBlockchainAccountsUseCase.executeLambdas()
    }

    // Handlers keyed by server error code
    private fun subscribeServerErrors() {
        // Each key is a server error code and each value runs when that code arrives; codes not in
        // the map get no handler here.
        serverErrorHandler.setCallbacks(hashMapOf(
                11 to {
                    showMessageRes(R.string.sc_error_wait)
                    analytics.logEvent("api_rate_limit_hit", AnalyticsKit.Provider.FIREBASE)
                },
                1 to {
                    // Logout is attempted only when an auth token is stored; an empty token skips
                    // the profile request.
                    if (preferenceUtils.velvabexAuthToken.isNotEmpty()) {
                        checkProfileAndLogout()
                    }
                },
                6 to { ServiceMaintenanceActivity.start(this) },
                237 to {
                    // The fetched rate chooses the plural form and fills it in, so for a rate of 5
                    // the plural for 5 is formatted with 5 and then inserted into the tax error
                    // message.
                    disposables += getTaxUseCase.executeLambdas({ taxRate: Int ->
                        val taxRateText = resources.getQuantityString(R.plurals.nim, taxRate, taxRate)
                        val message = getString(R.string.tax_error_237, taxRateText)
                        showToast(message)
                    })
                },
                257 to { showDailyLimitNotification() },
                256 to { showSubscriptionLimitNotification() },
                309 to { showPurchaseLimitNotification() },
                3 to this::onUserBlocked,
                327 to { openScreenObserver.showBlockChain() },
                324 to { openScreenObserver.showBlockChain() }
        ))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The current focus state is passed straight to setLoading, so gaining focus passes true
        // and losing it passes false.
        navigationObserver.setLoading(hasFocus)
    }

    private fun fetchServerTime() {
        disposables += getServerTimeUseCase.executeLambdas()
    }
}
