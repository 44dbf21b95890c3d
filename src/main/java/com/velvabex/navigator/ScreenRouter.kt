/*
 * Declares the navigation contract that callers use instead of building screens themselves. Most
 * methods name a single destination and take only plain values, mainly String ids and Int types or
 * counts, so callers never touch screen classes. Besides those, attachRouter takes an Activity, a
 * container and optional saved state, and handleBack reports a Boolean. Conductor types appear
 * only as change-handler parameters and as the result of findTargetController.
 */
package com.velvabex.navigator

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.velvabex.navigator.transition.FadeChangeHandler

/**
 * Default argument values declared here carry over to every implementation: an override may not
 * redeclare them, and calls through this interface use these values.
 */
interface ScreenRouter {
    fun goToDownloadDataScreen()

    fun showCosmosTab()

    fun popToRoot()

    fun goToNewProfileScreen()

    fun goToDominimCashoutOrdersScreen()

    fun goToDominimSubscriptionScreen()

    fun goToProfileEditScreen()

    fun goToCashoutLockedScreen()

    fun goToInviteFriendsScreen()

    fun goToEditCommunityAccountScreen()

    fun goToLinkAccountScreen()

    fun goToNewcomerPageScreen()

    fun goToPhoneSignInScreen()

    fun goToBlockedUserOptionsScreen()

    fun goToDominimPurchaseScreen()

    fun goToNewcomerDescriptionScreen(descriptionType: Int)

    fun goToSearchSuggestionListScreen(suggestionsType: Int, fromAnchor: Boolean = false)

    /**
     * progressiveTaxes is declared as ArrayList, not List, so callers must pass that concrete
     * type. Its elements are boxed Long values.
     */
    fun goToBuyDominimOnNimsScreen(dominimCost: Long, progressiveTaxes: ArrayList<Long>, userLacksDominimCount: Int)

    fun goToTopUpSuccessScreen(amount: Long, toReplace: Boolean)

    /**
     * bundle is nullable so that a first launch, which has no saved state, can be passed in.
     */
    fun attachRouter(activity: Activity, mainContainer: ViewGroup, bundle: Bundle?)

    /**
     * openMainActivity, openCourtActivity, openDeepLink, openQrScanner and openFaceIdCamera are
     * the only methods here that take a Context.
     */
    fun openMainActivity(context: Context)

    /**
     * postId is required but episodeId is nullable with no default, so a caller without an episode
     * must pass null explicitly.
     */
    fun openCourtActivity(context: Context, postId: String, episodeId: String?)

    fun goToFindTempleScreen(backgroundBitmap: Bitmap?)

    /**
     * Unlike the bundle of attachRouter, this bundle is non-null, so the caller must already have
     * one.
     */
    fun goToReceiptScreenFromBundle(bundle: Bundle)

    fun goToTempleMasterScreen(templeId: String)

    fun goToSharePostScreen(itemId: String, requestType: Int)

    fun goToProfileVerificationScreen(profileId: String, verifications: Int, verificationsMax: Int)

    /**
     * Both amounts are Int while createdAt is a Long, and replace has no default, so every caller
     * chooses it.
     */
    fun goToCashoutReceiptScreen(receiptId: String, fiatAmount: Int, dominimAmount: Int, createdAt: Long, replace: Boolean)

    fun goToLotteryParticipantsScreen(lotteryId: String, lotteryEdition: Int, winnerId: String)

    /**
     * The four trailing parameters have defaults. Callers supply showId and showType, and name only
     * the others they need.
     */
    fun forwardToShowScreen(showId: String,
                            showType: Int,
                            episodeId: String = "",
                            containerId: String = "",
                            profileId: String = "",
                            replace: Boolean = false)

    fun goToCashoutSuccessScreen(orderId: String, dominimCount: Int, replace: Boolean)

    fun openDeepLink(deepLink: String, context: Context)

    /**
     * Kotlin evaluates default arguments on each call, so each call that omits a handler gets a
     * fresh FadeChangeHandler, and pushHandler and popHandler receive separate instances.
     */
    fun goToInviteFriendsBankScreen(launchedFrom: String = "",
                                    pushHandler: ControllerChangeHandler = FadeChangeHandler(),
                                    popHandler: ControllerChangeHandler = FadeChangeHandler())

    /**
     * typeCurrency defaults to null, so omitting it and passing null explicitly make the same
     * call.
     */
    fun goToTransferCurrencyScreen(userId: String, typeCurrency: Int? = null)

    /**
     * showFullDescription is a nullable Boolean defaulting to null, so it has three states:
     * omitted, true and false.
     */
    fun goToOfferScreen(offerId: String?, purchaseEdition: Int? = null, showFullDescription: Boolean? = null, adsToken: String = "")

    /**
     * launchedFromSearch defaults to true, so callers reached from elsewhere must pass false by
     * name; accountType and id default to null.
     */
    fun goToSomeoneProfile(userId: String, accountType: Int? = null, id: String? = null, launchedFromSearch: Boolean = true, isLinkedAccount: Boolean = false)

    fun goToTempleChat(templeId: String, threadId: String? = null)

    /**
     * threadId has a default but showType does not, so a caller that leaves out threadId must
     * pass showType by name.
     */
    fun goToShowEpisodeCommentScreen(episodeId: String, threadId: String? = null, showType: Int)

    /**
     * pushHandler has no default here, unlike the handlers of goToInviteFriendsBankScreen, so
     * every caller must supply one.
     */
    fun goToTransferCurrencySuccessScreen(recipientAvatarUrl: String, recipientName: String, amount: Int, currency: Int, tax: Long, pushHandler: ControllerChangeHandler)

