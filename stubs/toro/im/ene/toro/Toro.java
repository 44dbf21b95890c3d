/* Stand-in for Toro 2.x (im.ene.toro): a video-list helper. A registered RecyclerView plays the holder whose
 * player wants to play (the first one fully in view) when scrolling settles and pauses the one it leaves. */
package im.ene.toro;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class Toro {

    private static final List<RecyclerView> views = new ArrayList<>();

    private Toro() {
    }

    /** The activity is in front: registered lists pick their player again. */
    public static void attach(Activity activity) {
        for (RecyclerView view : new ArrayList<>(views)) {
            if (view.getContext() == activity) {
                dispatch(view);
            }
        }
    }

    /** The activity leaves the front: the players of its lists pause. */
    public static void detach(Activity activity) {
        for (RecyclerView view : new ArrayList<>(views)) {
            PlayerManager manager = manager(view);
            if (view.getContext() == activity && manager != null) {
                manager.pausePlayback();
            }
        }
    }

    public static void register(RecyclerView view) {
        if (views.contains(view)) {
            return;
        }
        views.add(view);
        view.addOnScrollListener(LISTENER);
        PlayerManager manager = manager(view);
        if (manager != null) {
            manager.onRegistered();
        }
        view.post(() -> dispatch(view));
    }

    public static void unregister(RecyclerView view) {
        if (!views.remove(view)) {
            return;
        }
        view.removeOnScrollListener(LISTENER);
        PlayerManager manager = manager(view);
        if (manager != null) {
            manager.pausePlayback();
            manager.onUnregistered();
        }
    }

    private static final RecyclerView.OnScrollListener LISTENER = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dispatch(recyclerView);
            }
        }
    };

    private static PlayerManager manager(RecyclerView view) {
        return view.getAdapter() instanceof PlayerManager ? (PlayerManager) view.getAdapter() : null;
    }

    /** Plays the first visible player that wants to play; the current one pauses (its position kept) if it changes. */
    static void dispatch(RecyclerView view) {
        PlayerManager manager = manager(view);
        if (manager == null) {
            return;
        }
        ToroPlayer candidate = null;
        for (int i = 0; i < view.getChildCount() && candidate == null; i++) {
            RecyclerView.ViewHolder holder = view.getChildViewHolder(view.getChildAt(i));
            if (holder instanceof ToroPlayer && ((ToroPlayer) holder).wantsToPlay()) {
                candidate = (ToroPlayer) holder;
            }
        }
        ToroPlayer current = manager.getPlayer();
        if (current == candidate) {
            if (current != null && !current.isPlaying()) {
                manager.startPlayback();
            }
            return;
        }
        if (current != null) {
            manager.savePlaybackState(current.getMediaId(), current.getCurrentPosition(), current.getDuration());
            manager.pausePlayback();
        }
        manager.setPlayer(candidate);
        if (candidate != null) {
            manager.restorePlaybackState(candidate.getMediaId());
            manager.startPlayback();
        }
    }
}
