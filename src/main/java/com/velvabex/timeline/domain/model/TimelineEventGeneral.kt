/*
 * Holds the payload of a timeline event as one flat record, where each event fills only the fields
 * it needs and leaves the rest at their defaults. Because every property has a default, callers
 * build it with named arguments, and equality, hashing, copy and toString come from the data class
 * over all constructor properties.
 */
package com.velvabex.timeline.domain.model

import com.velvabex.base.data.serializer.Gender
import java.util.Date

/**
 * Unset numbers read as 0 and most unset strings as null, so TimelineEventGeneral(userId = "u",
 * amount = 5) has nimAmount 0 and text null. The var string fields default to an empty string
 * instead. Those var fields can be changed after construction, which also changes equals and
 * hashCode, so an instance kept in a hash-based set or map key can no longer be found once one of
 * them is reassigned.
 */
data class TimelineEventGeneral(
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
        val profileType: Int = 0,
        val postText: String? = null,
        val refRewardType: Int = 0,
        var reviewId: String = "",
        var claimId: String = "",
        var containerId: String = "",
        var containerName: String = "",
        var costAmount: Int = 0,
        var orderType: Int = 0,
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
        val receiptId: String? = null,
        val threadId: String? = null,
        val episodeText: String? = null,
        val nomsOut: Int = 0,
        val achievementId: String? = null,
        val iconUrl: String? = null,
        val title: String? = null
)
