/*
 * Drives one ExoPlayer instance that is shown in one PlayerView at a time, and reports playback
 * state, errors, volume and progress through optional callbacks. A caller binds a view with a
 * PlayerConfig. That lazily builds the player, picks a stream URL by the chosen quality or the
 * measured bandwidth, prepares a progressive source and starts a 32 ms progress loop on the main
 * handler. Releasing the view detaches the listener and stops that loop. Play, pause and volume
 * calls act only when they are given the currently bound view. Activity lifecycle, navigation
 * loading and Conductor root changes, subscribed in the constructor, all write playWhenReady
 * directly, so whichever event fires last decides playback.
 */
package com.velvabex.videoplayer.controller

import android.content.Context
import android.net.Uri
import android.os.Handler
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.velvabex.base.presentation.view.observer.LifecycleSubscriber
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.presentation.view.observer.ControllerChangeDispatcher
import com.velvabex.base.presentation.view.observer.ControllerChangeListener
import com.velvabex.base.presentation.view.observer.target.ControllerTarget
import com.velvabex.base.util3.VideoUrlHelper
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.view.LoadingView
import com.velvabex.videoplayer.config.PlayerConfig
import com.velvabex.videoplayer.datasource.UserAgentDataSourceFactory
import com.velvabex.videoplayer.event.EventBus
import com.velvabex.videoplayer.event.EventSubscriber
import com.velvabex.videoplayer.state.Option
import com.velvabex.videoplayer.state.VideoQuality
import com.velvabex.videoplayer.state.Visibility
import com.velvabex.videoplayer.state.VolumeState
import java.lang.ref.WeakReference

/**
 * Implements Player.EventListener to map ExoPlayer states and error types onto Visibility and
 * Option values, and BandwidthMeter.EventListener to keep the latest bitrate that Auto quality
 * relies on.
 */
