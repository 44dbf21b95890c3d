/*
 * Turns one TimelineEventGeneralViewModel into a timeline row, with one extension function on
 * TimelineController for each kind of event. Each function reads localized strings and plurals
 * through the controller's context and fills them with fields of eventData. It then picks which
 * substrings go into createSpannableString as spannedStrings. Finally it hands the text, an icon
 * or avatars, a media preview, a description and click lambdas to a shared builder:
 * buildTimelineEventViewModel, or a market-buy, double-avatar, verification or role builder.
 * Besides eventData, the functions read only the controller's context, selfAvatarUrl and the
 * nullable callbacks onAvatarClicked, onPreviewClicked and onItemClicked. The functions do not
 * depend on each other, so they can be called in any order.
 */
package com.velvabex.timeline.presentation.adapter

import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.util3.capitalizeFirst
import com.velvabex.timeline.R
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel
import java.text.NumberFormat

/**
 * Builds the subscription-refund row from two fixed resources joined with no separator, so any
 * space between title and description must already be in the resources. Only the title part is
 * passed as a spanned string. No click listener is passed, and nothing from eventData goes into
 * the text.
 */
internal fun TimelineController.buildDominimSubscriptionRefundEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_subscription_refunded_title)
    val subtitle = context.getString(R.string.event_dominim_subscription_refunded_description)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_dominim_fail_transaction,
        text = createSpannableString(title + subtitle, spannedStrings = *arrayOf(title))
    )
}

/**
 * Builds the wallet transfer tax row. The nim plural gives a quantity phrase, which is placed into
 * the tax sentence, and that whole phrase is the only spanned part.
 */
internal fun TimelineController.buildWalletTransferTaxEventModel(eventData: TimelineEventGeneralViewModel) {
    // nimAmount is passed twice: first to choose the plural form for the current locale, then as
    // the format argument. In English, 1 picks the singular form and 5 the plural, with the number
    // printed inside the phrase.
    val amount = context.resources.getQuantityString(R.plurals.nim, eventData.nimAmount, eventData.nimAmount)
    val title = context.getString(R.string.timeline_controller_wallet_transfer_tax_event, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_big_nim_black,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount))
    )
}

/**
 * Builds the incoming dominim row. The sender name gets its first letter capitalized, and the
 * amount is eventData.amount turned into plain digits and wrapped by the dominim_cost resource.
 * Both name and amount are spanned, and the avatar is shown with a tap that opens that user's
 * profile.
 */
internal fun TimelineController.buildDominimTransactionInEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.capitalizeFirst()
    val amount = context.getString(R.string.dominim_cost, eventData.amount.toString())
    val title = context.getString(R.string.event_nim_in, name, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        text = createSpannableString(title, spannedStrings = *arrayOf(name, amount))
    )
}

/**
 * Builds the weekly nims-for-noms row. nimAmount and offerVersion are each inserted as plain
 * digits and both spanned, so the spanned text equals the inserted text. A row tap sends the row
 * position and the whole eventData to onItemClicked.
 */
internal fun TimelineController.buildWeeklyNimsForNomsEventModel(eventData: TimelineEventGeneralViewModel) {
    val nim = eventData.nimAmount.toString()
    val nom = eventData.offerVersion.toString()
    val title = context.getString(R.string.weekly_nims_for_noms_event, nim, nom)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_big_nim_black,
        text = createSpannableString(title, spannedStrings = *arrayOf(nim, nom)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the outgoing dominim row. It uses the same name and amount as the incoming builder with
 * the event_nim_out resource. The other user's avatar goes in as subjectAvatarUrl rather than
 * avatarUrl, and the profile-opening tap is wired as mediaClickListener. spannedStrings lists the
 * amount before the name, the reverse of the format argument order.
 */
internal fun TimelineController.buildDominimTransactionOutEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.capitalizeFirst()
    val amount = context.getString(R.string.dominim_cost, eventData.amount.toString())
    val title = context.getString(R.string.event_nim_out, name, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount, name)),
        subjectAvatarUrl = eventData.avatarUrl,
        mediaClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the row for the user nimming someone's photo. The quantity phrase comes first in the
 * format, then the owner's name, or an empty string when absent. The preview image and postText
 * are shown, and only a media tap is wired, which sends position and eventData to
 * onPreviewClicked.
 */
internal fun TimelineController.buildYouNimPhotoEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = context.resources.getQuantityString(R.plurals.nim, eventData.nimAmount, eventData.nimAmount)
    val username = eventData.displayName.orEmpty()
    val title = context.getString(R.string.event_you_nim_photo, nims, username)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims, username)),
        description = eventData.postText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the dominim withdrawal to treasury row. yearnimAmount both chooses the form of the
 * adapter_timeline_treasury_get_dominim plural and fills it, and the resulting phrase is the
 * single spanned part. No click listener is passed.
 */
internal fun TimelineController.buildDominimWithdrawalToTreasuryEventModel(eventData: TimelineEventGeneralViewModel) {
    val getDominim = context.resources.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, eventData.yearnimAmount, eventData.yearnimAmount)
    val title = context.getString(R.string.adapter_timeline_treasury_dominim_withdraw, getDominim)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_lose_dominim,
        text = createSpannableString(title, spannedStrings = *arrayOf(getDominim))
    )
}

