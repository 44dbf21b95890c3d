package com.velvabex.timeline.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.timeline.presentation.model.TimelineEventGeneralViewModel
import com.velvabex.timeline.presentation.model.VerifyRequestViewModel

/**
 * Contract for the timeline screen. Verification requests have their own select and remove calls,
 * separate from general event actions.
 */
interface TimelinePresenter : MvpPresenter<TimelineView> {
    fun reloadTimeline()
    fun loadMore()
    fun openTimelineAction(action: TimelineEventGeneralViewModel)
    fun onItemSelected(item: VerifyRequestViewModel)
    fun onItemRemoved(item: VerifyRequestViewModel)
    fun scrollToTop()
    fun openProfile(userId: String, position: Int)
    fun openUrl(link: String)

}
