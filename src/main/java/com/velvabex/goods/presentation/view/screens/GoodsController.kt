/*
 * Shows the presenter's offers in a two-column grid and turns taps into navigation, analytics
 * events and report dialogs. The injected NewMarketController renders the ReportState values
 * passed by showOffers and showEmptyState. It calls back into this screen through the callback
 * objects wired in setupControllerCallbacks. The presenter sets reportEnabled, initialized and
 * interactive, and these flags decide whether a report tap opens a comment dialog or a
 * BigInfoDialog. A scroll listener forwards positions to the presenter and adds up the vertical
 * offset, and back presses go to a child router inside the purchases container.
 */
package com.velvabex.goods.presentation.view.screens

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Router
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.analytics.AnalyticsKit.Provider.FIREBASE
import com.velvabex.base.data.network.NetworkUtils
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.datetime.ScreenUtils.getScreenHeight
import com.velvabex.base.router.RouterProvider
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.share
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.injection.CommentsView
import com.velvabex.goods.presentation.injection.PhotoView2
import com.velvabex.goods.presentation.di.NewGoodsMarketComponent
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.goods.presentation.dialog.BigInfoDialog
import com.velvabex.goods.presentation.dialog.MarketActionsDialog
import com.velvabex.goods.presentation.dialog.ReportDialog
import com.velvabex.goods.presentation.view.adapter.NewMarketController
import com.velvabex.goods.presentation.view.adapter.SpacingItemDecoration
import com.velvabex.goods.presentation.view.screens.report.ReportDialogHelper
import com.velvabex.goods.presentation.view.screens.report.ReportState
import com.velvabex.lottery.presentation.ui.SelectionListener
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.BackPressView
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.controller_new_goods.*