/**
 * Builds the row for the user nimming someone's post. It has the same shape as the photo builder
 * above; only the event_you_nim_post resource differs, so the two must be changed together to keep
 * them alike.
 */
internal fun TimelineController.buildYouNimPostEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = context.resources.getQuantityString(R.plurals.nim, eventData.nimAmount, eventData.nimAmount)
    val username = eventData.displayName.orEmpty()
    val title = context.getString(R.string.event_you_nim_post, nims, username)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims, username)),
        description = eventData.postText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the subscriber's episode-added row. The word for the episode comes from a fixed resource,
 * not from eventData, and is spanned along with the show name. The description is episodeText
 * rather than postText, and only a row tap is wired.
 */
internal fun TimelineController.buildEpisodeAddedEventModel(eventData: TimelineEventGeneralViewModel) {
    val episode = context.getString(R.string.adapter_timeline_show_episode_title)
    val name = eventData.displayName.orEmpty()

    val title = context.getString(R.string.adapter_timeline_show_subscriber_episode_added, episode, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(episode, name)),
        description = eventData.episodeText,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the row for the user nimming an episode. nimAmount is widened to Long for
 * NumberFormatter.formatSpaced, and the result is wrapped in the minus_nim resource. Inside run,
 * this is the formatted string, while context still resolves through the TimelineController
 * receiver. Media and row taps go to their separate callbacks.
 */
internal fun TimelineController.buildYouNimmedEpisodeEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = NumberFormatter.formatSpaced(eventData.nimAmount.toLong()).run { context.getString(R.string.minus_nim, this) }
    val name = eventData.displayName.orEmpty()

    val title = context.getString(R.string.showcast_event_nim_episode, nims, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims, name)),
        description = eventData.episodeText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the show author's episode-added row. The text is built like the subscriber variant but
 * from the author resource. This row also shows the actor's avatar, and all three listeners are
 * wired: avatar to profile, media to preview, row to item.
 */
internal fun TimelineController.buildEpisodeAddedShowAuthorNotifyEventModel(eventData: TimelineEventGeneralViewModel) {
    val episode = context.getString(R.string.adapter_timeline_show_episode_title)
    val name = eventData.displayName.orEmpty()

    val title = context.getString(R.string.adapter_timeline_show_author_episode_added, episode, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(episode, name)),
        description = eventData.episodeText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the reply-to-your-episode-comment row. The replier's name and the reply text, or an empty
 * string when text is null, are both format arguments and both spanned. Avatar, media and row taps
 * are all wired, and the episode text is the description.
 */
internal fun TimelineController.buildYourEpisodeCommentRepliedEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val comment = eventData.text.orEmpty()

    val title = context.getString(R.string.showcast_event_your_comment_replied, name, comment)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, comment)),
        description = eventData.episodeText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the failed exchange top-up row. The text is one fixed resource with no format arguments,
 * so createSpannableString gets no spannedStrings. A row tap goes to onItemClicked.
 */
internal fun TimelineController.buildExchangeDepositFailedEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_exchange_topup_failed)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title),
        icon = R.drawable.ic_cashout_failed,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the comment-on-your-episode row. Only the commenter's name is a format argument and a
 * span. The preview, episodeText and all three listeners are wired the same way as in the reply
 * builder.
 */
internal fun TimelineController.buildYourEpisodeCommentedEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()

    val title = context.getString(R.string.showcast_event_your_episode_commented, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        description = eventData.episodeText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the successful exchange top-up row. eventData.amount is inserted with toString, so no
 * grouping or currency formatting is applied: 1500 appears as "1500". The same string is the span.
 */
internal fun TimelineController.buildExchangeDepositSuccessEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.amount.toString()
    val title = context.getString(R.string.event_dominim_exchange_topup_success, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        icon = R.drawable.ic_cashout_success,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the row for someone nimming your episode. It mirrors the user-nims-episode builder but
 * wraps the formatSpaced amount in plus_nim instead of minus_nim. It also adds the actor's avatar
 * with a profile tap.
 */
internal fun TimelineController.buildYourEpisodeNimmedEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = NumberFormatter.formatSpaced(eventData.nimAmount.toLong()).run { context.getString(R.string.plus_nim, this) }
    val name = eventData.displayName.orEmpty()

    val title = context.getString(R.string.showcast_event_your_episode_nimmed, nims, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims, name)),
        description = eventData.episodeText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the completed exchange row for the buyer. It inserts the counterpart's name and a dominim
 * quantity phrase, and both are spanned.
 */
internal fun TimelineController.buildExchangeOrderCompleteBuyEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    // Inside run, this is yearnimAmount, so the same value chooses the plural form and fills its
    // placeholder.
    val dominim = eventData.yearnimAmount.run {
        context.resources.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, this, this)
    }
    val title = context.getString(R.string.event_dominim_exchange_completed_buyer, name, dominim)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, dominim)),
        icon = R.drawable.ic_cashout_success,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the your-show-purchased row. The buyer's name comes before the nim phrase in the format.
 * The preview image and postText are shown, but no mediaClickListener is passed; only avatar and
 * row taps are wired.
 */
