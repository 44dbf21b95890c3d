/*
 * Displays a single offer with its photos, merchant, purchasers and comments, and handles buying,
 * reporting and sharing it. The presenter calls the PurchaseDetailView methods; showOffer stores
 * the OfferViewModel in offerEntity and bindOffer fills the views and asks the presenter for
 * purchasers and comments. Most user actions go through one shared gate: they proceed only when
 * both canManage and canComment are true, and otherwise fall back to showRestrictedAction.
 * Location, the current offer and the open purchase dialog are kept in fields, so setLocation
 * should arrive before showOffer for distances to appear. Dialogs come from a lazily created
 * DialogHelper and send their results back to the presenter.
 */
package com.velvabex.goods.presentation.view.screens

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.NetworkUtils
import com.velvabex.base.presentation.view.anim.SimplePageChangeListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.pager.HackyViewPager
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.share
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.base.datetime.Insets
import com.velvabex.camera.hash.CameraUtils
import com.velvabex.goods.data.request.NearbyRequest
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.OfferComponent
import com.velvabex.goods.presentation.model.CommentsSummary
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.goods.presentation.dialog.BigInfoDialog
import com.velvabex.goods.presentation.dialog.BlockDialog
import com.velvabex.goods.presentation.dialog.MarketActionsDialog
import com.velvabex.goods.presentation.dialog.ReportDialog
import com.velvabex.goods.presentation.injection.MerchantListView
import com.velvabex.goods.presentation.injection.PurchaseDetailView
import com.velvabex.goods.presentation.view.adapter.OfferCommentController
import com.velvabex.goods.presentation.view.widget.ListDividerDecoration
import com.velvabex.navigator.ScreenRouter
import com.velvabex.offer.comments.presentation.model.OfferComment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_offer.*
import kotlinx.android.synthetic.main.view_offer.view.*

