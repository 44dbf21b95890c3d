/*
 * Hosts the court flow in a Conductor router and picks the root screen from deep-link query
 * parameters on the launching intent. onCreate injects dependencies, attaches the router and
 * handles the intent only when no root was restored, while onNewIntent handles every later intent.
 * notificationType, taken from the last intent that carried it, drives both the screen choice and
 * open tracking. Between onResume and onPause a subscription to an API error code shows a toast
 * and logs an event.
 */
package com.velvabex.court.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.datetime.DeepLinks
import com.velvabex.base.di2.Injectable
import com.velvabex.base.usecase.ApiErrorCodesUseCase
import com.velvabex.base.usecase.LoggingDisposableObserver
import com.velvabex.court.R
import com.velvabex.court.component2.CourtActivityComponent
import com.velvabex.court.presentation.model.PostReportModel
import com.velvabex.court.presentation.view.screen.CategoriesFragment
import com.velvabex.court.presentation.view.screen.CourtPenaltyFragment
import com.velvabex.court.presentation.view.screen.CourtResultFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_court.activity_court_controller_container

class CourtActivity : AppCompatActivity(), Injectable<CourtActivityComponent> {

    companion object {
        /**
         * Types 57 and 58 open CourtResultFragment, and 59 through 64 open CourtPenaltyFragment;
         * 57 and 58 are also tracked as separate events below.
         */
        private val claimerRange = 57..58
        private val publisherRange = 59..64

        /**
         * Passes its arguments only through the data URI built by DeepLinks.courtUri, not as
         * intent extras.
         */
        fun start(context: Context, postId: String, episodeId: String = "",
                  notificationType: Int = 0) {
            val intent = Intent(context, CourtActivity::class.java)
            intent.data = DeepLinks.courtUri(
                postId,
                episodeId,
                notificationType,
                null
            )
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var deeplinkHelper: DeepLinks

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var filterApiErrorUseCase: ApiErrorCodesUseCase

    lateinit var component: CourtActivityComponent
        private set

    private lateinit var router: Router

    /**
     * Not saved in the instance state, so after recreation with a restored router it stays 0 until
     * a new intent sets it.
     */
    private var notificationType: Int = 0

    /**
     * Disposing this in onPause means rate-limit toasts appear only while the activity is resumed,
     * and each onResume subscribes afresh instead of stacking observers.
     */
    private var pendingRateLimitSubscription: Disposable? = null

    override fun inject() {
        component = CourtActivityComponent.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setContentView(R.layout.activity_court)
        // Conductor restores any saved backstack here, so the check below routes the intent only
        // on a fresh start and leaves a restored screen in place.
        router = Conductor.attachRouter(this, activity_court_controller_container, savedInstanceState)
        if (!router.hasRootController()) {
            handleIntent(intent)
        }
        enableFullScreen()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleIntent(it) }
    }

    override fun onPause() {
        super.onPause()
        pendingRateLimitSubscription?.dispose()
        pendingRateLimitSubscription = null
    }

    override fun onResume() {
        super.onResume()
        val observer = object : LoggingDisposableObserver<Int>() {
            override fun onNext(code: Int) {
                onRateLimitHit(code)
            }
        }
        filterApiErrorUseCase.execute(observer, ApiErrorCodesUseCase.ApiErrorCodesParams.create(
            errorCode = listOf(11) // API error code if rate limit exceeded
        ))
        pendingRateLimitSubscription = observer
    }

    override fun onBackPressed() {
        // the router gets the first chance to consume the back press
        if (router.handleBack()) return
        super.onBackPressed()
    }

    private fun enableFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun handleIntent(intent: Intent) {
        // A missing parameter gives null and skips routing entirely; a non-numeric value makes
        // toInt throw.
        val type = deeplinkHelper.getQueryParameter(intent, "notification_type")?.toInt()
        if (type != null) {
            notificationType = type
            // Missing ids fall back to empty strings.
            val postId = deeplinkHelper.getQueryParameter(intent, "court_postId") ?: ""
            val episodeId = deeplinkHelper.getQueryParameter(intent, "court_episodeId") ?: ""
            val report = PostReportModel(postId, episodeId, notificationType)
            // Each setRoot replaces the whole backstack, so openScreenForType either resets this
            // same root or swaps it for the single matching screen; a type such as 10 keeps the
            // categories screen.
            router.setRoot(RouterTransaction.with(CategoriesFragment(report.toCourtDataBundle())))
            openScreenForType(report)
        }
        // Runs even when notification_type is absent, using whatever type an earlier intent left.
        trackNotificationOpen(intent)
    }

    /**
     * Logs nothing when the open_from_push_in_app extra is present, whatever its value, or when
     * the type is 0 or outside 57..64; for example, type 60 logs court_publisher.
     */
    private fun trackNotificationOpen(intent: Intent) {
        if (intent.hasExtra("open_from_push_in_app")) {
            return
        }
        when {
            notificationType == 57 -> analyticsKit.logStringEvent("court_claimer_reward_details_screen",
                "notification", "event")
            notificationType == 58 -> analyticsKit.logStringEvent("court_claimer_penalty_details_screen",
                "notification", "event")
            notificationType in publisherRange -> analyticsKit.logStringEvent("court_publisher",
                "notification", "event")
        }
    }

    private fun openScreenForType(report: PostReportModel) {
        when {
            notificationType == 0 -> router.setRoot(RouterTransaction.with(CategoriesFragment(report.toCourtDataBundle())))
            notificationType in claimerRange -> router.setRoot(RouterTransaction.with(CourtResultFragment(report.toCourtDataBundle())))
            notificationType in publisherRange -> router.setRoot(RouterTransaction.with(CourtPenaltyFragment(report.toCourtDataBundle())))
        }
    }

    /**
     * Shows a short toast and logs api_rate_limit_hit to the Firebase provider.
     */
    private fun onRateLimitHit(errorCode: Int) {
        Toast.makeText(this, R.string.rate_limit_error_text, Toast.LENGTH_SHORT).show()
        analyticsKit.logEvent("api_rate_limit_hit",
            AnalyticsKit.Provider.FIREBASE)
    }

    fun injectDependencies() {
        // Set before setContentView inflates the layout, so vector resources it references can
        // load through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        inject()
        component.inject(this)
    }
}
