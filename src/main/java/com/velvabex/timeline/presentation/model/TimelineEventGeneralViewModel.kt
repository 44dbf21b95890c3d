/*
 * Gathers every optional field any timeline event type may carry into one data class, so a single
 * model can back all event rows, and fields an event does not use keep their defaults of null,
 * zero or an empty string. Constructor values, including the mutable ones such as reviewId and
 * createdAt, take part in equals, hashCode and copy, while the properties declared in the body do
 * not. fiatAmount defaults to amount divided by 100 with integer division, so an amount of 250
 * gives 2 unless a value is passed explicitly.
 */
package com.velvabex.timeline.presentation.model

import com.velvabex.base.data.serializer.Gender
import java.util.Date

/**
 *
 * Generalized timeline event data class, that combine all extra fields that can be present
 * in timeline event object.
 */

data class TimelineEventGeneralViewModel(
    val avatarUrl: String? = null,
    val displayName: String? = null,
    val gender: Gender? = null,
    val userId: String? = null,
    val postId: String? = null,
    val photoId: String? = null,
    val nimAmount: Int = 0,
    val previewUrl: String? = null,
    val newGenuineLevel: Int = 0,
    val previousGenuineLevel: Int = 0,
    val requestId: String? = null,
    val text: String? = null,
    val episodeId: String? = null,
    val purchaseId: String? = null,
    val offerId: String? = null,
    val cost: Int = 0,
    val expireAt: Date? = null,
    val verificationCode: String? = null,
    val merchantName: String? = null,
    val merchantId: String? = null,
    val amount: Int = 0,
    val reason: String? = null,
    val offerPreviewUrl: String? = null,
    val offerVersion: Int = 0,
    val offerEdition: Int = 0,
    val offerType: Int = 0,
    val taxAmount: Int = 0,
    val taxBase: Int = 0,
    val taxDate: String? = null,
    val walletOrderId: String? = null,
    val postContentType: Int = 0,
    val postText: String? = null,
    val profileType: Int = 0,
    val refRewardType: Int = 0,
    var reviewId: String = "",
    var claimId: String = "",
    var containerId: String = "",
    var containerName: String = "",
    var costAmount: Int = 0,
    var orderType: Int = 0,
    var createdAt: Long = 0L,
    val newAvatarUrl: String? = null,
    val newDisplayName: String? = null,
    val newUserId: String? = null,
    val actionUrl: String? = null,
    val adType: String? = null,
    val callToAction: String? = null,
    val downloadUrl: String? = null,
    val headline: String? = null,
    val priceBeforeReset: Int = 0,
    val yearnimAmount: Int = 0,
    val fiatAmount: Int = amount / 100,
    val receiptId: String? = null,
    val threadId: String? = null,
    val episodeText: String? = null,
    val nomsOut: Int = 0,
    val achievementId: String? = null,
    val iconUrl: String? = null,
    val title: String? = null
) {
    // Display strings and list index are set after construction, and because they sit in the body,
    // copy does not carry them over and equality ignores them.
    var localTitle: String = ""
    var localSubtitle: String = ""
    var position: Int = 0

    // Copied from the event row before its builder runs, which reads them from here.
    var id: String = ""
    var eventType: Int = 0
    var date: String = ""

    // Read by the timeline's click handling; no event payload carries them yet.
    var eventHash: String? = null
    var previewId: String? = null
    var posterId: String? = null
    var linkData: String? = null
    var targetId: String? = null
    // Defaults to 0 like the other integer fields, so a target type of zero cannot be told apart
    // from one that was never set.
    var targetType: Int = 0
    var userStatus: Int = 0

    companion object {

    }
}
