/*
 * Hosts the full-screen show feed on the layout view_show_v2 and connects it to ShowPresenter.
 * User input flows one way: ShowsRecycler and showController raise callbacks, and the private
 * handlers pass them to the presenter, sometimes after a confirm dialog. Results flow back through
 * the ShowListView overrides, which render state, add or remove tutorial overlays, open dialogs
 * and screens, and log analytics. State shared between the two paths is showController and the
 * single tutorialView slot. Listeners registered in onViewCreated are removed in onDestroyView,
 * and the injected fields are usable only after onComponentSet has run.
 */
package com.velvabex.show.presentation.ui.show

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher
import com.velvabex.base.presentation.view.observer.target.ControllerTarget
import com.velvabex.roles.presentation.view.widget.TouchInterceptorLayout
import com.velvabex.base.view.fadeIn
import com.velvabex.base.view.fadeOut
import com.velvabex.base.view.share
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.LoadingView
import com.velvabex.noise.NoiseView
import com.velvabex.show.R
import com.velvabex.show.presentation.contract.ShowListView
import com.velvabex.show.presentation.action.ShowPresenter
import com.velvabex.show.presentation.di.ShowComponent
import com.velvabex.show.presentation.showlist.ShowListState
import com.velvabex.show.presentation.dialog.nominate.NominateAuthorDialog
import com.velvabex.show.presentation.view.adapter.ShowController
import com.velvabex.show.presentation.view.adapter.recycler.ShowsRecycler
import com.velvabex.show.presentation.view.widget.BuyShowTutorialView
import com.velvabex.show.presentation.view.widget.CreateShowTutorialView
import com.velvabex.show.presentation.view.widget.NimShowTutorialView
import com.velvabex.show.presentation.view.widget.ScrollToNextShowTutorialView
import com.velvabex.show.presentation.view.widget.ShowTutorialEpisodeSecondTapRightView
import com.velvabex.show.presentation.view.widget.ShowTutorialEpisodeTapRightView
import dagger.Lazy
import javax.inject.Inject

/**
 * Controller built from an argument bundle, usually through newInstance. It is the ShowListView
 * the presenter talks to and also a LoadingView, whose setLoading toggles playback rather than a
 * spinner.
 */
