/* Stand-in for Toro 2.x's ExoPlayer extension: a list holder that plays its item's video in an ExoPlayerView and
 * reports the playback's steps to its subclass. */
package im.ene.toro.exoplayer2;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

import im.ene.toro.ToroAdapter;
import im.ene.toro.ToroPlayer;

public abstract class ExoPlayerViewHolder extends ToroAdapter.ViewHolder implements ToroPlayer {

    protected final ExoPlayerView videoView;
    private boolean playWhenReady = true;
    private boolean prepared;
    private boolean loaded;

    public ExoPlayerViewHolder(View itemView) {
        super(itemView);
        videoView = findVideoView(itemView);
        videoView.setPlayerCallback((ready, state) -> {
            if (state == Player.STATE_BUFFERING) {
                onVideoPreparing();
            } else if (state == Player.STATE_READY) {
                if (!prepared) {
                    prepared = true;
                    onVideoPrepared();
                }
                if (ready) {
                    onPlaybackStarted();
                } else {
                    onPlaybackPaused();
                }
            } else if (state == Player.STATE_ENDED) {
                onPlaybackCompleted();
            }
        });
    }

    protected abstract ExoPlayerView findVideoView(View itemView);

    protected abstract MediaSource getMediaSource();

    protected abstract void onBind(RecyclerView.Adapter adapter, Object item);

    @Override
    public final void bind(RecyclerView.Adapter adapter, Object item) {
        releasePlayer();
        onBind(adapter, item);
    }

    /** Whether a player, once prepared, starts at once. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setVolume(float volume) {
        videoView.setVolume(volume);
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        releasePlayer();
    }

    public void onVideoPreparing() {
    }

    public void onVideoPrepared() {
    }

    public void onPlaybackStarted() {
    }

    public void onPlaybackPaused() {
    }

    public void onPlaybackCompleted() {
    }

    @Override
    public boolean wantsToPlay() {
        return visibleAreaOffset() >= 0.75f;
    }

    @Override
    public float visibleAreaOffset() {
        Rect rect = new Rect();
        if (videoView.getHeight() == 0 || !videoView.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return rect.height() / (float) videoView.getHeight();
    }

    @Override
    public void start() {
        if (!loaded) {
            loaded = true;
            videoView.setMediaSource(getMediaSource(), playWhenReady);
        } else {
            videoView.start();
        }
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    @Override
    public void stop() {
        videoView.stop();
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return videoView.getDuration();
    }

    @Override
    public void seekTo(long position) {
        videoView.seekTo(position);
    }

    private void releasePlayer() {
        videoView.releasePlayer();
        prepared = false;
        loaded = false;
    }
}