class ExoPlayerController(
    private val context: Context,
    activityLifecycleObserver: ActivityLifecycleObserver,
    conductorChangeObserver: ControllerChangeDispatcher,
    navigationObserver: ScreenNavigator,
    playerStateObserver: EventBus
) : PlayerController, Player.EventListener, BandwidthMeter.EventListener {

    /**
     * Each callback stays null until set, and every invocation is skipped while it is null; the
     * setters replace the previous callback rather than adding one.
     */
    private var stateListener: ((Visibility) -> Unit)? = null
    private var errorListener: ((Option) -> Unit)? = null
    private var soundListener: ((VolumeState) -> Unit)? = null
    private var progressListener: ((Float) -> Unit)? = null

    /**
     * Created by the first applyConfig call and then reused for every later view and config.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * The last state passed to onPlayerStateChanged, kept so that repeated reports of the same
     * state reach stateListener only once.
     */
    private var lastPlaybackState: Int? = null
    /**
     * Written on activity pause with whether playback was running, read back on resume, and reset
     * to false whenever a view is released.
     */
    private var shouldResume = false
    /**
     * Held weakly so the controller does not keep a detached view alive; identity checks against
     * it decide whether play, pause, volume and release calls take effect.
     */
    private var playerViewRef: WeakReference<PlayerView> = WeakReference(null)

    /**
     * Handler() binds to the looper of the thread that constructs this controller, so the progress
     * loop runs on that thread.
     */
    private val mainHandler = Handler()
    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

    /**
     * The thread on which the bandwidth meter delivers samples to onBandwidthSample.
     */
    private val eventHandler = Handler()

    /**
     * Starting estimate in bits per second, used until a sample arrives: 5,000,000 lies above
     * 2,000,000 and not above 6,000,000, so Auto quality starts on the medium URL.
     */
    private var bandwidthEstimate: Long = 5_000_000

    private var playerConfig = PlayerConfig()

    init {
        observeLifecycle(activityLifecycleObserver)
        observeConductor(conductorChangeObserver)
        observeNavigation(navigationObserver)
        observePlayerEvents(playerStateObserver)
    }

    /**
     * Falls back to -1 when no player exists yet; duration below does the same.
     */
    private val currentPosition get() = player?.currentPosition ?: -1L

    private val duration get() = player?.duration ?: -1L

    // Reaching the full duration is reported as the end of playback
    private fun computeProgress() = (currentPosition.toFloat() / duration.toFloat())
        .also { if (it == 1.0F) stateListener?.invoke(Visibility.Manual) }
        .let { if (player == null) 0.0F else it }

    // Reports progress every 32 ms until the callbacks are removed
    private fun scheduleProgressUpdate() {
        // Each run posts the next one, so the loop keeps itself going; with 30,000 ms played of
        // 60,000 ms the listener receives 0.5.
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                progressListener?.invoke(computeProgress())
                scheduleProgressUpdate()
            }
        }, 32)
    }

    /**
     * Clears every pending callback and message on mainHandler, which stops the self-reposting
     * progress runnable.
     */
    private fun cancelProgressUpdate() {
        mainHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Each sample overwrites the last, and the value is read only when applyConfig next resolves
     * an Auto-quality URL.
     */
    override fun onBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long) {
        bandwidthEstimate = bitrate
    }

    /**
     * Error types other than the three listed map to null, so no error callback fires for them.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> Option.Default
            ExoPlaybackException.TYPE_RENDERER -> Option.Alternate
            ExoPlaybackException.TYPE_UNEXPECTED -> Option.Custom
            else -> null
        }?.let { errorListener?.invoke(it) }
    }

    /**
     * ExoPlayer also calls this when only playWhenReady changes, so an unchanged playbackState
     * returns early.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (lastPlaybackState == playbackState) return

        lastPlaybackState = playbackState
        when (playbackState) {
            Player.STATE_ENDED -> Visibility.Manual
            Player.STATE_READY -> Visibility.Auto
            Player.STATE_BUFFERING -> Visibility.Shown
            Player.STATE_IDLE -> Visibility.Hidden
            else -> null
        }?.let { stateListener?.invoke(it) }
    }

    /**
     * Paired with attachPlayerListener; both are no-ops while the player is null.
     */
    private fun detachPlayerListener() = player?.removeListener(this)

    /**
     * The block runs even when the referenced view is already gone, so the listener and progress
     * loop are still stopped.
     */
    private fun releaseView() {
        playerViewRef.get().let {
            it?.player = null
            playerViewRef.clear()
            detachPlayerListener()
            cancelProgressUpdate()
            shouldResume = false
        }
    }

    /**
     * The config is stored even when the same view is passed again, but it is applied only for a
     * new view. releaseView runs first and clears the reference, then applyConfig guarantees a
     * player exists for player!!. switchTargetView therefore receives a null old view and attaches
     * the player to the new one.
     */
    override fun bindPlayerView(config: PlayerConfig, playerView: PlayerView) {
        playerConfig = config
        if (playerViewRef.get() == playerView) {
            return
        }

        releaseView()

        applyConfig(playerConfig)

        attachPlayerListener()
        scheduleProgressUpdate()

        PlayerView.switchTargetView(player!!, playerViewRef.get(), playerView)
        playerViewRef = WeakReference(playerView)
    }

    /**
     * A view that is not currently bound is ignored; the flag is written only when it is not
     * already true.
     */
    override fun play(playerView: PlayerView) {
        if (playerViewRef.get() != playerView) return
        if (player?.playWhenReady != true) player?.playWhenReady = true
    }

    /**
     * A view that is not currently bound is ignored, so a stale view cannot stop a newer one.
     */
    override fun releasePlayerView(playerView: PlayerView) {
        if (playerViewRef.get() != playerView) {
            return
        }

        // Pauses playback before the view is detached
        pause(playerView)

        releaseView()
    }

    override fun setStateCallback(callback: ((Visibility) -> Unit)?) {
        this.stateListener = callback
    }

    override fun setErrorCallback(callback: ((Option) -> Unit)?) {
        this.errorListener = callback
    }

    override fun setVolumeCallback(callback: ((VolumeState) -> Unit)?) {
        this.soundListener = callback
    }

    override fun setProgressCallback(callback: ((Float) -> Unit)?) {
        this.progressListener = callback
    }

    private fun attachPlayerListener() = player?.addListener(this)

    override fun pause(playerView: PlayerView) {
        if (playerViewRef.get() != playerView) return
        if (player?.playWhenReady != false) player?.playWhenReady = false
    }

    /**
     * Only the bound view may change the volume, and an unchanged volume returns without a
     * callback. Any level other than Unmuted's volume is reported as Muted.
     */
    override fun setVolume(volumeState: VolumeState, playerView: PlayerView) {
        if (playerViewRef.get()?.equals(playerView) != true) return
        player?.let {
            if (it.volume == volumeState.volume) return
            it.volume = volumeState.volume
            soundListener?.invoke(
                if (it.volume != VolumeState.Unmuted.volume) VolumeState.Muted
                else VolumeState.Unmuted
            )
        }
    }

    /**
     * Exposes the position, or -1 without a player; getDurationValue works the same way.
     */
    fun getCurrentPositionValue(): Long {
        return currentPosition
    }

    fun getDurationValue(): Long {
        return duration
    }

    /**
     * Playback flag and volume are set before the source is resolved; if no URL resolves, the
     * player keeps its previous source and repeat mode.
     */
    private fun applyConfig(config: PlayerConfig) {

        if (player == null) {
            // The bandwidth listener is registered only together with player creation, so it is
            // added once.
            this.player = SimpleExoPlayer.Builder(context).build()
            bandwidthMeter.addEventListener(eventHandler, this)
        }

        player?.let {
            it.playWhenReady = config.startPlayback
            it.volume = config.volumeState.volume

            resolveSourceUrl(context, config)?.let { url ->
                val mediaSource = createMediaSource2(Uri.parse(url))
                // Repeat mode follows the loop flag of each config.
                it.repeatMode = if (config.loop) {
                    Player.REPEAT_MODE_ALL
                } else Player.REPEAT_MODE_OFF
                it.prepare(mediaSource)
            }
        }
    }

    /**
     * A null videoUrl yields null, which makes applyConfig skip prepare; each fixed quality
     * delegates straight to VideoUrlHelper.
     */
    private fun resolveSourceUrl(context: Context, config: PlayerConfig): String? {
        return if (config.videoUrl != null) {
            when (config.videoQuality) {
                VideoQuality.Auto -> selectUrlByBandwidth(context, config.videoUrl)
                VideoQuality.High -> VideoUrlHelper.getHighQualityUrl(context, config.videoUrl)
                VideoQuality.Low -> VideoUrlHelper.getLowQualityUrl(
                    context,
                    config.videoUrl
                )
                VideoQuality.Medium -> VideoUrlHelper.getMediumQualityUrl(context, config.videoUrl)
            }
        } else null
    }

    // Picks the stream quality from the last bandwidth sample
    private fun selectUrlByBandwidth(context: Context, url: String): String =
        when {
            // Boundaries: exactly 2,000,000 selects low, exactly 6,000,000 selects medium, and
            // 6,000,001 selects high.
            bandwidthEstimate <= 2_000_000 -> {
                VideoUrlHelper.getLowQualityUrl(context, url)
            }
            bandwidthEstimate > 6_000_000 -> {
                VideoUrlHelper.getHighQualityUrl(context, url)
            }
            else -> {
                VideoUrlHelper.getMediumQualityUrl(context, url)
            }
        }

    /**
     * The data source factory is built with the shared bandwidth meter, and the item is wrapped as
     * a progressive, non-adaptive source.
     */
    private fun createMediaSource2(uri: Uri): MediaSource =
        UserAgentDataSourceFactory(
            context,
            bandwidthMeter
        )
            .let { ProgressiveMediaSource.Factory(it).createMediaSource(MediaItem.fromUri(uri)) }

    private fun observePlayerEvents(bus: EventBus) {
        val subscriber = object : EventSubscriber {

        }
        bus.subscribe(subscriber)
    }

    /**
     * Pause stores whether playback was requested before stopping it, so onResume restores that
     * choice.
     */
    private fun observeLifecycle(observer: ActivityLifecycleObserver) {
        observer.addSubscriber(object : LifecycleSubscriber {
            override fun onPause() {
                shouldResume = player?.playWhenReady == true
                player?.playWhenReady = false
            }

            override fun onResume() {
                // Resume restores the playback state held before the pause.
                player?.playWhenReady = shouldResume
            }

            override fun onLowMemory() {}

            override fun onRestart() {}
        })
    }

    /**
     * setLoading(true) starts playback and false pauses it, whether or not a view is bound.
     */
    private fun observeNavigation(navigator: ScreenNavigator) {
        navigator.addListener(object : LoadingView {
            override fun setLoading(active: Boolean) {
                player?.playWhenReady = active
            }
        })
    }

    /**
     * Listens only on the root target. A PUSH_EXIT pauses as soon as it starts; a POP_ENTER
     * resumes once it ends, and only while a view is still bound.
     */
    private fun observeConductor(observer: ControllerChangeDispatcher) {
        observer.addListener(ControllerTarget.RootTarget, object : ControllerChangeListener {
            override fun onChangeEnded(
                changeHandler: ControllerChangeHandler,
                changeType: ControllerChangeType
            ) {
                if (changeType == ControllerChangeType.POP_ENTER && playerViewRef.get() != null) {
                    player?.playWhenReady = true
                }
            }

            override fun onChangeStarted(
                changeHandler: ControllerChangeHandler,
                changeType: ControllerChangeType
            ) {
                if (changeType == ControllerChangeType.PUSH_EXIT) {
                    player?.playWhenReady = false
                }
            }
        })
    }

    companion object {

    }
}
