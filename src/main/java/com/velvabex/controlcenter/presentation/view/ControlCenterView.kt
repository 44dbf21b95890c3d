/*
 * Hosts a bottom-navigation screen whose tabs 0, 1, 3 and 4 each own a Conductor child router in a
 * separate container, while tab 2 (create) has no router and instead opens the camera or an upload
 * cancel prompt. A tab id is mapped to a position, that router's root controller is set from
 * viewFactory, and the page is reported to navigationObserver. The visible container and
 * currentTabPosition change only in onTabReselected. The upload button's visibility drives the
 * create icon's rotation. Back presses go first to the upload button and then to the current tab's
 * router.
 */
package com.velvabex.controlcenter.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.epoxy.CallbackRegistry
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.observer.WindowBoundsListener
import com.velvabex.base.datetime.Insets
import com.velvabex.base.image.blurBitmapAsync
import com.velvabex.base.image.getBitmapFromView
import com.velvabex.base.image.scaleDownAsync
import com.velvabex.base.util2.isGrantedLocationPermission
import com.velvabex.base.view.gone
import com.velvabex.base.view.isDead
import com.velvabex.base.view.show
import com.velvabex.base.view.throwIllegalState
import com.velvabex.controlcenter.R
import com.velvabex.controlcenter.view.ControlCenterPresenter
import com.velvabex.controlcenter.di.ControlCenterComponent
import com.velvabex.controlcenter.navigation.NavigationFragmentProvider
import com.velvabex.controlcenter.navigation.NavigationTab
import com.velvabex.controlcenter.view.widget.BottomNavigationBarView
import com.velvabex.controlcenter.view.widget.BottomNavigationItemView
import com.velvabex.controlcenter.view.widget.BottomTabListener
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.NavigatorView
import com.velvabex.post.upload.button.view.widget.PostUploadButtonView
import javax.inject.Inject

/**
 * View of control center
 */