class GoodsController : BaseWindowInsetsController<CommentsView, PhotoView2, NewGoodsMarketComponent>(),
        CommentsView, RouterProvider, BackPressView {

    companion object {
        /**
         * Column count of the grid. The controller's span count, the GridLayoutManager and the
         * spacing decoration all read it, so the three stay in step.
         */
        private const val OFFERS_SIZE_LIMIT = 2
    }

    @Inject
    lateinit var newGoodsMarketViewFacade: ReportDialogHelper
    // Lazy creates DialogHelper only on the first get(), so screens that never show a dialog never
    // build one.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>
    @Inject
    lateinit var navigator: ScreenRouter
    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var navigationObserver: ScreenNavigator
    @Inject
    lateinit var controller: NewMarketController

    // Assigned in onViewAttached. A back press before that throws
    // UninitializedPropertyAccessException, because onBackPressed reads it.
    private lateinit var childRouter: Router
    // Set through setReportEnabled. Report taps open a comment dialog only when this flag and
    // initialized are both true.
    private var reportEnabled = false
    private var initialized = false
    // Running sum of every dy from the scroll listener. It is only ever added to here, so it is
    // the net distance scrolled since creation.
    private var scrollOffset = 0
    // Once checkAutoLoadThreshold sets this to false, nothing in this screen sets it back to true.
    private var autoLoadEnabled = true
    private var interactive = true

    /* ACTIONS */

    private val offerClickCallback = object : NewMarketController.OfferClickCallback {
        // Passes the offer id, null and false to the offer screen. No other field of the view
        // model is used.
        override fun onOfferClicked(offer: OfferViewModel) {
            if (!interactive) {
                navigator.goToOfferScreen(offer.id, null, false)
            }
        }
    }

    // Overrides nothing, so this object relies on whatever defaults the interface itself provides.
    private val merchantClickCallback = object : NewMarketController.MerchantClickCallback {}

    private val showMoreCallback = object : NewMarketController.ShowMoreDescriptionCallback {}

    private val buyCallback = object : NewMarketController.BuyCallback {}

    private val lotteryDetailsCallback = object : SelectionListener {
        override fun onSelected(lotteryId: String) {
            navigator.goToLotteryScreen(lotteryId)
        }

    }

    private val updateCallback = object : NewMarketController.UpdateDataListener {
        override fun onDataUpdated() {
            // Runs whenever the controller reports that its data changed, and asks the presenter
            // for a fresh offer load.
            presenter.loadOffers(true, null)
        }
    }

    // Changes the QR and purchases buttons together. A disabled button is drawn at 20% opacity, so
    // it stays visible but looks inactive.
    private fun updateButtons(enabled: Boolean) {
        viewGoodsIvQr.run {
            setEnabled(enabled)
            alpha = if (enabled) 1f else 0.2f
        }
        viewGoodsIvPurchases.run {
            setEnabled(enabled)
            alpha = if (enabled) 1f else 0.2f
        }
    }

    private inner class ActionDialogListener : NewMarketController.ActionDialogCallback {
        init { ReportListener() }

        private inner class ReportListener : MarketActionsDialog.MarketActionsListener {

            /**
             * Opens the system share sheet with the link and a localized title, then logs the
             * "sharedOffer" event.
             */
            override fun shareVia(shareLink: String) {
                share(
                        shareLink,
                        appContext.getString(R.string.dialog_share_post_share)
                )
                analyticsKit.logEvent("sharedOffer")
            }

            override fun shareTo(type: Int, itemId: String) {
                navigator.goToSharePostScreen(itemId, type)
            }

            /**
             * With reporting on and the screen marked initialized, this logs the tap and opens a
             * titled dialog with the offer name in the title. Otherwise it falls back to
             * buildActionSheet, which shows something only while interactive is false.
             */
            override fun onReport(offerId: String, offerName: String) {
                if (reportEnabled && initialized) {
                    analyticsKit.logEvent("crprt_offer_tap")
                    dialogUtils.get().showTitledDialog(
                            appContext.resources.getString(R.string.report_dialog_title, offerName),
                            OfferCommentCallback(offerId)
                    )
                } else {
                    buildActionSheet()
                }
            }

            /**
             * Follows the same gate as onReport, but logs a different event and sends the comment
             * to the merchant report path.
             */
            override fun onMerchantReport(merchantId: String, merchantName: String) {
                if (reportEnabled && initialized) {
                    analyticsKit.logEvent("rprt_mrchnt_tap")
                    dialogUtils.get().showTitledDialog(
                            appContext.resources.getString(R.string.report_dialog_title, merchantName),
                            MerchantCommentCallback(merchantId)
                    )
                } else {
                    buildActionSheet()
                }
            }

            private fun reportOffer(reportId: String, comment: String) {
                // Checks connectivity before sending. When offline, the user sees the
                // no-connection toast and the comment is dropped, not queued.
                if (NetworkUtils.isOnline(appContext)) presenter.reportOffer(reportId, comment)
                else toast(R.string.no_connect)
            }

            private fun reportMerchant(reportId: String, comment: String) {
                if (NetworkUtils.isOnline(appContext)) presenter.reportMerchant(reportId, comment)
                else toast(R.string.no_connect)
            }

            /**
             * Keeps the id captured when the dialog opened, so the comment submitted later is
             * reported against that offer.
             */
            private inner class OfferCommentCallback(private val id: String) : ReportDialog.ReportDialogListener {
                override fun onSubmit(comment: String) = reportOffer(id, comment)
            }

            private inner class MerchantCommentCallback(private val id: String) : ReportDialog.ReportDialogListener {
                override fun onSubmit(comment: String) = reportMerchant(id, comment)
            }
        }
    }

    private val actionDialogCallback = ActionDialogListener()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Returns early when no layout manager is set yet. Scroll events that arrive before
            // setupRecyclerView finishes are ignored.
            val manager = viewGoodsRv.layoutManager ?: return
            val size = manager.itemCount
            // GridLayoutManager extends LinearLayoutManager, so both branches call the same
            // method. Any other manager type ends the callback without notifying the presenter or
            // counting the offset.
            val lastPosition = when (manager) {
                is GridLayoutManager -> manager.findLastVisibleItemPosition()
                is LinearLayoutManager -> manager.findLastVisibleItemPosition()
                else -> return
            }
            presenter.onScrolled(lastPosition, size, dy)
            // dy is positive when scrolling down and negative when scrolling up. For example, down
            // 900 and then up 300 leaves an offset of 600.
            scrollOffset += dy
            // Once auto-load has been switched off, the threshold is no longer checked.
            if (autoLoadEnabled) checkAutoLoadThreshold()
        }
    }

    /* INITIALIZATION */

    override fun getLayoutId(): Int = R.layout.controller_new_goods

    override fun inject() {
        // The component built here injects the fields through onComponentSet.
        setComponent(NewGoodsMarketComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: NewGoodsMarketComponent) {
        screenComponent.inject(this)
    }

    // Shows a BigInfoDialog only while interactive is false. With reporting enabled it uses type
    // 14 and sets the confirm callback. Without reporting it uses type 15 and sets no callback
    // here.
    private fun buildActionSheet() {
        if (!interactive) {
            val dialog = BigInfoDialog(appContext)
            if (reportEnabled) {
                // this dialog type comes with a confirm action
                dialog.setType(14)
                dialog.setCallback { confirmAction(dialog) }
            } else {
                dialog.setType(15)
            }
            dialog.show()
        }
    }

    private fun confirmAction(dialog: BigInfoDialog) {
        // Logs to Firebase before asking for confirmation. Confirming hands the same BigInfoDialog
        // to presenter.onPurchaseConfirmed, and denying only logs the deny event.
        analyticsKit.logEvent("n_goods_act_btn2", FIREBASE)
        dialogUtils.get().showConfirmationDialog(
                { presenter.onPurchaseConfirmed(dialog) },
                { analyticsKit.logEvent("n_goods_act_deny", FIREBASE) }
        )
    }

    private fun bindClickListeners() {
        viewGoodsIvQr.onClick {
            analyticsKit.logEvent("goods_scan_qr")
            // activity is null when the controller is not attached to an activity. In that case
            // the scanner is not opened, although the event was already logged.
            activity?.let(navigator::openQrScanner)
        }
        viewGoodsIvPurchases.onClick {
            analyticsKit.logEvent("purchs")
            navigator.goToPurchasesScreen()
        }
        viewGoodsBack.onClick {
            navigator.handleBack()
        }
        viewGoodsSwipeRefresh.setOnRefreshListener {
            // Pull-to-refresh only notifies the presenter. The spinner is cleared later through
            // hideRefresh.
            presenter.onRefresh()
        }
    }

    private fun setupRecyclerView() {
        controller.spanCount = OFFERS_SIZE_LIMIT
        // Wires the callbacks before the controller is attached, so the first rendered items
        // already route clicks back to this screen.
        setupControllerCallbacks()
        viewGoodsRv
                .apply {
                    setController(controller)
                    // Keeps the adapter attached when the view leaves the window.
                    setRemoveAdapterWhenDetachedFromWindow(false)
                    addOnScrollListener(scrollListener)
                    // If resources is null, neither the spacing decoration nor the grid layout
                    // manager is installed.
                    resources?.let { res ->
                        val spacing = res.getDimension(R.dimen.margin_12).toInt()
                        addItemDecoration(SpacingItemDecoration(spacing, spacing, OFFERS_SIZE_LIMIT))
                        layoutManager =
                                GridLayoutManager(context, OFFERS_SIZE_LIMIT)
                                        .apply {
                                            // Lets the controller decide how many of the two
                                            // columns each item fills.
                                            spanSizeLookup = controller.spanSizeLookup
                                        }
                    }
                }
    }

    private fun setupControllerCallbacks() {
        controller.run {
            offerClickCallback = this@GoodsController.offerClickCallback
            merchantClickCallback = this@GoodsController.merchantClickCallback
            showMoreDescriptionCallback = showMoreCallback
            buyCallback = this@GoodsController.buyCallback
            onActionDialogCallback = actionDialogCallback
            onShowLotteryDetailsCallback = lotteryDetailsCallback
            onUpdateDataListener = this@GoodsController.updateCallback
        }
    }

    // Called by the presenter. Until then, report taps take the buildActionSheet path even when
    // reporting is enabled.
    override fun markInitialized() {
        initialized = true
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // This pairs with removeListener in onDetach. Both must stay in the view lifecycle
        // so the observer does not keep a destroyed view.
        navigationObserver.addListener(this)
    }

    override fun setReportEnabled(active: Boolean) {
        reportEnabled = active
    }

    override fun setInteractive(visible: Boolean) {
        interactive = visible
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindClickListeners()
        setupRecyclerView()
        // Hosts child screens in the purchases container. With setPopsLastView(true), handleBack
        // can also remove the last child.
        childRouter = getChildRouter(viewGoodsPurchasesContainerView).apply {
            setPopsLastView(true)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        navigationObserver.removeListener(this)
    }

    override fun onBackPressed(): Boolean {
        // Returns the child router's result. When it is false, the back press was not consumed
        // here.
        return childRouter.handleBack()
    }

    /* DATA MAIN */

    override fun showOffers(offers: List<OfferViewModel>, hasMoreElements: Boolean) {
        // Pull-to-refresh and the top buttons are turned on only once offers exist, and
        // showEmptyState turns them off again.
        viewGoodsSwipeRefresh.isEnabled = true
        updateButtons(true)
        // Loaded carries hasMoreElements so the controller can decide whether to offer further
        // loading.
        controller.setData(ReportState.Loaded(offers, hasMoreElements))
    }

    override fun showEmptyState() {
        viewGoodsSwipeRefresh.isEnabled = false
        updateButtons(false)
        // Empty gets no list. The controller renders its own empty layout from this state.
        controller.setData(ReportState.Empty)
    }

    override fun hidePlaceholderText() {
        viewGoodsTvPlaceholder.gone()
    }

    override fun showPlaceholderText() {
        viewGoodsTvPlaceholder.show()
    }

    override fun showLoading() {
        viewGoodsSwipeRefresh.isRefreshing = true
    }

    override fun hideRefresh() {
        viewGoodsSwipeRefresh.isRefreshing = false
    }

    /* REPORT */

    override fun showReportInfo() {
        // Delegates to the injected ReportDialogHelper. This screen passes it nothing.
        newGoodsMarketViewFacade.showReportDialog()
    }

    override fun showInfoDialog() {
        val title = appContext.getString(R.string.info)
        val description = appContext.getString(R.string.report_dialog_description)
        dialogUtils.get().showCustomDialog(title, description)
    }

    /* SCROLL THRESHOLD */

    private fun checkAutoLoadThreshold() {
        // Example: with a screen height of 2000 px the limit is 4000, so an offset of 4001 while
        // interactive switches auto-load off for good.
        if (scrollOffset > getScreenHeight(appContext) * 2 && interactive) {
            autoLoadEnabled = false
        }
    }

    /* WINDOW INSETS */

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Replaces only the top padding with windowBounds.first and keeps the other three sides.
        // When the view is null, nothing changes.
        view?.let { container ->
            container.setPadding(
                container.paddingLeft,
                windowBounds.first,
                container.paddingRight,
                container.paddingBottom
            )
        }
    }
}
