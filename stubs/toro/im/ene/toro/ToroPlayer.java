/* Stand-in for Toro 2.x (im.ene.toro): a list item that plays a video. */
package im.ene.toro;

public interface ToroPlayer {

    /** True when the player may start (e.g. it is fully in view). */
    boolean wantsToPlay();

    /** Part of the player's view that is on screen, 0 to 1. */
    float visibleAreaOffset();

    /** The key its playback position is kept under. */
    String getMediaId();

    void start();

    void pause();

    void stop();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long position);
}
