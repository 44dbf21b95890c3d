/*
 * Copies each listed field of a domain timeline payload into the field of the same name on the
 * view model, one to one and with no conversion, so the two classes stay parallel.
 * TimelineEventMapper calls this once for the eventData of each event it maps.
 */
package com.velvabex.timeline.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.domain.model.TimelineEventGeneral
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel

class TimelineItemMapper : SimpleMapper<TimelineEventGeneral, TimelineEventGeneralViewModel>() {

    override fun map(from: TimelineEventGeneral): TimelineEventGeneralViewModel {
        // Named arguments make the order here irrelevant. Each value is passed as is, so the type
        // and nullability of every domain property must be assignable to the matching view-model
        // parameter, or this will not compile. A property of TimelineEventGeneral that is not
        // named here never reaches the view model. When a field is added to the domain payload, it
        // needs a line here as well. Otherwise the view model uses its own default for that
        // parameter if it declares one, or this call fails to compile if it does not.
        return TimelineEventGeneralViewModel(
                avatarUrl = from.avatarUrl,
                displayName = from.displayName,
                gender = from.gender,
                userId = from.userId,
                postId = from.postId,
                photoId = from.photoId,
                nimAmount = from.nimAmount,
                previewUrl = from.previewUrl,
                newGenuineLevel = from.newGenuineLevel,
                previousGenuineLevel = from.previousGenuineLevel,
                requestId = from.requestId,
                text = from.text,
                episodeId = from.episodeId,
                purchaseId = from.purchaseId,
                offerId = from.offerId,
                cost = from.cost,
                expireAt = from.expireAt,
                verificationCode = from.verificationCode,
                merchantName = from.merchantName,
                amount = from.amount,
                merchantId = from.merchantId,
                reason = from.reason,
                offerPreviewUrl = from.offerPreviewUrl,
                offerVersion = from.offerVersion,
                offerEdition = from.offerEdition,
                offerType = from.offerType,
                taxAmount = from.taxAmount,
                taxBase = from.taxBase,
                taxDate = from.taxDate,
                walletOrderId = from.walletOrderId,
                postContentType = from.postContentType,
                postText = from.postText,
                profileType = from.profileType,
                refRewardType = from.refRewardType,
                reviewId = from.reviewId,
                claimId = from.claimId,
                newAvatarUrl = from.newAvatarUrl,
                newDisplayName = from.newDisplayName,
                newUserId = from.newUserId,
                actionUrl = from.actionUrl,
                adType = from.adType,
                callToAction = from.callToAction,
                downloadUrl = from.downloadUrl,
                headline = from.headline,
                priceBeforeReset = from.priceBeforeReset,
                yearnimAmount = from.yearnimAmount,
                receiptId = from.receiptId,
                nomsOut = from.nomsOut,
                threadId = from.threadId,
                episodeText = from.episodeText,
                achievementId = from.achievementId,
                iconUrl = from.iconUrl,
                title = from.title,
                orderType =  from.orderType,
                costAmount = from.costAmount,
                containerId = from.containerId,
                containerName = from.containerName
        )
    }
}
