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
 * Default arguments declared here apply to every implementation, because Kotlin does not let an
 * override restate them. Java callers must pass every argument.
 */
interface ScreenRouter {
    fun goToCompleteScreen()

    fun goToSettingsScreen()

    fun goToWalletScreen()

    fun goToRewardScreen()

    fun goToBookmarksScreen()

    fun goToProfileScreen()

    fun goToFeedScreen()

    fun goToEndScreen()

    fun goToStartScreen()

    fun goToPrivacyScreen()

    fun goToTutorialScreen()

    fun goToHistoryScreen()

    fun goToTermsScreen()

    fun goToFavoritesScreen()

    fun goToGuideScreen()

    fun goToStep(step: Int)

    fun goToSearchSuggestionListScreen(index: Int, flag: Boolean = false)

    /**
     * progressiveTaxes is declared as ArrayList, not List, so callers must pass that concrete
     * type. Its elements are boxed Long values.
     */
    fun goToMediaGalleryScreen(groupId: Long, progressiveTaxes: ArrayList<Long>, index: Int)

    fun goToPostScreen(userId: Long, toReplace: Boolean)

    /**
     * bundle is nullable so that a first launch, which has no saved state, can be passed in.
     */
    fun attachRouter(activity: Activity, mainContainer: ViewGroup, bundle: Bundle?)

    fun openAppSettings(context: Context)

    fun openWebLink(context: Context, postId: String, title: String?)

    fun goToImagePreviewScreen(previewBitmap: Bitmap?)

    fun openFromBundle(bundle: Bundle)

    fun goToPage(templeId: String)

    fun goToUserScreen(itemId: String, orderInt: Int)

    fun goToCommentsScreen(profileId: String, showPromotion: Int, which: Int)

    fun goToEpisodeScreen(receiptId: String, currencyType: Int, status: Int, amount: Long, toConfirm: Boolean)

    fun goToScreenWithSource(lotteryId: String, closeCount: Int, winnerId: String)

    /**
     * The four trailing parameters have defaults. Callers supply showId and index, and name only
     * the others they need.
     */
    fun forwardToShowScreen(showId: String,
                            index: Int,
                            episodeId: String = "",
                            containerId: String = "",
                            profileId: String = "",
                            forwardToChat: Boolean = false)

    fun goToListScreen(orderId: String, resId: Int, replace: Boolean)

    fun openExternalLink(deepLink: String, context: Context)

    /**
     * Default expressions are evaluated on each call, so every call that omits the handlers gets
     * new push and pop FadeChangeHandler instances.
     */
    fun goToInviteFriendsBankScreen(launchedFrom: String = "",
                                    pushHandler: ControllerChangeHandler = FadeChangeHandler(),
                                    popHandler: ControllerChangeHandler = FadeChangeHandler())

    fun goToTransferCurrencyScreen(userId: String, typeCurrency: Int? = null)

    /**
     * showFullDescription is a nullable Boolean defaulting to null, so it has three states:
     * omitted, true and false.
     */
    fun goToOfferScreen(offerId: String?, purchaseEdition: Int? = null, showFullDescription: Boolean? = null, adsToken: String = "")

    fun goToSomeoneProfile(userId: String, adsType: Int? = null, id: String? = null, launchedFromSearch: Boolean = true, isLinkedAccount: Boolean = false)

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
    fun goToMediaScreen(recipientAvatarUrl: String, recipientName: String, amount: Int, recipientLevel: Int, value: Long, pushHandler: ControllerChangeHandler)

    fun goToSingleAchievementScreen(achieveId: String, iconTransitionName: String = "", progressTransitionName: String = "")

    fun goToPurchaseScreen(userId: String, avatar: String, name: String, amount: Int)

    fun goToDetailedScreen(token: String,
                           networkId: String?,
                           headline: String?,
                           description: String?,
                           callToAction: String?,
                           clickUrl: String?,
                           shouldReward: Int,
                           status: Int,
                           claimDelay: Int,
                           inventoryType: String)

    fun goToShareContentScreen(offerUrl: String?, eventName: String?, orderName: String?, number: String?, orderNumber: String?, showButton: Boolean)

    fun goToScreenFromList(displayName: String, photoList: List<String>)

    fun goTop100TemplesScreen(state: Boolean = false)

    fun goToVerificationScreen(state: Boolean, phoneNumber: String, rawPhone: String, requestId: String)

    fun goToBlockchainScreen(flag: Boolean = false, toReplace: Boolean = true)

    fun goToMenuScreen()

    fun goToScreenIndex(index: Int)

    fun goToTabScreen(index: Int, replace: Boolean)

    fun openPlayStore(context: Context)

    fun goToHelpScreen(profileId: String)

    fun goToScreenAtPosition(showId: String, postOrder: Int)

    fun goToLotteryScreen(lotteryId: String, profileId: Int? = null)

    fun goToDominimCashoutOrderScreen(orderId: String, orderKey: String? = null)

    fun setScreenFlag(replace: Boolean)

    fun goToRatingScreen()

    fun goToControlCenterScreen(flag: Int = 0)

    fun goToRolesScreen(index: Int = -1, fromDailyLimit: Boolean = false)

    fun openEmailClient(context: Context)

    fun goToTransferScreen(contentId: String)

    fun goToConversationScreen(chatId: String? = null, profileId: String? = null)

    fun goToScreenFlag(flag: Boolean)

    fun goToCreateScreen()

    fun close()

    fun goToScreenFromIndex(index: Int)

    fun goToRegisterScreen(orderId: String)

    fun handleBack(extendedHandling: Boolean = true): Boolean

    fun goToBalanceScreen()

    fun goToScreenByPosition(index: Int)

    fun goToEditScreen(purchaseId: String)

    fun goToChatRoom(toReplace: Boolean = false)

    fun goToReportScreen()

    fun goToCurrencySelectionScreen(currencyId: Int = 1)

    fun goToSearchResult(orderId: String)

    fun goToCalendarScreen()

    /**
     * Gives null when nothing answers to the tag.
     */
    fun findByTag(parsedContent: String?): Controller?

    fun goToScreenByType(currencyValue: Int)

    fun goToAlbumScreen()

    fun goToScreenById(index: Int)

    fun goToMapScreen(offerId: String)

    fun goToNotificationsScreen()

    fun goToShareScreen(profileId: String)

    fun goToInviteScreen()

    fun goToTagScreen(systemProfileId: String)

    fun goToLoginScreen()

    fun goToDetailScreen(orderId: String)

    fun openProfile()

    fun goToScreenKey(userId: String)

    fun goToMainScreen()

    fun goToItemName(it: String?)

    fun goToSplashScreen()

    fun goToLink(profileId: String)

    fun goToOnboardingScreen()

    fun goToVerifyScreen(photoOwnerId: String)

    fun goToFriendsScreen()

    fun goToSearchScreen(error: String)

    fun goToMessagesScreen()

    fun goToContactsScreen()

    fun goToScreen(error: String)

    fun goToCameraScreen()

    fun goToTAKCourseScreen(merchantId: String)

    fun goToGalleryScreen()

    fun goToAboutScreen()

    fun goToFaqScreen()

    fun goToSupportScreen()

    fun goToLanguageScreen()

    fun goToSecurityScreen()

    fun goToPasswordScreen()

    fun goToAccountScreen()

    fun goToStatisticsScreen()

    fun goToScannerScreen()
}