internal fun TimelineController.buildYourShowPurchasedEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.timeline_your_showcast_purchased_text, name, nims)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, nims)),
        avatarUrl = eventData.avatarUrl,
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the completed exchange row for the seller. It shows the counterpart's name and the cost
 * amount, both spanned.
 */
internal fun TimelineController.buildExchangeOrderCompleteSellEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    // costAmount is divided by 100 before toString, so the figure shown is a hundredth of the
    // stored value: a stored 4500 yields 45. The exchange new-order and paid builders apply the
    // same scaling.
    val amount = (eventData.costAmount / 100).toString()
    val title = context.getString(R.string.event_dominim_exchange_completed_seller, name, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, amount)),
        icon = R.drawable.ic_cashout_success,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the reply-in-temple-comments row. containerName is used directly as the temple name in
 * both the format and the spans. Avatar and row taps are wired, and no media is shown.
 */
internal fun TimelineController.buildYourTempleCommentRepliedEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val temple = eventData.containerName
    val title = context.getString(R.string.temple_comment_event_text, name, temple)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, temple)),
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the new exchange order row. Here the dominim count is plain digits from
 * yearnimAmount.toString(), without the plural phrase the buyer builder uses. The cost is scaled
 * down by 100, and both numbers are spanned.
 */
internal fun TimelineController.buildExchangeOrderNewEventModel(eventData: TimelineEventGeneralViewModel) {
    val dominim = eventData.yearnimAmount.toString()
    val amount = (eventData.costAmount / 100).toString()
    val title = context.getString(R.string.event_dominim_exchange, dominim, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(dominim, amount)),
        icon = R.drawable.ic_cashout_approved,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the paid exchange order row. It computes the same two values as the new-order builder;
 * only the confirmed resource and the success icon differ.
 */
internal fun TimelineController.buildExchangeOrderPaidEventModel(eventData: TimelineEventGeneralViewModel) {
    val dominim = eventData.yearnimAmount.toString()
    val amount = (eventData.costAmount / 100).toString()
    val title = context.getString(R.string.event_dominim_exchange_confirmed, dominim, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(dominim, amount)),
        icon = R.drawable.ic_cashout_success,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the family-member-added row. It shows the member's name and a nim quantity phrase, both
 * spanned. The avatar is shown, but the only listener is a row tap to onItemClicked, not the
 * profile callback.
 */
internal fun TimelineController.buildFamilyAddedEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.event_add_family, name, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, amount)),
        avatarUrl = eventData.avatarUrl,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the family-changed row. It matches the added builder except for the event_change_family
 * resource.
 */
internal fun TimelineController.buildFamilyChangedEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.event_change_family, name, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, amount)),
        avatarUrl = eventData.avatarUrl,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the family-removed row. No amount is involved; the text carries only the member's name,
 * with the avatar shown and a row tap.
 */
internal fun TimelineController.buildFamilyRemovedEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.event_delete_family, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        avatarUrl = eventData.avatarUrl,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the pre-draw lottery row. It hands the market-buy builder a fixed, unspanned text and the
 * preview URL, with null turned into an empty string so that builder receives a non-null URL.
 */
internal fun TimelineController.buildLotteryBeforeDrawEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.goods_lottery_timeline_before_draw)
    buildTimelineMarketBuyEventModel(eventData, createSpannableString(title), eventData.previewUrl.orEmpty())
}

/**
 * Builds the lottery draw row. It is the same as the pre-draw builder except for the string
 * resource.
 */
internal fun TimelineController.buildLotteryDrawEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.goods_lottery_timeline_draw)
    buildTimelineMarketBuyEventModel(eventData, createSpannableString(title), eventData.previewUrl.orEmpty())
}

/**
 * Builds the referral reward row through the double-avatar builder. The subtitle is formatted from
 * nimAmount, newDisplayName and displayName in that order. The newly joined user's avatar goes
 * first and eventData.avatarUrl second, each empty when null. Title and subtitle are passed as
 * plain strings, not spannables.
 */
internal fun TimelineController.buildMLMRewardEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_referral_other_title)
    val subtitle = context.getString(R.string.event_referral_other_subtitle, eventData.nimAmount, eventData.newDisplayName, eventData.displayName)
    buildTimelineDoubleAvatarEventModel(eventData, eventData.newAvatarUrl.orEmpty(), eventData.avatarUrl.orEmpty(), title, subtitle)
}

/**
 * Builds the market access purchased row. nimAmount is a direct format argument, not a plural, and
 * the span is its toString, so the spanned digits are the same value that was inserted.
 */
internal fun TimelineController.buildMarketAccessPurchasedEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.events_purchased_goods_access, eventData.nimAmount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(eventData.nimAmount.toString())),
        icon = R.drawable.icon_activation_succeed_popup,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the incoming nim transfer row. The name is made non-null with orEmpty before
 * capitalizeFirst, and only the quantity phrase is spanned, unlike the dominim-in builder, which
 * also spans the name. The row tap is wired to onAvatarClicked, so tapping anywhere opens the
 * sender's profile.
 */
