/*
 * Turns timeline events, pending verification requests and a progress flag into Epoxy rows for a
 * scrolling timeline. buildModels emits the request rows first, then one row per event, then an
 * optional progress row, and that call order is the on-screen order. Before dispatch, each event's
 * eventData object is stamped in place with its id, type and relative date, and the row builders
 * read those fields back. Click handling flows out through nullable callback properties that the
 * host assigns; rows capture them in lambdas and call them only if they are set at tap time.
 */
package com.velvabex.timeline.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import com.airbnb.epoxy.Typed3EpoxyController
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.base.epoxy.ProgressBarModel
import com.velvabex.base.epoxy.ProgressViewModel
import com.velvabex.base.util3.LinkTextHelper
import com.velvabex.base.util3.logMessage
import com.velvabex.timeline.R
import com.velvabex.timeline.presentation.adapter.models.TimelineDoubleAvatarViewModel
import com.velvabex.timeline.presentation.adapter.models.TimelineEventEpoxyViewModel
import com.velvabex.timeline.presentation.adapter.models.TimelineMarketBuyViewModel
import com.velvabex.timeline.presentation.adapter.models.TimelineRequestModel
import com.velvabex.timeline.presentation.adapter.models.TimelineRoleModel2
import com.velvabex.timeline.presentation.adapter.models.TimelineVerificationModel2
import com.velvabex.timeline.presentation.adapter.models.TimelineVerifiedModel
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel
import com.velvabex.timeline.presentation.model.TimelineEventViewModel
import com.velvabex.timeline.presentation.model.VerifyRequestViewModel
import java.util.Date

/**
 * Epoxy calls buildModels with the three values last passed to setData, so any change to events,
 * requests or the progress flag needs a new setData call to rebuild the rows.
 */
