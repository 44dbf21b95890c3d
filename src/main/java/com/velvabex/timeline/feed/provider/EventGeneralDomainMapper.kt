/*
 * Converts a stored timeline event payload (TimelineEventData) into the domain
 * TimelineEventGeneral by copying every field across unchanged, with no defaults, checks or
 * transformation, so nulls and empty values pass straight through. TimelineEventDomainMapper calls
 * it for each event's eventData as the payload half of the entity-to-domain step.
 */
package com.velvabex.timeline.feed.provider

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.domain.model.TimelineEventGeneral
import com.velvabex.timeline.entity.TimelineEventData

class EventGeneralDomainMapper : SimpleMapper<TimelineEventData, TimelineEventGeneral>() {

    /**
     * Arguments are passed by position, so their order must follow the TimelineEventGeneral
     * constructor rather than the entity's; swapping two neighbours of the same type still
     * compiles and silently moves values. Here, for instance, profileType comes before postText,
     * while in EventGeneralMapper it comes after refRewardType.
     */
    override fun map(from: TimelineEventData) = TimelineEventGeneral(
        from.avatarUrl,
        from.displayName,
        from.gender,
        from.userId,
        from.postId,
        from.photoId,
        from.nimAmount,
        from.previewUrl,
        from.newGenuineLevel,
        from.previousGenuineLevel,
        from.requestId,
        from.text,
        from.episodeId,
        from.purchaseId,
        from.offerId,
        from.cost,
        from.expireAt,
        from.verificationCode,
        from.merchantName,
        from.merchantId,
        from.amount,
        from.reason,
        from.offerPreviewUrl,
        from.offerVersion,
        from.offerEdition,
        from.offerType,
        from.taxAmount,
        from.taxBase,
        from.taxDate,
        from.orderId,
        from.postContentType,
        from.profileType,
        from.postText,
        from.refRewardType,
        from.reviewId,
        from.claimId,
        from.containerId,
        from.containerNameId,
        from.costAmount,
        from.orderType,
        from.newAvatarUrl,
        from.newDisplayName,
        from.newUserId,
        from.actionUrl,
        from.adType,
        from.callToAction,
        from.downloadUrl,
        from.headline,
        from.priceBeforeReset,
        from.yearnimAmount,
        from.receiptId,
        from.threadId,
        from.episodeText,
        from.nomsOut,
        from.achievementId,
        from.iconUrl,
        from.title
    )
}
