/*
 * Builds the rows of an activity timeline for an Epoxy list from a page of TimelineEvent items and
 * a flag saying whether more pages exist. buildModels maps each event's numeric type to one row
 * model (left, right, verification, market-buy or verified), with localized and mostly bold text
 * and a relative date, then appends a progress row when more pages are coming. Click listeners are
 * inner classes that look up the current TimelineCallbacks only at click time, so setCallbacks may
 * run before or after a build. The lateinit models must be assigned by the owner before the paths
 * that use them run. Event ids become model ids and duplicate ids are filtered.
 */
package com.velvabex.media_account.presentation.view.controller

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.velvabex.R
import com.velvabex.base.data.prefs.UserSession
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.utils.NimLinkUtils
import com.velvabex.base.presentation.view.adapter.ProgressEpoxyModel
import com.velvabex.base.presentation.view.adapter.ProgressModel2_
import com.velvabex.base.presentation.view.adapter.Typed2PaginationEpoxyController
import com.velvabex.media_account.ui.view.model.EmptyModel
import com.velvabex.media_account.ui.view.model.GradientModel
import com.velvabex.media_account.ui.view.model.LoadingFullScreenModel
import com.velvabex.timeline.domain.model.TimelineEvent
import com.velvabex.timeline.presentation.view.adapter.ProfileTimelineController.CourtListener
import com.velvabex.timeline.presentation.view.adapter.TimelineLeftModel_
import com.velvabex.timeline.presentation.view.adapter.TimelineMarketBuyModel_
import com.velvabex.timeline.presentation.view.adapter.TimelineRightModel_
import com.velvabex.timeline.presentation.view.adapter.TimelineVerificationModel_
import com.velvabex.timeline.presentation.view.adapter.TimelineVerifiedModel_
import java.util.Date

/**
 * Takes a Context for resources, colors and string formatting, and a UserSession whose level-point
 * values feed the level rows (types 38 and 39) rather than the event data.
 */
class MediaAccountTimelineController(private val context: Context, private val preferenceUtils: UserSession) : Typed2PaginationEpoxyController<TimelineEvent, Boolean>() {

    /**
     * Cached once so every branch of buildModels resolves strings and plurals from the same
     * Resources object.
     */
    private val resources: Resources = context.resources
    /**
     * Replaced with a fresh ArrayList copy of the incoming collection at the start of every build.
     */
    private var mEventList: List<TimelineEvent> = ArrayList<TimelineEvent>()
    /**
     * This and the next two models are not created here; the owner must assign them before
     * addEmptyModel, the empty-with-more-pages path or addGradient runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emptyModel: EmptyModel
    lateinit var loadingFullScreenModel: LoadingFullScreenModel
    lateinit var gradientModel: GradientModel
    /**
     * Set through setSelfAvatar and used only by the type 17 row, where it fills the row's own
     * avatar while the event's avatar goes into otherAvatarUrl; it stays null until set.
     */
    private var avatarUrl: String? = null
    var onCourtListener: CourtListener? = null
    /**
     * Read once at construction and filled in with String.format for type 3 rows, which use the
     * default locale, unlike the other rows that format through Resources.getString.
     */
    private val formatDeleteFamily: String = context.getString(R.string.event_delete_family)

    /**
     * With duplicate filtering on, Epoxy keeps only the first model for any repeated id, so two
     * events with the same id() produce one row.
     */
    init {
        setFilterDuplicates(true)
    }

    /**
     * Receives the event behind a tapped row; which method fires depends on the listener class the
     * row's branch attached, not on the row's layout.
     */
    interface TimelineCallbacks {
        fun onPostClicked(event: TimelineEvent)
        fun onVerificationClicked(event: TimelineEvent)
        fun onMarketBuyClicked(event: TimelineEvent)
        fun onTransactionClicked(event: TimelineEvent)
    }

    /**
     * Nullable; when no callbacks are set, taps on rows are ignored because every listener calls
     * it with a safe call.
     */
    private var callbacks: TimelineCallbacks? = null

    /**
     * Needs no rebuild, since listeners read this field at click time rather than capturing it
     * when the row is built.
     */
    fun setCallbacks(callbacks: TimelineCallbacks?) {
        this.callbacks = callbacks
    }

    /**
     * Only stored; rows built before this call keep the old value until the next build.
     */
    fun setSelfAvatar(avatarUrl: String) {
        this.avatarUrl = avatarUrl
    }

