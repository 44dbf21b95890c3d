package com.velvabex.show.presentation.dialog

import android.os.Handler
import android.os.SystemClock

/**
 * Allows to collect clicks during some delay and then invoke some action
 */
class DelayedClickHandler : Handler() {

    private val episodeCounts = mutableMapOf<String, Int>()
    private var currentEpisodeId: String? = null

    fun recordEpisodeView(episodeId: String, delayedAction: (viewCount: Int) -> Unit) {
        if (currentEpisodeId == episodeId) {
            // Same episode again: cancel its pending callback (posted with the episode's id as the
            // token) so one action fires 1 s after the last view.
            removeCallbacksAndMessages(currentEpisodeId)
            val count = (episodeCounts[episodeId] ?: 0) + 1
            episodeCounts[episodeId] = count
        } else {
            // A new episode counts from 1; the previous episode's pending callback still fires.
            episodeCounts[episodeId] = 1
            currentEpisodeId = episodeId
        }

        postAtTime({
            val count = episodeCounts[episodeId] ?: 1
            delayedAction.invoke(count)
            episodeCounts.remove(episodeId)
        }, currentEpisodeId, SystemClock.uptimeMillis() + 1000)
    }

    fun reset() {
        removeCallbacksAndMessages(null)
        episodeCounts.clear()
        currentEpisodeId = null
    }

}
