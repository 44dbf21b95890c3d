/*
 * Shows a paged list of timeline events and verify requests, and turns taps on them into
 * navigation, dialogs or presenter calls. The presenter pushes data in through showTimeline, and
 * that data goes to the injected TimelineController. The controller calls back into the fragment
 * through five click handlers, which setupController assigns once the view is attached.
 * onEventItemClicked dispatches on the numeric action type to a router screen, a CourtActivity, a
 * dialog or a presenter method. A scroll listener asks the presenter to mark events seen and to
 * load more pages, and window insets set the root view's top padding.
 */
package com.velvabex.timeline.presentation.eventlist

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.ads.domain.model.AdsEvent
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.util3.logTextQuietly
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.court.presentation.view.CourtActivity
import com.velvabex.goods.presentation.dialog.BigInfoDialog
import com.velvabex.goods.presentation.dialog.BlockDialog
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.timeline.presentation.R
import com.velvabex.timeline.presentation.adapter.TimelineController
import com.velvabex.timeline.presentation.contract.TimelinePresenter
import com.velvabex.timeline.presentation.contract.TimelineView
import com.velvabex.timeline.presentation.component.TimelinePresentationComponent
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel
import com.velvabex.timeline.presentation.model.TimelineEventViewModel
import com.velvabex.timeline.presentation.model.VerifyRequestViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_timeline_event_list.*

class TimelineFragment : BaseWindowInsetsController<TimelineView, TimelinePresenter, TimelinePresentationComponent>(), TimelineView {

    // Receives both lists from setEvents. Its click callbacks stay unassigned until
    // setupController runs from onViewAttached.
    @Inject
    lateinit var timelineController: TimelineController

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var legacyNavigator: ScreenNavigator

    // Lazy wrapper, so the DialogHelper is only obtained on the first get() call, in showError or
    // declineVerifyRequest.
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    override fun getLayoutId(): Int = R.layout.view_timeline_event_list

    // Only the event list decides this, so the empty text can show while verify requests are still
    // listed.
    private fun setEmptyViewVisible(visible: Boolean) {
        emptyTimelineTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Shows an info dialog with only an OK button. Its body is a formatted string with friendName
    // filled in.
    override fun showError(friendName: String) {
        dialogUtils.get().showTextInfoDialog(
                appContext.getString(R.string.info),
                appContext.getString(
                        R.string.adapter_timeline_verified_user,
                        friendName
                ),
                R.string.ok
        )
    }

    override fun showMessage(profileId: String, type: Int) {
        navigator.goToSomeoneProfile(profileId, type)
    }

    override fun showAdsEvent(model: AdsEvent) {
        navigator.goToAdsEventScreen(model.actionUrl, model.callToAction, model.downloadUrl, model.headline, model.text, model.fullScreen)
    }

    // setupController reaches the synthetic views from the layout, so it can only run once the
    // view exists.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupController()
    }

    // Only builds the component. The @Inject fields become usable after onComponentSet calls
    // component.inject(this).
    override fun inject() {
        mComponent = TimelinePresentationComponent.create(appContext)
    }

    override fun onComponentSet(component: TimelinePresentationComponent) {
        component.inject(this)
    }

    private fun setEvents(
        events: List<TimelineEventViewModel>,
        requests: List<VerifyRequestViewModel>,
        resetItems: Boolean
    ) {
        // The spinner is stopped on every data delivery, whether it came from pull-to-refresh or
        // from a page load.
        timelineSwipeToRefresh?.setRefreshing(false)
        setEmptyViewVisible(events.isEmpty())
        timelineController.setData(events, requests, resetItems)
    }

    override fun showTimeline(
        events: List<TimelineEventViewModel>,
        requests: List<VerifyRequestViewModel>,
        resetItems: Boolean,
        shouldScrollToTop: Boolean
    ) {
        setEvents(events, requests, resetItems)
        // scrollToTop posts the scroll, so it runs after setEvents has already handed the new data
        // to the controller.
        if (shouldScrollToTop) {
            scrollToTop()
        }
    }

    override fun showNotice(selfAvatarUrl: String) {
        // Only updates the controller's avatar URL. The event and request lists are not touched.
        timelineController.selfAvatarUrl = selfAvatarUrl
    }

    private fun setupController() {
        timelineController.onItemClicked = ::onEventItemClicked
        timelineController.onAvatarClicked = ::onProfileAvatarClicked
        timelineController.onPreviewClicked = ::onPreviewClicked
        timelineController.onRoleChangedClicked = ::onRoleChangedClicked
        timelineController.onVerifyRequestClicked = ::onVerifyRequestClicked
        with(timelineRecyclerView) {
            // With no item animator, item changes are applied without animations.
            itemAnimator = null
            addOnScrollListener(TimelineScrollListener())
            setController(timelineController)
        }
        // Pulling to refresh reloads from the first page rather than calling
        // loadNextPage here.
        timelineSwipeToRefresh.setOnRefreshListener { presenter.refreshTimeline() }
        ivTimelineBack.onClick { navigator.handleBack() }
    }

