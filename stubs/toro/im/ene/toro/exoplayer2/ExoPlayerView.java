/* Stand-in for Toro 2.x's ExoPlayer extension: a frame holding ExoPlayer's PlayerView and its own player. */
package im.ene.toro.exoplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class ExoPlayerView extends FrameLayout {

    private final PlayerView playerView;
    private SimpleExoPlayer player;
    private PlayerCallback playerCallback;
    private float volume = 1f;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context, attrs);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the media at its address (progressive download). */
    public void setMedia(Media media, boolean playWhenReady) throws ParserException {
        setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getContext(), "AndroidVelvabex"))
                .createMediaSource(MediaItem.fromUri(media.getMediaUri())), playWhenReady);
    }

    public void setMediaSource(MediaSource source, boolean playWhenReady) {
        releasePlayer();
        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.setVolume(volume);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean ready, int state) {
                if (playerCallback != null) {
                    playerCallback.onPlayerStateChanged(ready, state);
                }
            }
        });
        playerView.setPlayer(player);
        player.setMediaSource(source);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    public void setUseController(boolean useController) {
        playerView.setUseController(useController);
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0L : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0L : player.getDuration();
    }

    public void releasePlayer() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