class OfferFragment(bundle: Bundle) :
    BaseWindowInsetsController<PurchaseDetailView, MerchantListView, OfferComponent>(bundle), PurchaseDetailView,
    OfferViewInfo.OnBuyButtonCallbacks, OfferViewInfo.OnPurchasersListCallbacks,
    MerchantInfoView.OnAskQuestionListener, OfferCommentController.Callbacks,
    MarketActionsDialog.MarketActionsListener {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // Wrapped in dagger.Lazy, so the helper is created on the first get() call and reused after
    // that.
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    @Inject
    lateinit var controller: OfferCommentController

    // Holds the most recent dialog from showPurchaseDialog, so that showPurchaseSuccess and
    // hideDialog act on that same instance.
    private var purchaseDialog: BigInfoDialog? = null

    // Set by the presenter. Together with canManage it gates comments, reports, questions and
    // buying.
    private var canComment: Boolean = false
    private var canManage: Boolean = false

    // Null until showOffer runs. Most handlers do nothing while it is null.
    private var offerEntity: OfferViewModel? = null

    // Used to recompute distances for the offer and its merchant. While it is null, bindOffer does
    // not bind merchantInfoView at all.
    private var nearbyRequest: NearbyRequest? = null

    override fun getLayoutId(): Int = R.layout.view_offer

    override fun inject() {
        // The component is built from the application context and handed to the base controller.
        // The lateinit fields stay unset until onComponentSet injects them.
        setComponent(OfferComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: OfferComponent) {
        screenComponent.inject(this)
    }

    companion object {

    }

    // Listeners and the adapter are attached only after the base class has attached the view,
    // because the synthetic view lookups need an inflated layout.
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbarActions()
        setupAppBarListener()
        setupComments()
        setupPhotoPager()
    }

    override fun onCommentClick() {
        // With no offer loaded the tap is ignored and the restricted-action path is not reached
        // either.
        offerEntity?.let {
            if (canManage.and(canComment)) {
                analyticsKit.logEvent("open_cmmnt")
                navigator.goToOfferCommentsScreen(it.id)
            } else {
                showRestrictedAction()
            }
        }
    }

    override fun openChat(chatId: String) {
        navigator.goToConversationScreen(chatId)
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Only the top padding changes, taken from the first inset component. The other three
        // paddings are kept, so repeated calls do not add up.
        view?.let {
            it.setPadding(
                it.paddingLeft,
                windowBounds.first,
                it.paddingRight,
                it.paddingBottom
            )
        }
    }

    override fun handleBack(): Boolean {
        logBackPressed()
        return super.handleBack()
    }

    override fun showNoConnectError() {
        // If the fragment has no resources, for example when it is detached, no error screen is
        // opened.
        resources?.let {
            navigator.goToOfferErrorScreen(it.getString(R.string.no_connect))
        }
    }

    override fun showNothingFound() {
        resources?.let {
            navigator.goToOfferErrorScreen(it.getString(R.string.nothing_found))
        }
    }

    override fun showLoading() {
        // The content and the progress bar are toggled as opposites; hideLoading reverses each
        // step.
        offerCollapsingToolbarLayout.gone()
        offerNestedScrollView.gone()
        offerProgressBar?.show()
    }

    override fun hideLoading() {
        offerCollapsingToolbarLayout.show()
        offerNestedScrollView.show()
        offerProgressBar?.gone()
    }

    override fun setLocation(latitude: Double, longitude: Double) {
        // Only stored here. The coordinates take effect on the next showOffer or bindOffer.
        nearbyRequest = NearbyRequest(latitude, longitude)
    }

    override fun showReportInfo() {
        dialogUtils.get().showBuiltDialog(R.string.info, R.string.report_dialog_description)
    }

    override fun showMerchantReportInfo() {
        dialogUtils.get().showBuiltDialog(R.string.info, R.string.report_dialog_description)
    }

    override fun showComments(
        commentEntities: List<OfferComment>,
        totalCount: Int,
        nextCursor: Int
    ) {
        // The count shown comes from the offer's remaining field and not from totalCount. It falls
        // back to 0 when no offer is loaded, which also selects the zero plural form.
        val count = offerEntity?.remaining ?: 0
        controller.setData(
            CommentsSummary(
                comments = commentEntities,
                countText =
                appContext.resources.getQuantityString(R.plurals.comments_count, count, count),
                sendStatus = nextCursor,
                commentCount = count
            )
        )
    }

    private fun showShareDialog() {
        // The field is copied to a local so the nested lambdas see one stable, non-null value.
        val offer = offerEntity
        offer?.let {
            activity?.let {
                val builder = MarketActionsDialog.MarketActionsBuilder(it)
                builder.setListener(this)
                // Falls back to an empty link when resources are unavailable.
                builder.setShareLink(
                    resources?.getString(R.string.offer_share_link, offer.id) ?: ""
                )
                builder.setMerchant(offer.merchant.merchantId, offer.merchant.displayName)
                builder.setReport(offer.id, offer.displayName)
                builder.setItem(2, offer.id)
                val marketActionDialog = builder.build()
                marketActionDialog.show()
            }
        }
    }

    private fun setupToolbarActions() {
        offerToolbarBack.onClick { navigator.handleBack() }
        offerToolbarMenu.onClick { showShareDialog() }
    }

    private fun setupComments() {
        controller.callbacks = this
        // Nested scrolling is turned off so that the list scrolls together with the surrounding
        // NestedScrollView and not on its own.
        offerCommentsRecyclerView.apply {
            addItemDecoration(
                ListDividerDecoration(
                    activity, CameraUtils.dpToPx(
                        resources?.getDimension(R.dimen.widget_gap_sm) ?: 0f
                    )
                )
            )
            layoutManager = LinearLayoutManager(activity)
            adapter = controller.getAdapter()
            isNestedScrollingEnabled = false
        }
    }

    private fun setupPhotoPager() {
        offerPhotoViewPager?.findViewById<HackyViewPager>(R.id.merchantPhotoViewPager)
            ?.addOnPageChangeListener(object :
                SimplePageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Page 0 is the one shown on open, so only swipes to later pages are logged.
                    if (position > 0) {
                        analyticsKit.logEvent("view_offerpics")
                    }
                }
            })
    }

    private fun openOfferPhotos() {
        val offerEntity = offerEntity
        offerEntity?.let {
            analyticsKit.logEvent("offerpics")
            navigator.goToOfferPhotoScreen(
                displayName = offerEntity.displayName,
                photoList = presenter.getImageUrls(offerEntity)
            )
        }
    }

    private fun setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // The offset runs from 0 when fully expanded to minus totalScrollRange when fully
            // collapsed. With a range of 300, an offset of -300 shows the title, 0 hides it, and
            // -150 leaves it unchanged.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, state: Int) {
                val horizontalVerticalOffset = Math.abs(state)
                if (horizontalVerticalOffset == appBarLayout.totalScrollRange) {
                    view?.offerToolbarTitle?.show()
                } else if (state == 0) {
                    view?.offerToolbarTitle?.gone()
                }
            }
        })
    }

    override fun onMessageSent(message: String) {
        // The event is logged for any permitted send, but only non-blank text reaches the
        // presenter. For example, "  hi " is sent as "hi" and "   " is dropped.
        val trimmed = message.trim()
        offerEntity?.let {
            if (canManage.and(canComment)) {
                analyticsKit.logEvent("add_cmmnt")
                if (trimmed.isNotEmpty()) {
                    presenter.addComment(it.id, trimmed)
                }
            } else {
                showRestrictedAction()
            }
        }
    }

    private fun logBackPressed() {
        analyticsKit.logEvent("offrs_back")
    }

    override fun setCommentsEnabled(enabled: Boolean) {
        this.canComment = enabled
    }

    override fun setOwnerMode(ownerMode: Boolean) {
        this.canManage = ownerMode
    }

    override fun showOfferState(
        offerId: String?,
        purchaseEdition: Int?,
        showFullDescription: Boolean?
    ) {
        // Leaves the screen when there is neither a cached offer nor an id to load.
        if (offerEntity == null && offerId == null) {
            navigator.handleBack()
            return
        }
        // A non-null id starts a fresh load. A cached offer is still rebound right away, with
        // state 0 for the merchant view.
        offerId?.let { presenter.loadOffer(it, purchaseEdition) }
        offerInfoView.setShowMode(
            if (showFullDescription == true) OfferViewInfo.SHOW_MODE_EXPANDED else OfferViewInfo.SHOW_MODE_DEFAULT
        )
        offerEntity?.let {
            logOfferView(it.id)
            bindOffer(it, 0)
        }
    }

    override fun showPurchaseDialog() {
        val dialog = BigInfoDialog(appContext)
        // Only in owner mode does the dialog get a callback, which asks for confirmation before
        // presenter.buyMarket runs. Otherwise the dialog just opens with the other type.
        if (canManage) {
            dialog.setType(14)
            dialog.setCallback {
                analyticsKit.logEvent("n_goods_act_btn2")
                dialogUtils.get().showConfirmationDialog({
                    analyticsKit.logEvent("n_goods_act_purch")
                    presenter.buyMarket()
                }, {
                    analyticsKit.logEvent("n_goods_act_deny")
                })
            }
        } else {
            dialog.setType(15)
        }
        purchaseDialog = dialog
        dialog.show()
    }

    override fun onPurchaseCompleted(purchase: Purchase, offerEntity: OfferViewModel) {
        // The purchase goes to the receipt screen under "purchase_key". The info view is then
        // rebound with the model passed in, which shadows the offerEntity field and leaves that
        // field as it was.
        val args = bundleOf("purchase_key" to purchase)
        navigator.goToReceiptScreenFromBundle(args)
        offerInfoView.setShowMode(OfferViewInfo.SHOW_MODE_DEFAULT)
        offerInfoView.bind(offerEntity, this, this)
    }

    override fun showPurchaseSuccess() {
        // Does nothing unless showPurchaseDialog has run before.
        purchaseDialog?.setType(16)
    }

    // Picks the largest whole unit and rounds down. For example, 90000 s gives 1 day, 5400 s gives
    // 1 hour, and anything under 60 s gives 0 minutes. Returns an empty string without resources.
    private fun formatTimeLeft(secondsLeft: Int): String {
        val resources = resources ?: return ""
        val seconds = secondsLeft.toLong()

        return if (seconds >= TimeUnit.DAYS.toSeconds(1)) {
            resources.getQuantityString(
                R.plurals.days,
                TimeUnit.SECONDS.toDays(seconds).toInt(),
                TimeUnit.SECONDS.toDays(seconds).toInt()
            )
        } else if (seconds >= TimeUnit.HOURS.toSeconds(1)) {
            resources.getQuantityString(
                R.plurals.hours,
                TimeUnit.SECONDS.toHours(seconds).toInt(),
                TimeUnit.SECONDS.toHours(seconds).toInt()
            )
        } else {
            resources.getQuantityString(
                R.plurals.minute,
                TimeUnit.SECONDS.toMinutes(seconds).toInt(),
                TimeUnit.SECONDS.toMinutes(seconds).toInt()
            )
        }
    }

    private fun logOfferView(offerId: String) {
        val bundle = Bundle()
        bundle.putString("offer_id", offerId)
        // Sent through logEventToProviders with the id in a Bundle, unlike the plain logEvent
        // calls elsewhere.
        analyticsKit.logEventToProviders("prod_card", bundle)
    }

    override fun onReport(offerId: String, offerName: String) {
        // Same gate as the other actions. The report dialog's title is built from offerName, and
        // the submitted text goes to reportOffer.
        if (canManage.and(canComment)) {
            analyticsKit.logEvent("rprt_offer_tap")
            dialogUtils.get().showTitledDialog(
                resources?.getString(R.string.report_dialog_title, offerName) ?: "",
                object : ReportDialog.ReportDialogListener {
                    override fun onSubmit(comment: String) {
                        reportOffer(comment)
                    }
                })
        } else {
            showRestrictedAction()
        }
    }

    override fun onMerchantReport(merchantId: String, merchantName: String) {
        // Mirrors onReport for the merchant. The submitted text goes to reportMerchant.
        if (canManage.and(canComment)) {
            analyticsKit.logEvent("rprt_mrchnt_tap")
            dialogUtils.get().showTitledDialog(
                resources?.getString(R.string.report_dialog_title, merchantName) ?: "",
                object : ReportDialog.ReportDialogListener {
                    override fun onSubmit(comment: String) {
                        reportMerchant(comment)
                    }
                })
        } else {
            showRestrictedAction()
        }
    }

    private fun showRestrictedAction() {
        // The presenter decides what to show when an action is not allowed.
        presenter.checkInvisible()
    }

    override fun onShowMore() {
        offerEntity?.let {
            if (canManage.and(canComment)) {
                analyticsKit.logEvent("load_offercmmnt")
                navigator.goToOfferCommentsScreen(it.id)
            } else {
                showRestrictedAction()
            }
        }
    }

    private fun reportMerchant(comment: String) {
        // An activity is needed for the connectivity check. Without one the report is silently
        // dropped, and when offline only a toast appears.
        val activity = activity ?: return
        if (NetworkUtils.isOnline(activity)) {
            offerEntity?.let { presenter.reportMerchant(it.merchant.merchantId, comment) }
        } else toast(R.string.no_connect)
    }

    private fun reportOffer(comment: String) {
        // Same flow as reportMerchant, but it reports the offer id.
        val activity = activity ?: return
        if (NetworkUtils.isOnline(activity)) {
            offerEntity?.let { presenter.reportOffer(it.id, comment) }
        } else toast(R.string.no_connect)
    }

    override fun onAskQuestion(merchant: MerchantViewModel) {
        // The presenter opens the chat and later calls openChat with the id.
        if (canManage.and(canComment)) {
            presenter.openChat(merchant)
        } else {
            showRestrictedAction()
        }
    }

    override fun shareTo(itemType: Int, itemId: String) {
        navigator.goToSharePostScreen(itemId, itemType)
    }

    override fun shareVia(shareLink: String) {
        analyticsKit.logEvent("sharedOffer")
        // The chooser title comes from appContext, so it does not depend on the fragment being
        // attached.
        share(shareLink, appContext.getString(R.string.dialog_share_post_share))
    }

    // Stores the model first, because bindOffer and later callbacks read offerEntity. The distance
    // is updated only if a location is already known, and then the countdown is started.
    override fun showOffer(offerEntity: OfferViewModel, purchasedCount: Int) {
        this.offerEntity = offerEntity
        nearbyRequest?.let { offerEntity.updateDistance(it.latitude, it.longitude) }
        offerEntity.startCountdown()
        bindOffer(offerEntity, purchasedCount)
    }

    private fun onBuyClicked() {
        // The buy_btn event is logged even while a purchase is running, but the confirmation
        // dialog opens only when none is in progress.
        val activity = activity ?: return
        offerEntity?.let { offer ->
            analyticsKit.logEvent("buy_btn")
            if (!presenter.isPurchasing()) {
                dialogUtils.get().showWarningDialog(
                    resources?.getString(
                        R.string.dialog_buy_title,
                        offer.displayName,
                        offer.totalCount
                    ) ?: "",
                    (if (offer.isDigital) resources
                        ?.getString(
                            R.string.buy_digital_item_confirmation_description,
                            resources
                                ?.getQuantityString(R.plurals.nim, offer.totalCount, offer.totalCount)
                        ) else resources
                        ?.getString(
                            R.string.dialog_buy_description,
                            resources?.getQuantityString(R.plurals.nim, offer.totalCount, offer.totalCount),
                            formatTimeLeft(offer.limit)
                        )) ?: "",
                    R.string.dialog_buy_btn,
                    DistanceFormatter.distanceWarning(
                        activity, offer.isDigital, offer.merchant.distanceKm, offer.merchant.address
                    ),
                    object : BlockDialog.BlockListener {
                        override fun onConfirm() {
                            analyticsKit.logEvent("buy_ccnfrm")
                            presenter.buyOffer(offer)
                        }

                        override fun cancel() {
                            analyticsKit.logEvent("buy_cdcln")
                        }
                    })
            }
        }
    }

    override fun onBuyClick(offerEntity: OfferViewModel) {
        if (canManage.and(canComment)) {
            // When available is true, the duration dialog is shown and no purchase is started.
            if (offerEntity.available) {
                // durationSeconds is converted to milliseconds for the dialog. For example, 120
                // becomes 120000.
                dialogUtils.get().showGoodsDialog(TimeUnit.SECONDS.toMillis(offerEntity.durationSeconds))
                analyticsKit.logEvent("inactive_buy_btn")
            } else onBuyClicked()
        } else {
            showRestrictedAction()
        }
    }

    // Opens the purchasers list directly, without the permission gate.
    override fun onPurchasersListClick(offerId: String) {
        analyticsKit.logEvent("goto_buyers")
        navigator.goToPurchasersListScreen(offerId)
    }

    override fun setPurchasersVisible(visible: Boolean) {
        offerInfoView.setCustomerListVisible(visible)
    }

    override fun setPurchasers(purchasers: List<Purchaser>) {
        offerInfoView.setPurchaserList(purchasers)
    }

    private fun bindOffer(offer: OfferViewModel, state: Int) {
        // Each bind asks the presenter for purchasers and comments again, so rebinding also
        // refreshes both lists.
        presenter.loadPurchasers(offer.id)
        presenter.loadComments(offer.id)
        view?.offerToolbarTitle?.text = offer.displayName
        // Uses tags as the photo list. When tags are null or empty, it falls back to a single-item
        // list with the avatar URL.
        val photos = offer.tags?.takeIf { it.isNotEmpty() } ?: listOf(offer.avatarUrl)
        offerPhotoViewPager.setPhotos(photos) { openOfferPhotos() }
        offerInfoView.bind(offer, this, this)
        val merchant = offer.merchant
        // The merchant card is bound only when a location is known, after the merchant's distance
        // has been updated. state is passed through as given: purchasedCount from showOffer, 0
        // from showOfferState.
        nearbyRequest?.let { nearby ->
            merchant.updateDistance(nearby.latitude, nearby.longitude)
            merchantInfoView.bind(merchant, state, false, this)
        }
    }

    override fun hideDialog() {
        purchaseDialog?.hide()
    }

    override fun onCommentAdded(commentEntity: OfferComment) {
        // Comments are reloaded and remaining is raised by one. remaining is the count that
        // showComments displays, so the header follows the new comment.
        offerEntity?.let {
            presenter.loadComments(it.id)
            it.remaining = it.remaining + 1
        }
    }
}
