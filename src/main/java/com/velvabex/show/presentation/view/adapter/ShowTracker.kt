/*
 * Tracks which show and episode are focused and relays playback events to the attached recycler
 * and group view. Index setters clamp at zero and fire the focus callback only on real changes.
 * Visibility state codes go to the attached Epoxy view holder, and any IllegalStateException is
 * logged and dropped. The recycler, group view and holder are attached separately and any may be
 * null, in which case the related calls do nothing.
 */
package com.velvabex.show.presentation.view.adapter

import com.airbnb.epoxy.EpoxyViewHolder
import com.velvabex.base.util3.logMessage
import com.velvabex.base.view.releaseWakeLock
import com.velvabex.show.presentation.view.adapter.group.ShowGroupView
import com.velvabex.show.presentation.view.adapter.recycler.ShowsRecycler
import kotlin.math.max

class ShowTracker(private val onFocusChanged: (() -> Unit)?) {

    private var focusedEpisode: FocusedEpisode = FocusedEpisode()

    private var recycler: ShowsRecycler? = null
    private var groupView: ShowGroupView? = null
    private var tracker: EpoxyViewHolder? = null

    var isVisible: Boolean = false

    fun startTracking() {
        try {
            tracker?.visibilityStateChanged(1)
        } catch (e: IllegalStateException) {
            logMessage("ShowTracker: ${e.message}")
        }
    }

    fun stopTracking() {
        try {
            tracker?.visibilityStateChanged(4)
        } catch (e: IllegalStateException) {
            logMessage("ShowTracker: ${e.message}")
        }

    }

    // event type 0 steps back, 1 moves forward
    val onShowEvent: (eventType: Int, nextShow: Boolean) -> Unit = { eventType, nextShow ->
        when (eventType) {
            0 -> recycler?.scrollPreviousStep()
            // Forward with nextShow false releases the wake lock only when an attached recycler
            // reports no previous item; a null recycler yields null, not false, so nothing
            // happens.
            1 -> {
                if (nextShow) {
                    recycler?.scrollToNextGroup()
                } else if (recycler?.hasPreviousItem() == false) {
                    recycler?.context?.releaseWakeLock()
                }
            }
        }
    }

    val onVisibilityChanged: (visible: Boolean) -> Unit = {
        groupView?.setBottomControlsVisible(it)
    }

    fun getFocusedEpisode(): FocusedEpisode {
        return focusedEpisode
    }

    fun getIsVisible(): Boolean {
        return isVisible
    }

    fun attachRecycler(recycler: ShowsRecycler?) {
        this.recycler = recycler
        stopTracking()
        groupView?.setBottomControlsVisible(true)
    }

    fun attachGroupView(groupView: ShowGroupView?) {
        this.groupView = groupView
    }

    fun attachTracker(tracker: EpoxyViewHolder?) {
        // The outgoing holder gets the start state before the swap and the new holder gets the
        // stop state right after.
        startTracking()

        this.tracker = tracker
        stopTracking()

    }

    fun setShowIndex(showIndex: Int) {
        // Negative indices clamp to zero, so -1 becomes 0 and fires the callback only if the old
        // index wasn't already 0.
        val newIndex = max(0, showIndex)
        val changed = focusedEpisode.showIndex != newIndex
        focusedEpisode = focusedEpisode.copy(showIndex = newIndex)
        if (changed) onFocusChanged?.invoke()
    }

    fun setEpisodeIndex(episodeIndex: Int) {
        val newIndex = max(0, episodeIndex)
        val changed = focusedEpisode.episodeIndex != newIndex
        focusedEpisode = focusedEpisode.copy(episodeIndex = newIndex)
        if (changed) onFocusChanged?.invoke()
    }

}