class ControlCenterView(args: Bundle? = null) :
        BaseWindowInsetsController<com.velvabex.controlcenter.view.ControlCenterView, ControlCenterPresenter, ControlCenterComponent>(args),
        com.velvabex.controlcenter.view.ControlCenterView,
        NavigatorView,
        WindowBoundsListener {

    @Inject
    lateinit var viewFactory: NavigationFragmentProvider

    @Inject
    lateinit var navigationObserver: ScreenNavigator

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    /**
     * One router per tab container, created in initRouters; each stays null until an activity is
     * available.
     */
    private var templeRouter: Router? = null
    private var cosmosRouter: Router? = null
    private var walletRouter: Router? = null
    private var profileRouter: Router? = null
    /**
     * Tab index 0..4; position 2 is never stored here by onTabReselected, which keeps
     * currentRouter from throwing.
     */
    private var currentTabPosition = 0
    override fun getLayoutId(): Int = R.layout.view_control_center
    /**
     * Decides what the wallet tab's router shows as its root; positionToWallet reads it for
     * position 3.
     */
    private var selectedWallet = NavigationTab.WALLET

    override fun inject() {
        setComponent(ControlCenterComponent.createComponent(appContext))
    }

    /**
     * Routers must exist before anything selects a tab. Bundle.getInt returns 0 when the key is
     * missing, so the temple tab is the default.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        initRouters()
        initNavigation()
        currentTabPosition = args.getInt(CONTROL_CENTER_STATE)

        val uploadButtonView = containerView?.findViewById<PostUploadButtonView>(R.id.controlCenterPostUploadView)
        uploadButtonView?.onVisibilityState = ::uploadStateChanged
    }

    override fun onDetach(view: View) {
        navigationObserver.removeListener(this)
        super.onDetach(view)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // If the top controller of the current router is no longer attached, its root is rebuilt
        // for the current position.
        currentRouter?.apply {
            selectRouterTab(this, currentTabPosition)
        }
        // Paired with removeListener in onDetach, so the listener is registered only while
        // attached.
        navigationObserver.addListener(this)
        selectTab(currentTabPosition)
        // Resets the create icon to its unrotated angle, then re-expands the upload button if an
        // upload is still running or has failed.
        rotateCreateTab(false)
        val uploadView = containerView?.findViewById<PostUploadButtonView>(R.id.controlCenterPostUploadView)
        if (uploadView?.isUploading() == true || uploadView?.isFailed() == true) {
            expandUploadButton()
        }
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        outState.putInt(CURRENT_TAB_POSITION, currentTabPosition)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        // Routers are attached again here; the saved tab is selected, falling back to
        // currentTabPosition, but currentTabPosition itself is not assigned.
        initRouters()
        selectTab(savedViewState.getInt(CURRENT_TAB_POSITION, currentTabPosition))
    }

    /**
     * The second component of the insets is used as bottom padding for the root view and as the
     * upload button's bottom offset.
     */
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, windowBounds.second)
        }
        containerView?.findViewById<PostUploadButtonView>(R.id.controlCenterPostUploadView)?.setBottomOffset(windowBounds.second)
    }

    override fun showTab(wallet: NavigationTab) {
        // Only a change of tab type rebuilds the wallet router's root; repeating the same value
        // does nothing.
        if (selectedWallet != wallet) {
            selectedWallet = wallet
            showWalletTab()
        }
    }

    override fun onComponentSet(component: ControlCenterComponent) {
        component.inject(this)
    }

    override fun showError(avatarUrl: String) {
        // An empty avatar URL leaves the current avatar unchanged.
        if (avatarUrl.isEmpty()) {
            return
        }
        val bottomNavigationBarView = containerView?.findViewById<BottomNavigationBarView>(R.id.controlCenterNavigationView)
        bottomNavigationBarView?.setAvatarUrl(avatarUrl)
    }

    override fun hideEmptyState() {
        // Runs only without location permission. The view is captured as a bitmap, scaled down
        // with the value 300, blurred, and the result is passed to the find-temple screen; a null
        // capture stops the chain.
        if (!appContext.isGrantedLocationPermission()) {
            view?.apply {
                getBitmapFromView { bitmap ->
                    bitmap?.let {
                        scaleDownAsync(it, 300) { scaledBitmap ->
                            appContext.blurBitmapAsync(scaledBitmap) { blurredBitmap ->
                                navigator.goToFindTempleScreen(blurredBitmap)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // Toggles the badge on the tab at index 0.
        val card = containerView?.findViewById<BottomNavigationBarView>(R.id.controlCenterNavigationView)
                ?.getTabAt(0)
        card?.setBadgeVisible(visible)
    }

    override fun setContentVisible(visible: Boolean) {
        // Toggles the badge on the tab at index 3.
        val wallet = containerView?.findViewById<BottomNavigationBarView>(R.id.controlCenterNavigationView)
                ?.getTabAt(3)
        wallet?.setBadgeVisible(visible)
    }

    override fun handleBack(): Boolean {
        // Short-circuits, so the router sees the back press only when the upload button did not
        // consume it.
        return handleUploadBackPress() || handleBackPress()
    }

    private fun trackShowcaseCreate() {
        analyticsKit.logEvent("showcast_create")
    }

    private fun startEpoxyTracking() {
        CallbackRegistry.getInstance().notifyUnbind(currentTabPosition)
    }

    private fun stopEpoxyTracking() {
        CallbackRegistry.getInstance().notifyBind(currentTabPosition)
    }

    /**
     * Reports the position to navigationObserver without changing the selected tab or visible
     * container.
     */
    fun notifyTabSelected(position: Int) {
        navigationObserver.setPage(position)
    }

    private fun initNavigation() {
        setupBottomTabListener()
        val createNavigationItem = containerView?.findViewById<BottomNavigationItemView>(R.id.navTabCreate)
        // The create item is made non-checkable, so its checked state is set only through
        // setItemChecked in rotateCreateTab.
        createNavigationItem?.setCheckable(false)
    }

    fun selectTab(position: Int) {
        containerView?.findViewById<BottomNavigationBarView>(R.id.controlCenterNavigationView)
                ?.selectTab(position)
    }

    private fun showWalletTab() {
        walletRouter?.apply {
            setRouterRoot(this, 3)
        }
    }

    /**
     * Only when the top entry's controller is detached; an empty backstack is left untouched.
     */
    private fun selectRouterTab(router: Router, position: Int) {
        router.backstack.lastOrNull()?.apply {
            if (controller()?.isAttached == false) {
                setRouterRoot(router, position)
            }
        }
    }

    /**
     * The backstack is replaced only if viewFactory returns a different controller than the one on
     * top, or that controller is dead. For example, setRouterRoot(walletRouter, 3) asks
     * viewFactory for selectedWallet and fades it in as the single entry.
     */
    private fun setRouterRoot(router: Router, position: Int) {
        val fragmentViewProvider = viewFactory.getFragment(positionToWallet(position))
        val currentController = router.backstack.lastOrNull()?.controller()
        if (currentController != fragmentViewProvider || currentController?.isDead == true) {
            router.setBackstack(listOf(RouterTransaction.with(fragmentViewProvider)),
                    FadeChangeHandler())
        }
    }

    private fun setupBottomTabListener() {
        containerView?.findViewById<BottomNavigationBarView>(R.id.controlCenterNavigationView)
                ?.setOnBottomTabSelectedListener(tabSelectedListener)
    }

    private fun expandUploadButton() {
        rotateCreateTab(true)
        containerView?.findViewById<PostUploadButtonView>(R.id.controlCenterPostUploadView)
                ?.animateShow()
    }

    private fun collapseUploadButton() {
        rotateCreateTab(false)
        containerView?.findViewById<PostUploadButtonView>(R.id.controlCenterPostUploadView)
                ?.animateHide()
    }

    private fun rotateCreateTab(checked: Boolean) {
        val navigationItemView = containerView?.findViewById<BottomNavigationItemView>(R.id.navTabCreate)
        // Rotates the create icon to -45 degrees when checked and back to 0 otherwise, over 300
        // ms; the item's checked state changes when the animation starts.
        navigationItemView?.findViewById<ImageView>(R.id.bottomNavigationItemImageView)
                ?.animate()
                ?.rotation(if (checked) BUTTON_CHECKED_ANGLE else BUTTON_NOT_CHECKED_ANGLE)
                ?.withStartAction {
                    containerView?.findViewById<BottomNavigationItemView>(R.id.navTabCreate)
                            ?.setItemChecked(checked)
                }
                ?.setDuration(ANIM_DURATION)
                ?.start()
    }

    /**
     * Callback from the upload button's visibility state.
     */
    private fun uploadStateChanged(uploading: Boolean) {
        if (uploading) {
            expandUploadButton()
        } else {
            collapseUploadButton()
        }
    }

    /**
     * Rebuilds the cosmos root, which can switch between COSMOS and CHECK_LOCATION when permission
     * has changed.
     */
    fun showCosmosTab() {
        cosmosRouter?.apply {
            setRouterRoot(this, 1)
        }
    }

    /**
     * Has side effects beyond mapping: each routed tab's root is set when the tab's id is matched.
     * The create tab only returns 2, and an unknown id returns -1 and changes no router.
     */
    private fun tabIdToPosition(tabId: Int): Int {
        var position = -1
        when {
            tabId == R.id.navTabTemple -> {
                position = 0
                templeRouter?.apply {
                    setRouterRoot(this, position)
                }
            }
            tabId == R.id.navTabCosmos -> {
                position = 1
                cosmosRouter?.apply {
                    setRouterRoot(this, position)
                }
            }
            tabId == R.id.navTabCreate -> position = 2

            tabId == R.id.navTabWallet -> {
                position = 3
                walletRouter?.apply {
                    setRouterRoot(this, position)
                }
            }
            tabId == R.id.navTabProfile -> {
                position = 4
                profileRouter?.apply {
                    setRouterRoot(this, position)
                }
            }
        }
        return position
    }

    /**
     * Position 1 depends on location permission and position 3 on selectedWallet. Positions 0 and
     * 2, and any other value, resolve to TEMPLE.
     */
    private fun positionToWallet(position: Int): NavigationTab {
        return when (position) {
            1 -> resolveWalletType()
            3 -> selectedWallet
            4 -> NavigationTab.PROFILE
            else -> NavigationTab.TEMPLE
        }
    }

    private fun resolveWalletType() =
            if (appContext.isGrantedLocationPermission()) NavigationTab.COSMOS
            else NavigationTab.CHECK_LOCATION

    /**
     * Returns false when the upload view is hidden or the create tab is not checked. Every path that
     * reaches the end consumes the back press.
     */
    private fun handleUploadBackPress(): Boolean {
        // Stays false when the upload view is not found, so the final collapse still runs and the
        // press is consumed.
        var collapsed = false
        containerView?.findViewById<PostUploadButtonView>(R.id.controlCenterPostUploadView)?.apply {
            if (visibility != View.VISIBLE) {
                return false
            }

            val createTab = containerView?.findViewById<BottomNavigationItemView>(R.id.navTabCreate)
            if (createTab?.isChecked != true) {
                return false
            }

            when {
                isFailed() || isUploading() -> {
                    // With an upload running or failed, collapsing waits for the user to confirm
                    // the cancel prompt.
                    showCancelConfirmation {
                        collapseUploadButton()
                    }
                    collapsed = true
                }
                else -> {
                    collapsed = true
                    collapseUploadButton()
                }
            }
        }
        if (!collapsed) {
            collapseUploadButton()
        }
        return true
    }

    private fun handleBackPress(): Boolean {
        val router = currentRouter ?: return false

        // At the root of any tab but temple, back switches to tab 0 instead of leaving. For
        // example, with one entry on the profile router, back selects tab 0 and returns true.
        val isTempleTab = currentTabPosition == 0
        if (router.backstackSize <= 1 && !isTempleTab) {
            selectTab(0)
            return true
        }
        return router.handleBack()
    }

    private fun initRouters() {
        activity?.apply {
            // Each container is found with !!, so a missing container throws here. No saved state
            // is passed to attachRouter.
            templeRouter = Conductor.attachRouter(this@apply, containerView?.findViewById<ChangeHandlerFrameLayout>(R.id.controlCenterTempleContainer)!!, null)
            cosmosRouter = Conductor.attachRouter(this@apply, containerView?.findViewById<ChangeHandlerFrameLayout>(R.id.controlCenterCosmosContainer)!!, null)
            walletRouter = Conductor.attachRouter(this@apply, containerView?.findViewById<ChangeHandlerFrameLayout>(R.id.controlCenterWalletContainer)!!, null)
            profileRouter = Conductor.attachRouter(this@apply, containerView?.findViewById<ChangeHandlerFrameLayout>(R.id.controlCenterProfileContainer)!!, null)
        }
    }

    private fun handleCreateTabClick(position: Int) {
        // Only the create tab (position 2) is handled.
        if (position != 2) {
            return
        }
        val postUploadView = containerView?.findViewById<PostUploadButtonView>(R.id.controlCenterPostUploadView) ?: return
        if (postUploadView.isUploading() || postUploadView.isFailed()) {
            postUploadView.showCancelConfirmation {
                collapseUploadButton()
            }
        } else {
            // Logs the create event and rotates the icon before navigating to the camera.
            trackShowcaseCreate()
            rotateCreateTab(true)
            navigator.goToCameraScreen()
        }
    }

    /**
     * Returns the container for the current tab; for position 2 or any unmapped value it returns
     * null, so gone and show calls become no-ops.
     */
    fun notifyActivityInsets(): ChangeHandlerFrameLayout? = when (currentTabPosition) {
        0 -> view?.findViewById(R.id.controlCenterTempleContainer)
        1 -> view?.findViewById(R.id.controlCenterCosmosContainer)
        3 -> view?.findViewById(R.id.controlCenterWalletContainer)
        4 -> view?.findViewById(R.id.controlCenterProfileContainer)
        else -> null
    }

    val currentPosition: Int
        get() = currentTabPosition

    /**
     * Throws for any position other than 0, 1, 3 or 4, including 2.
     */
    val currentRouter: Router?
        get() {
            return when (currentTabPosition) {
                0 -> templeRouter
                1 -> cosmosRouter
                3 -> walletRouter
                4 -> profileRouter
                else -> throw throwIllegalState("Unknown router position")
            }
        }

    private val tabSelectedListener = object : BottomTabListener {
        override fun onTabSelected(tabId: Int) {
            // tabIdToPosition is called twice in this method, so the tab's setRouterRoot runs
            // twice.
            presenter.refresh()
            navigationObserver.setPage(tabIdToPosition(tabId))
            if (tabId == R.id.navTabProfile) {
                // Selecting profile pops its router back to the root controller.
                profileRouter?.popToRoot()
            }
            val position = tabIdToPosition(tabId)
            if (position == 2) {
                val uploadButton = containerView?.findViewById<BottomNavigationItemView>(R.id.navTabCreate)
                // Choosing create while it is already checked collapses the upload button through
                // the back-press path.
                if (uploadButton?.isChecked == true) {
                    handleUploadBackPress()
                }
            }
        }

        override fun onTabReselected(tabId: Int) {
            presenter.refresh()
            val position = tabIdToPosition(tabId)
            // The epoxy callbacks bracket the container swap and the create handling, using
            // currentTabPosition at each call. startEpoxyTracking reports the old position and
            // stopEpoxyTracking the new one.
            startEpoxyTracking()
            // Hides the old container before currentTabPosition changes, then shows the new one;
            // the create tab never becomes current.
            if (currentTabPosition != position && position != 2) {
                notifyActivityInsets()?.gone()
                currentTabPosition = position
                notifyActivityInsets()?.show()
            }
            handleCreateTabClick(position)
            stopEpoxyTracking()
        }
    }

    companion object {
        private const val ANIM_DURATION = 300L
        private const val BUTTON_CHECKED_ANGLE = -45f
        private const val BUTTON_NOT_CHECKED_ANGLE = 0f
        /**
         * Argument key that supplies the initial tab position.
         */
        private const val CONTROL_CENTER_STATE = "ControlCenterView.CONTROL_CENTER_STATE"
        /**
         * Saved-state key for the tab position, written in onSaveViewState.
         */
        private const val CURRENT_TAB_POSITION = "current_tab_position"
    }
}