internal fun TimelineController.buildNimInTransactionEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val name = eventData.displayName.orEmpty().capitalizeFirst()
    val title = context.getString(R.string.event_nim_in, name, nims)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims)),
        avatarUrl = eventData.avatarUrl,
        itemClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the outgoing nim transfer row. It uses the same layout as the dominim-out builder: the
 * other user's avatar as subjectAvatarUrl, and a media tap that opens that profile. Only the nim
 * phrase is spanned.
 */
internal fun TimelineController.buildNimOutTransactionEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val name = eventData.displayName.orEmpty().capitalizeFirst()
    val title = context.getString(R.string.event_nim_out, name, nims)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims)),
        subjectAvatarUrl = eventData.avatarUrl,
        mediaClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the someone-nimmed-your-photo row. The actor's name is the only span, and the preview and
 * postText are shown. Only the avatar tap is wired, so media and row taps get no listener from
 * this builder.
 */
internal fun TimelineController.buildNimPhotoEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.push_nim_photo, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the someone-nimmed-your-post row. The text and visuals are like the photo builder, but
 * media and row taps are also wired, to onPreviewClicked and onItemClicked.
 */
internal fun TimelineController.buildNimPostEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.event_nim_post, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the nominated-in row. The actor's name is spanned, and the avatar is shown with a profile
 * tap; no other listener is passed.
 */
internal fun TimelineController.buildNominateInEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.timeline_nominated_in, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the nominated-out row. The name and the nim quantity phrase follow the format order and
 * are both spanned. Only the avatar profile tap is wired.
 */
internal fun TimelineController.buildNominateOutEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.timeline_nominated_out, name, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, amount)),
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the lost-temple-master row. The temple name from containerName is the only argument and
 * span, and it has a dedicated icon and a row tap.
 */
internal fun TimelineController.buildNotTempleMasterEventModel(eventData: TimelineEventGeneralViewModel) {
    val temple = eventData.containerName
    val title = context.getString(R.string.not_temple_master, temple)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(temple)),
        icon = R.drawable.ic_not_temple_master,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Hands the role to buildTimelineRoleEventModel with the flag true; buildLoseRoleEventModel passes
 * the same arguments with false, and that flag is all that differs between them.
 */
internal fun TimelineController.buildGetRoleEventModel(eventData: TimelineEventGeneralViewModel, roleName: Int) {
    buildTimelineRoleEventModel(eventData, roleName, true)
}

/**
 * Builds the denomination fee row. The format takes the nim phrase, then the name, and both are
 * spanned. The row tap goes to onAvatarClicked, so the whole row opens the related user's profile.
 */
internal fun TimelineController.buildPaymentDenominationEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val name = eventData.displayName.orEmpty()
    // The fixed character is appended after getString, so it is not a format argument and always
    // lands at the very end of the title, outside every span.
    val title = context.getString(R.string.adapter_timeline_denomination_fee, nims, name) + "\uf155"
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims, name)),
        icon = R.drawable.ic_treasury_withdraw_event,
        itemClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the ads payout row. A nim quantity phrase goes into the ads transfer resource and is
 * spanned, with the ads icon and a row tap.
 */
internal fun TimelineController.buildAdsPayoutEventModel(eventData: TimelineEventGeneralViewModel) {
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.timeline_controller_ads_transfer_wallet, nims)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims)),
        icon = R.drawable.ic_events_ads,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the comment-on-your-post row. The commenter's name is the only span. The post preview and
 * postText are shown, and avatar, media and row taps are all wired.
 */
internal fun TimelineController.buildPostCommentAndroidEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.push_comment, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the became-temple-master row. The avatar is the controller's selfAvatarUrl, not a URL
 * from eventData, and a drawable resource id is passed as subAvatarBackgroundColor. The temple
 * name is spanned, and the row tap goes to onItemClicked.
 */
internal fun TimelineController.buildBecomeTempleMasterEventModel(eventData: TimelineEventGeneralViewModel) {
    val temple = eventData.containerName
    val title = context.getString(R.string.you_ve_become_temple_master, temple)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = selfAvatarUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(temple)),
        subAvatarBackgroundColor = R.drawable.temple_master_avatar_background,
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the reply-to-your-post-comment row. The replier's name and the reply text are both
 * spanned, with the post preview, postText and all three listeners.
 */
internal fun TimelineController.buildPostCommentRepliedEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val comment = eventData.text.orEmpty()
    val title = context.getString(R.string.timeline_event_post_comment_reply, name, comment)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, comment)),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the market purchase row through the market-buy builder. Buyer name, nim phrase and
 * merchant name are all spanned, and the string fields are made non-null with orEmpty. The preview
 * URL is passed as an empty string when absent.
 */
internal fun TimelineController.buildBuyOfferEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val merchantName = eventData.merchantName.orEmpty()
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.adapter_timeline_market_buy_title, name, nims, merchantName)
    buildTimelineMarketBuyEventModel(eventData, createSpannableString(title, spannedStrings = *arrayOf(name, nims, merchantName)), eventData.previewUrl.orEmpty())
}

/**
 * Builds the post-created row. The first format argument is a fixed literal held in app and is not
 * spanned; only the nim phrase is. Media and row taps are wired, and no avatar is shown.
 */
