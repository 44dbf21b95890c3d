/*
 * Adapts ExoPlayer's Player.EventListener for the court player views.
 */
package com.velvabex.court.presentation.view.player

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

/**
 * Gives empty default bodies for the Player.EventListener callbacks, so implementers override only
 * the events they need.
 */
interface PlayerListener : Player.EventListener {
    /**
     * Every body here is empty, so a listener that does not override a callback simply ignores
     * that event.
     */
    override fun onSeekProcessed() {}

    /**
     * Playback errors are dropped by default; an implementer must override this to react to a
     * failure.
     */
    override fun onPlayerError(error: ExoPlaybackException) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    /**
     * The manifest argument is nullable, so overrides must handle a timeline change that arrives
     * without one.
     */
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {}
    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray

    ) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}

}
