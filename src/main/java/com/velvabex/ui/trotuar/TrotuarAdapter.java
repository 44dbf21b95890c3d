/*
 * Feeds a RecyclerView from one list of PostResponse items, and each item's content type picks its
 * holder. Type 0 is the location header, 2 is video, -1 and -2 are pending-upload previews, and
 * any other type is an image. A null entry is shown as a loading spinner. Pending uploads are read
 * from Realm and placed just below the first item. Playback calls are forwarded to a PlayerManager
 * from Factory.create(), and delete and report events from holders go to an OnInteractionListener.
 */
package com.velvabex.ui.trotuar;

import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.newapi.request.ReportPostRequest;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.sync.AccountManager;
import com.velvabex.sync.Post2Upload;
import com.velvabex.ui.adapters.ProgressHolder;
import com.velvabex.ui.trotuar.holder.ImageHolder;
import com.velvabex.ui.trotuar.holder.LocationHolder;
import com.velvabex.ui.trotuar.holder.OnHolderClickListener;
import com.velvabex.ui.trotuar.holder.PreviewHolder;
import com.velvabex.ui.trotuar.holder.VideoHolder;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import im.ene.toro.PlaybackState;
import im.ene.toro.PlayerManager;
import im.ene.toro.ToroAdapter;
import im.ene.toro.ToroPlayer;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter which is designed to represent different type of posts. It extends ToroAdapter class
 * to realize inner architecture of watched video.
 * <p>
 * Posts for this adapter are held in a {@link List} of {@link PostResponse}. It can be different type of post
 * which is determined by content type field.
 * <p>
 * This adapter can hold next type of posts: image, video, upload preview, location
 */