class ShowView(args: Bundle) :
    ShowListView,
    BaseWindowInsetsController<
            ShowListView,
            ShowPresenter,
            ShowComponent
            >(args),
    LoadingView {

    // Every @Inject field here is lateinit and is filled by component.inject(this) in
    // onComponentSet. Reading one before that throws UninitializedPropertyAccessException.
    @Inject
    lateinit var navigator: ScreenRouter

    // Receives the controller-change events relayed in onChangeStarted and onChangeEnded.
    // showController listens on it under RootTarget from onViewCreated until onDestroyView.
    @Inject
    lateinit var conductorChangeObserver: ControllerChangeDispatcher

    // This controller is added as a listener in onViewCreated and removed in onDestroyView.
    @Inject
    lateinit var navigationObserver: ScreenNavigator

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // Through Dagger Lazy, the DialogHelper is only created at the first get() call. Later get()
    // calls return that same instance.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    // This is the shared hub for the feed. showList feeds it data, onViewCreated registers click
    // callbacks on it, and the tutorials and setLoading pause and resume it.
    @Inject
    lateinit var showController: ShowController

    // Tutorial overlay currently shown on top of the show container
    private var tutorialView: View? = null

    // The view ids looked up below (showRecyclerView, showNoiseView, showContainer) must exist in
    // this layout.
    override fun getLayoutId(): Int = R.layout.view_show_v2

    // onLoadMore asks the presenter for more content. A change of the first visible item hides the
    // buy-episode button, so it doesn't carry over to the next show, and tells the presenter.
    private val scrollListener = object : EndlessScrollListener(2) {

        override fun onLoadMore() {
            presenter.loadMoreShows()
        }

        override fun onFirstVisibleChanged() {
            showController.setShowBuyEpisodeButton(false)
            presenter.onFirstVisibleShowChanged()
        }
    }

    companion object {

        /**
         * Packs the five values under fixed string keys, with showType stored as an Int. Any code
         * reading these arguments must use the same key strings.
         */
        fun newInstance(showId: String, episodeId: String, showType: Int, containerId: String, profileId: String): ShowView {
            return ShowView(
                bundleOf("ShowView.SHOW_ID_KEY" to showId,
                "ShowView.EPISODE_ID_KEY" to episodeId,
                "ShowView.SHOW_TYPE_KEY" to showType,
                "ShowView.CONTAINER_ID_KEY" to containerId,
                "ShowView.PROFILE_ID" to profileId
            ))
        }
    }

    private fun onEpisodeReport(showId: String, episodeId: String) {
        presenter.reportEpisode(showId, episodeId)
    }

    private fun onEpisodeShare(showId: String, episodeId: String) {
        presenter.shareEpisode(showId, episodeId)
    }

    private fun onEpisodeStarted(showId: String, episodeId: String) {
        presenter.setLastSeenEpisode(showId, episodeId)
    }

    private fun onThreeDotsEpisodeShare(showId: String, episodeId: String) {
        presenter.shareEpisodeFromMenu(showId, episodeId)
    }

    // The flag is inverted on its way through: muted = true calls setSoundOn(false), and muted =
    // false calls setSoundOn(true).
    private fun onSoundChangeClicked(muted: Boolean) {
        showController.setSoundOn(!muted)
    }

    private fun onBuyEpisodeClicked(episodeId: String) {
        presenter.buyShow(episodeId)
    }

    private fun onEpisodeCommentClicked(episodeId: String) {
        presenter.openEpisodeComments(episodeId)
    }

    // The presenter is notified first, then the recycler is moved to the tapped index. If the view
    // is already gone, only the presenter call happens.
    private fun onThumbnailItemClicked(index: Int) {
        presenter.onThumbnailClicked()
        this.view?.findViewById<ShowsRecycler>(R.id.showRecyclerView)?.onPositionChanged(index)
    }

    private fun onAvatarClicked(userId: String, position: Int, isAuthor: Boolean) {
        // Nothing to open without an id
        if (userId.isEmpty()) return
        presenter.openProfile(userId, position, isAuthor)
    }

    private fun onMentionClicked(episodeId: String) {
        presenter.openMention(episodeId)
    }

    private fun onTempleTagClicked(showId: String) {
        presenter.openTemple(showId)
    }

    private fun onPaginateEpisodes(showId: String, index: Int) {
        presenter.loadEpisodePage(showId, index)
    }

    // Only showType 1 is treated as the first episode and gets the first-episode title and text.
    // For example, showType 1 picks dialog_delete_first_episode_*, while any other value such as 0
    // or 2 picks dialog_delete_episode_*.
    private fun confirmEpisodeDelete(showId: String, episodeId: String, showType: Int) {
        val isFirstEpisode: Boolean = showType == 1

        val titleRes = if (isFirstEpisode) R.string.dialog_delete_first_episode_title else R.string.dialog_delete_episode_title
        val descriptionRes = if (isFirstEpisode) R.string.dialog_delete_first_episode_text else R.string.dialog_delete_episode_text

        // The episode is deleted only from the confirm lambda. Cancelling the dialog leaves
        // everything unchanged and makes no presenter call.
        dialogUtils.get().showResourceConfirmDialog(
            titleRes,
            descriptionRes,
            R.string.cancel,
            R.string.dialog_delete_button,
            {
                presenter.deleteEpisode(showId, episodeId, showType)
            }
        )
    }

    // userName is put into the dialog title as a format argument. blockUser runs only when the
    // block button is confirmed.
    private fun episodeOwnerBlock(ownerId: String, userName: String) {
        val title = appContext.getString(R.string.block_dialog_title, userName)

        dialogUtils.get().showConfirmDialog(
            title,
            appContext.getString(R.string.block_dialog_description),
            appContext.getString(R.string.cancel),
            appContext.getString(R.string.block),
            {
                presenter.blockUser(ownerId, userName)
            }
        )
    }

    private fun onEpisodeAuthorNominateClicked(showId: String, episodeId: String) {
        presenter.nominateEpisodeAuthor(showId, episodeId)
    }

    private fun onEpisodeNimClicked(showId: String, episodeId: String) {
        presenter.nimEpisode(showId, episodeId)
    }

    // Builds the component from the application context and hands it to setComponent.
    // onComponentSet then receives it and injects the fields above.
    override fun inject() {
        setComponent(ShowComponent.createComponent(appContext))
    }

    override fun onComponentSet(component: ShowComponent) {
        component.inject(this)
    }

    // Only the bottom padding changes, set to windowBounds.second. The left, top and right padding
    // keep their current values.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        this.view?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, windowBounds.second)
        }
    }

    private fun onEpisodeDelete(showId: String, episodeId: String, showType: Int) {
        confirmEpisodeDelete(showId, episodeId, showType)
    }

    private fun onAddEpisodeClicked(showId: String, moderationScope: FeedAccess) {
        presenter.addEpisode(showId, moderationScope)
    }

    // The presenter takes these arguments in a different order: userName, episodeId, userId,
    // showId, moderationScope.
    private fun onNominateAndAddEpisodeClicked(showId: String, moderationScope: FeedAccess, userId: String, episodeId: String, userName: String) {
        presenter.offerAuthorNomination(userName, episodeId, userId, showId, moderationScope)
    }

    // Change events are relayed under RootTarget, the same target showController is registered
    // under in onViewCreated.
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        conductorChangeObserver.notifyChangeEnded(ControllerTarget.RootTarget, changeHandler, changeType)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        conductorChangeObserver.notifyChangeStarted(ControllerTarget.RootTarget, changeHandler, changeType)
    }

    // The controller is set on the recycler at every attach, so a reattached view gets the adapter
    // again.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.findViewById<ShowsRecycler>(R.id.showRecyclerView).setController(showController)
    }

    // Listeners and callbacks added here are removed in onDestroyView. Anything new
    // registered here needs a matching removal there.
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Each registration in this method is paired with a removal in onDestroyView.
        navigationObserver.addListener(this)
        view.findViewById<ShowsRecycler>(R.id.showRecyclerView).apply {
            addOnScrollListener(scrollListener)
            // Connects the recycler to the tracker owned by showController, so that tracking
            // follows this recycler's scrolling.
            attach(showController.showTracker)
        }

        conductorChangeObserver.addListener(ControllerTarget.RootTarget, showController)

        // Each setter below stores a lambda that forwards a showController event to a handler in
        // this class. The handler then calls the presenter, or first shows a dialog.
        showController.setAddEpisodeClicked { id, moderationScope ->
            onAddEpisodeClicked(id, moderationScope)
        }
        showController.setNominateAndAddEpisodeClicked { showId, moderationScope, userId, episodeId, userName ->
            onNominateAndAddEpisodeClicked(showId, moderationScope, userId, episodeId, userName)
        }

        showController.setBuyEpisodeClicked { episodeId ->
            onBuyEpisodeClicked(episodeId)
        }

        showController.setAvatarClicked { userId, position, isAuthor ->
            onAvatarClicked(
                userId,
                position,
                isAuthor
            )
        }
        // The three lambda values are passed on by position, so onEpisodeDelete receives them as
        // showId, episodeId and showType.
        showController.setEpisodeDeleteClicked { episodeId, userId, position ->
            onEpisodeDelete(
                episodeId,
                userId,
                position
            )
        }
        showController.setEpisodeReportClicked { episodeId, userId ->
            onEpisodeReport(
                episodeId,
                userId
            )
        }
        showController.setEpisodeOwnerBlockClicked { userId, userName ->
            episodeOwnerBlock(
                userId,
                userName
            )
        }

        // Both values are passed on by position and reach the presenter as showId and episodeId.
        showController.setEpisodeThreeDotsShareClicked { userId, userName ->
            onThreeDotsEpisodeShare(
                userId,
                userName
            )
        }
        showController.setEpisodeShareClicked { userId, userName ->
            onEpisodeShare(
                userId,
                userName
            )
        }
        showController.setThumbnailItemClicked { position ->
            onThumbnailItemClicked(
                position
            )
        }

        // it is the muted flag, which onSoundChangeClicked inverts.
        showController.setSoundChangeClicked { onSoundChangeClicked(it) }
        showController.setEpisodeStartCallback { showId, episodeId -> onEpisodeStarted(showId, episodeId) }
        // These two-value lambdas forward by position as well, so the first value is the showId
        // and the second is the episodeId in onEpisodeNimClicked and
        // onEpisodeAuthorNominateClicked.
        showController.setEpisodeNimClicked { episodeId, curatorId -> onEpisodeNimClicked(episodeId, curatorId) }
        showController.setEpisodeCommentClicked { episodeId -> onEpisodeCommentClicked(episodeId) }
        showController.setEpisodeAuthorNominateClicked { episodeId, curatorId -> onEpisodeAuthorNominateClicked(episodeId, curatorId) }
        showController.setOnPaginateEpisodes { showId, index ->
            onPaginateEpisodes(
                showId,
                index
            )
        }
        showController.setOnMentionClicked { episodeId -> onMentionClicked(episodeId) }
        showController.setOnTempleTagClicked { showId -> onTempleTagClicked(showId) }
    }

    // The animator on showController is cleared before the base detach logic runs.
    override fun onDetach(view: View) {
        showController.clearAnimator()
        super.onDetach(view)
    }

    // Undoes the registrations from onViewCreated before the base class tears down the view.
    override fun onDestroyView(view: View) {
        navigationObserver.removeListener(this)
        view.findViewById<ShowsRecycler>(R.id.showRecyclerView).apply {
            removeOnScrollListener(scrollListener)
            hasNextItem()
        }

        conductorChangeObserver.removeListener(ControllerTarget.RootTarget, showController)

        // Each callback set to null here stops holding a lambda that captures this controller.
        // Handlers not listed keep their last lambda.
        showController.apply {
            setAddEpisodeClicked(null)
            setBuyEpisodeClicked(null)
            setAvatarClicked(null)
            setEpisodeDeleteClicked(null)
            setEpisodeReportClicked(null)
            setEpisodeOwnerBlockClicked(null)
            setEpisodeShareClicked(null)
            setSoundChangeClicked(null)
            setEpisodeStartCallback(null)
            setOnPaginateEpisodes(null)
            setOnMentionClicked(null)
            setOnTempleTagClicked(null)
        }
        super.onDestroyView(view)
    }

    // Applies a new list state and can optionally jump to a position. scrollToPosition == -1 means
    // keep the current position.
    override fun showList(viewState: ShowListState, scrollToPosition: Int) {

        // This check runs before setData, so the fade happens only when the first non-empty data
        // replaces an empty list. The recycler fades in and the noise view fades out, both over
        // 300 ms.
        if (showController.isEmpty) {
            view?.findViewById<ShowsRecycler>(R.id.showRecyclerView)?.fadeIn(duration = 300L)
            view?.findViewById<NoiseView>(R.id.showNoiseView)?.fadeOut(duration = 300L)
        }

        showController.setData(viewState)

        if (scrollToPosition != -1) {
            // The scroll is posted so that it runs after the recycler has handled the new data.
            // For example, scrollToPosition 3 scrolls to index 3 on the next message loop pass.
            view?.findViewById<ShowsRecycler>(R.id.showRecyclerView)?.post {
                view?.findViewById<RecyclerView>(R.id.showRecyclerView)?.scrollToPosition(scrollToPosition)
            }
        }
    }

    // Drops any tutorial overlay and restores full touch handling in both directions, undoing the
    // right-only scroll lock set in showScrollToNextShowTutorial.
    override fun hideScrollToNextShowTutorial() {
        // view!! throws if the view has been destroyed, so this must only be called while the view
        // exists.
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).removeView(tutorialView)
        tutorialView = null

        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).onlyScrollEnabled = false
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).setScrollDirection(TouchInterceptorLayout.ScrollDirection.BOTH)
    }

    // Every analytics logger in this class sends one string event with the key "showType" and the
    // caller's param as its value. Only the event name differs.
    override fun logTempleEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_Temple", "showType", param)
    }

    override fun logCommentEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_comment", "showType", param)
    }

    override fun showUserBlockedDialog(userName: String) {

        // userName fills both the header and the description format strings.
        dialogUtils.get().showTextInfoDialog(
            headerText = appContext.getString(R.string.info_dialog_was_blocked, userName),
            descriptionText = appContext.getString(R.string.is_unblock_dialog_description, userName),
            buttonRes = R.string.ok
        )
    }

    override fun logEpisodeAuthorEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_Episode_Author", "showType", param)
    }

    override fun showBuyShowTutorial(episodeId: Int) {
        // A non-null tutorialView marks an overlay as on screen, so a second show call is ignored
        // until a hide method clears the field.
        if (tutorialView !== null) return
        tutorialView = BuyShowTutorialView(appContext)
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).addView(tutorialView)
        (tutorialView as BuyShowTutorialView).showBuyButton(episodeId, presenter::onBuyShowTutorialClicked)
        // Playback is paused right away while the buy overlay is visible.
        showController.pause()
    }

    override fun showNominateAuthorDialog(nickName: String, avatarUrl: String, authorId: String, showId: String, rulesScope: FeedAccess) {
        // Sets name, avatar and confirm listener on the builder. Confirming nominates the author
        // and adds the episode through the presenter.
        val dialog = NominateAuthorDialog.Builder(appContext).apply {
            setName(nickName)
            setUrl(avatarUrl)
            setListener {
                presenter.nominateAuthorAndAddEpisode(authorId, showId, rulesScope)
            }
        }
        dialog.show()
    }

    override fun shareEpisodeLink(showId: String, episodeId: String, nickname: String) {
        // The format string receives four arguments in this order: base URL, showId, episodeId,
        // nickname. Where each one appears is decided by the string resource.
        val shareMessage = appContext.getString(R.string.showcast_share_link, "https://app.example/", showId, episodeId, nickname)
        val shareTitle = appContext.getString(R.string.dialog_share_post_share)

        appContext.share(shareMessage, shareTitle)
    }

    override fun openProfileScreen(profileId: String, position: Int) {
        navigator.goToSomeoneProfile(profileId, position)
    }

    override fun logShareEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_share", "showType", param)
    }

    override fun onShowPurchased(showId: String) {
        // The recycler is only touched when the purchased show is the focused one. A purchase for
        // any other show changes nothing here.
        if (showController.isFocusedShow(showId)) {
            view?.findViewById<ShowsRecycler>(R.id.showRecyclerView)?.hasPreviousItem()
        }
    }

    override fun showNimShowTutorial() {
        if (tutorialView !== null) return

        tutorialView = NimShowTutorialView(appContext)
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).addView(tutorialView)
        // Unlike the buy tutorial, this pause is posted, so it runs only after the current message
        // has finished.
        view?.post { showController.pause() }
    }

    override fun openCourtScreen(showId: String, episodeId: String) {
        navigator.openCourtActivity(appContext, showId, episodeId)
    }

    override fun logPurchaseEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_purchase", "showType", param)
    }

    override fun logThreeDotsEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_three_dots", "showType", param)
    }

    // Clearing tutorialView lets the next tutorial show call add its overlay.
    override fun hideSecondTapRightTutorial() {
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).removeView(tutorialView)
        tutorialView = null
    }

    override fun openPostConstructorScreen(showId: String, episodeId: Int) {
        navigator.goToPostConstructorScreenForShow(showId, episodeId)
    }

    override fun logNimEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_nim", "showType", param)
    }

    override fun logNavbarEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_Navbar", "showType", param)
    }

    // A right tap on this overlay goes to presenter.onFirstRightTap(), which removes it and moves the
    // tutorial on.
    override fun showTapRightTutorial() {
        // Only one overlay is allowed at a time, so this returns early while another tutorial is
        // still attached.
        if (tutorialView !== null) return

        tutorialView = ShowTutorialEpisodeTapRightView(appContext)
        (tutorialView as ShowTutorialEpisodeTapRightView).onRightTapped = {
            presenter.onFirstRightTap()
        }
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).addView(tutorialView)
    }

    override fun hideBuyShowTutorial() {
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).removeView(tutorialView)
        tutorialView = null
    }

    override fun hideCreateShowTutorial() {
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).removeView(tutorialView)
        tutorialView = null
    }

    // While this tutorial is up, the container is limited to scrolling and only toward the right.
    // hideScrollToNextShowTutorial is where both are reset.
    override fun showScrollToNextShowTutorial() {
        if (tutorialView !== null) return

        tutorialView = ScrollToNextShowTutorialView(appContext)
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).addView(tutorialView)
        // Touch handling is limited to scrolling, and only toward the right, until
        // hideScrollToNextShowTutorial resets it.
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).onlyScrollEnabled = true
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).setScrollDirection(TouchInterceptorLayout.ScrollDirection.RIGHT)
    }

    // Second tap-right step. A right tap here goes to presenter.onSecondRightTap(), which moves the tutorial on.
    override fun showSecondTapRightTutorial() {
        // As with the first step, this is skipped if any overlay is still attached. The previous
        // overlay must be hidden first.
        if (tutorialView !== null) return

        tutorialView = ShowTutorialEpisodeSecondTapRightView(appContext)
        (tutorialView as ShowTutorialEpisodeSecondTapRightView).onRightTapped = {
            presenter.onSecondRightTap()
        }
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).addView(tutorialView)
    }

    override fun hideNimShowTutorial() {
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).removeView(tutorialView)
        tutorialView = null
    }

    override fun openCameraScreen() {
        navigator.goToCameraScreen()
    }

    override fun openCosmosTab() {
        // Opens the control center screen with the value 1.
        navigator.goToControlCenterScreen(1)
    }

    override fun hideTapRightTutorial() {
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).removeView(tutorialView)
        tutorialView = null
    }

    override fun advanceTutorialAfterDelay() {
        // Waits 300 ms before acting. The callback looks the recycler up again, so if the view is
        // gone by then, neither the recycler call nor advanceTutorial runs.
        view!!.findViewById<ShowsRecycler>(R.id.showRecyclerView).postDelayed({
            view?.findViewById<ShowsRecycler>(R.id.showRecyclerView)?.let {
                it.hasPreviousItem()
                presenter.advanceTutorial()
            }
        }, 300)
    }

    // The create button on this overlay reports to presenter.onCreateShowClicked(). The
    // overlay is not removed here.
    override fun showCreateShowTutorial() {
        if (tutorialView !== null) return

        tutorialView = CreateShowTutorialView(appContext)
        (tutorialView as CreateShowTutorialView).bindCreateClick {
            presenter.onCreateShowClicked()
        }
        view!!.findViewById<TouchInterceptorLayout>(R.id.showContainer).addView(tutorialView)
    }

    override fun logShowcastAuthorEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_Showcast_Author", "showType", param)
    }

    override fun logAddEpisodeEvent(param: String) {
        analyticsKit.logStringEvent("Full_screen_add_episode", "showType", param)
    }

    override fun openEpisodeCommentScreen(episodeId: String, showType: Int) {

        navigator.goToShowEpisodeCommentScreen(episodeId, showType = showType)
    }

    override fun handleBack(): Boolean {
        // The presenter is always told about the back press, but the returned value comes from the
        // base controller's handling.
        presenter.onBackPressed()
        return super.handleBack()
    }

    override fun setLoading(active: Boolean) {
        // Here active = true resumes playback and active = false pauses it. No loading indicator
        // is shown or hidden.
        when (active) {
            true -> showController.resume()
            false -> {
                showController.pause()
            }
        }
    }

}
