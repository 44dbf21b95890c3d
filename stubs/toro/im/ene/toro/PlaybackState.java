/* Stand-in for Toro 2.x (im.ene.toro): the saved position of one media. */
package im.ene.toro;

public final class PlaybackState {

    private final String mediaId;
    private final long position;
    private final long duration;

    public PlaybackState(String mediaId, long position, long duration) {
        this.mediaId = mediaId;
        this.position = position;
        this.duration = duration;
    }

    public String getMediaId() {
        return mediaId;
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }
}
