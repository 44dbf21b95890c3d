/*
 * Receives FCM pushes and turns each one into a system notification, sometimes with refreshes on
 * the side. onMessageReceived first loads the own profile on an io thread and stores it and its
 * userId in fields. It then dispatches by numeric event type to routeEvent and by category string
 * to routeTopic, and one message can go through both. Each show handler parses its event entity
 * with Gson, fills text and title, builds a target Intent or deep-link URI, picks a large icon and
 * passes them to postNotification or a sibling, which forward to NotificationPoster. Injection in
 * onCreate must finish before any message arrives, because every handler reads the injected
 * fields.
 */
package com.velvabex.push.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import co.lokalise.android.sdk.core.LokaliseContextWrapper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.util.OptionalValue
import com.velvabex.base.di.app.ActivityChecker
import com.velvabex.base.usecase.LoggingSingleObserver
import com.velvabex.base.di2.Injectable
import com.velvabex.base.datetime.DeepLinks
import com.velvabex.base.image.combineBitmaps
import com.velvabex.base.image.drawableToBitmap
import com.velvabex.base.image.loadBitmapSafely
import com.velvabex.base.image.loadRoleBitmap
import com.velvabex.base.image.loadRoundBitmap
import com.velvabex.base.image.resizeImageUrl
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.util3.logMessage
import com.velvabex.base.util3.logTextQuietly
import com.velvabex.chat.usecase.GetChatsUseCase
import com.velvabex.chat.sync.ChatMessageType
import com.velvabex.deeplink.DeeplinkIntents
import com.velvabex.navigation.presentation.view.screens.main.MainActivity
import com.velvabex.profile.usecase.GetOwnProfileUseCase
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.profile.data.model.role.RoleState
import com.velvabex.profile.domain.model.Profile
import com.velvabex.push.component.PushServiceComponent2
import com.velvabex.push.entity.BaseEvent
import com.velvabex.push.entity.EventAchievement
import com.velvabex.push.entity.EventAdPayout
import com.velvabex.push.entity.EventChangeGenuineLevel
import com.velvabex.push.entity.EventClaimReceived
import com.velvabex.push.entity.EventClaimRequested
import com.velvabex.push.entity.EventCommentPhoto
import com.velvabex.push.entity.EventCourtEpisodeClaimed
import com.velvabex.push.entity.EventDominimCashout
import com.velvabex.push.entity.EventEpisodeAdded
import com.velvabex.push.entity.EventEpisodeCommented
import com.velvabex.push.entity.EventEpisodeNimmed
import com.velvabex.push.entity.EventFamilyReceive
import com.velvabex.push.entity.EventFriendRegistered
import com.velvabex.push.entity.EventGetPenaltyReceive
import com.velvabex.push.entity.EventGetRewardReceive
import com.velvabex.push.entity.EventInfluencers
import com.velvabex.push.entity.EventLottery
import com.velvabex.push.entity.EventMassPush
import com.velvabex.push.entity.EventNewcomer
import com.velvabex.push.entity.EventNimPhoto
import com.velvabex.push.entity.EventNimsForNoms
import com.velvabex.push.entity.EventNominatedReceive
import com.velvabex.push.entity.EventPostClaimReceive
import com.velvabex.push.entity.EventPurchaseRefundReceived
import com.velvabex.push.entity.EventPush
import com.velvabex.push.entity.EventReceiveMsg
import com.velvabex.push.entity.EventShowPayout
import com.velvabex.push.entity.EventShowPurchased
import com.velvabex.push.entity.EventTaxChange
import com.velvabex.push.entity.EventTempleCommentReplied
import com.velvabex.push.entity.EventTempleReceive
import com.velvabex.push.entity.EventTreasury
import com.velvabex.push.entity.EventTypeReferral
import com.velvabex.push.entity.EventTypeReward
import com.velvabex.push.entity.EventUserGetRole
import com.velvabex.push.entity.EventUserMentioned
import com.velvabex.push.notification2.BaseNotifier
import com.velvabex.push.notification2.NotificationPoster
import com.velvabex.push.notifier.PushTokenManager
import com.velvabex.transaction.usecase.TransactionCancel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Push service used for handling messages from FCM.
 */
class PushService : FirebaseMessagingService(), Injectable<PushServiceComponent2> {

    /**
     * Every show handler passes this to getEvent to parse its event entity out of the message.
     */
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var analyticsKit: AnalyticsKit

    /**
     * All notifications end up here, either through postNotification and its siblings or, in the
     * role-image success paths, by a direct call.
     */
    @Inject
    lateinit var notificationHelper: NotificationPoster

    @Inject
    lateinit var getSelfUseCase: GetOwnProfileUseCase

    /**
     * Only used in onNewToken.
     */
    @Inject
    lateinit var pushTokenManager: PushTokenManager

    /**
     * Only started through refreshBalance, after pushes that move nims or dominims.
     */
    @Inject
    lateinit var refreshBalanceUseCase: TransactionCancel

    @Inject
    lateinit var syncSelfUseCase: SyncSelfProfile

    @Inject
    lateinit var getChatsUseCase: GetChatsUseCase

    private lateinit var pushComponent: PushServiceComponent2
    /**
     * Built once in onCreate and shared by many handlers: treasury, photo, tax, claim, refund,
     * chat, influencer, genuine level, nominated, family, friend and nim photo handlers write
     * extras and deep-link data onto this same object instead of creating a fresh Intent.
     */
    private lateinit var intent: Intent
    /**
     * Own profile, set in onMessageReceived before any routing. showReferral reads it for the own
     * avatar, and reading it before the first successful load throws, because it is lateinit.
     */
    private lateinit var profile: Profile
    /**
     * Copied from profile on each message; showMassPush sends it in its analytics bundle.
     */
    private var userId: String? = null

    companion object {
        /**
         * The FCM topics joined again by subscribeTopics on every new token.
         */
        private val topics = arrayOf("global")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        LokaliseContextWrapper.wrap(base)
    }

    /**
     * Only builds the component. Field injection itself happens in onCreate, which has to call
     * this first.
     */
    override fun inject() {
        pushComponent = PushServiceComponent2.createComponent()
    }

    override fun onCreate() {
        super.onCreate()
        // The order matters: the component must exist before pushComponent.inject fills the
        // fields, and both must be done before any handler runs, since handlers read those fields.
        inject()
        pushComponent.inject(this)
        // Created once per service instance; the handlers that use this field mutate it rather
        // than copy it.
        intent = MainActivity.createIntent(this)
    }