internal fun TimelineController.buildPostCreatedEventModel(eventData: TimelineEventGeneralViewModel) {
    val app = "Acme"
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.event_created_post, app, nims)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims)),
        description = eventData.postText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the court row asking an episode owner for details. The fixed text has no spans. It shows
 * a pending icon next to the preview and postText, and wires media and row taps.
 */
internal fun TimelineController.buildCourtEpisodeOwnerDetailsEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.court_episode_owner_details_push)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_court_complain_pending,
        text = createSpannableString(title),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the thread-comment row. Only the comment text fills the format, yet the actor's avatar is
 * still shown with a profile tap, along with the preview, postText, and media and row taps.
 */
internal fun TimelineController.buildPostThreadCommentEventModel(eventData: TimelineEventGeneralViewModel) {
    val comment = eventData.text.orEmpty()
    val title = context.getString(R.string.timeline_event_post_thread_comment, comment)
    buildTimelineEventViewModel(
        eventData = eventData,
        avatarUrl = eventData.avatarUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(comment)),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the court penalty row for the owner. A nim quantity phrase is spanned inside the penalty
 * text, with the tax icon, the preview, and media and row taps.
 */
internal fun TimelineController.buildCourtOwnerPenaltyEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.court_owner_penaly_push, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_tax_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the market refund row through the market-buy builder. The format takes the amount first,
 * then the name. The image is offerPreviewUrl, not previewUrl as in the buy builder, and is empty
 * when null.
 */
internal fun TimelineController.buildPurchaseRefundEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.adapter_timeline_market_refund_title_link_fonts, amount, name)
    buildTimelineMarketBuyEventModel(eventData, createSpannableString(title, spannedStrings = *arrayOf(amount, name)), eventData.offerPreviewUrl.orEmpty())
}

/**
 * Builds the court reward row for the owner. It mirrors the owner penalty builder with the reward
 * resource and the treasury transfer icon.
 */
internal fun TimelineController.buildCourtOwnerRewardEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.court_owner_reward_push, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_treasury_transfer_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the verified-you row. The verifier's avatar is passed first and the controller's
 * selfAvatarUrl second, each empty when null. The title is a plain String handed to the
 * verification builder rather than a spannable.
 */
internal fun TimelineController.buildReceiveClaimEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.adapter_timeline_verified_you, name)
    buildVerificationUserEventModel(eventData, title, eventData.avatarUrl.orEmpty(), selfAvatarUrl.orEmpty())
}

/**
 * Builds the court row asking a post owner for details. It is identical to the episode-owner
 * builder except for the string resource.
 */
internal fun TimelineController.buildCourtPostOwnerDetailsEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.court_owner_details_push)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_court_complain_pending,
        text = createSpannableString(title),
        mediaUrl = eventData.previewUrl,
        description = eventData.postText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the referral bank payout row. nimAmount is formatted with
 * NumberFormat.getNumberInstance() in the default locale, so 12000 becomes "12,000" in US English
 * and "12.000" in German. The subtitle names the referred user, and the avatars are that user's,
 * then the controller's own.
 */
internal fun TimelineController.buildReferralBankPayoutEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_referral_bank_title, NumberFormat.getNumberInstance().format(eventData.nimAmount.toLong()))
    val subtitle = context.getString(R.string.event_referral_bank_subtitle, eventData.newDisplayName)
    buildTimelineDoubleAvatarEventModel(eventData, eventData.newAvatarUrl.orEmpty(), selfAvatarUrl.orEmpty(), title, subtitle)
}

/**
 * Builds the court penalty row for a viewer. The amount is plain digits from toString, unlike the
 * owner penalty, which uses the nim plural phrase; the same digits are the span.
 */
internal fun TimelineController.buildCourtViewerPenaltyEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.toString()
    val title = context.getString(R.string.court_viewer_penalty_push, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_tax_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        description = eventData.postText,
        mediaUrl = eventData.previewUrl,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the first-referral row. The locale number formatting matches the bank payout builder, but
 * the subtitle uses displayName, and the first avatar is eventData.avatarUrl, followed by
 * selfAvatarUrl.
 */
internal fun TimelineController.buildReferralEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_referral_first_new_title, NumberFormat.getNumberInstance().format(eventData.nimAmount.toLong()))
    val subtitle = context.getString(R.string.event_referral_first_new_subtitle, eventData.displayName)
    buildTimelineDoubleAvatarEventModel(eventData, eventData.avatarUrl.orEmpty(), selfAvatarUrl.orEmpty(), title, subtitle)
}

/**
 * Builds the court reward row for a viewer. It mirrors the viewer penalty builder with the reward
 * resource and the transfer icon.
 */
internal fun TimelineController.buildCourtViewerRewardEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.toString()
    val title = context.getString(R.string.court_viewer_reward_push, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_treasury_transfer_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        description = eventData.postText,
        mediaUrl = eventData.previewUrl,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the referral registration row. The format takes the nim phrase, then the name. The row
 * tap goes to onAvatarClicked, so tapping the row opens the new user's profile.
 */
internal fun TimelineController.buildRegisterWithReferralEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val nims = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.timeline_ref_registration_event, nims, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(nims, name)),
        avatarUrl = eventData.avatarUrl,
        itemClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) }
    )
}

