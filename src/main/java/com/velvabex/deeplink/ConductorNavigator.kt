/*
 * Turns each ScreenRouter navigation request into a Conductor transaction on one Router, or into
 * an activity start for the few screens that run as their own activities. attachRouter binds that
 * Router to an activity container. Most calls build a controller and then push it, replace the top
 * with it, or make it the new root through shared helpers. Those helpers tag each transaction with
 * the controller's class name unless a fixed tag is given. When a ControlCenterView sits on the
 * main backstack, getActiveRouter and getCurrentController look through it to its currentRouter,
 * so some screens land inside the control center and back handling and target lookup see its inner
 * screen. attachRouter must run before any method that reaches requireRouter; after detachRouter
 * those methods throw, while calls made through router?. silently do nothing.
 */
package com.velvabex.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.velvabex.achievements.presentation.injector.AchievementSingleFragment
import com.velvabex.ads.model.AdStatus
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.bidding.view.AdViewFragment
import com.velvabex.ads.bidding.view.AdsEventFragment
import com.velvabex.ads.bidding.view.AppodealBannerFragment
import com.velvabex.auth.presentation.onboarding.CodeVerificationController
import com.velvabex.auth.presentation.onboarding.InviteCodeController
import com.velvabex.auth.presentation.onboarding.NewProfileController
import com.velvabex.auth.presentation.onboarding.PendingDeletionController
import com.velvabex.auth.presentation.onboarding.SignInController
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.blockeduser.view.BlockedUserOptionsView
import com.velvabex.blockeduser.view.BlockedUserView
import com.velvabex.chat.presentation.view.screens.ChatRoomsFragment
import com.velvabex.chat.presentation.view.screens.ConversationScreen
import com.velvabex.chat.presentation.view.screens.SystemProfileFragment
import com.velvabex.chat.presentation.view.screens.UserSearchFragment
import com.velvabex.comments.presentation.episodecomments.EpisodeCommentsFragment
import com.velvabex.community.presentation.account.EditAccountController
import com.velvabex.community.presentation.account.NewCommunityAccountController
import com.velvabex.community.presentation.account.TopUpController
import com.velvabex.community.presentation.account.TopUpSuccessController
import com.velvabex.container.di.injectors.TempleMasterScreen
import com.velvabex.controlcenter.presentation.view.ControlCenterView
import com.velvabex.country.membersinjection.CountrySelectionController
import com.velvabex.court.presentation.view.CourtActivity
import com.velvabex.currency.presentation.buydominim.BuyDominimOnNimsFragment
import com.velvabex.currency.presentation.buydominim.CompletePurchaseDominimFragment
import com.velvabex.currency.presentation.buydominim.CurrencySelectionView
import com.velvabex.currency.presentation.dominim.cashout.CashoutCancelSuccessController
import com.velvabex.currency.presentation.dominim.cashout.CashoutController
import com.velvabex.currency.presentation.dominim.cashout.CashoutErrorController
import com.velvabex.currency.presentation.dominim.cashout.CashoutLockedController
import com.velvabex.currency.presentation.dominim.cashout.CashoutOrderView
import com.velvabex.currency.presentation.dominim.cashout.CashoutReceiptView
import com.velvabex.currency.presentation.dominim.cashout.CashoutSellersFragment
import com.velvabex.currency.presentation.dominim.cashout.CashoutSuccessFragment
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutOrdersFragment
import com.velvabex.currency.presentation.dominim.cashout.DominimCashoutPendingFragment
import com.velvabex.currency.presentation.misc.injection.DominimExchangeSuccessView
import com.velvabex.currency.presentation.misc.injection.DominimExchangeView
import com.velvabex.currency.presentation.view.screen.transfer.TransferChooserScreen
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencySuccessView
import com.velvabex.currency.presentation.view.screen.transfer.TransferCurrencyView
import com.velvabex.currency.presentation.view.screen.transfer.TransferRecipientListView
import com.velvabex.donate.ui.donation.DonationFragment
import com.velvabex.donate.ui.donation.DonationResultFragment
import com.velvabex.face_id.presentation.view.screens.FaceIdActivityCameraApi2
import com.velvabex.gdpr.di.injector.GdprWebFragment
import com.velvabex.gdpr.di.injector.SingleGdprFragment
import com.velvabex.goods.presentation.view.screens.GoodsController
import com.velvabex.goods.presentation.view.screens.MerchantFragment
import com.velvabex.goods.presentation.view.screens.OfferErrorFragment
import com.velvabex.goods.presentation.view.screens.OfferFragment
import com.velvabex.goods.presentation.view.screens.OfferPhotoScreen
import com.velvabex.goods.presentation.view.screens.PhotoPagerScreen
import com.velvabex.goods.presentation.view.screens.PurchasersListScreen
import com.velvabex.goods.presentation.view.screens.PurchasesScreen
import com.velvabex.goods.presentation.view.screens.ReceiptView
import com.velvabex.goods.presentation.view.screens.SharePostScreen
import com.velvabex.google.auth.presentation.view2.GoogleAuthFragment
import com.velvabex.locationaccess.fragment.FindTempleFragment
import com.velvabex.lottery.presentation.detail.view.LotteryController
import com.velvabex.lottery.presentation.detail.view.ParticipantsFragment
import com.velvabex.navigation.presentation.view.screens.main.MainActivity
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.transition.ContentSlideChangeHandler
import com.velvabex.navigator.transition.FadeChangeHandler
import com.velvabex.navigator.transition.FadeSharedElementTransitionHandler
import com.velvabex.navigator.transition.HorizontalChangeHandler
import com.velvabex.navigator.view.BackPressView
import com.velvabex.offer.comments.presentation.detail.CommentsFragment
import com.velvabex.phone.auth.presentation.injection.PhoneSignInController
import com.velvabex.phonebook.presentation.injector.FindFriendsFragment
import com.velvabex.phonebook.presentation.injector.InviteFriendsFragment
import com.velvabex.presentation.blockchain.BlockchainController
import com.velvabex.profile.presentation.details.ProfileFragment
import com.velvabex.profile.presentation.details.ProfileShowsFragment
import com.velvabex.profile.presentation.details.ProfileVerificationFragment
import com.velvabex.profile.presentation.details.UnverifiedFragment
import com.velvabex.profile.presentation.injection.nominators.NominationsFragment
import com.velvabex.purchase.view2.DominimPurchaseFragment
import com.velvabex.purchase.view2.DominimSubscriptionFragment
import com.velvabex.qrscanner.presentation.view.screen.QrScannerActivity
import com.velvabex.roles.presentation.view.screen.RolesScreen
import com.velvabex.search.presentation.injector.SearchResultsFragment
import com.velvabex.search.presentation.view.SearchSuggestionsFragment
import com.velvabex.settings.presentation.view.screens.ContactSupportController
import com.velvabex.settings.presentation.view.screens.DownloadDataFragment
import com.velvabex.settings.presentation.view.screens.InviteFriendsBankFragment
import com.velvabex.settings.presentation.view.screens.LinkAccountFragment
import com.velvabex.settings.presentation.view.screens.NewcomerDescriptionFragment
import com.velvabex.settings.presentation.view.screens.NewcomerPageFragment
import com.velvabex.settings.presentation.view.screens.NotificationSettingsFragment
import com.velvabex.settings.presentation.view.screens.ProfileEditScreen
import com.velvabex.settings.presentation.view.screens.RequestVerificationScreen
import com.velvabex.settings.presentation.view.screens.SettingsFragment
import com.velvabex.settings.presentation.view.screens.StealthModeSettingsFragment
import com.velvabex.show.presentation.ui.show.ShowView
import com.velvabex.showconstructor.camera.PostConstructorController
import com.velvabex.temple.presentation.injection.Top100TemplesFragment
import com.velvabex.temple_chat_presentation.comments2.CreatePinnedCommentController
import com.velvabex.temple_chat_presentation.comments2.TempleCommentsScreen
import com.velvabex.timeline.presentation.eventlist.TimelineFragment
import com.velvabex.transaction.injector.WithdrawalFragment

