/* Stand-in for Toro 2.x (im.ene.toro): keeps a list's one current player and the saved positions of its media. */
package im.ene.toro;

import java.util.HashMap;
import java.util.Map;

public interface PlayerManager {

    ToroPlayer getPlayer();

    void setPlayer(ToroPlayer player);

    void onRegistered();

    void onUnregistered();

    void startPlayback();

    void pausePlayback();

    void savePlaybackState(String mediaId, Long position, long duration);

    void restorePlaybackState(String mediaId);

    PlaybackState getPlaybackState(String mediaId);

    void remove() throws Exception;

    final class Factory {

        private Factory() {
        }

        public static PlayerManager create() {
            return new Default();
        }
    }

    final class Default implements PlayerManager {

        private final Map<String, PlaybackState> states = new HashMap<>();
        private ToroPlayer player;

        @Override
        public ToroPlayer getPlayer() {
            return player;
        }

        @Override
        public void setPlayer(ToroPlayer player) {
            this.player = player;
        }

        @Override
        public void onRegistered() {
        }

        @Override
        public void onUnregistered() {
            states.clear();
        }

        @Override
        public void startPlayback() {
            if (player != null) {
                player.start();
            }
        }

        @Override
        public void pausePlayback() {
            if (player != null) {
                player.pause();
            }
        }

        @Override
        public void savePlaybackState(String mediaId, Long position, long duration) {
            if (mediaId != null) {
                states.put(mediaId, new PlaybackState(mediaId, position == null ? 0L : position, duration));
            }
        }

        @Override
        public void restorePlaybackState(String mediaId) {
            PlaybackState state = states.get(mediaId);
            if (player != null && state != null) {
                player.seekTo(state.getPosition());
            }
        }

        @Override
        public PlaybackState getPlaybackState(String mediaId) {
            return states.get(mediaId);
        }

        @Override
        public void remove() {
            if (player != null) {
                player.stop();
            }
            player = null;
            states.clear();
        }
    }
}