/**
 * Builds the show-creation charge row. The nim_cost_remove text, formatted with nimAmount, is put
 * in front of the fixed created-show text with no separator, and only that prefix is spanned.
 * Media and row taps are wired.
 */
internal fun TimelineController.buildCreateShowPayoutEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = context.getString(R.string.nim_cost_remove, eventData.nimAmount)
    val title = context.getString(R.string.event_created_show)
    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(amount + title, spannedStrings = *arrayOf(amount)),
        mediaUrl = eventData.previewUrl,
        description = eventData.episodeText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the you-verified-someone row. displayName goes straight into getString, and only one
 * avatar is passed to the verification builder, unlike the receive-claim builder, which passes
 * two.
 */
internal fun TimelineController.buildSendClaimEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.adapter_timeline_verified_user, eventData.displayName)
    buildVerificationUserEventModel(eventData, title, eventData.avatarUrl.orEmpty())
}

/**
 * Builds the dominim bought row. The label is the dominim resource directly followed by the plural
 * phrase for eventData.amount, with no space between them. The string template then puts one space
 * between the label and the completion text, and the whole label is the span.
 */
internal fun TimelineController.buildDominimBoughtEventModel(eventData: TimelineEventGeneralViewModel) {
    val dominim = context.getString(R.string.dominim) +
            context.resources.getQuantityString(R.plurals.dominim_count, eventData.amount, eventData.amount)
    val title = context.getString(R.string.event_dominim_transaction_completed)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_get_dominim,
        text = createSpannableString("$dominim $title", spannedStrings = *arrayOf(dominim))
    )
}

/**
 * Builds the show-bought row. The nim amount uses formatSpaced wrapped in minus_nim, followed by
 * the show name; both are spanned. The episode text, preview, and media and row taps are included.
 */
internal fun TimelineController.buildShowBoughtEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = NumberFormatter.formatSpaced(eventData.nimAmount.toLong()).run { context.getString(R.string.minus_nim, this) }
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.adapter_timeline_show_show_bought, amount, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount, name)),
        description = eventData.episodeText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the pending dominim purchase row. It is fixed text with a processing icon, no spans and
 * no listener.
 */
internal fun TimelineController.buildDominimBoughtSoonEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.dominim_buy_complete_purchase)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_dominim_processing,
        text = createSpannableString(title)
    )
}

/**
 * Builds the show payout row for the author. A formatSpaced amount wrapped in plus_nim is the only
 * argument and span, with the preview, episodeText, and media and row taps.
 */
internal fun TimelineController.buildShowPayoutAuthorEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = NumberFormatter.formatSpaced(eventData.nimAmount.toLong()).run { context.getString(R.string.plus_nim, this) }
    val title = context.getString(R.string.adapter_timeline_show_payout_to_author, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        description = eventData.episodeText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the approved cashout row. The dominim phrase comes from yearnimAmount, and fiatAmount is
 * inserted with plain toString. Both are spanned, in the same order as the format arguments.
 */
internal fun TimelineController.buildDominimCashoutOrderApprovedEventModel(eventData: TimelineEventGeneralViewModel) {
    val dominim = eventData.yearnimAmount.run { context.resources.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, this, this) }
    val amount = eventData.fiatAmount.toString()
    val title = context.getString(R.string.event_dominim_cashout_approved, dominim, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_cashout_approved,
        text = createSpannableString(title, spannedStrings = *arrayOf(dominim, amount)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the show payout row for an episode author. It is like the author payout but adds the name
 * after the plus_nim amount, with both spanned.
 */
internal fun TimelineController.buildShowPayoutParticipantEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = NumberFormatter.formatSpaced(eventData.nimAmount.toLong()).run { context.getString(R.string.plus_nim, this) }
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.adapter_timeline_show_payout_to_episode_author, amount, name)
    buildTimelineEventViewModel(
        eventData = eventData,
        mediaUrl = eventData.previewUrl,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount, name)),
        description = eventData.episodeText,
        mediaClickListener = { onPreviewClicked?.invoke(eventData.position, eventData) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the cancelled cashout row. It is fixed text with the rejected icon and a row tap, and no
 * spans.
 */
internal fun TimelineController.buildDominimCashoutOrderCanceledEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_cashout_canceled_successfully)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_cashout_rejected,
        text = createSpannableString(title),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the tax row. The nim plural phrase comes from taxAmount rather than nimAmount, and it is
 * the only span in both versions of the text.
 */
internal fun TimelineController.buildTaxPaymentEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.taxAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    // When taxDate is present, it is formatted with DateFormatter.formatLongDateFromIso and placed
    // before the amount in the timestamped resource. Because getString returns a non-null String,
    // the elvis fallback runs only when taxDate is null. The date itself is never spanned.
    val title = eventData.taxDate?.let {
        val formattedDate = DateFormatter.formatLongDateFromIso(it)
        context.getString(R.string.adapter_timeline_tax_event_timestamp, formattedDate, amount)
    } ?: context.getString(R.string.adapter_timeline_tax_event, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_tax_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the completed cashout row. Here the format takes the fiat amount first, then the dominim
 * phrase, the reverse of the approved builder, and the spans follow the same order.
 */
internal fun TimelineController.buildDominimCashoutOrderCompletedEventModel(eventData: TimelineEventGeneralViewModel) {
    val dominim = eventData.yearnimAmount.run { context.resources.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, this, this) }
    val amount = eventData.fiatAmount.toString()
    val title = context.getString(R.string.event_dominim_cashout_completed, amount, dominim)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_cashout_success,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount, dominim)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the failed cashout row. It uses only the fiat amount as plain digits, with the failure
 * icon and a row tap.
 */
internal fun TimelineController.buildDominimCashoutOrderFailedEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.fiatAmount.toString()
    val title = context.getString(R.string.event_dominim_cashout_failed, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_cashout_failed,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the temple mastership reset row. priceBeforeReset is turned into digits and wrapped in
 * dominim_cost_income, then placed with the temple name; both are spanned. No listener is passed.
 */
internal fun TimelineController.buildTempleMastershipResetEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = context.getString(R.string.dominim_cost_income, eventData.priceBeforeReset.toString())
    val temple = eventData.containerName
    val title = context.getString(R.string.event_leave_temple_text, amount, temple)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_temple_reset,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount, temple))
    )
}