/**
 * Holds no instance state besides the router field; the companion tags link pushes to later
 * lookups or popToTag calls.
 */
class ConductorNavigator : ScreenRouter {

    /**
     * Each tag ties a push to a later lookup or popToTag, so both sides must use the same string;
     * a screen pushed without one of these gets its class name as its tag instead.
     */
    companion object {
        /**
         * Public, unlike the other tags; goTop100TemplesScreen both pushes Top100TemplesFragment
         * under it and pops back to it.
         */
        const val TEMPLE_MARKET_TAG = "TEMPLE_MARKET_TAG"

        /**
         * Set by goToCurrencySelectionScreen and popped to by popToCurrencySelectionScreen.
         */
        private const val CURRENCY_SELECTION_TAG = "CURRENCY_SELECTION_TAG"
        /**
         * goToBlockedUserScreen uses it both to detect an existing BlockedUserView and to tag the
         * new root.
         */
        private const val BLOCKED_VIEW_TAG = "TAG_BLOCKED_VIEW"
        /**
         * popToTransferChooserScreen passes the same tag that goToTransferChooserScreen uses when it pushes
         * TransferChooserScreen.
         */
        private const val TRANSFER_CURRENCY_VIEW_TAG = "TransferCurrency.TAG"
        /**
         * forwardToShowScreen gives this tag to ShowView in place of its class name.
         */
        private const val SHOW_VIEW_TAG = "ShowView.TAG"
    }

    /**
     * Null until attachRouter and again after detachRouter. Calls written as router?. do
     * nothing while it is null, but anything that goes through requireRouter throws.
     */
    private var router: Router? = null

    override fun attachRouter(activity: Activity, mainContainer: ViewGroup, bundle: Bundle?) {
        // Only the first call after construction or after detachRouter attaches anything; later
        // calls keep the existing router even if a different activity or container is passed.
        // Conductor.attachRouter uses the bundle to restore a saved backstack.
        if (router == null) {
            router = Conductor.attachRouter(activity, mainContainer, bundle)
        }
    }

    /**
     * Throws IllegalStateException before attachRouter and after detachRouter.
     */
    private fun requireRouter(): Router {
        return router ?: throw IllegalStateException("You must call attachRouter method first")
    }

    // Child router of the control center when it is shown, otherwise the main router
    private fun getActiveRouter(): Router {
        findControlCenter()?.currentRouter?.let { return it }
        return requireRouter()
    }

    /**
     * Looks the control center up by its class-name tag on the main router, the same tag
     * goToControlCenterScreen sets. It goes through requireRouter, so callers such as
     * showCosmosTab throw while detached even though they use ?. on the result; that ?. only
     * covers a missing control center.
     */
    private fun findControlCenter(): ControlCenterView? {
        val router = requireRouter()
        // as? yields null if the tagged controller is not a ControlCenterView.
        return router.getControllerWithTag(ControlCenterView::class.java.name) as? ControlCenterView
    }

    /**
     * Reads the last backstack entry, which is the visible screen; an empty backstack or a null
     * router gives null rather than throwing.
     */
    private fun findTopController(router: Router? = this.router): Controller? {
        return router?.backstack?.lastOrNull()?.controller()
    }

    // Controller directly below the top of the backstack
    private fun findPreviousController(router: Router? = this.router): Controller? {
        // Example: a backstack of three entries gives lastIndex 2 and returns the entry at index
        // 1. With one entry, lastIndex is 0 and getOrNull(-1) is null. A null router falls back to
        // 0 with the same null result, and an empty backstack gives lastIndex -1 and
        // getOrNull(-2), also null.
        val lastIndex = router?.backstack?.lastIndex ?: 0
        return router?.backstack?.getOrNull(lastIndex - 1)?.controller()
    }

