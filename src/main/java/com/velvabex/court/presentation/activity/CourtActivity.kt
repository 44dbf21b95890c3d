/*
 * Hosts the court screens in one Conductor router and chooses the root controller from deeplink
 * parameters on the launching intent. onCreate injects dependencies, attaches the router and
 * routes the intent only on a fresh launch, while onNewIntent reroutes on later intents.
 * handleIntent stores the parsed notification type in a field that routeToScreen and
 * trackNotification then read. Between onResume and onPause the activity also holds a subscription
 * to filtered API errors.
 */
package com.velvabex.court.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.domain.usecase.FilterApiErrorUseCase
import com.velvabex.base.presentation.di.ComponentHolder
import com.velvabex.base.presentation.utils.DeeplinkHelper
import com.velvabex.court.CourtArgsFactory
import com.velvabex.court.R
import com.velvabex.court.ui.controller.ClaimerDetailsController
import com.velvabex.court.ui.controller.CourtMainController
import com.velvabex.court.ui.controller.PublisherDetailsController
import com.velvabex.court.presentation.activity.di.component.CourtComponent
import com.velvabex.court.presentation.model.PostReportModel
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_court.*

class CourtActivity : AppCompatActivity(), ComponentHolder<CourtComponent> {

    companion object {

        /**
         * Types 57–58 open ClaimerDetailsController and 59–64 (inclusive) open
         * PublisherDetailsController; any other value keeps the main controller as root.
         */
        private val claimerRange = 57..58
        private val publisherRange = 59..64

        /**
         * episodeId defaults to an empty string and type to 0; DeeplinkHelper.buildUri packs them
         * into the intent data that handleIntent later reads.
         */
        fun start(context: Context, postId: String, episodeId: String? = "", type: Int = 0) {
            val intent = Intent(context, CourtActivity::class.java)
            intent.data = DeeplinkHelper.buildUri(postId, episodeId, type, null)
            context.startActivity(intent)
        }
    }

    private lateinit var router: Router
    lateinit var deeplinkHelper: DeeplinkHelper

    // Keeps its previous value (0 on a fresh instance) when an intent carries no notification_type
    // parameter.
    private var notificationType = 0
    lateinit var analyticsKit: AnalyticsKit

    lateinit var filterApiErrorUseCase: FilterApiErrorUseCase
    private var disposable: Disposable? = null

    private lateinit var component: CourtComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setContentView(R.layout.activity_court)
        router = Conductor.attachRouter(
            this,
            activity_court_controller_container,
            savedInstanceState
        )
        // On recreation Conductor restores the backstack from savedInstanceState, so routing the
        // intent again would replace the restored root.
        if (savedInstanceState == null) handleIntent(intent)
        enableFullscreen()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntent(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so errors are observed only while resumed, and each resume starts
        // exactly one new subscription.
        disposable?.dispose()
        disposable = null
    }

    override fun onResume() {
        super.onResume()

        val observer = FilterApiErrorObserver(this)
        // Only error code 11 passes the filter; the observer doubles as the Disposable cancelled
        // in onPause.
        filterApiErrorUseCase.execute(observer, FilterApiErrorUseCase.Params.create(errorCodes = listOf(11)))
        disposable = observer
    }

    override fun onBackPressed() {
        // Conductor pops the top controller when it can; otherwise the default handling finishes
        // the activity.
        if (router.handleBack())
            return
        super.onBackPressed()
    }

    fun injectDependencies() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        initComponent()
        component.inject(this)
    }

    override fun getComponent(): CourtComponent = component

    override fun initComponent() {
        component = CourtComponent.create(this)
    }

    private fun handleIntent(intent: Intent) {
        val type = deeplinkHelper.getParam(intent, "notification_type")
        type?.let {
            notificationType = it.toInt()

            val postId = deeplinkHelper.getParam(intent, "court_postId")?: ""
            val episodeId = deeplinkHelper.getParam(intent, "court_episodeId")?: ""
            val reportModel = PostReportModel(postId, episodeId, notificationType)

            // The main controller is set as root first, and routeToScreen may replace it: type 60
            // ends on PublisherDetailsController, while type 12 keeps CourtMainController.
            router.setRoot(RouterTransaction.with(CourtMainController(CourtArgsFactory.create(reportModel))))
            routeToScreen(reportModel)
        }

        trackNotification(intent)
    }


    private fun routeToScreen(reportModel: PostReportModel) {
        when (notificationType) {
            0 -> router.setRoot(RouterTransaction.with(CourtMainController(CourtArgsFactory.create(reportModel))))
            in claimerRange -> router.setRoot(RouterTransaction.with(ClaimerDetailsController(CourtArgsFactory.create(reportModel))))
            in publisherRange -> router.setRoot(RouterTransaction.with(PublisherDetailsController(CourtArgsFactory.create(reportModel))))
        }
    }

    private fun trackNotification(intent: Intent) {
        if (intent.hasExtra("open_from_push_in_app")) return

        // Types 57 and 58 each log their own event, 59–64 share one publisher event, and any other
        // value logs nothing; push-in-app opens are skipped above.
        when (notificationType) {
            57 -> analyticsKit.trackEvent("court_claimer_reward_details_screen", "notification", "event")
            58 -> analyticsKit.trackEvent("court_claimer_penalty_details_screen", "notification", "event")
            in publisherRange -> analyticsKit.trackEvent("court_publisher", "notification", "event")
        }
    }

    private fun enableFullscreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

}