/**
 * Builds the cashout-on-review row. The dominim phrase from yearnimAmount is the only argument and
 * span, with a row tap.
 */
internal fun TimelineController.buildDominimCashoutOrderOnReviewEventModel(eventData: TimelineEventGeneralViewModel) {
    val dominim = eventData.yearnimAmount.run { context.resources.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, this, this) }
    val title = context.getString(R.string.event_dominim_cashout_on_review, dominim)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_cashout_on_review,
        text = createSpannableString(title, spannedStrings = *arrayOf(dominim)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the temple treasury reward row. nimAmount is passed directly to the nim_cost resource
 * instead of through the plural, and the result and the temple name are spanned.
 */
internal fun TimelineController.buildTempleTreasuryRewardEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = context.getString(R.string.nim_cost, eventData.nimAmount)
    val temple = eventData.containerName
    val title = context.getString(R.string.temple_treasure_reward, amount, temple)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_treasury_transfer_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount, temple)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the treasury transfer row. The nim quantity phrase is the only argument and span, with
 * the transfer icon and a row tap.
 */
internal fun TimelineController.buildTreasuryTransferEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.adapter_timeline_treasury_transfer, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_treasury_transfer_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the rejected cashout row. The text is built like the on-review builder, with the rejected
 * resource and icon.
 */
internal fun TimelineController.buildDominimCashoutOrderRejectedEventModel(eventData: TimelineEventGeneralViewModel) {
    val dominim = eventData.yearnimAmount.run { context.resources.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, this, this) }
    val title = context.getString(R.string.event_dominim_cashout_rejected, dominim)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_cashout_rejected,
        text = createSpannableString(title, spannedStrings = *arrayOf(dominim)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the treasury withdraw row. It mirrors the transfer builder with the withdraw resource and
 * icon.
 */
internal fun TimelineController.buildTreasuryWithdrawEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.adapter_timeline_treasury_withdraw, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_treasury_withdraw_event,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the get-dominim-from-treasury row. It uses the same yearnimAmount plural as the
 * withdrawal-to-treasury builder but a different resource and icon, and no listener.
 */
internal fun TimelineController.buildDominimGetFromTreasuryEventModel(eventData: TimelineEventGeneralViewModel) {
    val getDominim = context.resources.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, eventData.yearnimAmount, eventData.yearnimAmount)
    val title = context.getString(R.string.adapter_timeline_treasury_get_dominim_full_text, getDominim)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_get_dominim,
        text = createSpannableString(title, spannedStrings = *arrayOf(getDominim))
    )
}

/**
 * Builds the mentioned-in-episode-comment row. It shows the actor's name as the only span, the
 * preview and episodeText. Avatar and row taps are wired, but no media tap.
 */
internal fun TimelineController.buildUserMentionedInEpisodeCommentEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.mention_episode_comment_event_text, name)

    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        mediaUrl = eventData.previewUrl,
        description = eventData.episodeText,
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the failed dominim purchase row. The error and reason resources are joined with no
 * separator, and only the error part is spanned.
 */
internal fun TimelineController.buildDominimNotBoughtEventModel(eventData: TimelineEventGeneralViewModel) {
    val error = context.getString(R.string.event_dominim_transaction_fail)
    val reason = context.getString(R.string.event_dominim_transaction_canceled)
    val title = error + reason

    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_dominim_fail_transaction,
        text = createSpannableString(title, spannedStrings = *arrayOf(error))
    )
}

/**
 * Builds the mentioned-in-episode row. It is identical to the episode comment mention builder
 * except for the string resource.
 */
internal fun TimelineController.buildUserMentionedInEpisodeEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val title = context.getString(R.string.mention_episode_event_text, name)

    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name)),
        mediaUrl = eventData.previewUrl,
        description = eventData.episodeText,
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the subscription paid row. Title and description are joined without a separator and only
 * the title is spanned, as in the other subscription builders.
 */
internal fun TimelineController.buildDominimSubscriptionActivatedEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_subscription_payed_title)
    val subtitle = context.getString(R.string.event_dominim_subscription_payed_description)

    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_get_dominim,
        text = createSpannableString(title + subtitle, spannedStrings = *arrayOf(title))
    )
}