class TimelineController(val context: Context) :
    Typed3EpoxyController<List<TimelineEventViewModel>, List<VerifyRequestViewModel>, Boolean>() {

    /**
     * Receives the tapped request plus true from the yes button or false from the no button.
     */
    var onVerifyRequestClicked: ((VerifyRequestViewModel, Boolean) -> Unit)? = null
    var selfAvatarUrl: String? = null
    /**
     * Gets a user id and profile type from request rows and verification rows; verification rows
     * pass an empty id when the event has no userId.
     */
    var onAvatarClicked: ((String, Int) -> Unit)? = null
    /**
     * Gets the event type and its eventData from double-avatar and market-buy rows.
     */
    var onItemClicked: ((Int, TimelineEventGeneralViewModel) -> Unit)? = null
    var onPreviewClicked: ((pos: Int, mediaUrl: TimelineEventGeneralViewModel) -> Unit)? = null
    /**
     * Gets the role number, but only from rows where a role was gained.
     */
    var onRoleChangedClicked: ((role: Int) -> Unit)? = null

    init {
        // With duplicate filtering on, a model whose id repeats one already added in the same
        // build is dropped. For example, if a request id equals an event id, the event row loses.
        setFilterDuplicates(true)
    }

    companion object {
        const val CENTS_IN_DOLLAR = 100
        /**
         * Compared with newGenuineLevel; only an exact match counts as verified.
         */
        const val USER_VERIFIED = 1
        const val VELVABEX_NAME = "Velvabex"
    }

    // <editor-fold desc="build timeline view">

    override fun buildModels(
        events: List<TimelineEventViewModel>,
        requests: List<VerifyRequestViewModel>,
        isProgressShown: Boolean
    ) {
        // Requests are added before events, so they always sit above the timeline.
        requests.forEach { buildRequestModel(it) }
        events.forEach { buildEventModelByType(it) }
        // The spinner needs both events and the flag. With an empty event list, no spinner is
        // shown even while loading.
        buildProgressView(events.isNotEmpty() && isProgressShown)
    }

    // Dispatches each event to the builder for its numeric event type
    private fun buildEventModelByType(viewModel: TimelineEventViewModel) {
        // This writes into the shared eventData object itself, so values from the previous build
        // are overwritten each time. The builders depend on id, eventType and date being set
        // before the when runs.
        with(viewModel.eventData) {
            id = viewModel.id
            eventType = viewModel.eventType
            // Date(Long) reads createdAt as milliseconds since the epoch. The relative text is
            // fixed at build time, so "5 minutes ago" only updates on a rebuild.
            date = getDateString(Date(viewModel.createdAt))
            // Types not listed here, such as 9 or 10, only log a message and add no row.
            when (viewModel.eventType) {
                0 -> buildNimOutTransactionEventModel(this)
                1 -> buildNimInTransactionEventModel(this)
                2 -> buildFamilyChangedEventModel(this)
                3 -> buildFamilyRemovedEventModel(this)
                4 -> buildFamilyAddedEventModel(this)
                5 -> buildNimPostEventModel(this)
                6 -> buildPostCommentAndroidEventModel(this)
                7 -> buildReferralEventModel(this)
                8 -> buildNimPhotoEventModel(this)
                11 -> buildPostCreatedEventModel(this)
                12 -> buildYouNimPostEventModel(this)
                13 -> buildYouNimPhotoEventModel(this)
                14 -> buildRegisterWithReferralEventModel(this)
                15 -> buildBuyOfferEventModel(this)
                16 -> buildSendClaimEventModel(this)
                17 -> buildReceiveClaimEventModel(this)
                18 -> buildVerifiedEventModel(this)
                21 -> buildPurchaseRefundEventModel(this)
                24 -> buildMarketAccessPurchasedEventModel(this)
                26 -> buildTaxPaymentEventModel(this)
                36 -> buildTreasuryWithdrawEventModel(this)
                37 -> buildTreasuryTransferEventModel(this)
                40 -> buildWalletTransferEventModel(this)
                41 -> buildWalletTransferTaxEventModel(this)
                43 -> buildWalletInfluencerOrderConfirmedEventModel(this)
                44 -> buildWalletInfluencerOrderApprovedEventModel(this)
                45 -> buildWalletInfluencerOrderRejectedEventModel(this)
                46 -> buildBecomeTempleMasterEventModel(this)
                47 -> buildNotTempleMasterEventModel(this)
                49 -> buildTempleTreasuryRewardEventModel(this)
                50 -> buildAdsPayoutEventModel(this)
                57 -> buildCourtViewerRewardEventModel(this)
                58 -> buildCourtViewerPenaltyEventModel(this)
                59 -> buildCourtOwnerRewardEventModel(this)
                60 -> buildCourtOwnerPenaltyEventModel(this)
                61 -> buildCourtPostOwnerDetailsEventModel(this)
                64 -> buildCourtEpisodeOwnerDetailsEventModel(this)
                70 -> buildPostCommentRepliedEventModel(this)
                71 -> buildPostThreadCommentEventModel(this)
                72 -> buildNominateOutEventModel(this)
                73 -> buildNominateInEventModel(this)
                // Type 83 passes role -1, while 134 to 137 pass roles 1 to 4 to the same builder.
                83 -> buildGetRoleEventModel(this, -1)
                84 -> buildPaymentDenominationEventModel(this)
                85 -> buildDominimBoughtEventModel(this)
                86 -> buildDominimNotBoughtEventModel(this)
                87 -> buildDominimBoughtSoonEventModel(this)
                89 -> buildMLMRewardEventModel(this)
                90 -> buildDominimTransactionOutEventModel(this)
                91 -> buildDominimTransactionInEventModel(this)
                92 -> buildLotteryBeforeDrawEventModel(this)
                93 -> buildLotteryDrawEventModel(this)
                94 -> buildEpisodeAddedEventModel(this)
                95 -> buildEpisodeAddedShowAuthorNotifyEventModel(this)
                100 -> buildReferralBankPayoutEventModel(this)
                114 -> buildTempleMastershipResetEventModel(this)
                128 -> buildDominimSubscriptionActivatedEventModel(this)
                129 -> buildDominimSubscriptionRefundEventModel(this)
                130 -> buildDominimSubscriptionMonthlySuccessEventModel(this)
                131 -> buildDominimSubscriptionMonthlyFailedEventModel(this)
                132 -> buildDominimSubscriptionExtraEventModel(this)
                133 -> buildDominimSubscriptionCanceledEventModel(this)
                134 -> buildGetRoleEventModel(this, 1)
                135 -> buildGetRoleEventModel(this, 2)
                136 -> buildGetRoleEventModel(this, 3)
                137 -> buildGetRoleEventModel(this, 4)
                // Types 138 to 141 mirror 134 to 137: the same role numbers 1 to 4, but lost
                // instead of gained.
                138 -> buildLoseRoleEventModel(this, 1)
                139 -> buildLoseRoleEventModel(this, 2)
                140 -> buildLoseRoleEventModel(this, 3)
                141 -> buildLoseRoleEventModel(this, 4)
                144 -> buildShowPayoutAuthorEventModel(this)
                145 -> buildShowPayoutParticipantEventModel(this)
                146 -> buildShowBoughtEventModel(this)
                150 -> buildCreateShowPayoutEventModel(this)
                151 -> buildYourEpisodeCommentedEventModel(this)
                152 -> buildYourEpisodeCommentRepliedEventModel(this)
                154 -> buildYourEpisodeNimmedEventModel(this)
                155 -> buildYouNimmedEpisodeEventModel(this)
                156 -> buildDominimWithdrawalToTreasuryEventModel(this)
                157 -> buildDominimGetFromTreasuryEventModel(this)
                165 -> buildDominimCashoutOrderOnReviewEventModel(this)
                166 -> buildDominimCashoutOrderRejectedEventModel(this)
                167 -> buildDominimCashoutOrderApprovedEventModel(this)
                168 -> buildDominimCashoutOrderCompletedEventModel(this)
                169 -> buildDominimCashoutOrderFailedEventModel(this)
                170 -> buildDominimCashoutOrderCanceledEventModel(this)
                171 -> buildYourShowPurchasedEventModel(this)
                172 -> buildYourTempleCommentRepliedEventModel(this)
                173 -> buildUserMentionedInTempleCommentEventModel(this)
                174 -> buildUserMentionedInEpisodeCommentEventModel(this)
                175 -> buildUserMentionedInEpisodeEventModel(this)
                176 -> buildExchangeDepositSuccessEventModel(this)
                177 -> buildExchangeDepositFailedEventModel(this)
                178 -> buildExchangeOrderNewEventModel(this)
                179 -> buildExchangeOrderPaidEventModel(this)
                180 -> buildExchangeOrderCompleteSellEventModel(this)
                181 -> buildExchangeOrderCompleteBuyEventModel(this)
                183 -> buildWeeklyNimsForNomsEventModel(this)
                184 -> buildAchievementAchievedEventModel(this)
                else -> logMessage("Unsupported timeline event: ${viewModel.eventType}")
            }
        }
    }

    /**
     * Called with the combined condition from buildModels, not the raw flag.
     */
    private fun buildProgressView(isProgressShown: Boolean) {
        if (isProgressShown) {
            ProgressViewModel().also {
                // The id is a fixed class name, so there is at most one progress row, and it keeps
                // the same id across builds.
                it.id(ProgressBarModel::class.java.simpleName)
            }.addTo(this)
        }
    }

    private fun buildRequestModel(requestViewModel: VerifyRequestViewModel) {
        // The user name is put into the localized sentence first, and then the bold font spans are
        // applied to the result.
        context.getString(
            R.string.adapter_profile_verification_request_text,
            requestViewModel.userName
        ).let { text ->
            LinkTextHelper.applyFontSpans(context, text, false, -1, "graphik_bold")
        }.let { spannedText ->
            TimelineRequestModel().also {
                // Keyed by requestId, so the same request keeps its row identity across rebuilds.
                it.id(requestViewModel.requestId)
                it.avatarUrl = requestViewModel.profileAvatar
                it.text = spannedText
                // Yes and no share one callback and differ only in the boolean.
                it.yesClickAction = {
                    onVerifyRequestClicked?.invoke(requestViewModel, true)
                }
                it.noClickAction = {
                    onVerifyRequestClicked?.invoke(requestViewModel, false)
                }
                it.avatarClickAction = {
                    onAvatarClicked?.invoke(requestViewModel.userId, requestViewModel.profileType)
                }
            }
        }.addTo(this)
    }

    private fun buildVerifiedEventModel(eventViewModel: TimelineEventGeneralViewModel) {
        // Any level other than USER_VERIFIED, such as 0 or 2, gives the unverified look.
        val isVerified = eventViewModel.newGenuineLevel == USER_VERIFIED

        TimelineVerifiedModel().also {
            it.id(eventViewModel.id)
            it.verified = isVerified
            it.timeText = eventViewModel.date
        }.addTo(this)
    }

// </editor-fold>

    // <editor-fold desc="decorators">
    private fun getDateString(date: Date?): String {
        // The span is measured from the current time; a date three hours old gives text like "3
        // hours ago". A null date gives an empty string.
        return date?.let { DateUtils.getRelativeTimeSpanString(it.time).toString() } ?: ""
    }

    /**
     * A row with two stacked avatars. Tapping it sends the event type and the eventData to
     * onItemClicked.
     */
    fun buildTimelineDoubleAvatarEventModel(
        eventData: TimelineEventGeneralViewModel,
        topAvatarUrl: String,
        bottomAvatarUrl: String,
        title: String,
        subTitle: String
    ) {
        // Inside with, this is eventData, so addTo below must name this@TimelineController to
        // target the controller.
        with(eventData) {
            TimelineDoubleAvatarViewModel().also {
                it.id(id)
                it.placeholderRes = R.drawable.avatar_placeholder
                it.topAvatarUrl = topAvatarUrl
                it.bottomAvatarUrl = bottomAvatarUrl
                it.title = title
                it.subtitle = subTitle
                it.time = date
                it.clickAction = { onItemClicked?.invoke(eventType, this) }
            }.addTo(this@TimelineController)
        }
    }

    /**
     * One avatar row: the icon stands in when there is no avatar, and the preview slot shows the
     * media, else the subject's avatar, else the description as a text preview.
     */
    fun buildTimelineEventViewModel(
        eventData: TimelineEventGeneralViewModel,
        text: SpannableString? = null,
        icon: Int = 0,
        avatarUrl: String? = null,
        subAvatarBackgroundColor: Int = 0,
        mediaUrl: String? = null,
        subjectAvatarUrl: String? = null,
        description: String? = null,
        itemClickListener: (() -> Unit)? = null,
        mediaClickListener: (() -> Unit)? = null,
        avatarClickListener: (() -> Unit)? = null
    ) {
        // icon becomes the avatar placeholder and subAvatarBackgroundColor the avatar background.
        // Both default to 0.
        TimelineEventEpoxyViewModel().also {
            it.id(eventData.id)
            it.eventText = text
            it.eventTime = eventData.date
            it.avatarUrl = avatarUrl
            it.avatarPlaceholderRes = icon
            it.avatarBackgroundRes = subAvatarBackgroundColor
            // Media wins over the subject avatar. If mediaUrl is null and subjectAvatarUrl is set,
            // that avatar is shown. If both are null, the preview URL is null.
            it.previewUrl = mediaUrl ?: subjectAvatarUrl
            // The description goes into previewAnimationUrl, not into a text field.
            it.previewAnimationUrl = description
            // All three click actions are passed through as given. When one is null, that area of
            // the row has no action from this builder.
            it.itemClickAction = itemClickListener
            it.previewClickAction = mediaClickListener
            it.avatarClickAction = avatarClickListener
        }.addTo(this@TimelineController)
    }

    /**
     * A purchase-style row whose look is picked by the event type passed as variant.
     */
    fun buildTimelineMarketBuyEventModel(
        eventData: TimelineEventGeneralViewModel,
        text: SpannableString,
        previewUrl: String
    ) {
        with(eventData) {
            TimelineMarketBuyViewModel().also {
                it.id(id)
                it.variant = eventType
                it.imageUrl = previewUrl
                it.title = text
                it.time = date
                // Reads eventType when tapped, from the eventData that was stamped during
                // dispatch.
                it.clickAction = { onItemClicked?.invoke(eventType, this) }
            }.addTo(this@TimelineController)
        }
    }

    fun buildTimelineRoleEventModel(
        eventData: TimelineEventGeneralViewModel,
        role: Int,
        isGetRole: Boolean
    ) {
        with(eventData) {
            TimelineRoleModel2().also {
                it.id(id)
                it.roleState = role
                // Inside with, avatarUrl is the eventData's own field, not a parameter.
                it.avatarUrl = avatarUrl
                it.hasRole = isGetRole
                it.timeText = date
                // Lost-role rows ignore taps; only gained roles report the role number.
                it.onItemClick = { if (isGetRole) onRoleChangedClicked?.invoke(role) }
            }.addTo(this@TimelineController)
        }
    }

    /**
     * The verified user's avatar goes to verifiedIconUrl, and the verifying user's avatar goes to
     * hasVerificationIconUrl. Both default to empty.
     */
    fun buildVerificationUserEventModel(
        eventData: TimelineEventGeneralViewModel,
        text: String,
        verificatedUserAvatarUrl: String = "",
        verificationUserAvatarUrl: String = ""
    ) {
        with(eventData) {
            TimelineVerificationModel2().also {
                it.id(id)
                // The event type picks the verification variant, so one model serves several
                // verification event types.
                it.verificationType = eventType
                it.hasVerificationIconUrl = verificationUserAvatarUrl
                it.verifiedIconUrl = verificatedUserAvatarUrl
                it.verificationText = text
                it.verificationTime = date
                it.onClick = {
                    onAvatarClicked?.invoke(userId ?: "", profileType)
                }
            }.addTo(this@TimelineController)
        }
    }

    // </editor-fold>

    // <editor-fold desc="extentions">
    fun createSpannableString(
        text: String,
        font: String = "graphik_medium",
        vararg spannedStrings: String
    ): SpannableString {
        // Because the vararg comes after the defaulted font, a call like
        // createSpannableString(text, "a", "b") takes "a" as the font. To keep the default font,
        // callers must name spannedStrings.
        val spannedText: SpannableString = SpannableString.valueOf(text)
        // The font is loaded once per call and shared by every span in this string.
        val typeface = FontLoader.loadFont(context, font)

        spannedStrings.forEach {
            // Only the first occurrence is styled. In "Your post got 5 nims", the substring "5"
            // starts at 14 and is styled over 14 to 15; later repeats stay plain.
            val startIndex = text.indexOf(it)
            // A substring that is not in the text is skipped, so no span is set with an index of
            // -1.
            if (startIndex != -1)
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges.
                // Each span uses the loaded typeface in black.
                spannedText.setSpan(
                    StyledClickableSpan(typeface, Color.BLACK),
                    startIndex,
                    startIndex + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        // The text is returned with its spans; no string is built again.
        return spannedText
    }

    // </editor-fold>
}