    /**
     * Both transition names have defaults, so achieveId alone is enough for a call.
     */
    fun goToSingleAchievementScreen(achieveId: String, iconTransitionName: String = "", progressTransitionName: String = "")

    fun goToDonationResultScreen(userId: String, avatar: String, name: String, amount: Int)

    /**
     * None of the ten parameters has a default, so the five nullable strings must still be passed,
     * as null where absent.
     */
    fun goToAdScreen(token: String,
                     downloadUrl: String?,
                     headline: String?,
                     description: String?,
                     callToAction: String?,
                     clickUrl: String?,
                     price: Int,
                     status: Int,
                     claimDelay: Int,
                     inventoryType: String)

    /**
     * fullScreen is the only parameter that cannot be null, and none of the parameters has a
     * default.
     */
    fun goToAdsEventScreen(actionUrl: String?, callToAction: String?, downloadUrl: String?, headline: String?, text: String?, fullScreen: Boolean)

    fun goToOfferPhotoScreen(displayName: String, photoList: List<String>)

    fun goTop100TemplesScreen(fromProfile: Boolean = false)

    fun goToVerificationScreen(newUser: Boolean, phoneNumber: String, rawPhone: String, requestId: String)

    fun goToBlockchainScreen(alreadyRegistered: Boolean = false, asRoot: Boolean = true)

    fun goToUserSearchScreen()

    fun goToTransferChooserScreen(currencyType: Int)

    fun goToCashoutSellersScreen(totalCompletedOrders: Int, hasParentController: Boolean)

    fun openQrScanner(context: Context)

    fun goToProfileShowsScreen(profileId: String)

    fun goToPostConstructorScreenForShow(showId: String, showRuleType: Int)

    /**
     * lotteryEdition defaults to null, whereas goToLotteryParticipantsScreen requires a non-null
     * Int edition.
     */
    fun goToLotteryScreen(lotteryId: String, lotteryEdition: Int? = null)

    fun goToDominimCashoutOrderScreen(orderId: String, orderKey: String? = null)

    fun goToCashoutCancelSuccessScreen(replace: Boolean)

    fun goToFindFriendsScreen()

    fun goToControlCenterScreen(tabPosition: Int = 0)

    /**
     * role defaults to -1 and fromDailyLimit to false, so both can be left out together.
     */
    fun goToRolesScreen(role: Int = -1, fromDailyLimit: Boolean = false)

    fun openFaceIdCamera(context: Context)

    fun goToOfferCommentsScreen(contentId: String)

    /**
     * Both ids are nullable and default to null, so even goToConversationScreen() with no
     * arguments compiles.
     */
    fun goToConversationScreen(chatId: String? = null, profileId: String? = null)

    fun goToDominimExchangeSuccessScreen(replace: Boolean)

    fun detachRouter()

    fun close()

    fun goToUnverifiedScreen(benefitType: Int)

    fun goToPaymentConfirmScreen(orderId: String)

    /**
     * extendedHandling defaults to true, so handleBack() and handleBack(true) make the same call.
     */
    fun handleBack(extendedHandling: Boolean = true): Boolean

    fun goToGdprWebScreen()

    fun goToTransferRecipientListScreen(currencyTabValue: Int)

    fun goToReceiptScreen(purchaseId: String)

    /**
     * toReplace defaults to false here, while goToTopUpSuccessScreen takes its toReplace with no
     * default.
     */
    fun goToChatRoomsScreen(toReplace: Boolean = false)

    fun backToRoot()

    fun goToCurrencySelectionScreen(requiredCount: Int = 1)

    fun goToDominimExchangeScreen(orderId: String)

    fun goToRequestVerificationScreen()

    /**
     * Gives null when nothing answers to the tag.
     */
    fun findTargetController(targetTag: String?): Controller?

    fun goToCompletePurchaseDominimScreen(boughtDominimCount: Int)

    fun goToGoogleAuthScreen()

    fun goToSingleGdprScreen(ruleId: Int)

    fun goToPurchasersListScreen(offerId: String)

    fun goToWalletAchievementsScreen()

    fun goToOutgoingNominationsScreen(profileId: String)

    fun goToMainSettingsScreen()

    fun goToSystemProfileScreen(systemProfileId: String)

    fun goToTimelineScreen()

    fun goToWithdrawalConfirmScreen(orderId: String)

    fun popToTransferChooserScreen()

    fun goToDonationScreen(userId: String)

    fun goToTopUpScreen()

    /**
     * countryIso is nullable with no default, so a caller must pass null explicitly when it has no
     * country.
     */
    fun goToCountrySelectionScreen(countryIso: String?)

    fun goToBlockedUserScreen()

    fun goToIncomingNominationsScreen(profileId: String)

    fun goToSignInScreen()

    fun goToPhotoPagerScreen(photoOwnerId: String)

    fun goToPurchasesScreen()

    fun goToCashoutErrorScreen(error: String)

    fun goToCreatePinnedCommentScreen()

    fun goToInviteCodeScreen()

    fun goToOfferErrorScreen(error: String)

    fun goToCameraScreen()

    fun goToMerchantScreen(merchantId: String)

    fun goToGoodsScreen()

    fun goToSearchResultsScreen()

    fun goToNotificationSettingsScreen()

    fun goToSupportScreen()

    fun popToCurrencySelectionScreen()

    fun goToPendingDeletionScreen()

    fun goToStealthModeSettingsScreen()

    fun goToNewCommunityAccountScreen()

    fun goToCashoutScreen()

    fun goToDominimCashoutPendingScreen()
}
