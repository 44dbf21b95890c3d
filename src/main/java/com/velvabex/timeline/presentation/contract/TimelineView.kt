/*
 * Calls the timeline screen's view accepts: rendering events together with verification requests,
 * ads events, errors, notices, typed messages, and scrolling back to the top.
 */
package com.velvabex.timeline.presentation.contract

import com.velvabex.ads.domain.model.AdsEvent
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.timeline.presentation.model.TimelineEventViewModel
import com.velvabex.timeline.presentation.model.VerifyRequestViewModel

interface TimelineView : ViewContract {
    fun showError(message: String)
    fun showAdsEvent(event: AdsEvent)
    fun showMessage(message: String, type: Int)

    /**
     * Events and verification requests arrive together in one call, with flags for appending and
     * for whether more batches exist.
     */
    fun showTimeline(
        events: List<TimelineEventViewModel>,
        requests: List<VerifyRequestViewModel>,
        append: Boolean,
        hasMoreBatches: Boolean
    )
    fun showNotice(message: String)
    fun scrollToTop()
}