/**
 * Builds the mentioned-in-temple-comment row. The actor's name and containerName are both spanned,
 * with avatar and row taps and no media.
 */
internal fun TimelineController.buildUserMentionedInTempleCommentEventModel(eventData: TimelineEventGeneralViewModel) {
    val name = eventData.displayName.orEmpty()
    val temple = eventData.containerName
    val title = context.getString(R.string.mention_temple_comment_event_text, name, temple)

    buildTimelineEventViewModel(
        eventData = eventData,
        text = createSpannableString(title, spannedStrings = *arrayOf(name, temple)),
        avatarUrl = eventData.avatarUrl,
        avatarClickListener = { onAvatarClicked?.invoke(eventData.userId.orEmpty(), eventData.profileType) },
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Builds the subscription cancelled row. It has the same title-plus-description shape as the other
 * subscription builders, with the failure icon.
 */
internal fun TimelineController.buildDominimSubscriptionCanceledEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_subscription_canceled_title)
    val subtitle = context.getString(R.string.event_dominim_subscription_canceled_description)

    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_dominim_fail_transaction,
        text = createSpannableString(title + subtitle, spannedStrings = *arrayOf(title))
    )
}

/**
 * Builds the influencer order approved row. A nim quantity phrase is spanned inside the approved
 * text, and no click listener is passed.
 */
internal fun TimelineController.buildWalletInfluencerOrderApprovedEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(
        R.string.timeline_controller_wallet_influencer_order_approved_event,
        amount
    )
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_timeline_music_subscription_bought,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount))
    )
}

/**
 * Builds the extra subscription row. The title and description are joined with no separator, only
 * the title is spanned, and it uses the get-dominim icon.
 */
internal fun TimelineController.buildDominimSubscriptionExtraEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_subscription_extra_title)
    val subtitle = context.getString(R.string.event_dominim_subscription_extra_description)

    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_get_dominim,
        text = createSpannableString(title + subtitle, spannedStrings = *arrayOf(title))
    )
}

/**
 * Builds the influencer order confirmed row. It is the same as the approved builder except for the
 * resource and the big nim icon.
 */
internal fun TimelineController.buildWalletInfluencerOrderConfirmedEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(
        R.string.timeline_controller_wallet_influencer_order_confirmed_event,
        amount
    )
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_big_nim_black,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount))
    )
}

/**
 * Builds the failed monthly subscription row. It has the same joined title and description, with
 * the failure icon.
 */
internal fun TimelineController.buildDominimSubscriptionMonthlyFailedEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_subscription_month_failed_title)
    val subtitle = context.getString(R.string.event_dominim_subscription_month_failed_description)

    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_dominim_fail_transaction,
        text = createSpannableString(title + subtitle, spannedStrings = *arrayOf(title))
    )
}

/**
 * Builds the rejected influencer order row. It is the same as the approved builder except for the
 * resource and the rejected icon.
 */
internal fun TimelineController.buildWalletInfluencerOrderRejectedEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(
        R.string.timeline_controller_wallet_influencer_order_rejected_event,
        amount
    )
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_rejected,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount))
    )
}

/**
 * Builds the successful monthly subscription row. Title and description are joined, with only the
 * title spanned and the dominim icon.
 */
internal fun TimelineController.buildDominimSubscriptionMonthlySuccessEventModel(eventData: TimelineEventGeneralViewModel) {
    val title = context.getString(R.string.event_dominim_subscription_month_success_title)
    val subtitle = context.getString(R.string.event_dominim_subscription_month_success_description)

    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_dominim_black,
        text = createSpannableString(title + subtitle, spannedStrings = *arrayOf(title))
    )
}

/**
 * Builds the wallet transfer row. A nim quantity phrase is spanned inside the transfer text, with
 * no listener.
 */
internal fun TimelineController.buildWalletTransferEventModel(eventData: TimelineEventGeneralViewModel) {
    val amount = eventData.nimAmount.run { context.resources.getQuantityString(R.plurals.nim, this, this) }
    val title = context.getString(R.string.timeline_controller_wallet_transfer_event, amount)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_big_nim_black,
        text = createSpannableString(title, spannedStrings = *arrayOf(amount))
    )
}

/**
 * Builds the achievement row. eventData.title, or an empty string when null, is the only argument
 * and span, and a row tap goes to onItemClicked.
 */
internal fun TimelineController.buildAchievementAchievedEventModel(eventData: TimelineEventGeneralViewModel) {
    val achieve = eventData.title.orEmpty()
    val title = context.getString(R.string.achievement_timeline_event_text, achieve)
    buildTimelineEventViewModel(
        eventData = eventData,
        icon = R.drawable.ic_big_nim_black,
        text = createSpannableString(title, spannedStrings = *arrayOf(achieve)),
        itemClickListener = { onItemClicked?.invoke(eventData.position, eventData) }
    )
}

/**
 * Hands the role to buildTimelineRoleEventModel with the flag false; everything else matches
 * buildGetRoleEventModel.
 */
internal fun TimelineController.buildLoseRoleEventModel(eventData: TimelineEventGeneralViewModel, roleName: Int) {
    buildTimelineRoleEventModel(eventData, roleName, false)
}