    /**
     * Calls gradientModel.addToController, so gradientModel must already be assigned.
     */
    private fun addGradient() {
        gradientModel.addToController(this)
    }

    // Each event type maps to one timeline row; types without a branch are skipped.
    override fun buildModels(eventList: Collection<TimelineEvent>, hasMore: Boolean) {
        // The !! throws if the base class ever passes null; the stored list is a separate copy, so
        // later changes to the caller's collection do not affect it.
        this.mEventList = ArrayList(eventList!!)
        // A non-empty page always ends with a call to addProgressView; an empty page adds only the
        // full-screen loader, and only when more pages exist.
        if (!eventList.isEmpty()) {
            for (event in eventList) {
                // A null event becomes type 100, which matches no branch, so the loop moves on
                // without adding a row.
                val type = getEventType(event)
                val data = event.data()
                // The timestamp is taken as milliseconds since the epoch and shown relative to
                // now, for example a value five minutes old renders as a phrase such as "5 minutes
                // ago".
                val date = getDateStr(Date(java.lang.Long.valueOf(event.timestamp())))
                // The value after the arrow picks the row; each branch builds its text, then calls
                // one helper that adds exactly one model keyed by event.id(), and unmatched types
                // add nothing.
                when (type) {
                    0 -> {
                        // getQuantityString chooses the plural form by the count and also inserts
                        // it, so an amount of 1 uses the "one" form and an amount of 5 uses the
                        // "other" form in English.
                        val tokenOutTransaction = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        // The message resource is given by its raw id here; it takes the display
                        // name and the plural token text in that order.
                        val nimOutTransactionEvent = resources.getString(2131952402, data.displayName(), tokenOutTransaction)
                        val resultOutTransaction = formatBoldText(nimOutTransactionEvent)
                        // Right-side row with layout type 2: the event avatar as the icon, the
                        // post thumbnail beside it, and a tap goes to onPostClicked.
                        addTimelineRightViewModel(event.id(), 2, data.avatar(), resultOutTransaction, date, PostClickListener(event), data.thumbnailUrl())
                    }
                    1 -> {
                        val usernameCreator = data.displayName()
                        val formatString = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        // Formats the invite message with the creator's name first and the token
                        // count second; the same left-row pattern (avatar, type 2,
                        // onTransactionClicked) repeats for types 2, 4, 7 and 14.
                        val requireString = resources.getString(R.string.timeline_invite_message, usernameCreator, formatString)
                        val result = formatBoldText(requireString)
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), result, date, TransactionClickListener(event))
                    }
                    2 -> {
                        val usernameCreator = data.displayName()
                        val stringTokens = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageFamily = resources.getString(R.string.timeline_new_family_message, usernameCreator, stringTokens)
                        val result = formatBoldText(messageFamily)
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), result, date, TransactionClickListener(event))

                    }
                    3 -> {
                        val usernameDeleteMail = data.displayName()
                        // No bold styling: the plain formatted string is wrapped with
                        // SpannableStringBuilder.valueOf so it fits the helper's
                        // SpannableStringBuilder parameter.
                        val messageDeleteEmail = String.format(formatDeleteFamily, usernameDeleteMail)
                        val resultDeleteMessageEmail = SpannableStringBuilder.valueOf(messageDeleteEmail)
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultDeleteMessageEmail, date, TransactionClickListener(event))
                    }
                    4 -> {
                        val tokenLeaveFamily = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageLeaveFamily = resources.getString(R.string.timeline_leave_family_message, event.data().displayName(), tokenLeaveFamily)
                        val resultLeaveFamily = formatBoldText(messageLeaveFamily)
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultLeaveFamily, date, TransactionClickListener(event))
                    }
                    5 -> {
                        val resultPrivateEnter = SpannableStringBuilder.valueOf(resources.getString(R.string.timeline_private_profile, data.displayName()))
                        // Uses the eight-argument overload so the row also carries the event's
                        // image URL and thumbnail URL; types 6 and 8 do the same.
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultPrivateEnter, date, TransactionClickListener(event), data.imageUrl(), data.thumbnailUrl())
                    }
                    6 -> {
                        val resultPrivateExit = SpannableStringBuilder.valueOf(resources.getString(R.string.timeline_private_profile_lost, data.displayName()))
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultPrivateExit, date, TransactionClickListener(event), data.imageUrl(), data.thumbnailUrl())
                    }
                    7 -> {
                        val requireStringInvite = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageInvite = resources.getString(R.string.timeline_invite_request_message, data.displayName(), requireStringInvite)
                        val resultInvite = formatBoldText(messageInvite)
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultInvite, date, TransactionClickListener(event))
                    }
                    8 -> {
                        val userNicknameAccept = event.data().displayName()
                        val resultAccept = SpannableStringBuilder.valueOf(resources.getString(R.string.timeline_invite_request_accept, userNicknameAccept))
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultAccept, date, TransactionClickListener(event), data.imageUrl(), data.thumbnailUrl())
                    }
                    11 -> {
                        val tokenPainting = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        // The first format argument is a fixed literal and not the event's display
                        // name; the token count comes second.
                        val messagePainting = resources.getString(R.string.timeline_get_painting_meessage, "Lumora", tokenPainting)
                        val resultPainting = formatBoldText(messagePainting)
                        // Layout type 3 with the event image, not an avatar, as the icon; types 12
                        // and 13 build the same row shape.
                        addTimelineRightViewModel(event.id(), 3, data.imageUrl(), resultPainting, date, PostClickListener(event), data.thumbnailUrl())
                    }
                    12 -> {
                        val usernameReceive = data.displayName()
                        val tokenReceive = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        // Here the token text comes before the sender's name, the opposite order
                        // to the invite messages, matching the placeholders of this string.
                        val messageReceive = resources.getString(R.string.timeline_transfer_received_message, tokenReceive, usernameReceive)
                        val resultReceive = formatBoldText(messageReceive)
                        addTimelineRightViewModel(event.id(), 3, data.imageUrl(), resultReceive, date, PostClickListener(event), data.thumbnailUrl())
                    }
                    13 -> {
                        val usernameTransfer = data.displayName()
                        val tokenTransfer = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageTransfer = resources.getString(R.string.timeline_transfer_sent_message, tokenTransfer, usernameTransfer)
                        val resultTransfer = formatBoldText(messageTransfer)
                        addTimelineRightViewModel(event.id(), 3, data.imageUrl(), resultTransfer, date, PostClickListener(event), data.thumbnailUrl())
                    }
                    14 -> {
                        val tokenBuyShop = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageBuyShop = resources.getString(R.string.timeline_market_buy, tokenBuyShop, event.data().displayName())
                        val resultBuy = formatBoldText(messageBuyShop)
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultBuy, date, TransactionClickListener(event))
                    }
                    15 -> {
                        // The plural count comes from cost(), not amount(), and the message also
                        // takes the item title as a third argument.
                        val tokenPhoto = resources.getQuantityString(R.plurals.tokens, data.cost(), data.cost())
                        val messagePhoto = resources.getString(R.string.timeline_protest_receive, data.displayName(), tokenPhoto, data.title())
                        val resultPhoto = formatBoldText(messagePhoto)
                        // Market-buy row with layout type 1 showing the event image; a tap goes to
                        // onMarketBuyClicked.
                        addTimelineMarketBuyView(event.id(), 1, data.imageUrl(), resultPhoto, date, MarketBuyClickListener(event))
                    }
                    16 -> {
                        val postStolen = resources.getString(R.string.timeline_protest_stolen, data.displayName())
                        // Plain String text, no bold; uses the six-argument verification overload,
                        // which sets only avatarUrl.
                        addTimelineVerificationView(event.id(), 1, data.avatar(), postStolen, date, VerificationClickListener(event))
                    }
                    17 -> {
                        val userNicknameVerificationRevoke = event.data().displayName()
                        val messageVerificatonRevoke = resources.getString(R.string.timeline_verification_revoked, userNicknameVerificationRevoke)
                        // The seven-argument overload puts the event avatar into otherAvatarUrl
                        // and this controller's own avatarUrl into avatarUrl, so the row can show
                        // both.
                        addTimelineVerificationView(event.id(), 2, data.avatar(), avatarUrl, messageVerificatonRevoke, date, VerificationClickListener(event))
                    }
                    18 -> {
                        var isVerified = false
                        // Only a status of exactly 1 counts as verified; 0, 2 or any other value
                        // builds the unverified form of the row.
                        if (data.verificationStatus() == 1)
                            isVerified = true
                        // The verified row takes no text and no listener, so tapping it triggers
                        // no callback.
                        addTimelineVerifiedView(event.id(), isVerified, date)
                    }
                    21 -> {
                        // Token count and plural form come from price(); the row image comes from
                        // productImage().
                        val tokenSold = resources.getQuantityString(R.plurals.tokens, data.price(), data.price())
                        val messageSold = resources.getString(R.string.timeline_sold_message, tokenSold, data.displayName())
                        val resultSeller = formatBoldText(messageSold)
                        addTimelineMarketBuyView(event.id(), 2, data.productImage(), resultSeller, date, MarketBuyClickListener(event))
                    }
                    24 -> {
                        // The amount is passed straight into the string without the tokens plural,
                        // so the number appears without a plural word.
                        val messageAccept = resources.getString(R.string.timeline_transfer_accepted_message, data.amount())
                        val resultAccept = SpannableStringBuilder.valueOf(messageAccept)
                        // Passing an Int icon selects the overload that sets iconRes, so the row
                        // shows a bundled drawable instead of loading an avatar URL.
                        addTimelineLeftViewModel(event.id(), 1, 2131231635, resultAccept, date, TransactionClickListener(event))
                    }
                    26 -> {
                        // The plural count here is taxAmount(), and it is used by both branches
                        // below.
                        val stringVideo = resources.getQuantityString(R.plurals.tokens, data.taxAmount(), data.taxAmount())
                        val taxPeriod = data.taxPeriod()
                        // A tax period picks the message that includes the formatted date; without
                        // one, the message with only the token count is used and the icon stays
                        // the same.
                        if (taxPeriod != null) {
                            val timeStamp = DateFormatter.formatDate(taxPeriod)
                            val messageVideo = resources.getString(R.string.timeline_video, timeStamp, stringVideo)
                            val textBoldStamp = formatBoldText(messageVideo)
                            addTimelineLeftViewModel(event.id(), 1, 2131231586, textBoldStamp, date, TransactionClickListener(event))
                        } else {
                            val messageVideo = resources.getString(R.string.timeline_video_not_time, stringVideo)
                            val textBoldVideo = formatBoldText(messageVideo)
                            addTimelineLeftViewModel(event.id(), 1, 2131231586, textBoldVideo, date, TransactionClickListener(event))
                        }
                    }
                    27 -> {
                        val userNicknameUnfollow = data.displayName()
                        // Wrapped without bold styling, unlike most token messages.
                        val messageUnfollow = resources.getString(R.string.other_post_unfollow_disabled_message, userNicknameUnfollow)
                        val resultUnfollow = SpannableStringBuilder.valueOf(messageUnfollow)
                        addTimelineLeftViewModel(event.id(), 2, data.avatar(), resultUnfollow, date, TransactionClickListener(event))
                    }
                    28 -> {
                        val userNicknameFollow = data.displayName()
                        val tokenFollow = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageFollow = resources.getString(R.string.timeline_love_message, tokenFollow, userNicknameFollow)
                        val resultFollow = formatBoldText(messageFollow)
                        // Right row with layout type 2 that shows the event avatar and the post
                        // thumbnail, so tapping it calls onPostClicked rather than
                        // onTransactionClicked.
                        addTimelineRightViewModel(event.id(), 2, data.avatar(), resultFollow, date, PostClickListener(event), data.thumbnailUrl())
                    }
                    36 -> {
                        val tokenPhotoReceive = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        // The message takes only the token text; no user name is involved, so a
                        // drawable icon replaces the avatar.
                        val messagePhotoReceive = resources.getString(R.string.timeline_device_activate_penalty, tokenPhotoReceive)
                        val photoLossReceive = formatBoldText(messagePhotoReceive)
                        addTimelineLeftViewModel(event.id(), 1, 2131231608, photoLossReceive, date, TransactionClickListener(event))
                    }
                    37 -> {
                        val tokenPhotoActivate = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messagePhotoActivate = resources.getString(R.string.timeline_device_activate_reward, tokenPhotoActivate)
                        val resultPhotoActivate = formatBoldText(messagePhotoActivate)
                        addTimelineLeftViewModel(event.id(), 1, 2131231607, resultPhotoActivate, date, TransactionClickListener(event))
                    }
                    38 -> {
                        // The points come from the session at build time, not from the event, so
                        // every type 38 row shows the same value; with 120 level points the text
                        // is "120" followed by the points_postfix string.
                        val level = preferenceUtils.levelPoints().toString() + resources.getString(R.string.points_postfix)
                        val messageLevel = resources.getString(R.string.timeline_level_reward, level)
                        val resultLevel = SpannableStringBuilder.valueOf(messageLevel)
                        // A null listener leaves the row without a click handler from this
                        // controller; types 39 to 45 and 50 do the same.
                        addTimelineLeftViewModel(event.id(), 1, 2131231596, resultLevel, date, null)
                    }
                    39 -> {
                        // Like type 38, but reads nextLevelPoints from the session.
                        val levelUp = preferenceUtils.nextLevelPoints().toString() + resources.getString(R.string.points_postfix)
                        val resultLevelUp = SpannableStringBuilder.valueOf(resources.getString(R.string.timeline_level_reward_up, levelUp))
                        addTimelineLeftViewModel(event.id(), 1, 2131231597, resultLevelUp, date, null)
                    }
                    40 -> {
                        // Two-step formatting: the amount is first formatted into the reason text,
                        // which then becomes the argument of the balance-decreased message; types
                        // 41, 43, 59 and 60 nest their messages the same way.
                        val penalty = resources.getString(R.string.timeline_reason_reward, data.amount())
                        val substringPenalty = resources.getString(R.string.timeline_your_balance_decreased, penalty)
                        val textPenalty = formatBoldText(substringPenalty)
                        addTimelineLeftViewModel(event.id(), 1, R.drawable.ic_post_all_rewards, textPenalty, date, null)
                    }
                    41 -> {
                        val reward = resources.getString(R.string.timeline_reason_reward, data.amount())
                        val textReward = resources.getString(R.string.timeline_your_balance_received, reward)
                        val resultReward = formatBoldText(textReward)
                        addTimelineLeftViewModel(event.id(), 1, R.drawable.ic_post_all_rewards, resultReward, date, null)
                    }
                    43 -> {
                        val dayLoginReward = resources.getString(R.string.timeline_reason_reward, data.amount())
                        val messageDayLogin = resources.getString(2131953686, dayLoginReward)
                        val resultDayLogin = formatBoldText(messageDayLogin)
                        addTimelineLeftViewModel(event.id(), 1, R.drawable.ic_post_all_rewards, resultDayLogin, date, null)
                    }
                    44 -> {
                        val tokenReward = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageReward = resources.getString(R.string.timeline_level_reward_received, tokenReward)
                        val resultReward = formatBoldText(messageReward)
                        addTimelineLeftViewModel(event.id(), 1, 2131231597, resultReward, date, null)
                    }
                    45 -> {
                        val tokenBonus = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val stringBonus = resources.getString(R.string.timeline_velvabex_received, tokenBonus)
                        val resultBonus = formatBoldText(stringBonus)
                        addTimelineLeftViewModel(event.id(), 1, 2131231521, resultBonus, date, null)
                    }
                    50 -> {
                        val tokenBalance = resources.getQuantityString(R.plurals.tokens, data.amount(), data.amount())
                        val messageBalance = resources.getString(2131953684, tokenBalance)
                        val resultBalance = formatBoldText(messageBalance)
                        addTimelineLeftViewModel(event.id(), 1, 2131231364, resultBalance, date, null)
                    }
                    57 -> {
                        // The amount is turned into a String before formatting, so the string's
                        // placeholder receives text rather than a number.
                        val stringReward = resources.getString(R.string.timeline_about_reward, data.amount().toString())
                        val resultReward = formatBoldText(stringReward)
                        // This branch and types 58 to 61 pass the controller and the event to
                        // separate listener classes instead of the inner ones below.
                        addTimelineLeftViewModel(event.id(), 1, 2131231607, resultReward, date, RewardClickListener(this, event))
                    }
                    58 -> {
                        val stringAbout = resources.getString(2131952041, data.amount())
                        val resultAbout = formatBoldText(stringAbout)
                        addTimelineLeftViewModel(event.id(), 1, 2131231586, resultAbout, date, PenaltyClickListener(this, event))
                    }
                    59 -> {
                        val rewardInformation = resources.getString(R.string.timeline_reason_reward, data.amount())
                        val substringDayReward = resources.getString(R.string.timeline_day_reward_received, rewardInformation)
                        val textDayReward = formatBoldText(substringDayReward)
                        addTimelineLeftViewModel(event.id(), 1, 2131231607, textDayReward, date, RewardInfoClickListener(this, event))
                    }
                    60 -> {
                        val penaltyInformation = resources.getString(R.string.timeline_reason_reward, data.amount())
                        val rewardSubstractMessage = resources.getString(R.string.timeline_day_reward_substract, penaltyInformation)
                        val resultSubstract = formatBoldText(rewardSubstractMessage)
                        addTimelineLeftViewModel(event.id(), 1, 2131231586, resultSubstract, date, PenaltyInfoClickListener(this, event))
                    }
                    61 -> {
                        // The text comes only from a fixed resource; the event data is not read
                        // for this row.
                        val rewardLoss = resources.getString(R.string.package_status_bonus_non)
                        val resultLoss = formatBoldText(rewardLoss)
                        addTimelineLeftViewModel(event.id(), 1, R.drawable.ic_bonus, resultLoss, date, BonusClickListener(this, event))
                    }
                }
            }

            // Added after all event rows so the progress item stays at the end of the list.
            addProgressView(hasMore)

        } else if (eventList.isEmpty() && hasMore) {
            // The loader model is switched to its loading state and then added; the
            // empty-list-without-more-pages case adds no row at all.
            loadingFullScreenModel.loading(true)
            loadingFullScreenModel.addToController(this)
        }
    }

    /**
     * A null date returns an empty string; otherwise the time is turned into a relative phrase
     * measured from the moment of the build, so the text does not update until the next build.
     */
    private fun getDateStr(date: Date?): CharSequence {
        return date?.let {
            DateUtils.getRelativeTimeSpanString(it.time)
        } ?: ""
    }

    // A missing event falls back to type 100, which has no row.
    private fun getEventType(event: TimelineEvent?): Int {
        return event?.type() ?: 100
    }

    /**
     * Every bold row goes through this one call, which passes the text_black color and the
     * graphik_bold font name to NimLinkUtils.textLinkFont; rows that skip it get plain
     * SpannableStringBuilder text.
     */
    private fun formatBoldText(text: String): SpannableStringBuilder {
        return NimLinkUtils.textLinkFont(context, text, false, ContextCompat.getColor(context, R.color.text_black), "graphik_bold")

    }

    /**
     * Chosen when the icon is a String URL; it sets avatarUrl and leaves the image and thumbnail
     * fields unset.
     */
    private fun addTimelineLeftViewModel(
            eventId: String,
            type: Int,
            avatarUrl: String,
            text: SpannableStringBuilder,
            date: CharSequence,
            listener: View.OnClickListener?) {

        TimelineLeftModel_()
                .modelId(eventId)
                .type(type)
                .avatarUrl(avatarUrl)
                .text(text)
                .date(date)
                .clickListener(listener)
                .addToController(this)
    }

    /**
     * Same as the six-argument form but also sets imageUrl from text2 and thumbnailUrl from
     * avatarUrl2; used only by types 5, 6 and 8.
     */
    private fun addTimelineLeftViewModel(
            eventId: String,
            type: Int,
            avatarUrl: String,
            text: SpannableStringBuilder,
            date: CharSequence,
            listener: View.OnClickListener?,
            text2: String?,
            avatarUrl2: String?) {

        TimelineLeftModel_()
                .modelId(eventId)
                .type(type)
                .avatarUrl(avatarUrl)
                .text(text)
                .date(date)
                .clickListener(listener)
                .imageUrl(text2)
                .thumbnailUrl(avatarUrl2)
                .addToController(this)


    }

    /**
     * Kotlin picks this overload when avatarUrl is an Int, and the value goes to iconRes as a
     * drawable resource id, not a URL.
     */
    private fun addTimelineLeftViewModel(
            eventId: String,
            type: Int,
            avatarUrl: Int,
            text: SpannableStringBuilder,
            date: CharSequence,
            listener: View.OnClickListener?) {

        TimelineLeftModel_()
                .modelId(eventId)
                .type(type)
                .iconRes(avatarUrl)
                .text(text)
                .date(date)
                .clickListener(listener)
                .addToController(this)
    }

    /**
     * The only builder for right-side rows; postUrl goes into thumbnailUrl and may be null.
     */
    private fun addTimelineRightViewModel(
            eventId: String,
            type: Int,
            iconUrl: String?,
            text: SpannableStringBuilder,
            date: CharSequence,
            listener: View.OnClickListener?,
            postUrl: String?) {

        TimelineRightModel_()
                .modelId(eventId)
                .type(type)
                .avatarUrl(iconUrl)
                .text(text)
                .date(date)
                .clickListener(listener)
                .thumbnailUrl(postUrl)
                .addToController(this)
    }

    /**
     * Sets only avatarUrl; the two-avatar form below is used when the row must show a second user.
     */
    private fun addTimelineVerificationView(
            eventId: String,
            type: Int,
            iconUrl: String?,
            text: String?,
            date: CharSequence,
            listener: View.OnClickListener?) {

        TimelineVerificationModel_()
                .modelId(eventId)
                .type(type)
                .avatarUrl(iconUrl)
                .text(text)
                .date(date)
                .clickListener(listener)
                .addToController(this)
    }

    /**
     * The parameter order is easy to swap: iconUrl becomes otherAvatarUrl and iconUrl2 becomes
     * avatarUrl.
     */
    private fun addTimelineVerificationView(
            eventId: String,
            type: Int,
            iconUrl: String?,
            iconUrl2: String?,
            text: String?,
            date: CharSequence,
            listener: View.OnClickListener?) {

        TimelineVerificationModel_()
                .modelId(eventId)
                .type(type)
                .otherAvatarUrl(iconUrl)
                .avatarUrl(iconUrl2)
                .text(text)
                .date(date)
                .clickListener(listener)
                .addToController(this)
    }

    /**
     * Used by types 15 and 21; the layout type (1 or 2) is the only thing that differs between
     * their calls apart from the content.
     */
    private fun addTimelineMarketBuyView(
            eventId: String,
            type: Int,
            iconUrl: String?,
            text: SpannableStringBuilder,
            date: CharSequence,
            listener: View.OnClickListener?) {

        TimelineMarketBuyModel_()
                .modelId(eventId)
                .type(type)
                .avatarUrl(iconUrl)
                .text(text)
                .date(date)
                .clickListener(listener)
                .addToController(this)

    }

    /**
     * Carries only the id, the verified flag and the date, with no text, avatar or listener.
     */
    private fun addTimelineVerifiedView(
            eventId: String,
            isVerified: Boolean,
            date: CharSequence) {

        TimelineVerifiedModel_()
                .modelId(eventId)
                .verified(isVerified)
                .date(date)
                .addToController(this)
    }

    /**
     * Inner, so it reads the controller's callbacks field at click time; the event is captured
     * when the row is built.
     */
    private inner class TransactionClickListener(private val event: TimelineEvent) : View.OnClickListener {
        override fun onClick(v: View) {
            callbacks?.onTransactionClicked(event)
        }
    }

    /**
     * Used by right-side rows (types 0, 11, 12, 13 and 28) to forward taps to onPostClicked.
     */
    private inner class PostClickListener(private val event: TimelineEvent) : View.OnClickListener {
        override fun onClick(v: View) {
            callbacks?.onPostClicked(event)
        }
    }

    /**
     * Used by types 16 and 17 to forward taps to onVerificationClicked.
     */
    private inner class VerificationClickListener(private val event: TimelineEvent) : View.OnClickListener {
        override fun onClick(v: View) {
            callbacks?.onVerificationClicked(event)
        }
    }

    /**
     * Used by types 15 and 21 to forward taps to onMarketBuyClicked.
     */
    private inner class MarketBuyClickListener(private val event: TimelineEvent) : View.OnClickListener {
        override fun onClick(v: View) {
            callbacks?.onMarketBuyClicked(event)
        }
    }

    private fun addProgressView(hasMore: Boolean) {
        // The id is the class's simple name, so the progress row keeps the same id across builds
        // and Epoxy treats it as one item; addToControllerIf adds it only when hasMore is true.
        ProgressModel2_().modelId(ProgressEpoxyModel::class.java.simpleName).addToControllerIf(hasMore, this)
    }

    private fun addEmptyModel() {
        // Needs emptyModel to be assigned; it sets the empty-timeline title before adding the
        // model.
        emptyModel.titleRes(R.string.timeline_empty_title).addToController(this)
    }
}
