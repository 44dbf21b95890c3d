/*
 * Turns a network EventGeneralApiModel into the TimelineEventData payload stored with each event,
 * copying fields one for one. TimelineEventApiMapper calls it for the eventData of every event it
 * maps, and the result later goes through EventGeneralDomainMapper to reach the domain model.
 */
package com.velvabex.timeline.feed.provider

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.data.model.EventGeneralApiModel
import com.velvabex.timeline.entity.TimelineEventData

class EventGeneralMapper : SimpleMapper<EventGeneralApiModel, TimelineEventData>() {

    /**
     * Arguments are positional and must follow the TimelineEventData constructor order. Values
     * whose names differ from the entity's, such as edition and containerName, land wherever their
     * position puts them, so the names alone don't show which entity field they fill.
     */
    override fun map(from: EventGeneralApiModel) = TimelineEventData(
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
        from.edition,
        from.offerType,
        from.taxAmount,
        from.taxBase,
        from.taxDate,
        from.orderId,
        from.postContentType,
        from.postText,
        from.refRewardType,
        from.profileType,
        from.reviewId,
        from.claimId,
        from.containerId,
        from.containerName,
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
