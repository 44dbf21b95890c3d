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

class TimelineController(val context: Context) :
    Typed3EpoxyController<List<TimelineEventViewModel>, List<VerifyRequestViewModel>, Boolean>() {

    /**
     * All callbacks start as null. Taps are silently ignored until the host sets them.
     */
    var onVerifyRequestClicked: ((VerifyRequestViewModel, Boolean) -> Unit)? = null
    var selfAvatarUrl: String? = null
    var onAvatarClicked: ((String, Int) -> Unit)? = null
    var onItemClicked: ((Int, TimelineEventGeneralViewModel) -> Unit)? = null
    var onPreviewClicked: ((pos: Int, mediaUrl: TimelineEventGeneralViewModel) -> Unit)? = null
    var onRoleChangedClicked: ((role: Int) -> Unit)? = null

    init {
        // Duplicate model ids are dropped rather than rejected, so a request and an event, or two
        // events, that share an id show only the first row built.
        setFilterDuplicates(true)
    }

    companion object {
        const val CENTS_IN_DOLLAR = 100
        const val USER_VERIFIED = 1
        const val VELVABEX_NAME = "Velvabex"
    }

    // <editor-fold desc="build timeline view">

    override fun buildModels(
        events: List<TimelineEventViewModel>,
        requests: List<VerifyRequestViewModel>,
        isProgressShown: Boolean
    ) {
        // Order fixes the on-screen layout: pending verification requests above all events, and
        // the progress row last.
        requests.forEach { buildRequestModel(it) }
        events.forEach { buildEventModelByType(it) }
        // The progress row appears only when there is at least one event, so an empty timeline
        // never shows just a spinner.
        buildProgressView(events.isNotEmpty() && isProgressShown)
    }

    // Dispatches each event to the builder for its numeric event type
    private fun buildEventModelByType(viewModel: TimelineEventViewModel) {
        // The event's shared eventData object is changed in place: id, type and date are copied
        // onto it before dispatch, because every builder below reads them from there.
        with(viewModel.eventData) {
            id = viewModel.id
            eventType = viewModel.eventType
            // createdAt is read as epoch milliseconds, since that is what Date(Long) takes.
            date = getDateString(Date(viewModel.createdAt))
            when (viewModel.eventType) {
                0 -> buildType0EventModel(this)
                1 -> buildType1EventModel(this)
                2 -> buildType2EventModel(this)
                3 -> buildType3EventModel(this)
                4 -> buildType4EventModel(this)
                5 -> buildType5EventModel(this)
                6 -> buildType6EventModel(this)
                7 -> buildType7EventModel(this)
                8 -> buildType8EventModel(this)
                11 -> buildType11EventModel(this)
                12 -> buildType12EventModel(this)
                13 -> buildType13EventModel(this)
                14 -> buildType14EventModel(this)
                15 -> buildType15EventModel(this)
                16 -> buildType16EventModel(this)
                17 -> buildType17EventModel(this)
                18 -> buildVerifiedEventModel(this)
                21 -> buildType21EventModel(this)
                24 -> buildType24EventModel(this)
                26 -> buildType26EventModel(this)
                36 -> buildType36EventModel(this)
                37 -> buildType37EventModel(this)
                40 -> buildType40EventModel(this)
                41 -> buildType41EventModel(this)
                43 -> buildType43EventModel(this)
                44 -> buildType44EventModel(this)
                45 -> buildType45EventModel(this)
                46 -> buildType46EventModel(this)
                47 -> buildType47EventModel(this)
                49 -> buildType49EventModel(this)
                50 -> buildType50EventModel(this)
                57 -> buildType57EventModel(this)
                58 -> buildType58EventModel(this)
                59 -> buildType59EventModel(this)
                60 -> buildType60EventModel(this)
                61 -> buildType61EventModel(this)
                64 -> buildType64EventModel(this)
                70 -> buildType70EventModel(this)
                71 -> buildType71EventModel(this)
                72 -> buildType72EventModel(this)
                73 -> buildType73EventModel(this)
                // Type 83 goes to the same builder as 134..137 but with -1 instead of a 1..4
                // value.
                83 -> buildPrimaryTierEventModel(this, -1)
                84 -> buildType84EventModel(this)
                85 -> buildType85EventModel(this)
                86 -> buildType86EventModel(this)
                87 -> buildType87EventModel(this)
                89 -> buildType89EventModel(this)
                90 -> buildType90EventModel(this)
                91 -> buildType91EventModel(this)
                92 -> buildType92EventModel(this)
                93 -> buildType93EventModel(this)
                94 -> buildType94EventModel(this)
                95 -> buildType95EventModel(this)
                100 -> buildType100EventModel(this)
                114 -> buildType114EventModel(this)
                128 -> buildType128EventModel(this)
                129 -> buildType129EventModel(this)
                130 -> buildType130EventModel(this)
                131 -> buildType131EventModel(this)
                132 -> buildType132EventModel(this)
                133 -> buildType133EventModel(this)
                134 -> buildPrimaryTierEventModel(this, 1)
                135 -> buildPrimaryTierEventModel(this, 2)
                136 -> buildPrimaryTierEventModel(this, 3)
                137 -> buildPrimaryTierEventModel(this, 4)
                // Types 138..141 mirror 134..137, passing the same 1..4 values to the secondary
                // builder.
                138 -> buildSecondaryTierEventModel(this, 1)
                139 -> buildSecondaryTierEventModel(this, 2)
                140 -> buildSecondaryTierEventModel(this, 3)
                141 -> buildSecondaryTierEventModel(this, 4)
                144 -> buildType144EventModel(this)
                145 -> buildType145EventModel(this)
                146 -> buildType146EventModel(this)
                150 -> buildType150EventModel(this)
                151 -> buildType151EventModel(this)
                152 -> buildType152EventModel(this)
                154 -> buildType154EventModel(this)
                155 -> buildType155EventModel(this)
                156 -> buildType156EventModel(this)
                157 -> buildType157EventModel(this)
                165 -> buildType165EventModel(this)
                166 -> buildType166EventModel(this)
                167 -> buildType167EventModel(this)
                168 -> buildType168EventModel(this)
                169 -> buildType169EventModel(this)
                170 -> buildType170EventModel(this)
                171 -> buildType171EventModel(this)
                172 -> buildType172EventModel(this)
                173 -> buildType173EventModel(this)
                174 -> buildType174EventModel(this)
                175 -> buildType175EventModel(this)
                176 -> buildType176EventModel(this)
                177 -> buildType177EventModel(this)
                178 -> buildType178EventModel(this)
                179 -> buildType179EventModel(this)
                180 -> buildType180EventModel(this)
                181 -> buildType181EventModel(this)
                183 -> buildType183EventModel(this)
                184 -> buildType184EventModel(this)
                else -> logMessage("Unsupported timeline event: ${viewModel.eventType}")
            }
        }
    }

    private fun buildProgressView(isProgressShown: Boolean) {
        if (isProgressShown) {
            ProgressViewModel().also {
                // A fixed id keeps the progress row the same model across rebuilds, and duplicate
                // filtering keeps it to one row.
                it.id = ProgressBarModel::class.java.simpleName
            }.addTo(this)
        }
    }

    private fun buildRequestModel(requestViewModel: VerifyRequestViewModel) {
        context.getString(
            R.string.adapter_profile_verification_request_text,
            requestViewModel.userName
        ).let { text ->
            LinkTextHelper.applyFontSpans(context, text, false, -1, "graphik_bold")
        }.let { spannedText ->
            TimelineRequestModel().also {
                it.requestId = requestViewModel.requestId
                it.avatarUrl = requestViewModel.profileAvatar
                it.spannedText = spannedText
                // These lambdas read onVerifyRequestClicked when tapped, not when built, so a
                // callback set after buildModels still receives the click.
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
        // Only a level of exactly 1 counts as verified. Any other value, including 0 or anything
        // above 1, shows the unverified state.
        val isVerified = eventViewModel.newGenuineLevel == USER_VERIFIED

        TimelineVerifiedModel().also {
            it.id = eventViewModel.id
            it.isVerified = isVerified
            it.time = eventViewModel.date
        }.addTo(this)
    }

// </editor-fold>

    // <editor-fold desc="decorators">
    private fun getDateString(date: Date?): String {
        // Text is relative to the moment of the build, e.g. "5 minutes ago", and does not change
        // until models are rebuilt. A null date gives "".
        return date?.let { DateUtils.getRelativeTimeSpanString(it.time).toString() } ?: ""
    }

    fun buildTimelineDoubleAvatarEventModel(
        eventData: TimelineEventGeneralViewModel,
        topAvatarUrl: String,
        bottomAvatarUrl: String,
        title: String,
        subTitle: String
    ) {
        with(eventData) {
            TimelineDoubleAvatarViewModel().also {
                it.id = id
                it.titleDrawable = R.drawable.avatar_placeholder
                it.topAvatar = topAvatarUrl
                it.bottomAvatar = bottomAvatarUrl
                it.titleText = title
                it.subTitleText = subTitle
                it.time = date
                // The first argument is the event type, not a list position.
                it.onClickListener = { onItemClicked?.invoke(eventType, this) }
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
        TimelineEventEpoxyViewModel().also {
            it.id(eventData.id)
            it.eventText = text
            it.eventTime = getDateString(eventData.date)
            it.avatarUrl = avatarUrl
            it.avatarPlaceholderRes = icon
            it.avatarBackgroundRes = subAvatarBackgroundColor
            it.previewUrl = mediaUrl ?: subjectAvatarUrl
            it.previewAnimationUrl = description
            it.itemClickAction = itemClickListener
            it.previewClickAction = mediaClickListener
            it.avatarClickAction = avatarClickListener
        }.addTo(this@TimelineController)
    }

    fun buildTimelineMarketBuyEventModel(
        eventData: TimelineEventGeneralViewModel,
        text: SpannableString,
        previewUrl: String
    ) {
        with(eventData) {
            TimelineMarketBuyViewModel().also {
                it.id = id
                it.eventType = eventType
                it.url = previewUrl
                it.spannedText = text
                it.time = date
                it.onClickListener = { onItemClicked?.invoke(eventType, this) }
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
                it.id = id
                it.role = role
                it.avatarUrl = avatarUrl
                it.isGetRole = isGetRole
                it.time = date
                // Only role-gained events forward the click. For a lost role the tap is ignored.
                it.onRoleChangedListener = { if (isGetRole) onRoleChangedClicked?.invoke(role) }
            }.addTo(this@TimelineController)
        }
    }

    fun buildVerificationUserEventModel(
        eventData: TimelineEventGeneralViewModel,
        text: String,
        verificatedUserAvatarUrl: String = "",
        verificationUserAvatarUrl: String = ""
    ) {
        with(eventData) {
            TimelineVerificationModel2().also {
                it.id = id
                it.eventType = eventType
                it.verificationUserUrl = verificationUserAvatarUrl
                it.verificatedUserUrl = verificatedUserAvatarUrl
                it.text = text
                it.time = date
                // A missing userId is passed on as "", so the callback must handle an empty id.
                it.onClickListener = {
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
        val spannedText: SpannableString = SpannableString.valueOf(text)
        val typeface = FontLoader.loadFont(context, font)

        // Only the first occurrence of each span word is styled, and words not found are skipped.
        // Example: text "Alice sent Bob" with word "Bob" gets a span over [11, 14).
        spannedStrings.forEach {
            val startIndex = text.indexOf(it)
            if (startIndex != -1)
                // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from inheriting the
                // bold clickable style.
                spannedText.setSpan(
                    StyledClickableSpan(typeface, Color.BLACK),
                    startIndex,
                    startIndex + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
        return spannedText
    }

    // </editor-fold>
}