public class TrotuarAdapter extends ToroAdapter
        implements OnHolderClickListener, PlayerManager {

    /**
     * Uploads with content type 2 become PREVIEW (-1) and all others become PREVIEW - 1 (-2). Both
     * values use PreviewHolder.
     */
    private static final int PREVIEW = -1;
    private static final int LOADER_VIEW = 100;

    /**
     * Badges 2 and 3 share the same background, dark text and uneven padding and differ only in
     * icon and label. Badge 4 uses a red background, white text and equal top and bottom padding.
     * Any other value hides the view.
     */
    public static void applyBadgeStyle(NimTextView view, int badge) {
        Resources res = view.getResources();
        switch (badge) {
            case 2:
                view.setVisibility(View.VISIBLE);
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hollywood_black, 0, 0, 0);
                view.setText(R.string.post_badge_hollywood);
                view.setBackgroundResource(R.drawable.bg_badge_hollywood);
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.gray_dark));
                view.setPadding((int) res.getDimension(R.dimen.padding_medium),
                        (int) res.getDimension(R.dimen.padding_smallest),
                        (int) res.getDimension(R.dimen.padding_medium),
                        (int) res.getDimension(R.dimen.padding_small));
                break;
            case 3:
                view.setVisibility(View.VISIBLE);
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_riding, 0, 0, 0);
                view.setText(R.string.post_badge_rising);
                view.setBackgroundResource(R.drawable.bg_badge_hollywood);
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.gray_dark));
                view.setPadding((int) res.getDimension(R.dimen.padding_medium),
                        (int) res.getDimension(R.dimen.padding_smallest),
                        (int) res.getDimension(R.dimen.padding_medium),
                        (int) res.getDimension(R.dimen.padding_small));
                break;
            case 4:
                view.setVisibility(View.VISIBLE);
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fake, 0, 0, 0);
                view.setBackgroundResource(R.drawable.red_rounded_bg);
                view.setText(R.string.post_badge_fake);
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
                view.setPadding((int) res.getDimension(R.dimen.padding_medium),
                        (int) res.getDimension(R.dimen.padding_smallest),
                        (int) res.getDimension(R.dimen.padding_medium),
                        (int) res.getDimension(R.dimen.padding_smallest));
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Value 0 serves as content type, view type and list index at once. insertLocationItem puts
     * the header at index 0, and updateLocation refreshes position 0.
     */
    private int locationType = 0;
    /**
     * Location values are cached so that a LocationHolder created after updateLocation still
     * receives the current data.
     */
    private int locationX;
    private int locationY;
    private String address;
    private List<PostResponse> posts;
    /**
     * With headerCount at 0, refreshItems refreshes positions 1 and 2, and updatePost only
     * requires the list to be non-empty.
     */
    private int headerCount = 0;
    private int videoOption;

    // Receives delete and report events coming from the holders
    private OnInteractionListener interactionListener;
    /**
     * Holds the most recently created LocationHolder so that updateLocation can push data into it
     * straight away.
     */
    private LocationHolder locationHolder;

    /**
     * Every PlayerManager method of this adapter delegates to this instance.
     */
    private PlayerManager playerManager = Factory.create();
    private RequestManager requestManager;
    private String authorId;
    private boolean ownPost;
    private AccountManager accountManager;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TrotuarAdapter(RequestManager glideRequestManager, String owner, AccountManager accountManager,
                          int videoOption, boolean ownPost) {
        this.videoOption = videoOption;
        this.requestManager = glideRequestManager;
        this.authorId = owner;
        this.accountManager = accountManager;
        this.ownPost = ownPost;
        this.posts = new ArrayList<>();
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        interactionListener = listener;
    }


    /**
     * The address field receives a static map URL built from lat and lng. The live holder is
     * updated directly, and position 0 is then rebound.
     */
    public void updateLocation(int locationX, int locationY, double lat, double lng) {
        this.locationX = locationX;
        this.locationY = locationY;
        this.address = UiUtils.getDarkStaticMapUrl(lat, lng);
        if (locationHolder != null) {
            locationHolder.setLocationData(locationX, this.locationY, this.address);
        }

        notifyItemChanged(locationType);
    }

    /**
     * Any view type not matched here, including 1, gets an ImageHolder. Each holder except
     * PreviewHolder and ProgressHolder is given this adapter as its click listener.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == locationType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_marker_header, parent, false);
            // Each new location holder replaces the stored one, so updateLocation only reaches the
            // latest holder.
            locationHolder = new LocationHolder(view);
            locationHolder.setLocationData(locationX, locationY, address);
            holder = locationHolder;
        } else if (viewType == LOADER_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loader, parent, false);
            holder = new ProgressHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_trotuar_content_video_view, parent, false);
            holder = new VideoHolder(view, videoOption, accountManager, requestManager, ownPost, authorId, this);
        } else if (viewType == PREVIEW || viewType == PREVIEW - 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_trotuar_content_preview, parent, false);
            holder = new PreviewHolder(view, requestManager, this);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_trotuar_content_image_view, parent, false);
            holder = new ImageHolder(view, accountManager, requestManager, authorId, ownPost,
                    this);
        }
        return holder;
    }

    /**
     * The null entry acts as a loader sentinel, which getItemViewType maps to LOADER_VIEW.
     */
    public void addProgressItem() {
        posts.add(null);
        notifyItemInserted(posts.size() - 1);
    }

    /**
     * remove(null) drops the first null. The notified position is the new size, which equals the
     * loader's old index when it was last; for example, 11 items with the loader at index 10 leave
     * size 10, and position 10 is notified.
     */
    public void removeProgressItem() {
        if (!posts.isEmpty() && posts.remove(null))
            notifyItemRemoved(getItemCount());
    }

    public boolean isEmpty() {
        return posts.isEmpty();
    }

    /**
     * The items are copied into the adapter's own list, so later additions and removals do not
     * touch the caller's list.
     */
    public void setPosts(List<PostResponse> posts) {
        this.posts.clear();
        this.posts.addAll(posts);
        notifyDataSetChanged();
    }

    /**
     * Inserts a placeholder PostResponse whose only set field is content type 0. This also works
     * on an empty list.
     */
    public void insertLocationItem() {
        PostResponse post = new PostResponse();
        post.setContentType(locationType);
        posts.add(locationType, post);
        notifyItemInserted(locationType);
    }

    /**
     * Every stored Post2Upload row gets a preview item. Rows with error 1 are then swapped for an
     * error entry that points at the local file. The needed values are read into new PostResponse
     * objects before the Realm is closed.
     */
    public void restorePendingUploads() {
        Realm realm = Realm.getDefaultInstance();
        for (Post2Upload upload : realm.where(Post2Upload.class).findAll()) {
            if (upload.getError() == 1) {
                addUploadItem(upload);
                replacePendingPost(upload.getLocalPostId(), upload.getContentType(), upload.getFilePath());
            } else {
                addUploadItem(upload);
            }
        }
        realm.close();
    }

    /**
     * When the file path is empty, a video preview falls back to the thumbnail and any other
     * preview falls back to the remote url. The item goes to index 1, below the header, and is
     * skipped on an empty list. No change is notified, so it appears on the next refresh.
     */
    public void addUploadItem(Post2Upload post2Upload) {
        PostResponse post = new PostResponse();
        post.setPostId(post2Upload.getLocalPostId());
        post.setContentType(post2Upload.getContentType() == 2 ? PREVIEW : PREVIEW - 1);
        String url = post2Upload.getFilePath();
        if (TextUtils.isEmpty(url)) {
            if (post.getContentType() == PREVIEW) {
                url = post2Upload.getThumbnail();
            } else if (post.getContentType() == PREVIEW - 1) {
                url = post2Upload.getUrl();
            }
        }
        post.setUrl(url);
        if (getItemCount() != 0) {
            posts.add(1, post);
        }
    }

    /**
     * Lists under 10 items get a full refresh. Larger lists refresh only headerCount + 2 items
     * starting at position 1, where upload previews are inserted; for example, headerCount 0
     * refreshes positions 1 and 2.
     */
    public void refreshItems() {
        if (getItemCount() < 10) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(1, headerCount + 2);
        }

    }

    /**
     * The first post whose id matches is replaced at the same index by an entry flagged with error
     * 1. Nothing changes if the list is empty or no id matches.
     */
    public void replacePendingPost(String postId, int contentType, String url) {
        PostResponse post = new PostResponse();
        post.setPostId(postId);
        post.setContentType(contentType == 2 ? PREVIEW : PREVIEW - 1);
        post.setUrl(url);
        post.setError(1);
        if (getItemCount() != 0) {
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i).getPostId() != null && posts.get(i).getPostId().equals(postId)) {
                    posts.remove(i);
                    notifyDataSetChanged();
                    posts.add(i, post);
                    refreshItems();
                    break;
                }
            }
        }
    }

    /**
     * Content types map to view types of the same value. An unrecognised type, for example 5,
     * becomes 1 and is shown as an image.
     */
    @Override
    public int getItemViewType(int position) {
        PostResponse post = getPost(position);
        if (post == null) {
            return LOADER_VIEW;
        }
        int type = 1;
        if (post.getContentType() == locationType) {
            type = locationType;
        } else if (post.getContentType() == 2) {
            type = 2;
        } else if (post.getContentType() == PREVIEW) {
            type = PREVIEW;
        } else if (post.getContentType() == PREVIEW - 1) {
            type = PREVIEW - 1;
        }
        return type;
    }

    private PostResponse getPost(int position) {
        return posts.get(position);
    }

    public void clearPosts() {
        posts.clear();
        notifyDataSetChanged();
    }

    /**
     * An empty list takes the full setPosts path. Otherwise only the new range is notified; for
     * example, 20 existing items plus 10 appended notifies positions 20 to 29.
     */
    public void appendPosts(List<PostResponse> postResponses) {
        if (posts.isEmpty()) {
            this.setPosts(postResponses);
        } else {
            int total = posts.size();
            posts.addAll(postResponses);
            notifyItemRangeInserted(total, postResponses.size());
        }
    }

    /**
     * Finds the first non-null post with a matching id. A null replacement removes the item. The
     * replacement is also dropped and reported as a removal when the list is empty after the
     * removal, as with a one-item list.
     */
    public void updatePost(PostResponse post, String id) {
        for (int i = 0; i < getItemCount(); i++) {
            if (i >= getItemCount()) break;
            if (posts.get(i) != null && TextUtils.equals(id, posts.get(i).getPostId())) {
                posts.remove(i);
                if (post != null && headerCount < getItemCount()) {
                    posts.add(i, post);
                    refreshItems();
                } else {
                    notifyItemRemoved(i);
                }
                break;
            }
        }
    }

    /**
     * Returns null for loader entries.
     */
    @Override
    protected Object getItem(int position) {
        return posts.get(position);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public ToroPlayer getPlayer() {
        return playerManager.getPlayer();
    }

    @Override
    public void setPlayer(ToroPlayer player) {
        playerManager.setPlayer(player);
    }

    @Override
    public void onRegistered() {
        playerManager.onRegistered();
    }

    @Override
    public void onUnregistered() {
        if (playerManager != null) {
            playerManager.onUnregistered();
        }
    }

    @Override
    public void startPlayback() {
        playerManager.startPlayback();
    }

    @Override
    public void pausePlayback() {
        playerManager.pausePlayback();
    }

    @Override
    public void savePlaybackState(String mediaId, Long position, long duration) {
        playerManager.savePlaybackState(mediaId, position, duration);
    }

    @Override
    public void restorePlaybackState(String mediaId) {
        playerManager.restorePlaybackState(mediaId);
    }

    @Override
    public PlaybackState getPlaybackState(String mediaId) {
        return playerManager.getPlaybackState(mediaId);
    }

    @Override
    public void remove() throws Exception {

    }

    /**
     * setOnInteractionListener must be called before holders raise delete or report events. The
     * listener gets the id before the item at pos is removed locally.
     */
    @Override
    public void onPostAction(String id, int pos) {
        interactionListener.onDeleteRequested(id);
        posts.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Removes the item locally without telling the interaction listener.
     */
    @Override
    public void onItemRemoved(int pos) {
        posts.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public void onReportRequested(ReportPostRequest report) {
        interactionListener.onReportRequested(report);
    }

    /**
     * Implemented by the host, which carries out delete and report requests; the adapter itself
     * only updates its list.
     */
    public interface OnInteractionListener {
        void onDeleteRequested(String id);

        void onReportRequested(ReportPostRequest report);
    }
}