    // Only the top padding changes, and it is set from windowBounds.first. The other paddings keep
    // their current values. Nothing happens while the fragment has no view.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.let {
            val top = windowBounds.first
            it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom)
        }
    }

    // Accepting opens the info dialog that confirms on callback. Declining asks for confirmation
    // before cancelling.
    private fun onVerifyRequestClicked(request: VerifyRequestViewModel, accepting: Boolean) {
        if (accepting) {
            showVerifyRequest(request)
        } else {
            declineVerifyRequest(request)
        }
    }

    private fun declineVerifyRequest(request: VerifyRequestViewModel) {
        // cancelVerifyRequest runs only from the confirm lambda, so backing out of the dialog
        // keeps the request.
        dialogUtils.get().showConfirmationDialog({
            presenter.cancelVerifyRequest(request)
        })
    }

    private fun showVerifyRequest(request: VerifyRequestViewModel) {
        val dialog = BigInfoDialog(appContext)
        dialog.setType(12)
        // The request is confirmed only from the dialog callback, so dismissing the dialog leaves
        // it pending.
        dialog.setCallback { presenter.confirmVerifyRequest(request) }
        dialog.show()
    }

    // Any action type other than 13 opens a profile link, using empty strings for a null id or
    // name. Type 13 opens the photo pager only when previewId is non-null, and otherwise does
    // nothing.
    private fun onPreviewClicked(actionType: Int, event: TimelineEventGeneralViewModel) {
        if (actionType != 13) {
            val profileId = event.userId ?: ""
            val name = event.displayName ?: ""
            openProfileLink(profileId, name)
        } else {
            event.previewId?.let { previewId -> navigator.goToPhotoPagerScreen(previewId) }
        }
    }

    // Content type 3 goes to the post preview. Any other type opens the receipt screen for
    // posterId, or does nothing when posterId is null.
    private fun openEventTarget(event: TimelineEventGeneralViewModel) {
        val type = event.postContentType
        if (type == 3) {
            openPostPreview(event.eventHash, event.postId)
        } else {
            event.posterId?.let { posterId -> navigator.goToReceiptScreen(posterId) }
        }
    }

    private fun onProfileAvatarClicked(profileId: String, type: Int) {
        presenter.openProfile(profileId, type)
    }

    private fun onEventItemClicked(actionType: Int, event: TimelineEventGeneralViewModel) {
        // Never reassigned, so every "?: defaultData" fallback below yields an empty string.
        var defaultData = ""
        // Logged before dispatch, so it is recorded even for type 24 and for unknown types.
        analyticsKit.logEvent("notifications_view")
        when (actionType) {
            46, 47, 49 -> openTimelineEvent(event.actionUrl)
            50 -> presenter.openAdsEvent(event)
            15 -> openEventTarget(event)
            21 -> navigator.goToOfferScreen(event.eventHash, event.offerType, null)
            24 -> {
                // nothing to open for this type
            }
            26 -> showTaxesDialog()
            // For example, type 89 with a null userId calls presenter.openProfile("",
            // profileType).
            89, 100 -> presenter.openProfile(event.userId ?: defaultData, event.profileType)
            151, 152, 174 -> openEventDetails(event.userId ?: "", event.displayName ?: defaultData, event.linkData)
            57, 58 -> openCourtByEvent(actionType, event.claimId)
            59, 60, 61, 64 -> openCourtByRequest(actionType, event.requestId)
            92, 93 -> openPostPreview(event.eventHash, event.postId)
            165 -> openContentById(event.targetId ?: defaultData, event.targetType)
            166 -> openCurrentTab()
            167, 169 -> openFeedItem(event.targetId ?: defaultData)
            168 -> openSomeoneProfile(event)
            170 -> openHome()
            172 -> openLinkWithTitle(null, event.actionUrl)
            // The event link goes in as the title and linkData as the url. Type 172 passes the event
            // link as the url with no title.
            173 -> openLinkWithTitle(event.actionUrl, event.linkData)
            // Here targetId serves as the URL, and a null targetId makes the click do nothing.
            178, 179 -> event.targetId?.let { openUrl(it) }
            183 -> navigator.goToControlCenterScreen(3)
            184 -> event.achievementId?.let { onAchievementUnlocked(it) }
            // All ten types take the same path: a profile link built from userId and displayName.
            94, 95, 144, 145, 146, 150, 154, 155, 171, 175 -> openLinkFromEvent(event, defaultData)

            else -> {
                // Any type not listed above, for example 999, shows the toast and logs "Clicked on
                // old timeline event - 999".
                toast(R.string.post_not_active_218_error_server)
                logTextQuietly("Clicked on old timeline event - $actionType")
            }
        }
    }

    private fun openFeedItem(itemId: String) = navigator.goToDominimCashoutOrderScreen(itemId)

    // The presenter is given the container before the screen switch, and a null url becomes "".
    private fun openTimelineEvent(url: String?) {
        presenter.selectContainer(url.orEmpty())
        navigator.goToControlCenterScreen(1)
    }

    // Passes a null url on as "". The title may stay null.
    private fun openLinkWithTitle(title: String?, url: String? = null) {
        navigator.openCourtActivity(appContext, url.orEmpty(), title)
    }

    private fun openCourtByEvent(actionType: Int, type: String?) {
        CourtActivity.start(appContext, type.orEmpty(), notificationType = actionType)
    }

    private fun openCourtByRequest(actionType: Int, type: String?) {
        CourtActivity.start(appContext, type.orEmpty(), notificationType = actionType)
    }

    private fun onRoleChangedClicked(position: Int) {
        navigator.goToRolesScreen(position)
    }

    private fun openCurrentTab() {
        navigator.goToChatRoomsScreen()
    }

    private fun openHome() {
        // Calls the same handleBack used by the back button, but with false as its argument.
        navigator.handleBack(false)
    }

    private fun openContentById(id: String, typeId: Int) = navigator.goToCashoutSuccessScreen(id, typeId, false)

    // A null or blank hash returns before any navigation. A postId that does not parse gives null,
    // for example "42" gives 42 and "4a" gives null.
    private fun openPostPreview(eventHash: String?, postId: String?) {
        if (eventHash.isNullOrBlank()) {
            return
        }
        navigator.goToControlCenterScreen(4)
        navigator.goToLotteryScreen(eventHash, postId?.toIntOrNull())
    }

    // Two navigations run in order: the profile link first, then the comment screen with the same
    // name and the event's linkData as eventHash.
    private fun openEventDetails(userId: String, moimName: String, eventHash: String?) {
        openProfileLink(userId, moimName)
        navigator.goToShowEpisodeCommentScreen(moimName, eventHash, 2)
    }

    private fun openSomeoneProfile(event: TimelineEventGeneralViewModel) {
        val userId = event.userId ?: ""
        val userIdStatus = event.userStatus
        val userMeta = event.targetType
        val windowTitle = event.title
        // targetType goes in as the profile type and title as the window title. userId falls back
        // to "".
        navigator.goToSomeoneProfile(userId, userMeta, windowTitle, false)
    }

    private fun openLinkFromEvent(event: TimelineEventGeneralViewModel, defaultData: String) {
        val pagerAdapterUserId = event.userId ?: ""
        // defaultData is the caller's empty fallback, so a null displayName becomes "".
        val windowTitle = event.displayName ?: defaultData
        openProfileLink(pagerAdapterUserId, windowTitle)
    }

    private fun onAchievementUnlocked(achievementId: String) {
        navigator.goToSingleAchievementScreen(achievementId)
        analyticsKit.logStringEvent("achievements_unlocked_event", "achievement_id", achievementId)
    }

    private fun openUrl(url: String) {
        navigator.goToDominimExchangeScreen(url)
    }

    private fun openProfileLink(id: String, workerName: String) {
        navigator.forwardToShowScreen(id, 2, workerName)
    }

    // The cancel button uses the plain OK label and does nothing. Only confirm acts.
    private fun showTaxesDialog() {
        val builder = BlockDialog.BlockDialogBuilder(appContext)
        builder.setTitleRes(R.string.dialog_event_taxes_title)
        builder.setDescriptionRes(R.string.dialog_event_taxes_description)
        builder.setOkTextRes(R.string.dialog_event_taxes_btn)
        builder.setCancelTextRes(R.string.ok)
        builder.setListener(object : BlockDialog.BlockListener {
            override fun onConfirm() {
                val taxesSiteUrl = appContext.getString(R.string.taxes_site_link)
                val intent = Intent(Intent.ACTION_VIEW)
                // If the configured string is not a valid URL, confirm closes nothing and starts
                // no activity. The intent is simply dropped.
                if (URLUtil.isValidUrl(taxesSiteUrl)) {
                    intent.data = Uri.parse(taxesSiteUrl)
                    appContext.startActivity(intent)
                }
            }

            override fun cancel() {
                // empty
            }
        })
        builder.show()
    }

    override fun scrollToTop() {
        timelineRecyclerView.apply {
            // Posting defers the scroll until the code now running on the main thread returns.
            post {
                scrollToPosition(0)
            }
        }
    }

    private inner class TimelineScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast requires a LinearLayoutManager. With any other layout manager it throws
            // ClassCastException on the first scroll.
            val linearLayoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount: Int = linearLayoutManager.childCount
            val totalItemCount: Int = linearLayoutManager.itemCount
            val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
            // Only marks events seen once the list has moved past its first item and the downward
            // step is over 10 px. Upward scrolls (dy < 0) never trigger it.
            if (firstVisibleItemPosition > 0 && dy > 10) {
                presenter.markEventsSeen()
            }
            // For example, 5 visible items with the first at position 15 and a total of 20 gives
            // 20 >= 20, so the next page is requested. The check runs on every scroll callback, so
            // loadNextPage is called again on each further callback while the end stays in view.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                presenter.loadNextPage()
            }
        }
    }

}
