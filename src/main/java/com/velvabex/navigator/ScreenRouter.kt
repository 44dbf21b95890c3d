package com.velvabex.navigator

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import com.bluelinelabs.conductor.d_2
import com.bluelinelabs.conductor.e_2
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

    fun goToStep(id: Int)

    fun goToSearchSuggestionListScreen(type: Int, flag: Boolean = false)

    /**
     * postIds is declared as ArrayList, not List, so callers must pass that concrete type. Its
     * elements are boxed Long values.
     */
    fun goToMediaGalleryScreen(postId: Long, postIds: ArrayList<Long>, position: Int)

    fun goToPostScreen(postId: Long, flag: Boolean)

    /**
     * savedInstanceState is nullable so that a first launch, which has no saved state, can be
     * passed in.
     */
    fun attachRouter(activity: Activity, container: ViewGroup, savedInstanceState: Bundle?)

    fun openAppSettings(context: Context)

    fun openWebLink(context: Context, linkUri: String, title: String)

    fun goToImagePreviewScreen(bitmap: Bitmap)

    fun openFromBundle(bundle: Bundle)

    fun goToPage(str: String)

    fun goToUserScreen(userId: String, position: Int)

    fun goToCommentsScreen(id: String, position: Int, count: Int)

    fun goToEpisodeScreen(id: String, position: Int, type: Int, timestamp: Long, flag: Boolean)

    fun goToScreenWithSource(id: String, type: Int, source: String)

    /**
     * The four trailing parameters have defaults. Callers supply screenName and id, and name only
     * the others they need.
     */
    fun forwardToShowScreen(screenName: String,
                            id: Int,
                            prevScreenName: String = "",
                            userId: String = "",
                            offerId: String = "",
                            isFriend: Boolean = false)

    fun goToListScreen(id: String, type: Int, flag: Boolean)

    fun openExternalLink(link: String, context: Context)

    /**
     * Default expressions are evaluated on each call, so every call that omits the handlers gets
     * new push and pop FadeChangeHandler instances.
     */
    fun goToInviteFriendsBankScreen(source: String = "",
                                    pushHandler: e_2 = FadeChangeHandler(),
                                    popHandler: e_2 = FadeChangeHandler())

    fun goToTransferCurrencyScreen(userId: String, id: Int? = null)

    /**
     * flag is a nullable Boolean defaulting to null, so it has three states: omitted, true and
     * false.
     */
    fun goToOfferScreen(offerId: String, position: Int? = null, flag: Boolean? = null, source: String = "")

    fun goToSomeoneProfile(userId: String, id: Int? = null, source: String? = null, flag: Boolean = true, flag1: Boolean = false)

    fun goToTempleChat(templeId: String, messageId: String? = null)

    /**
     * commentId has a default but position does not, so a caller that leaves out commentId must
     * pass position by name.
     */
    fun goToShowEpisodeCommentScreen(episodeId: String, commentId: String? = null, position: Int)

    /**
     * changeHandler has no default here, unlike the handlers of goToInviteFriendsBankScreen, so
     * every caller must supply one.
     */
    fun goToMediaScreen(id: String, url: String, width: Int, height: Int, duration: Long, changeHandler: e_2)

    fun goToSingleAchievementScreen(achievementId: String, data: String = "", type: String = "")

    fun goToPurchaseScreen(id: String, title: String, description: String, amount: Int)

    fun goToDetailedScreen(title: String,
                           linkText: String,
                           mDescription: String,
                           mLinkUri: String?,
                           mImgUri: String,
                           screenName: String,
                           requestCode: Int,
                           resultCode: Int,
                           id: Int,
                           type: String)

    fun goToShareContentScreen(title: String, text: String, imageUrl: String, link: String, type: String, flag: Boolean)

    fun goToScreenFromList(id: String, items: List<String>)

    fun goTop100TemplesScreen(flag: Boolean = false)

    fun goToVerificationScreen(flag: Boolean, first: String, second: String, third: String)

    fun goToBlockchainScreen(flag: Boolean = false, flag1: Boolean = true)

    fun goToMenuScreen()

    fun goToScreenIndex(idx: Int)

    fun goToTabScreen(index: Int, flag: Boolean)

    fun openPlayStore(context: Context)

    fun goToHelpScreen(id: String)

    fun goToScreenAtPosition(id: String, position: Int)

    fun goToLotteryScreen(id: String, position: Int? = null)

    fun goToDominimCashoutOrderScreen(screenName: String, amount: String? = null)

    fun setScreenFlag(flag: Boolean)

    fun goToRatingScreen()

    fun goToControlCenterScreen(position: Int = 0)

    fun goToRolesScreen(id: Int = -1, flag: Boolean = false)

    fun openEmailClient(context: Context)

    fun goToTransferScreen(str: String)

    fun goToConversationScreen(actionCode: String? = null, link: String? = null)

    fun goToScreenFlag(flag: Boolean)

    fun goToCreateScreen()

    fun close()

    fun goToScreenFromIndex(idx: Int)

    fun goToRegisterScreen(id: String)

    fun handleBack(statusBarColor: Boolean = true): Boolean

    fun goToBalanceScreen()

    fun goToScreenByPosition(position: Int)

    fun goToEditScreen(str: String)

    fun goToChatRoom(flag: Boolean = false)

    fun goToReportScreen()

    fun goToCurrencySelectionScreen(id: Int = 1)

    fun goToSearchResult(str: String)

    fun goToCalendarScreen()

    /**
     * The return type is non-null, so an implementation must return a value or throw, even when
     * nothing has the tag.
     */
    fun findByTag(tag: String): d_2

    fun goToScreenByType(type: Int)

    fun goToAlbumScreen()

    fun goToScreenById(id: Int)

    fun goToMapScreen(id: String)

    fun goToNotificationsScreen()

    fun goToShareScreen(str: String)

    fun goToInviteScreen()

    fun goToTagScreen(str: String)

    fun goToLoginScreen()

    fun goToDetailScreen(str: String)

    fun openProfile()

    fun goToScreenKey(key: String)

    fun goToMainScreen()

    fun goToItemName(name: String)

    fun goToSplashScreen()

    fun goToLink(link: String)

    fun goToOnboardingScreen()

    fun goToVerifyScreen(id: String)

    fun goToFriendsScreen()

    fun goToSearchScreen(id: String)

    fun goToMessagesScreen()

    fun goToContactsScreen()

    fun goToScreen(id: String)

    fun goToCameraScreen()

    fun goToTAKCourseScreen(screenName: String)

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
