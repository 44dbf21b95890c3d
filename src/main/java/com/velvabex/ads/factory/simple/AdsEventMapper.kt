/*
 * Builds an ads event from a timeline event view model by copying its ad fields.
 */
package com.velvabex.ads.factory.simple

import com.velvabex.ads.domain.model.AdsEvent
import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel

class AdsEventMapper : SimpleMapper<TimelineEventGeneralViewModel, AdsEvent>() {

    override fun map(from: TimelineEventGeneralViewModel): AdsEvent {
        // fullScreen is true when the headline is null, empty or only whitespace, and false for
        // any headline that has visible text.
        return AdsEvent(
            actionUrl = from.actionUrl,
            adType = from.adType,
            callToAction = from.callToAction,
            downloadUrl = from.downloadUrl,
            headline = from.headline,
            nimAmount = from.nimAmount,
            text = from.text,
            fullScreen = from.headline?.isBlank() ?: true
        )
    }
}
