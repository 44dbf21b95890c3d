/* Stand-in for Toro 2.x's ExoPlayer extension: the address of one video. */
package im.ene.toro.exoplayer2;

import android.net.Uri;

public final class Media {

    private final Uri mediaUri;

    public Media(Uri mediaUri) {
        this.mediaUri = mediaUri;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }
}
