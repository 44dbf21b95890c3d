package com.velvabex.timeline.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel
import com.velvabex.timeline.presentation.model.VerifyRequestViewModel

/**
 * Contract for the timeline screen. Verification requests have their own confirm and cancel calls,
 * separate from general event actions.
 */
interface TimelinePresenter : MvpPresenter<TimelineView> {
    fun loadNextPage()
    fun markEventsSeen()
    fun openAdsEvent(event: TimelineEventGeneralViewModel)
    fun confirmVerifyRequest(request: VerifyRequestViewModel)
    fun cancelVerifyRequest(request: VerifyRequestViewModel)
    fun refreshTimeline()
    fun openProfile(userId: String, profileType: Int)
    fun selectContainer(containerId: String)

}