    /**
     * Returns the screen the user sees: the main top, or, when that top is the control center, the
     * top of its currentRouter. The result is null if that router is null or empty.
     */
    private fun getCurrentController(): Controller? {
        val top = findTopController()
        return if (top is ControlCenterView) findTopController(top.currentRouter) else top
    }

    private fun <T : Controller> T.attachToCurrent(): T {
        // The target is the controller that is current before the push, because the receiver is
        // built and attached before it is handed to pushScreen.
        targetController = getCurrentController()
        return this
    }

    /**
     * Central push used by most go methods. The default handlers are the project's
     * FadeChangeHandler from navigator.transition, not Conductor's class of the same name. The
     * default tag is the controller's class name, which goToDonationScreen,
     * goToDonationResultScreen and findControlCenter rely on when they compare or look up tags.
     * The router defaults to the main one, so screens pushed here go above the control center
     * rather than into one of its tabs.
     */
    private fun pushScreen(
        controller: Controller,
        router: Router = requireRouter(),
        pushHandler: ControllerChangeHandler = FadeChangeHandler(),
        popHandler: ControllerChangeHandler = FadeChangeHandler(),
        tag: String = controller.javaClass.name
    ) {
        router.pushController(
            RouterTransaction.with(controller)
                .tag(tag)
                .pushChangeHandler(pushHandler)
                .popChangeHandler(popHandler)
        )
    }

    /**
     * Builds the same transaction as pushScreen. Only the router call differs.
     */
    private fun replaceScreen(
        controller: Controller,
        router: Router = requireRouter(),
        pushHandler: ControllerChangeHandler = FadeChangeHandler(),
        popHandler: ControllerChangeHandler = FadeChangeHandler(),
        tag: String = controller.javaClass.name
    ) {
        router.replaceTopController(
            RouterTransaction.with(controller)
                .tag(tag)
                .pushChangeHandler(pushHandler)
                .popChangeHandler(popHandler)
        )
    }

    /**
     * Replaces the whole backstack of the given router with this one controller, so back from it
     * has nothing left to pop to on that router. Its default handlers are Conductor's own
     * FadeChangeHandler, unlike the project fades that pushScreen and replaceScreen use.
     */
    private fun setRootScreen(
        controller: Controller,
        router: Router = requireRouter(),
        pushHandler: ControllerChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(),
        popHandler: ControllerChangeHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(),
        tag: String = controller.javaClass.name
    ) {
        router.setRoot(
            RouterTransaction.with(controller)
                .tag(tag)
                .pushChangeHandler(pushHandler)
                .popChangeHandler(popHandler)
        )
    }

    /**
     * replace defaults to false, so callers that omit it get a push.
     */
    private fun showScreen(
        controller: Controller,
        replace: Boolean = false,
        router: Router = requireRouter(),
        pushHandler: ControllerChangeHandler = FadeChangeHandler(),
        popHandler: ControllerChangeHandler = FadeChangeHandler(),
        tag: String = controller.javaClass.name
    ) {
        // false goes through pushScreen and true through replaceScreen.
        if (replace) {
            replaceScreen(controller, router, pushHandler, popHandler, tag)
        } else {
            pushScreen(controller, router, pushHandler, popHandler, tag)
        }
    }

    private fun pushToRouter(
        controller: Controller,
        pushHandler: ControllerChangeHandler = FadeChangeHandler(),
        popHandler: ControllerChangeHandler = FadeChangeHandler()
    ) {
        // Unlike pushScreen's default, this targets getActiveRouter, so the screen lands inside
        // the control center when it is shown.
        pushScreen(controller, getActiveRouter(), pushHandler, popHandler)
    }