    /**
     * Handles an incoming remote message once the own profile is loaded.
     *
     * @param message remote FCM message.
     *
     * @see RemoteMessage
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Logged before the profile load, so the push shows up in the log even when that load
        // fails.
        logMessage("Got push! ** messageId: ${message.messageId}\ndata: ${message.data}")
        // Every push waits for the own profile. If the load fails, onError only logs and disposes,
        // so no notification is shown and no refresh runs. Subscribing and observing on io means
        // the handlers, including their synchronous bitmap loads, run off the main thread.
        getSelfUseCase.getSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : LoggingSingleObserver<Profile>() {
                override fun onSuccess(profile: Profile) {
                    this@PushService.profile = profile
                    this@PushService.userId = this@PushService.profile.userId
                    val type = message.getType()
                    // The code treats -1 as "no event type": such messages skip routeEvent but can
                    // still reach routeTopic.
                    if (type != -1) {
                        routeEvent(type, message)
                    }
                    val category = message.getCategory()
                    // Category routing is independent of the type, so a message with both a
                    // handled type and the "mass" category can produce notifications from both
                    // routes.
                    if (category.isNotEmpty()) {
                        routeTopic(category, message)
                    }
                    dispose()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dispose()
                }
            })
    }

    /**
     * On token rotation the new token goes to AppsFlyer for uninstall tracking, the token manager
     * refreshes its copy, and the topic subscriptions are renewed.
     */
    override fun onNewToken(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token);
        pushTokenManager.refreshToken()
        subscribeTopics()
    }

    // Dispatches a push by its numeric event type.
    private fun routeEvent(type: Int, message: RemoteMessage) {
        // Each branch shows one notification and may add side effects: refreshBalance after value
        // transfers, refreshChats for chat messages, syncSelf for temple receive, and openMain
        // pings for stats, profile or timeline. The notification comes first except for chats,
        // where the chat refresh starts before the notification is built. Several types share a
        // handler, and some handlers, such as showFamily and showLottery, read message.getType()
        // again to tell their types apart.
        when (type) {
            1 -> {
                showReceiveNims(message)
                refreshBalance()
                sendStatsUpdate()
            }
            // Types 2, 3 and 4 share showFamily, which reads the type again: 3 and 4 get different
            // pushType extras, and 2 gets an empty one.
            2, 3, 4 -> {
                showFamily(message)
                sendStatsUpdate()
            }
            7 -> {
                showReferral(message)
                refreshBalance()
                sendStatsUpdate()
            }
            8 -> {
                showNimPhoto(message)
                refreshBalance()
                sendStatsUpdate()
            }
            9 -> showPhotoComment(message, "push_PhotoComment")
            // Types 10 and 62 use the same path and analytics name; type 30 below follows the same
            // path with another name.
            10, 62 -> {
                refreshChats()
                showChatMessage(message, "push_NewChatMessage")
            }
            17 -> {
                showClaimReceived(message)
                sendStatsUpdate()
            }
            18 -> {
                showGenuineLevelChange(message)
                sendStatsUpdate()
            }
            21 -> {
                showPurchaseRefund(message)
                sendStatsUpdate()
            }
            23 -> {
                showClaimRequested(message)
                sendStatsUpdate()
            }
            25 -> {
                showTaxChange(message)
                sendStatsUpdate()
            }
            30 -> {
                refreshChats()
                showChatMessage(message, "push_ChatMessageImage")
            }
            36 -> {
                showTreasuryWithdraw(message)
                sendStatsUpdate()
            }
            37 -> {
                showTreasuryTransfer(message)
                sendStatsUpdate()
            }
            // Approved and rejected orders differ only in the pushType string passed along.
            44 -> showInfluencerOrder(message, "push_WalletInfluencerOrderApproved")
            45 -> showInfluencerOrder(message, "push_WalletInfluencerOrderRejected")
            47 -> {
                showTempleReceive(message)
                syncSelf()
                sendStatsUpdate()
            }
            49 -> {
                showTreasuryReward(message)
                sendStatsUpdate()
            }
            50 -> {
                showAdPayout(message)
                sendStatsUpdate()
            }
            55 -> showFriendRegistered(message)
            // The event type itself is passed on and becomes the court deep link's notificationType. This
            // lets 57 and 58, and 59 and 60 below, share a handler while keeping distinct links.
            57 -> showGetReward(message, 57)
            58 -> showGetReward(message, 58)
            59 -> showGetPenalty(message, 59)
            60 -> showGetPenalty(message, 60)
            61 -> showPostClaimReceive(message)
            64 -> showCourtEpisodeClaimed(message)
            73 -> {
                showNominated(message)
                sendProfileUpdate()
            }
            // Types 85, 128, 132 and 98 below run the same three steps.
            85, 128, 132 -> {
                showBoughtDominimFromTreasure(message)
                refreshBalance()
                sendStatsUpdate()
            }
            89 -> {
                showMlmReward(message)
                refreshBalance()
                sendStatsUpdate()
            }
            91 -> {
                showTransferDominim(message)
                refreshBalance()
                sendStatsUpdate()
            }
            92, 93 -> showLottery(message)
            95 -> showNimPost(message)
            96 -> showNimPostAvatar(message)
            97 -> showNimPostNoTitle(message)
            98 -> {
                showBoughtDominimFromTreasure(message)
                refreshBalance()
                sendStatsUpdate()
            }
            // Failed purchase types share one handler and trigger no balance or stats refresh.
            99, 129, 131, 133 -> showNotBoughtDominim(message)
            100 -> {
                showBankReward(message)
                refreshBalance()
                sendStatsUpdate()
            }
            130 -> showBoughtDominim(message)
            // Types 134 to 137 map to roles 1 to 4. The role picks both the roles deep link and
            // the colors of the role image, and each also pings stats and timeline.
            134 -> {
                showUserGetRole(message, 1)
                sendStatsUpdate()
                sendTimelineUpdate()
            }
            135 -> {
                showUserGetRole(message, 2)
                sendStatsUpdate()
                sendTimelineUpdate()
            }
            136 -> {
                showUserGetRole(message, 3)
                sendStatsUpdate()
                sendTimelineUpdate()
            }
            137 -> {
                showUserGetRole(message, 4)
                sendStatsUpdate()
                sendTimelineUpdate()
            }
            // Types 138 to 141 use the same role mapping, but they only notify and use the app
            // name as title.
            138 -> showUserRoleInfo(message, 1)
            139 -> showUserRoleInfo(message, 2)
            140 -> showUserRoleInfo(message, 3)
            141 -> showUserRoleInfo(message, 4)
            144, 145 -> showShowPayout(message)
            147 -> showEpisodeAdded(message)
            151, 152 -> {
                showEpisodeCommented(message)
                sendStatsUpdate()
            }
            154, 155 -> {
                showEpisodeNimmed(message)
                sendStatsUpdate()
            }
            156 -> {
                showDominimToTreasure(message)
                refreshBalance()
                sendStatsUpdate()
            }
            157 -> {
                showDominimFromTreasure(message)
                refreshBalance()
                sendStatsUpdate()
            }
            166 -> {
                showDominimCashoutNoOrder(message)
                sendStatsUpdate()
            }
            167 -> {
                showDominimCashoutByOrder(message)
                sendStatsUpdate()
            }
            169 -> showDominimCashoutWithText(message)
            171 -> showDominimPurchased(message)
            172 -> showTempleCommentReplied(message)
            173 -> showMentionTempleComment(message)
            174 -> showMentionEpisodeComment(message)
            175 -> showMentionEpisode(message)
            176, 177, 180, 181 -> showDominimExchange(message)
            178, 179 -> {
                showDominimExchangeOrder(message)
                sendStatsUpdate()
            }
            182 -> {
                showNewcomer(message)
                sendStatsUpdate()
            }
            183 -> {
                showNimsForNoms(message)
                sendStatsUpdate()
            }
            184 -> {
                showAchievement(message)
                sendStatsUpdate()
            }
            else -> logTextQuietly("Receive unhandled push, event type: $type")
        }
    }

    /**
     * Only the "mass" category is handled; any other non-empty category is dropped without a log
     * entry.
     */
    private fun routeTopic(category: String, message: RemoteMessage) {
        when (category) {
            "mass" -> showMassPush(message)
            else -> {

            }
        }
    }

    /**
     * Loads imageUrl as a role-styled bitmap using the color array RoleState returns for the role,
     * sized from the push_role_size dimension. BitmapLoadCallback then delivers the result:
     * successUrlCallback gets the bitmap, and callback runs on any error.
     */
    private fun loadRoleImage(
        role: Int,
        imageUrl: String,
        successUrlCallback: (bitmap: Bitmap) -> Unit,
        callback: () -> Unit
    ) {
        loadRoleBitmap(
            this,
            RoleState.getNimbColorArray(this, role),
            imageUrl,
            resources.getDimension(R.dimen.push_role_size).toInt()
        )
            .subscribeWith(BitmapLoadCallback(successUrlCallback, callback))
    }

    /**
     * Opens the temple tab for the event's container. It shares group and type value with
     * showAdPayout and showFriendRegistered.
     */
    private fun showTempleReceive(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTempleReceive::class.java)
        event.text = message.getText()
        val containerId = event.containerId
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.templeTabUri(containerId)
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_temple),
            "AdPayoutGroup",
            80054665
        )
    }

    private fun showMassPush(message: RemoteMessage) {
        val event = message.getEvent(gson, EventMassPush::class.java)
        event.text = message.getText()
        // One bundle serves two purposes: it is logged as the delivery event right away, before
        // any tap, and it also rides on the intent under "bundle".
        val bundle = bundleOf(
            "pushId" to event.pushId,
            "campaignId" to event.campaignId,
            "userId" to userId
        )
        analyticsKit.logEventToProviders("push_MassCampaignPushDelivery", bundle)
        val deepLink = message.getDeepLink()
        // A non-blank deep link from the message opens as ACTION_VIEW on that URI, so any matching
        // activity can take it. A blank one falls back to MainActivity with no data set.
        val messageIntent = if (deepLink.isNotBlank()) Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)) else MainActivity.createIntent(this)
        messageIntent.putExtra("pushType", "push_MassCampaignPush")
        messageIntent.putExtra("bundle", bundle)
        // Mass pushes have no large icon.
        postNotification(
            messageIntent,
            event,
            null,
            "MassPushGroup",
            80054666
        )
    }

    /**
     * The local intent shadows the shared field, so this handler starts from a fresh MainActivity
     * intent. The sender's avatar is resized and round-loaded synchronously as the large icon, and
     * the sender id and amount go into the "bundle" extra.
     */
    private fun showReceiveNims(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPush::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val userIcon = resizeImageUrl(event.avatarUrl, -32)
        val intent = MainActivity.createIntent(this)
        intent.data = DeepLinks.tabActivityUri()
        intent.putExtra("pushType", "push_ReceiveNims")
        intent.putExtra(
            "bundle",
            bundleOf(
                "userId" to event.userId,
                "nimsAmount" to event.amount
            )
        )
        postNotification(
            intent,
            event,
            loadRoundBitmap(this, userIcon),
            "NimInTransactionGroup",
            3814241
        )
    }

    /**
     * Same shape as showReceiveNims, with a dominim amount key, its own pushType, and another
     * group and type value.
     */
    private fun showTransferDominim(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPush::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val userIcon = resizeImageUrl(event.avatarUrl, -32)
        val intent = MainActivity.createIntent(this)
        intent.data = DeepLinks.tabActivityUri()
        intent.putExtra("pushType", "push_TransferDominimPushOpen")
        intent.putExtra(
            "bundle",
            bundleOf(
                "userId" to event.userId,
                "dominimsAmount" to event.amount
            )
        )
        postNotification(
            intent,
            event,
            loadRoundBitmap(this, userIcon),
            "DominimInTransactionGroup",
            3814242
        )
    }

    /**
     * The event avatar and the new user's avatar are merged into one image by combineBitmaps.
     */
    private fun showBankReward(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTypeReward::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val userIcon = resizeImageUrl(event.avatarUrl, -32)
        val newUserIcon = resizeImageUrl(event.newAvatarUrl, -32)

        val messageIntent = MainActivity.createIntent(this)
        // A tap opens the new user's profile, not the sender's, and the bundle reports the new
        // user's id.
        messageIntent.data = DeepLinks.userUri(event.newUserId)
        messageIntent.putExtra("pushType", "push_BankReward")
        messageIntent.putExtra(
            "bundle",
            bundleOf(
                "userId" to event.newUserId,
                "nimsAmount" to event.nimAmount
            )
        )

        // Wrapping the result in OptionalValue and using onErrorReturnItem turns a load failure
        // into an empty value. onSuccess therefore still runs on failure, and the notification is
        // posted without the combined image.
        combineBitmaps(this, userIcon, newUserIcon)
            .map { OptionalValue.of(it) }
            .onErrorReturnItem(OptionalValue.empty())
            .subscribeWith(object : LoggingSingleObserver<OptionalValue<Bitmap>>() {
                override fun onSuccess(bitmap: OptionalValue<Bitmap>) {
                    postNotification(
                        messageIntent,
                        event,
                        bitmap.get(),
                        "NimTypeReferralBankGroup",
                        814996502
                    )
                    dispose()
                }
            })
    }

    /**
     * Mirrors showBankReward; only pushType, group and type value differ.
     */
    private fun showMlmReward(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTypeReward::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val userIcon = resizeImageUrl(event.avatarUrl, -32)
        val newUserIcon = resizeImageUrl(event.newAvatarUrl, -32)

        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.userUri(event.newUserId)
        messageIntent.putExtra("pushType", "push_MlmReward")
        messageIntent.putExtra(
            "bundle",
            bundleOf(
                "userId" to event.newUserId,
                "nimsAmount" to event.nimAmount
            )
        )

        combineBitmaps(this, userIcon, newUserIcon)
            .map { OptionalValue.of(it) }
            .onErrorReturnItem(OptionalValue.empty())
            .subscribeWith(object : LoggingSingleObserver<OptionalValue<Bitmap>>() {
                override fun onSuccess(bitmap: OptionalValue<Bitmap>) {
                    postNotification(
                        messageIntent,
                        event,
                        bitmap.get(),
                        "NimTypeReferralMLMGroup",
                        814996501
                    )
                    dispose()
                }
            })
    }

    private fun showShowPayout(message: RemoteMessage) {
        // nimAmount is used twice: formatted with spaces it becomes the number shown in the title,
        // and converted to Int it selects the plural form of that title.
        val event = message.getEvent(gson, EventShowPayout::class.java)
        val nimText = NumberFormatter.formatSpaced(event.nimAmount)
        event.text = message.getText()
        event.textTitle = resources.getQuantityString(R.plurals.push_show_payout_title, event.nimAmount.toInt(), nimText)

        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.episodeCommentsUri(event.postId)

        // A null previewUrl gives no large icon; otherwise the preview is round-loaded
        // synchronously.
        postNotification(
            messageIntent,
            event,
            event.previewUrl?.run {
                loadRoundBitmap(
                    this@PushService,
                    this,
                    true
                )
            },
            "NimPostGroup",
            814165
        )
    }

    /**
     * The text comes from the message and the title from a fixed string, and a tap opens the order
     * by its id. All three cashout handlers and showDominimPurchased share one group and type
     * value.
     */
    private fun showDominimCashoutByOrder(message: RemoteMessage) {
        val event = message.getEvent(gson, EventDominimCashout::class.java)
        event.text = message.getText()
        event.textTitle = getString(R.string.push_order_processed_title)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.dominimCashoutOrderUri(event.orderId)
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "DominimCashoutGroup",
            80054887
        )
    }

    /**
     * Ignores the message text entirely: both lines come from resources, and the title is
     * formatted with fiatAmount.
     */
    private fun showDominimCashoutWithText(message: RemoteMessage) {
        val event = message.getEvent(gson, EventDominimCashout::class.java)
        event.text = getString(R.string.push_check_at_store)
        event.textTitle = getString(R.string.push_dominim_text_khan_coins, event.fiatAmount)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.dominimCashoutOrderUri(event.orderId)
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "DominimCashoutGroup",
            80054887
        )
    }

    /**
     * Links to the general cashout screen, with no order id in the URI.
     */
    private fun showDominimCashoutNoOrder(message: RemoteMessage) {
        val event = message.getEvent(gson, EventDominimCashout::class.java)
        event.text = message.getText()
        event.textTitle = getString(R.string.push_dominim_khan_coins)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.dominimCashoutUri()
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "DominimCashoutGroup",
            80054887
        )
    }

    /**
     * Shares group and type value with showDominimExchangeOrder. showNewcomer uses the same type
     * value under another group.
     */
    private fun showDominimExchange(message: RemoteMessage) {
        val event = message.getEvent(gson, EventDominimCashout::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.tabActivityUri()
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "DominimExchangeGroup",
            80054888
        )
    }

    /**
     * Like showDominimExchange, but a tap opens the specific exchange order by its id.
     */
    private fun showDominimExchangeOrder(message: RemoteMessage) {
        val event = message.getEvent(gson, EventDominimCashout::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.dominimExchangeOrderUri(event.orderId)
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "DominimExchangeGroup",
            80054888
        )
    }

    /**
     * Opens the activity screen, not the tab activity screen that the dominim handlers use.
     */
    private fun showNimsForNoms(message: RemoteMessage) {
        val event = message.getEvent(gson, EventNimsForNoms::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.activityUri()
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "NimsForNomsGroup",
            80054889
        )
    }

    /**
     * Parses the same entity and opens the same temple tab as showTempleReceive, but with the
     * treasury drawable, its own group and its own type value.
     */
    private fun showTreasuryReward(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTempleReceive::class.java)
        event.text = message.getText()
        val containerId = event.containerId
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.templeTabUri(containerId)
        postNotification(
            messageIntent,
            event,
            drawableToBitmap(this, R.drawable.ic_stat_treasury),
            "TreasuryReward",
            80054883
        )
    }

    private fun showTreasuryTransfer(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTreasury::class.java)
        event.text = message.getText()
        // Marks the shared intent to open the events screen. Influencer orders reuse this group
        // and type value.
        DeeplinkIntents.openEventsAction(intent)
        postNotification(
            intent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_treasury_push_select),
            "TreasuryTransferGroup",
            80054663
        )
    }

    private fun showTreasuryWithdraw(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTreasury::class.java)
        event.text = message.getText()
        // Same as the transfer handler apart from the icon, group and type value.
        DeeplinkIntents.openEventsAction(intent)
        postNotification(
            intent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_treasury_push_open),
            "TreasuryWithdrawGroup",
            80054662
        )
    }

    /**
     * Sets the same pushType as the successful purchase handlers; the failure icon and the
     * NotBoughtDominim group are what set it apart.
     */
    private fun showNotBoughtDominim(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPush::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.tabActivityUri()
        messageIntent.putExtra(
            "pushType", "push_BoughtDominimPushOpen"
        )
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_dominim_fail_transaction),
            "NotBoughtDominim",
            80054885
        )
    }

    private fun showMentionEpisode(message: RemoteMessage) {
        val event = message.getEvent(gson, EventUserMentioned::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        // The URI points at the mentioned episode of the post.
        val uri = DeepLinks.showUri(event.postId, event.episodeId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = uri
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "MentionEpisodeGroup",
            814169969
        )
    }

    private fun showPhotoComment(message: RemoteMessage, type: String) {
        val event = message.getEvent(gson, EventCommentPhoto::class.java)
        // The message text becomes the title, and event.text keeps whatever was parsed.
        // postNotification only falls back to the app name if that title is blank.
        event.textTitle = message.getText()
        val userAvatar = resizeImageUrl(event.avatarUrl, -64)
        val bundle = Bundle()
        bundle.putString("userId", event.userId)
        bundle.putString("photoId", event.photoId)
        // Works on the shared intent: the given type goes in as pushType, and openPhoto attaches a
        // target built from the user id and photo id.
        val messageIntent = intent
        messageIntent.putExtra("pushType", type)
        DeeplinkIntents.openPhoto(messageIntent, bundle)
        val largeBitmap = loadRoundBitmap(this, userAvatar)
        postNotification(
            messageIntent,
            event,
            largeBitmap,
            "NimCommentPhotoGroup",
            814976500
        )
    }

    private fun showTaxChange(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTaxChange::class.java)
        // The text is built locally from taxBase and taxAmount, converted with toString, instead
        // of taken from the message.
        event.text = getString(R.string.push_tax_change_text, event.taxBase.toString(), event.taxAmount.toString())
        val bundle = bundleOf("taxBase" to event.taxBase, "taxAmount" to event.taxAmount)
        val messageIntent = intent
        messageIntent.putExtra("pushType", "push_TaxChange")
        DeeplinkIntents.openEvents(messageIntent, bundle)
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_tax),
            "TaxChangeGroup",
            80054660
        )
    }

    /**
     * The title is fixed, the text comes from the message, and the round-loaded preview is the
     * large icon. A tap opens the post's comments.
     */
    private fun showEpisodeAdded(message: RemoteMessage) {
        val event = message.getEvent(gson, EventEpisodeAdded::class.java)
        event.text = message.getText()
        event.textTitle = getString(2131952834)

        val messageUri = DeepLinks.episodeCommentsUri(event.postId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(
                this,
                event.previewUrl,
                true
            ),
            "NimPostGroup",
            814165
        )
    }

    private fun showEpisodeCommented(message: RemoteMessage) {
        val event = message.getEvent(gson, EventEpisodeCommented::class.java)
        val title = message.getTitle()
        // The title is only replaced when the message carries one; otherwise the parsed value
        // stays, and postNotification fills it with the app name if it is blank.
        if(title.isNotEmpty()){
            event.textTitle = title
        }
        event.text = message.getText()

        val messageUri = DeepLinks.episodeCommentsUri(event.postId, event.episodeId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(
                this,
                event.previewUrl,
                true
            ),
            "CommentEpisodeGroup",
            814169965
        )
    }

    /**
     * Same title rule as showEpisodeCommented, but it opens the episode itself. It shares the type
     * value of the nim post handlers under its own group.
     */
    private fun showEpisodeNimmed(message: RemoteMessage) {
        val event = message.getEvent(gson, EventEpisodeNimmed::class.java)
        val title = message.getTitle()
        if(title.isNotEmpty()){
            event.textTitle = title
        }
        event.text = message.getText()

        val messageUri = DeepLinks.showUri(event.postId, event.episodeId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(
                this,
                event.previewUrl,
                true
            ),
            "NimEpisodeGroup",
            814165
        )
    }

    /**
     * A tap opens the temple's comments, and the commenter's avatar is the large icon.
     */
    private fun showTempleCommentReplied(message: RemoteMessage) {
        val event = message.getEvent(gson, EventTempleCommentReplied::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageUri = DeepLinks.templeCommentsUri(event.templeId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri
        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(
                this,
                event.avatarUrl,
                true
            ),
            "CommentTempleGroup",
            814169966
        )
    }

    /**
     * The claim id, the event type as notificationType, the amount as sentence and the text all go
     * into the court URI. postUriNotification then opens that URI as ACTION_VIEW with the gold
     * icon.
     */
    private fun showGetReward(message: RemoteMessage, style_type: Int) {
        val event = message.getEvent(gson, EventGetRewardReceive::class.java)
        val text = message.getText()
        val uri = DeepLinks.courtUri(event.claimId, notificationType = style_type, sentence = event.amount, message = text)
        event.text = text
        postUriNotification(
            uri,
            event,
            "GetRewardGroup",
            80054777
        )
    }

    /**
     * Like showGetReward, but it keys the court URI on reviewId and uses the penalty group and
     * type value.
     */
    private fun showGetPenalty(message: RemoteMessage, style_type: Int) {
        val event = message.getEvent(gson, EventGetPenaltyReceive::class.java)
        val text = message.getText()
        val uri = DeepLinks.courtUri(event.reviewId, notificationType = style_type, sentence = event.amount, message = text)
        event.text = text
        postUriNotification(
            uri,
            event,
            "GetPenaltyGroup",
            80054778
        )
    }

    private fun showUserGetRole(message: RemoteMessage, role: Int) {
        val event = message.getEvent(gson, EventUserGetRole::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.rolesUri(role)
        // With no avatar URL, the notification is posted at once without an image.
        if (event.avatarUrl.isEmpty()) {
            postNotification(messageIntent, event, null, "RoleGroup", 80054981)
        } else {
            // With an avatar, the role image loads asynchronously. On success, showWithRequestCode
            // is called directly with another type value than the fallback, which skips
            // postNotification and its app-name title fallback. On failure, the plain RoleGroup
            // notification is posted without an image.
            loadRoleImage(role, event.avatarUrl, { bitmap ->
                notificationHelper.showWithRequestCode(
                    arrayOf(messageIntent),
                    event,
                    bitmap,
                    80054779,
                    BaseNotifier.Channel.DEFAULT
                )
            }, {
                postNotification(messageIntent, event, null, "RoleGroup", 80054981)
            })
        }
    }

    /**
     * Same flow as showUserGetRole, but the title is always the app name, so it is never blank on
     * either path.
     */
    private fun showUserRoleInfo(message: RemoteMessage, role: Int) {
        val event = message.getEvent(gson, EventUserGetRole::class.java)
        event.text = message.getText()
        event.textTitle = getString(R.string.app_name)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.rolesUri(role)
        if (event.avatarUrl.isEmpty()) {
            postNotification(messageIntent, event, null, "RoleGroup", 80054981)
        } else {
            loadRoleImage(role, event.avatarUrl, { bitmap ->
                notificationHelper.showWithRequestCode(
                    arrayOf(messageIntent),
                    event,
                    bitmap,
                    80054779,
                    BaseNotifier.Channel.DEFAULT
                )
            }, {
                postNotification(messageIntent, event, null, "RoleGroup", 80054981)
            })
        }
    }

    /**
     * The parsed title is kept; if it is blank, postNotification puts in the app name.
     */
    private fun showAdPayout(message: RemoteMessage) {
        val event = message.getEvent(gson, EventAdPayout::class.java)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.tabActivityUri()
        event.text = message.getText()
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "AdPayoutGroup",
            80054665
        )
    }

    /**
     * Shared by types 85, 98, 128 and 132. It shares group and type value with the treasury
     * transfer handlers and showBoughtDominim.
     */
    private fun showBoughtDominimFromTreasure(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPush::class.java)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.tabActivityUri()
        messageIntent.putExtra(
            "pushType", "push_BoughtDominimPushOpen"
        )
        event.text = message.getText()
        event.textTitle = message.getTitle()
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_dominim_treasury),
            "BoughtDominim",
            80054882
        )
    }

    private fun showCourtEpisodeClaimed(message: RemoteMessage) {
        val event = message.getEvent(gson, EventCourtEpisodeClaimed::class.java)
        event.text = message.getText()
        event.textTitle = getString(2131952833)
        val messageIntent = MainActivity.createIntent(this)
        // event.text must be set before this line because it is also sent as the deep link text.
        // The notificationType 64 is this handler's own event type.
        messageIntent.data = DeepLinks.courtUri(event.reviewId, notificationType = 64, message = event.text)
        // A null previewUrl posts without a large icon. The group and type value are shared with
        // showPostClaimReceive.
        postNotification(
            messageIntent,
            event,
            event.previewUrl?.run {
                loadRoundBitmap(
                    this@PushService,
                    this,
                    true
                )
            },
            "PostClaimGroup",
            80054667
        )
    }

    private fun showAchievement(message: RemoteMessage) {
        val event = message.getEvent(gson, EventAchievement::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        // A tap opens the achievement by its id.
        messageIntent.data = DeepLinks.achievementsUri(event.achievementId)
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "AchievementGroup",
            80054890
        )
    }

    private fun showPostClaimReceive(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPostClaimReceive::class.java)
        // The text is read once and used for both the court URI and the notification body.
        val text = message.getText()
        // The notificationType 61 is this handler's own event type.
        val uri = DeepLinks.courtUri(event.reviewId, notificationType = 61, message = text)
        event.text = text
        postUriNotification(
            uri,
            event,
            "PostClaimGroup",
            80054667
        )
    }

    /**
     * Uses the shared intent to open the claimant's profile, with the claimant's avatar as the
     * large icon.
     */
    private fun showClaimReceived(message: RemoteMessage) {
        val event = message.getEvent(gson, EventClaimReceived::class.java)
        event.text = message.getText()
        val userIcon = resizeImageUrl(event.avatarUrl, -32)

        val bundle = Bundle()
        bundle.putString("userId", event.userId)
        val messageIntent = intent
        messageIntent.putExtra("pushType", "push_ReceiveClaim")
        DeeplinkIntents.openProfile(messageIntent, bundle)

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(this, userIcon),
            "ClaimReceivedGroup",
            8149760
        )
    }

    /**
     * The title is the court feed title, and the user and request ids go to the events screen.
     */
    private fun showClaimRequested(message: RemoteMessage) {
        val event = message.getEvent(gson, EventClaimRequested::class.java)
        event.text = message.getText()
        event.textTitle = getString(R.string.feed_court_title)
        val userIcon = resizeImageUrl(event.avatarUrl, -32)

        val bundle = bundleOf("userId" to event.userId, "requestId" to event.requestId)
        val messageIntent = intent
        messageIntent.putExtra("pushType", "push_ReceiveClaimRequest")
        DeeplinkIntents.openEvents(messageIntent, bundle)

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(this, userIcon),
            "ClaimRequestedGroup",
            8054660
        )
    }

    /**
     * The offer preview, not a user avatar, is the large icon. All refund details are passed to
     * the events screen.
     */
    private fun showPurchaseRefund(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPurchaseRefundReceived::class.java)
        event.text = message.getText()
        val offerIcon = resizeImageUrl(event.offerPreviewUrl, -32)

        val bundle = bundleOf(
            "purchaseId" to event.purchaseId,
            "offerId" to event.offerId,
            "merchantId" to event.merchantId,
            "amount" to event.amount,
            "reason" to event.reason,
            "edition" to event.offerVersion
        )
        val messageIntent = intent
        messageIntent.putExtra("pushType", "push_PurchaseRefund")
        DeeplinkIntents.openEvents(messageIntent, bundle)

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(this, offerIcon),
            "PurchaseRefundGroup",
            801154660
        )
    }

    /**
     * The sender's display name becomes the title. Text messages post a standard notification with
     * the round avatar. Image and post-share messages load a large picture, the url for images and
     * the thumbnail for shares, and post a styled notification that carries the content type. Any
     * other content type posts nothing. All chat notifications share one group and type value.
     */
    private fun showChatMessage(message: RemoteMessage, type: String) {
        val event = message.getEvent(gson, EventReceiveMsg::class.java)
        val bundle = bundleOf("chatId" to event.chatId)
        val messageIntent = intent
        messageIntent.putExtra("pushType", type)
        DeeplinkIntents.openChats(messageIntent, bundle)
        event.textTitle = event.displayName
        val smallBitmap = loadRoundBitmap(this, resizeImageUrl(event.avatarUrl, -32))

        when (event.contentType) {
            ChatMessageType.TEXT.value -> postNotification(
                messageIntent,
                event,
                smallBitmap,
                "MessageGroup",
                381424165
            )
            ChatMessageType.IMAGE.value, ChatMessageType.POST_SHARE.value -> {
                // Example: an IMAGE message uses event.url, and a POST_SHARE message uses
                // event.thumbnail.
                val imageUrl = if (event.contentType == ChatMessageType.IMAGE.value) event.url else event.thumbnail
                val largeBitmap = loadBitmapSafely(this, imageUrl)
                postImageNotification(
                    messageIntent,
                    event,
                    largeBitmap,
                    smallBitmap,
                    "MessageGroup",
                    381424165,
                    event.contentType
                )
            }
        }
    }

    /**
     * No pushType extra is set. The shared intent is pointed at the nominator's profile and keeps
     * whatever extras it already had.
     */
    private fun showNominated(message: RemoteMessage) {
        val event = message.getEvent(gson, EventNominatedReceive::class.java)
        event.text = message.getText()
        val userIcon = resizeImageUrl(event.avatarUrl, -32)
        val bundle = bundleOf(
            "userId" to event.userId
        )
        val messageIntent = intent
        DeeplinkIntents.openProfile(messageIntent, bundle)
        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(this, userIcon),
            "NominationGroup",
            80054779
        )
    }

    /**
     * A tap opens the temple comment by templeId and commentId.
     */
    private fun showMentionTempleComment(message: RemoteMessage) {
        val event = message.getEvent(gson, EventUserMentioned::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val uri = DeepLinks.mentionCommentUri(event.templeId, event.commentId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = uri
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "MentionTempleCommentGroup",
            814169967
        )
    }

    /**
     * A tap opens the episode comment by post, episode and comment id.
     */
    private fun showMentionEpisodeComment(message: RemoteMessage) {
        val event = message.getEvent(gson, EventUserMentioned::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val uri = DeepLinks.episodeMentionUri(event.postId, event.episodeId, event.commentId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = uri
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "MentionEpisodeCommentGroup",
            814169968
        )
    }

    private fun showDominimPurchased(message: RemoteMessage) {
        val event = message.getEvent(gson, EventShowPurchased::class.java)
        // nimAmount as Int both picks the plural form and fills it. The result goes into the
        // title, and the text is formatted with event.displayName.
        val showDominimQty = resources.getQuantityString(
            R.plurals.push_show_dominim_title,
            event.nimAmount.toInt(), event.nimAmount.toInt()
        )
        event.textTitle = getString(R.string.push_show_purchased_title, showDominimQty)
        event.text = getString(R.string.push_show_purchased_text, event.displayName)

        val messageIntent = MainActivity.createIntent(this)
        val messageUri = DeepLinks.episodeCommentsUri(event.postId)
        messageIntent.data = messageUri

        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "DominimCashoutGroup",
            80054887
        )
    }

    /**
     * The only difference between approved and rejected orders is the type string, which becomes
     * the pushType extra.
     */
    private fun showInfluencerOrder(message: RemoteMessage, type: String) {
        val event = message.getEvent(gson, EventInfluencers::class.java)
        event.text = message.getText()
        val bundle = bundleOf("orderId" to event.orderId, "nimsAmount" to event.nimsAmount)
        val messageIntent = intent
        messageIntent.putExtra("pushType", type)
        DeeplinkIntents.openEvents(messageIntent, bundle)
        postNotification(
            messageIntent,
            event,
            null,
            "TreasuryTransferGroup",
            80054663
        )
    }

    /**
     * Both levels go to the events screen as Int extras; the text comes from the message.
     */
    private fun showGenuineLevelChange(message: RemoteMessage) {
        val event = message.getEvent(gson, EventChangeGenuineLevel::class.java)
        event.text = message.getText()
        val bundle = Bundle()
        bundle.putInt("newGenuineLevel", event.newGenuineLevel)
        bundle.putInt("previousGenuineLevel", event.previousGenuineLevel)
        val messageIntent = intent
        messageIntent.putExtra("pushType", "push_ChangeGenuineLevel")
        DeeplinkIntents.openEvents(messageIntent, bundle)
        postNotification(
            messageIntent,
            event,
            null,
            "ChangeGenuineLevelGroup",
            800149760
        )
    }

    private fun showLottery(message: RemoteMessage) {
        val event = message.getEvent(gson, EventLottery::class.java)
        event.text = message.getText()
        event.textTitle = getString(R.string.app_name)
        val messageIntent = MainActivity.createIntent(this)
        var previewImage: Bitmap? = null
        // The deep link carries the message type again, 92 or 93, so one handler serves both
        // types.
        messageIntent.data = DeepLinks.lotteryUri(event.offerId, event.edition, message.getType())
        // The preview is only loaded when previewUrl is non-empty; otherwise there is no large
        // icon.
        if (event.previewUrl.isNotEmpty()) {
            previewImage = loadRoundBitmap(this, resizeImageUrl(event.previewUrl, -64))
        }
        postNotification(
            messageIntent,
            event,
            previewImage,
            "LotteryParticipation",
            3814243
        )
    }

    private fun showFamily(message: RemoteMessage) {
        val event = message.getEvent(gson, EventFamilyReceive::class.java)
        event.text = message.getText()
        val userIcon = resizeImageUrl(event.avatarUrl, -64)
        // Example: type 4 gives push_UserFollow, type 3 gives push_UserUnfollow, and type 2 gets
        // an empty pushType.
        val pushType = when (message.getType()) {
            3 -> "push_UserUnfollow"
            4 -> "push_UserFollow"
            else -> ""
        }
        val bundle = Bundle()
        bundle.putString("userId", event.userId)
        val messageIntent = intent
        messageIntent.putExtra("pushType", pushType)
        DeeplinkIntents.openProfile(messageIntent, bundle)
        val largeBitmap = loadRoundBitmap(this, userIcon)
        postNotification(
            messageIntent,
            event,
            largeBitmap,
            "FamilyGroup",
            812324165
        )
    }

    /**
     * No pushType is set, and the group and type value are shared with showAdPayout and
     * showTempleReceive.
     */
    private fun showFriendRegistered(message: RemoteMessage) {
        val event = message.getEvent(gson, EventFriendRegistered::class.java)
        event.text = message.getText()

        val bundle = bundleOf("userId" to event.userId)
        val messageIntent = intent
        DeeplinkIntents.openProfile(messageIntent, bundle)

        postNotification(
            messageIntent,
            event,
            null,
            "AdPayoutGroup",
            80054665
        )
    }

    /**
     * The user id, photo id and amount go to the photo target on the shared intent.
     */
    private fun showNimPhoto(message: RemoteMessage) {
        val event = message.getEvent(gson, EventNimPhoto::class.java)
        event.text = message.getText()
        val userIcon = resizeImageUrl(event.avatarUrl, -64)
        val bundle = bundleOf(
            "userId" to event.userId,
            "photoId" to event.photoId,
            "nimsAmount" to event.nimAmount
        )
        val messageIntent = intent
        messageIntent.putExtra("pushType", "push_PhotoNim")
        DeeplinkIntents.openPhoto(messageIntent, bundle)
        val largeBitmap = loadRoundBitmap(this, userIcon)
        postNotification(
            messageIntent,
            event,
            largeBitmap,
            "NimYourPhotoGroup",
            8149965
        )
    }

    /**
     * Same as showNimPost, kept as a separate handler for type 96.
     */
    private fun showNimPostAvatar(message: RemoteMessage) {
        val event = message.getEvent(gson, EventEpisodeAdded::class.java)
        event.text = message.getText()
        event.textTitle = getString(R.string.title_nims)

        val messageUri = DeepLinks.showUri(event.postId, event.episodeId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(this, event.avatarUrl),
            "NimPostGroup",
            814165
        )
    }

    private fun showNimPost(message: RemoteMessage) {
        val event = message.getEvent(gson, EventEpisodeAdded::class.java)
        event.text = message.getText()
        event.textTitle = getString(R.string.title_nims)

        val messageUri = DeepLinks.showUri(event.postId, event.episodeId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(this, event.avatarUrl),
            "NimPostGroup",
            814165
        )
    }

    /**
     * Like showNimPost, but no title is set, so the parsed title or the app-name fallback is
     * shown.
     */
    private fun showNimPostNoTitle(message: RemoteMessage) {
        val event = message.getEvent(gson, EventEpisodeAdded::class.java)
        event.text = message.getText()

        val messageUri = DeepLinks.showUri(event.postId, event.episodeId)
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri

        postNotification(
            messageIntent,
            event,
            loadRoundBitmap(this, event.avatarUrl),
            "NimPostGroup",
            814165
        )
    }

    /**
     * One of three handlers sharing the BoughtDominim group and type value; they differ in
     * pushType and icon.
     */
    private fun showDominimFromTreasure(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPush::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.tabActivityUri()
        messageIntent.putExtra(
            "pushType", "push_DominimFromTreasurePushOpen"
        )
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_dominim_treasury),
            "BoughtDominim",
            80054882
        )
    }

    /**
     * Same as showDominimFromTreasure except for the wallet icon and its own pushType.
     */
    private fun showDominimToTreasure(message: RemoteMessage) {
        val push = message.getEvent(gson, EventPush::class.java)
        push.text = message.getText()
        push.textTitle = message.getTitle()

        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.tabActivityUri()
        messageIntent.putExtra(
            "pushType", "push_DominimToTreasurePushOpen"
        )
        postNotification(
            messageIntent,
            push,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_dominim_wallet),
            "BoughtDominim",
            80054882
        )
    }

    /**
     * Same path as the treasury handlers, with the bring icon.
     */
    private fun showBoughtDominim(message: RemoteMessage) {
        val event = message.getEvent(gson, EventPush::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.tabActivityUri()
        messageIntent.putExtra(
            "pushType", "push_BoughtDominimPushOpen"
        )
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_dominim_bring),
            "BoughtDominim",
            80054882
        )
    }

    private fun showNewcomer(message: RemoteMessage) {
        val event = message.getEvent(gson, EventNewcomer::class.java)
        event.text = message.getText()
        event.textTitle = message.getTitle()
        // Opens the newcomer screen with the fixed argument "push".
        val messageUri = DeepLinks.newcomerUri("push")
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = messageUri
        postNotification(
            messageIntent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            "NewcomerGroup",
            80054888
        )
    }

    /**
     * Combines the own avatar, read from the profile field set in onMessageReceived, with the new
     * user's avatar. A failed load still reaches onSuccess through the empty OptionalValue, so the
     * notification is posted without the image.
     */
    private fun showReferral(message: RemoteMessage) {
        val referralEvent = message.getEvent(gson, EventTypeReferral::class.java)
        val myAvatarUrl = resizeImageUrl(profile.avatarUrl, -64)
        val newbieIcon = resizeImageUrl(referralEvent.avatarUrl, -64)
        combineBitmaps(this, myAvatarUrl, newbieIcon)
            .map { OptionalValue.of(it) }
            .onErrorReturnItem(OptionalValue.empty())
            .subscribeWith(object : LoggingSingleObserver<OptionalValue<Bitmap>>() {
                override fun onSuccess(bitmap: OptionalValue<Bitmap>) {
                    postReferral(referralEvent, message, bitmap)
                    dispose()
                }
            })
    }

    /**
     * Runs only after the image step. It fills text and title here, then posts with a link to the
     * new user's profile.
     */
    private fun postReferral(referralEvent: EventTypeReferral, message: RemoteMessage, bitmap: OptionalValue<Bitmap>) {
        val messageIntent = MainActivity.createIntent(this)
        messageIntent.data = DeepLinks.userUri(referralEvent.userId)
        messageIntent.putExtra("pushType", "push_RefInstall")
        messageIntent.putExtra(
            "bundle",
            bundleOf(
                "userId" to referralEvent.userId,
                "nimsAmount" to referralEvent.nimAmount
            )
        )

        referralEvent.text = message.getText()
        referralEvent.textTitle = message.getTitle()
        postNotification(
            messageIntent,
            referralEvent,
            bitmap.get(),
            "NimTypeReferralGroup",
            814996500
        )
    }

    /**
     * Fire-and-forget call. The CheckResult lint warning is suppressed because whatever
     * executeLambdas returns is not kept.
     */
    @SuppressLint("CheckResult")
    private fun refreshBalance() {
        refreshBalanceUseCase.executeLambdas()
    }

    /**
     * Forces a chat list refresh; routeEvent calls it before the chat notification is built.
     */
    @SuppressLint("CheckResult")
    private fun refreshChats() {
        getChatsUseCase.execute(GetChatsUseCase.GetChatsParams(refresh = true))
    }

    /**
     * Only called for type 47, after the temple receive notification.
     */
    @SuppressLint("CheckResult")
    private fun syncSelf() {
        syncSelfUseCase.executeLambdas()
    }

    private fun sendProfileUpdate() {
        openMain("MainActivity.UPDATE_PROFILE_KEY")
    }

    private fun sendStatsUpdate() {
        openMain("MainActivity.UPDATE_STATS_KEY")
    }

    private fun sendTimelineUpdate() {
        openMain("MainActivity.UPDATE_TIMELINE_KEY")
    }

    /**
     * Only acts while ActivityChecker reports MainActivity as active; otherwise the update request
     * is dropped. When it is active, MainActivity is started again with the key as a true boolean
     * extra. FLAG_ACTIVITY_NEW_TASK is needed because a Service is not an Activity context.
     */
    private fun openMain(key: String) {
        if (ActivityChecker.isAppActivityActive(MainActivity::class.java, this)) {
            val mainActIntent = Intent(this, MainActivity::class.java)
            mainActIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mainActIntent.putExtra(key, true)
            startActivity(mainActIntent)
        }
    }

    /**
     * Most handlers post through here. A null or blank title becomes the app name, the single
     * intent is wrapped in an array, and dispatch goes to the default channel; group and type pass
     * through unchanged.
     */
    private fun postNotification(
        intent: Intent,
        event: BaseEvent,
        largeBitmap: Bitmap?,
        group: String,
        type: Int
    ) {
        if (event.textTitle.isNullOrBlank()) {
            event.textTitle = getString(R.string.app_name)
        }
        notificationHelper.dispatchNotification(
            arrayOf<Intent>(intent),
            event,
            largeBitmap,
            group,
            type,
            BaseNotifier.Channel.DEFAULT
        )
    }

    /**
     * Unlike postNotification, no title fallback is applied; the chat handler sets the title from
     * displayName before calling.
     */
    private fun postImageNotification(
        intent: Intent,
        event: BaseEvent,
        largeBitmap: Bitmap?,
        smallBitmap: Bitmap?,
        group: String,
        type: Int,
        contentType: Int
    ) {
        notificationHelper.showStyledNotification(
            arrayOf<Intent>(intent),
            event,
            largeBitmap,
            smallBitmap,
            group,
            type,
            BaseNotifier.Channel.DEFAULT,
            contentType
        )
    }

    /**
     * Builds an ACTION_VIEW intent for the URI with FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
     * matching activity is brought forward instead of being stacked again. The large icon is
     * always the gold drawable.
     */
    private fun postUriNotification(
        messageUri: Uri,
        event: BaseEvent,
        group: String,
        type: Int
    ) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            messageUri
        )
        intent.data = messageUri
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        postNotification(
            intent,
            event,
            BitmapFactory.decodeResource(resources, R.drawable.ic_stat_gold),
            group,
            type
        )
    }

    /**
     * Subscribes to each entry in topics. The returned task is not awaited, so a failed
     * subscription goes unnoticed here.
     */
    private fun subscribeTopics() {
        for (topic in topics) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
        }
    }
}
