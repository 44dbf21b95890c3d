/* Stand-in for Toro 2.x's ExoPlayer extension: told of each change of play-when-ready or playback state. */
package im.ene.toro.exoplayer2;

public interface PlayerCallback {

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);
}