    /**
     * Uses the main router, not getActiveRouter. The push uses Conductor's fade and the pop keeps
     * pushScreen's default project fade.
     */
    private fun openProfileScreen(userId: String) {
        pushScreen(ProfileFragment.newInstance(userId), pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
    }

    /**
     * Resolves the controller that should receive a result. The current screen's own
     * targetController wins. Otherwise, and only for a non-null targetTag, it looks one level
     * below the top: either inside the control center, or by instance id in the current tab when
     * the control center sits just under the main top.
     */
    override fun findTargetController(targetTag: String?): Controller? {
        // getCurrentController looks through a shown control center to its tab, so the check reads
        // the inner screen's target.
        val top = getCurrentController()
        // A non-null result from the current controller is returned before targetTag is even
        // checked.
        val childController = top?.targetController
        if (childController != null) {
            return childController
        }
        // A null targetTag gives null here, even in the ControlCenterView branch that never
        // reads it.
        return if (targetTag == null) null else findTopController()
            ?.let { controller ->
                if (controller is ControlCenterView) {
                    // Example: a tab holding screens [A, B] returns A; a tab holding only [A]
                    // returns null.
                    findPreviousController(controller.currentRouter)
                } else {
                    // targetTag is the target's instance id (BaseController.targetTag): the control center's tab
                    // routers are the activity's, so Conductor's own target lookup doesn't reach them.
                    (findPreviousController() as? ControlCenterView)?.currentRouter?.getControllerWithInstanceId(targetTag)
                }
            }
    }

    /**
     * Shares PostConstructorController with goToPostConstructorScreenForShow, which passes 4 plus
     * show arguments where this passes only 5.
     */
    override fun goToCameraScreen() {
        pushScreen(PostConstructorController.create(5))
    }

    override fun popToTransferChooserScreen() {
        // Does nothing while detached. If no entry carries the tag, popToTag returns false and
        // leaves the backstack as it is, and that result is dropped here.
        router?.popToTag(TRANSFER_CURRENCY_VIEW_TAG)
    }

    override fun goToPendingDeletionScreen() {
        // setRoot discards everything on the main router, including any control center, so back
        // cannot return to earlier screens.
        setRootScreen(PendingDeletionController.newInstance())
    }

    override fun goToNewCommunityAccountScreen() {
        // Conductor's HorizontalChangeHandler slides in both directions here, unlike the project's
        // HorizontalChangeHandler used by goToTimelineScreen and goToProfileShowsScreen.
        pushScreen(
            NewCommunityAccountController.create(),
            pushHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun goToSignInScreen() {
        pushScreen(SignInController.create())
    }

    override fun goToGoodsScreen() {
        // Goes through getActiveRouter, so when the control center is shown the goods screen opens
        // inside its current tab.
        pushToRouter(
            GoodsController(),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun popToCurrencySelectionScreen() {
        // Behaves like popToTransferChooserScreen: nothing happens when the router is detached or
        // the tag is absent.
        router?.popToTag(CURRENCY_SELECTION_TAG)
    }

    override fun goToBlockedUserScreen() {
        val router = requireRouter()
        // Makes the call idempotent: a second call while a BlockedUserView with this tag is on the
        // backstack changes nothing. The setRoot transaction sets no change handlers.
        if (router.getControllerWithTag(BLOCKED_VIEW_TAG) == null) {
            router.setRoot(
                RouterTransaction.with(BlockedUserView())
                    .tag(BLOCKED_VIEW_TAG)
            )
        }
    }

    override fun goToSupportScreen() {
        pushScreen(ContactSupportController())
    }

    override fun goToTopUpScreen() {
        pushScreen(TopUpController.newInstance())
    }

    override fun goToDominimExchangeScreen(orderId: String) {
        pushScreen(DominimExchangeView.newInstance(orderId))
    }

    override fun goToNewProfileScreen() {
        // The new profile screen takes the top slot, so back goes to the screen below whatever was
        // replaced.
        replaceScreen(NewProfileController.create())
    }

    override fun goToOfferCommentsScreen(contentId: String) {
        // The content id reaches CommentsFragment only through this bundle key.
        pushScreen(CommentsFragment(bundleOf("ContentIdKey" to contentId)))
    }

    override fun goToCurrencySelectionScreen(requiredCount: Int) {
        // Tagged so popToCurrencySelectionScreen can return here later. A second push of the same
        // view adds another entry with the same tag.
        pushScreen(
            CurrencySelectionView.newInstance(requiredCount),
            tag = CURRENCY_SELECTION_TAG
        )
    }

    override fun showCosmosTab() {
        // findControlCenter requires an attached router; without a control center on the backstack
        // nothing happens.
        findControlCenter()?.showCosmosTab()
    }

    override fun goToUserSearchScreen() {
        pushScreen(UserSearchFragment.create())
    }

    override fun goToCountrySelectionScreen(countryIso: String?) {
        // attachToCurrent runs before pushScreen, so the target is the screen that was current
        // when the request came in.
        pushScreen(CountrySelectionController.newInstance(countryIso).attachToCurrent())
    }

    override fun goToTransferRecipientListScreen(currencyTabValue: Int) {
        // Passes Conductor's FadeChangeHandler explicitly for both directions instead of
        // pushScreen's project default.
        pushScreen(
            TransferRecipientListView(bundleOf("TransferRecipientListView.KEY" to currencyTabValue)),
            pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler()
        )
    }

    override fun goToDominimSubscriptionScreen() {
        pushScreen(DominimSubscriptionFragment.newInstance())
    }

    override fun goToProfileEditScreen() {
        pushScreen(
            ProfileEditScreen.create(),
            pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler()
        )
    }

    override fun goToSystemProfileScreen(systemProfileId: String) {
        pushScreen(SystemProfileFragment.create(systemProfileId))
    }

    override fun goToGoogleAuthScreen() {
        // Clears the main backstack, leaving the Google auth screen as its only entry.
        setRootScreen(GoogleAuthFragment.newInstance())
    }

    override fun goToPurchasersListScreen(offerId: String) {
        pushScreen(PurchasersListScreen.newInstance(offerId))
    }

    override fun goToWalletAchievementsScreen() {
        // Order matters: the control center must exist, reused through popToTag or set as root,
        // before findControlCenter can find it. If the lookup still yields null, notifyTabSelected
        // is skipped.
        goToControlCenterScreen(3)
        findControlCenter()?.notifyTabSelected(1)
    }

    override fun goToProfileShowsScreen(profileId: String) {
        pushScreen(
            ProfileShowsFragment.newInstance(profileId),
            pushHandler = HorizontalChangeHandler(),
            popHandler = HorizontalChangeHandler()
        )
    }

    override fun goToFindFriendsScreen() {
        pushScreen(FindFriendsFragment())
    }

    override fun goToOutgoingNominationsScreen(profileId: String) {
        // Differs from goToIncomingNominationsScreen only in passing 1 instead of 0.
        pushScreen(NominationsFragment.newInstance(profileId, 1))
    }

    override fun goToMainSettingsScreen() {
        pushScreen(SettingsFragment())
    }

    override fun goToReceiptScreen(purchaseId: String) {
        pushScreen(ReceiptView.newInstance(purchaseId))
    }

    /**
     * After this, requireRouter throws and the next attachRouter attaches a fresh router.
     */
    override fun detachRouter() {
        router = null
    }

    override fun popToRoot() {
        // Pops only the main router, so screens inside a control center tab stay.
        // goToControlCenterScreen, by contrast, also pops the active router.
        router?.popToRoot()
    }

    override fun goToTimelineScreen() {
        // Pushes into the active router, using the project's HorizontalChangeHandler in both
        // directions.
        pushToRouter(
            TimelineFragment(),
            HorizontalChangeHandler(),
            HorizontalChangeHandler()
        )
    }

    override fun backToRoot() {
        // Makes the same call as popToRoot.
        router?.popToRoot()
    }

    override fun goToIncomingNominationsScreen(profileId: String) {
        pushScreen(NominationsFragment.newInstance(profileId, 0))
    }

    override fun goToPaymentConfirmScreen(orderId: String) {
        // Shares WithdrawalFragment with goToWithdrawalConfirmScreen, passing 1 where that method
        // passes 0.
        pushScreen(WithdrawalFragment.newInstance(orderId, 1))
    }

    override fun goToPhotoPagerScreen(photoOwnerId: String) {
        pushScreen(PhotoPagerScreen.newInstance(photoOwnerId))
    }

    override fun goToEditCommunityAccountScreen() {
        pushScreen(
            EditAccountController.create(),
            pushHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun goToPhoneSignInScreen() {
        // FadeChangeHandler(false) is Conductor's handler with removesFromViewOnPush set to false,
        // so the previous screen's view stays attached under the new one. The pop uses
        // pushScreen's default project fade.
        pushScreen(
            PhoneSignInController.create(),
            pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false)
        )
    }

    override fun goToGdprWebScreen() {
        pushScreen(GdprWebFragment.create())
    }

    override fun goToNewcomerPageScreen() {
        pushScreen(
            NewcomerPageFragment.newInstance(),
            pushHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun goToBlockedUserOptionsScreen() {
        pushScreen(
            BlockedUserOptionsView(),
            pushHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun goToDominimCashoutOrdersScreen() {
        pushScreen(DominimCashoutOrdersFragment.newInstance())
    }

    override fun goToRequestVerificationScreen() {
        pushScreen(RequestVerificationScreen())
    }

    override fun goToDownloadDataScreen() {
        pushScreen(DownloadDataFragment.create())
    }

    override fun goToDominimExchangeSuccessScreen(replace: Boolean) {
        // With replace true, the success screen takes the top slot and back skips the screen below
        // it; with false, it is pushed on top.
        showScreen(DominimExchangeSuccessView.newInstance(), replace = replace)
    }

    override fun goToCashoutCancelSuccessScreen(replace: Boolean) {
        showScreen(CashoutCancelSuccessController.create(), replace = replace)
    }

    override fun goToDominimPurchaseScreen() {
        pushScreen(DominimPurchaseFragment.newInstance())
    }

    override fun goToLinkAccountScreen() {
        pushScreen(
            LinkAccountFragment.newInstance(),
            pushHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun close() {
        // Pops only the main router's top. When the control center is on top, this removes the
        // whole control center rather than a screen inside its tab. Does nothing while detached.
        router?.popCurrentController()
    }

    override fun goToDonationResultScreen(
        userId: String,
        avatar: String,
        name: String,
        amount: Int
    ) {
        // Built before the backstack checks and dropped if the method returns early.
        val donationController =
            DonationResultFragment.newInstance(userId, avatar, name, amount)
        // With no attached router or an empty backstack, the method returns and nothing is shown.
        val topView = router?.backstack?.lastOrNull() ?: return
        // Relies on pushScreen's default tag. Example: with [Profile, DonationFragment], the
        // result screen replaces the donation screen, giving [Profile, DonationResultFragment], so
        // back leads to Profile.
        if (topView.tag() == DonationFragment::class.java.name) {
            replaceScreen(donationController)
        } else {
            pushScreen(donationController)
        }
    }

    override fun goToInviteCodeScreen() {
        pushScreen(
            InviteCodeController.newInstance(),
            pushHandler = HorizontalChangeHandler(),
            popHandler = HorizontalChangeHandler()
        )
    }

    override fun goToInviteFriendsScreen() {
        pushScreen(InviteFriendsFragment.newInstance())
    }

    override fun goToCashoutReceiptScreen(
        receiptId: String,
        fiatAmount: Int,
        dominimAmount: Int,
        createdAt: Long,
        replace: Boolean
    ) {
        // replace is passed positionally into showScreen's second parameter.
        showScreen(CashoutReceiptView.newInstance(receiptId, fiatAmount, dominimAmount, createdAt), replace)
    }

    override fun goToCashoutSuccessScreen(orderId: String, dominimCount: Int, replace: Boolean) {
        showScreen(CashoutSuccessFragment.newInstance(orderId, dominimCount), replace)
    }

    override fun goToCashoutLockedScreen() {
        pushScreen(CashoutLockedController.create())
    }

    override fun goToTempleMasterScreen(templeId: String) {
        // Conductor's VerticalChangeHandler(false) is used for the push only and keeps the screen
        // below attached; the pop uses the default project fade.
        pushScreen(
            TempleMasterScreen.FACTORY.newInstance(templeId),
            pushHandler = com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(false)
        )
    }

    override fun goToCreatePinnedCommentScreen() {
        // The target is the screen current before the push, which may sit inside a control center
        // tab.
        pushScreen(CreatePinnedCommentController.newInstance().attachToCurrent())
    }

    override fun goToUnverifiedScreen(benefitType: Int) {
        pushScreen(UnverifiedFragment.newInstance(benefitType))
    }

    override fun goToDonationScreen(userId: String) {
        // newInstance runs before the backstack check, so this instance is discarded when the
        // method returns early.
        val donationController = DonationFragment.newInstance(userId)
        // Mirrors goToDonationResultScreen: the result screen on top is replaced by the donation
        // screen, so the two never pile up.
        val topView = router?.backstack?.lastOrNull() ?: return
        if (topView.tag() == DonationResultFragment::class.java.name) {
            replaceScreen(donationController)
        } else {
            pushScreen(donationController)
        }
    }

    override fun goToSearchSuggestionListScreen(suggestionsType: Int, fromAnchor: Boolean) {
        // One handler instance serves as both the push handler and the pop handler.
        val handler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        pushScreen(
            SearchSuggestionsFragment.newInstance(suggestionsType, fromAnchor),
            pushHandler = handler,
            popHandler = handler
        )
    }

    override fun goToTransferChooserScreen(currencyType: Int) {
        // Tagged so popToTransferChooserScreen can pop back to it.
        pushScreen(
            TransferChooserScreen.create(currencyType),
            tag = TRANSFER_CURRENCY_VIEW_TAG
        )
    }

    override fun goToCashoutScreen() {
        pushScreen(CashoutController.newInstance())
    }

    override fun handleBack(extendedHandling: Boolean): Boolean {
        // requireRouter comes first, so this throws while detached even when extendedHandling is
        // false.
        val router = requireRouter()
        if (!extendedHandling) {
            // Without extended handling, onBackPressed of a BackPressView is never called.
            return router.handleBack()
        }
        // getCurrentController looks through a shown control center, so the BackPressView can be a
        // screen inside a tab.
        val top = getCurrentController()
        if (top is BackPressView) {
            // A BackPressView gets the first chance. The || skips router.handleBack() once the view has
            // consumed the event.
            val consumedInView = top.onBackPressed()
            return consumedInView || router.handleBack()
        }
        return router.handleBack()
    }

    override fun goToChatRoomsScreen(toReplace: Boolean) {
        showScreen(ChatRoomsFragment(), replace = toReplace)
    }

    override fun goToNotificationSettingsScreen() {
        pushScreen(
            NotificationSettingsFragment(),
            pushHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun goToNewcomerDescriptionScreen(descriptionType: Int) {
        pushScreen(
            NewcomerDescriptionFragment.newInstance(descriptionType),
            pushHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler()
        )
    }

    override fun goToCashoutErrorScreen(error: String) {
        // Replaces the top rather than pushing, so back does not return to the screen that was on
        // top.
        replaceScreen(CashoutErrorController.create(error))
    }

    override fun goToDominimCashoutPendingScreen() {
        // Replaces the top, so back goes to the entry below the one replaced.
        replaceScreen(DominimCashoutPendingFragment.newInstance())
    }

    override fun goToPurchasesScreen() {
        // Pushes into the active router with the default project fades.
        pushToRouter(PurchasesScreen())
    }

    override fun goToStealthModeSettingsScreen() {
        pushScreen(StealthModeSettingsFragment())
    }

    override fun goToSearchResultsScreen() {
        pushScreen(SearchResultsFragment.FACTORY.newInstance())
    }

    override fun openMainActivity(context: Context) {
        // addFlags keeps any existing flags and adds FLAG_ACTIVITY_NO_ANIMATION. Unlike
        // openDeepLink, FLAG_ACTIVITY_NEW_TASK is not set.
        val intent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        context.startActivity(intent)
    }

    override fun openFaceIdCamera(context: Context) {
        // Uses the same flag handling as openMainActivity.
        val intent = Intent(context, FaceIdActivityCameraApi2::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        context.startActivity(intent)
    }

    override fun openQrScanner(context: Context) {
        QrScannerActivity.start(context)
    }

    override fun goToDominimCashoutOrderScreen(orderId: String, orderKey: String?) {
        pushScreen(CashoutOrderView.newInstance(orderId, orderKey))
    }

    override fun goToLotteryScreen(lotteryId: String, lotteryEdition: Int?) {
        // lotteryEdition may be null and is passed on unchanged; the screen opens in the active
        // router.
        pushToRouter(LotteryController.create(lotteryId, lotteryEdition))
    }

    override fun goToSingleGdprScreen(ruleId: Int) {
        // Uses the router that hosts the current screen, which is a control center tab router when
        // one is shown. Without a current screen the method returns and nothing is pushed.
        val singleGdprController = getCurrentController()?.router ?: return
        // Arguments are positional: router, then push handler, then pop handler. The push keeps
        // the screen below attached.
        pushScreen(
            SingleGdprFragment.create(ruleId).attachToCurrent(),
            singleGdprController,
            com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false),
            com.bluelinelabs.conductor.changehandler.FadeChangeHandler()
        )
    }

    override fun goToControlCenterScreen(tabPosition: Int) {
        // tabPosition is stored as the initial state of a newly created ControlCenterView. When one
        // already exists, selectTab receives tabPosition instead.
        val bundle = bundleOf("ControlCenterView.CONTROL_CENTER_STATE" to tabPosition)
        // The class name serves as the tag, matching what findControlCenter looks up.
        val tag = ControlCenterView::class.java.name
        val router = requireRouter()
        // popToTag returns true when a control center is found and pops everything above it; then
        // only the tab changes and bundle goes unused. Otherwise the control center becomes the
        // sole root, with tabPosition stored in its arguments.
        if (router.popToTag(tag)) {
            findControlCenter()?.selectTab(tabPosition)
        } else {
            router.setRoot(
                RouterTransaction.with(
                    ControlCenterView(bundle)
                )
                    .tag(tag)
            )
        }
        // Runs in both branches. When getActiveRouter yields the control center's currentRouter,
        // that tab is reset to its first screen; otherwise it pops the main router, whose root is
        // now the control center. Example: goToControlCenterScreen(2) with [ControlCenterView,
        // OfferFragment] pops the offer, passes 2 to selectTab and clears that tab's stack.
        getActiveRouter().popToRoot()
    }

    override fun goToCashoutSellersScreen(totalCompletedOrders: Int, hasParentController: Boolean) {
        // Conductor's FadeChangeHandler(false) on the push only; the pop uses the project default.
        pushScreen(
            CashoutSellersFragment.newInstance(totalCompletedOrders, hasParentController),
            pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false)
        )
    }

    override fun goToRolesScreen(role: Int, fromDailyLimit: Boolean) {
        pushScreen(RolesScreen.newInstance(role, fromDailyLimit))
    }

    override fun openCourtActivity(context: Context, postId: String, episodeId: String?) {
        // A null episodeId reaches CourtActivity as "".
        CourtActivity.start(context, postId, episodeId ?: "")
    }

    override fun goToWithdrawalConfirmScreen(orderId: String) {
        // Uses the same fragment as goToPaymentConfirmScreen, with 0 as the second argument.
        pushScreen(WithdrawalFragment.newInstance(orderId, 0))
    }

    override fun goToSomeoneProfile(
        userId: String,
        accountType: Int?,
        id: String?,
        launchedFromSearch: Boolean,
        isLinkedAccount: Boolean
    ) {
        // Opens the profile on the main router through openProfileScreen.
        openProfileScreen(userId)
    }

    override fun goToTransferCurrencyScreen(userId: String, typeCurrency: Int?) {
        // A null typeCurrency falls back to CurrencyType.DOMINIM.value. Any non-null Int is passed
        // on unchanged, whether or not it matches a CurrencyType.
        val currencyType = typeCurrency ?: CurrencyType.DOMINIM.value
        pushScreen(
            TransferCurrencyView.Factory.newInstance(currencyType, userId),
            pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler()
        )
    }

    override fun goToBuyDominimOnNimsScreen(
        dominimCost: Long,
        progressiveTaxes: ArrayList<Long>,
        userLacksDominimCount: Int
    ) {
        // The progressiveTaxes list is handed over as received.
        pushScreen(
            BuyDominimOnNimsFragment.get(dominimCost, progressiveTaxes, userLacksDominimCount),
            pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(),
            popHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler()
        )
    }

    override fun goToCompletePurchaseDominimScreen(boughtDominimCount: Int) {
        // The count reaches CompletePurchaseDominimFragment only through this bundle key.
        val bundle = bundleOf("DominimExchangeView.BOUGHT_DOMINIM_COUNT_KEY" to boughtDominimCount)
        pushScreen(CompletePurchaseDominimFragment(bundle))
    }

    override fun goToMerchantScreen(merchantId: String) {
        // Opens inside the current control center tab when one is shown.
        pushToRouter(MerchantFragment.newInstance(merchantId))
    }

    override fun goToReceiptScreenFromBundle(bundle: Bundle) {
        // The caller's bundle becomes the controller's arguments as is, unlike goToReceiptScreen,
        // which builds them from a purchase id.
        pushScreen(ReceiptView(bundle))
    }

    override fun goToTransferCurrencySuccessScreen(
        recipientAvatarUrl: String,
        recipientName: String,
        amount: Int,
        currency: Int,
        tax: Long,
        pushHandler: ControllerChangeHandler
    ) {
        // The caller picks the push animation; the pop keeps pushScreen's default project fade.
        pushScreen(
            TransferCurrencySuccessView.create(
                recipientAvatarUrl,
                recipientName,
                amount,
                currency,
                tax
            ),
            pushHandler = pushHandler
        )
    }

    override fun goToOfferScreen(
        offerId: String?,
        purchaseEdition: Int?,
        showFullDescription: Boolean?,
        adsToken: String
    ) {
        // Keys are written one by one so that a null Int or Boolean leaves its key out instead of
        // storing a default. Example: purchaseEdition = null and showFullDescription = true give a
        // bundle with key_offer_id, key_show_full_description and key_ads_token but no
        // key_purchase_edition.
        val bundle = Bundle()
        // A null offerId is stored as a null String under its key.
        bundle.putString("key_offer_id", offerId)
        if (purchaseEdition != null) {
            bundle.putInt("key_purchase_edition", purchaseEdition)
        }
        if (showFullDescription != null) {
            bundle.putBoolean("key_show_full_description", showFullDescription)
        }
        bundle.putString("key_ads_token", adsToken)
        // Opens inside the current control center tab when one is shown.
        pushToRouter(OfferFragment(bundle))
    }

    override fun goToOfferErrorScreen(error: String) {
        val bundle = bundleOf("EmptyErrorKey" to error)
        // Replaces the top, so back goes below the screen that the error page replaced.
        replaceScreen(OfferErrorFragment(bundle))
    }

    override fun goToLotteryParticipantsScreen(lotteryId: String, lotteryEdition: Int, winnerId: String) {
        pushToRouter(ParticipantsFragment.newInstance(lotteryId, lotteryEdition, winnerId))
    }

    override fun goToInviteFriendsBankScreen(
        launchedFrom: String,
        pushHandler: ControllerChangeHandler,
        popHandler: ControllerChangeHandler
    ) {
        // Both animations come from the caller.
        pushScreen(
            InviteFriendsBankFragment.create(launchedFrom),
            pushHandler = pushHandler,
            popHandler = popHandler
        )
    }

    override fun goToConversationScreen(chatId: String?, profileId: String?) {
        // Either id may be null; both are passed as given.
        pushScreen(ConversationScreen.newInstance(chatId, profileId))
    }

    override fun goToOfferPhotoScreen(
        displayName: String,
        photoList: List<String>
    ) {
        pushScreen(OfferPhotoScreen.newInstance(displayName, photoList))
    }

    override fun goToSharePostScreen(itemId: String, requestType: Int) {
        pushScreen(SharePostScreen.newInstance(itemId, requestType))
    }

    override fun goToPostConstructorScreenForShow(showId: String, showRuleType: Int) {
        pushScreen(PostConstructorController.create(4, showId, showRuleType))
    }

    override fun goToProfileVerificationScreen(profileId: String, verifications: Int, verificationsMax: Int) {
        // Uses the project's ContentSlideChangeHandler in both directions.
        pushScreen(
            ProfileVerificationFragment.newInstance(profileId, verifications, verificationsMax),
            pushHandler = ContentSlideChangeHandler(),
            popHandler = ContentSlideChangeHandler()
        )
    }

    override fun goToTempleChat(templeId: String, threadId: String?) {
        pushScreen(TempleCommentsScreen.create(templeId, threadId))
    }

    override fun goToAdsEventScreen(
        actionUrl: String?,
        callToAction: String?,
        downloadUrl: String?,
        headline: String?,
        text: String?,
        fullScreen: Boolean
    ) {
        // All text fields may be null. Conductor's VerticalChangeHandler(false) is used on the
        // push only.
        pushScreen(
            AdsEventFragment.FACTORY.newInstance(
                actionUrl,
                callToAction,
                downloadUrl,
                headline,
                text,
                fullScreen
            ),
            pushHandler = com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(false)
        )
    }

    override fun goToSingleAchievementScreen(
        achieveId: String,
        iconTransitionName: String,
        progressTransitionName: String
    ) {
        // An empty iconTransitionName picks a plain project fade. Otherwise a shared-element
        // transition covers both names, even when progressTransitionName is empty. Example: ("a1",
        // "icon_a1", "") gives FadeSharedElementTransitionHandler(listOf("icon_a1", "")), and the
        // same instance is also the pop handler.
        val pushHandler = if (iconTransitionName.isEmpty()) {
            FadeChangeHandler()
        } else {
            FadeSharedElementTransitionHandler(listOf(iconTransitionName, progressTransitionName))
        }
        pushScreen(
            AchievementSingleFragment.newInstance(
                achieveId,
                iconTransitionName,
                progressTransitionName
            ),
            pushHandler = pushHandler,
            popHandler = pushHandler
        )
    }

    override fun goToTopUpSuccessScreen(amount: Long, toReplace: Boolean) {
        showScreen(TopUpSuccessController.newInstance(amount), replace = toReplace)
    }

    override fun goToBlockchainScreen(alreadyRegistered: Boolean, asRoot: Boolean) {
        // asRoot clears the main backstack and uses Conductor fades; otherwise the screen is
        // pushed with the project fades.
        if (asRoot) {
            setRootScreen(BlockchainController.newInstance(alreadyRegistered))
        } else {
            pushScreen(BlockchainController.newInstance(alreadyRegistered))
        }
    }

    override fun goTop100TemplesScreen(fromProfile: Boolean) {
        // When router.popToTag returns true for TEMPLE_MARKET_TAG nothing is pushed. The screen is then
        // pushed under that same tag, not its class name.
        if (requireRouter().popToTag(TEMPLE_MARKET_TAG)) return
        pushScreen(Top100TemplesFragment.newInstance(fromProfile), tag = TEMPLE_MARKET_TAG)
    }

    override fun goToVerificationScreen(newUser: Boolean, phoneNumber: String, rawPhone: String, requestId: String) {
        pushScreen(CodeVerificationController.newInstance(newUser, phoneNumber, rawPhone, requestId))
    }

    override fun goToShowEpisodeCommentScreen(
        episodeId: String,
        threadId: String?,
        showType: Int
    ) {
        // A null threadId is passed on as "".
        pushScreen(
            EpisodeCommentsFragment.newInstance(episodeId, threadId ?: "", showType),
            pushHandler = com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false)
        )
    }

    override fun forwardToShowScreen(
        showId: String,
        showType: Int,
        episodeId: String,
        containerId: String,
        profileId: String,
        replace: Boolean
    ) {
        // newInstance takes episodeId before showType, which differs from this method's parameter
        // order. attachToCurrent sets the target to the screen current before the push.
        val showViewController = ShowView.newInstance(
            showId,
            episodeId,
            showType,
            containerId,
            profileId
        ).attachToCurrent()

        // Tagged with SHOW_VIEW_TAG instead of the class name, and replace picks a replace
        // over push.
        showScreen(showViewController, tag = SHOW_VIEW_TAG, replace = replace)
    }

    override fun goToAdScreen(
        token: String,
        downloadUrl: String?,
        headline: String?,
        description: String?,
        callToAction: String?,
        clickUrl: String?,
        price: Int,
        status: Int,
        claimDelay: Int,
        inventoryType: String
    ) {
        // status indexes the AdStatus constants by ordinal, so a value below 0 or at least
        // AdStatus.values().size throws ArrayIndexOutOfBoundsException before anything is pushed.
        // Example: status 0 picks the first constant.
        val clickReward = AdStatus.values()[status]
        val bidder = AdsBidder(
            token,
            downloadUrl,
            headline,
            description,
            callToAction,
            clickUrl,
            price,
            clickReward
        )
        // claimDelay and inventoryType travel beside the bidder in one bundle, which both ad
        // fragments receive.
        val bundle = bundleOf(
            "BidderKey.AdView" to bidder,
            "InventoryType.AdView" to inventoryType,
            "ClaimDelay.AdView" to claimDelay
        )

        // A null or blank downloadUrl selects AppodealBannerFragment. Any other value selects
        // AdViewFragment, and both get the same bundle.
        val screenView = if (downloadUrl.isNullOrBlank()) {
            AppodealBannerFragment(bundle)
        } else {
            AdViewFragment(bundle)
        }

        // Conductor's VerticalChangeHandler(false) on the push only; the pop uses the default
        // project fade.
        pushScreen(
            screenView,
            pushHandler = com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(false)
        )
    }

    override fun goToFindTempleScreen(backgroundBitmap: Bitmap?) {
        // Reads the main router directly, so a FindTempleFragment inside a control center tab is
        // not seen.
        val topView = router?.backstack?.lastOrNull()?.controller()
        // Exact class comparison on the main router's top entry, so a subclass on top does not
        // block the push. Without an attached router the check passes and pushScreen throws
        // from requireRouter.
        if (topView?.javaClass == FindTempleFragment::class.java) return
        // backgroundBitmap may be null and is passed on as is.
        pushScreen(FindTempleFragment.newInstance(backgroundBitmap))
    }

    override fun openDeepLink(deepLink: String, context: Context) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // Uri.parse does not validate the string; MainActivity receives whatever it yields as
            // the intent data.
            data = Uri.parse(deepLink)
            // Assigning flags, rather than calling addFlags as openMainActivity does, leaves
            // FLAG_ACTIVITY_NEW_TASK as the only flag. That flag lets a non-Activity context start
            // the activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

}
