/*
 * Feeds a RecyclerView grid of post thumbnails from a growing list of PostResponse items, where a
 * null entry stands for a loading row. getItemViewType maps null or out-of-range positions to type
 * 100, onCreateViewHolder turns that into a ProgressHolder and any other type into a
 * ViewHolderCell, and onBindViewHolder fills only cells. Callers add pages with appendPosts,
 * surround fetches with addLoadingItem and removeLoadingItem, and reset with clearPosts. Each
 * change to the list is followed by the matching notify call so RecyclerView positions stay in
 * step with it.
 */
package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.ui.PostActivity;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfilePostsGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RequestManager requestManager;
    private List<PostResponse> posts = new ArrayList<>();
    /**
     * Side length in pixels shared by every cell: each ViewHolderCell is made imageSize by
     * imageSize and images are requested at that size.
     */
    private int imageSize;

    public ProfilePostsGridAdapter(RequestManager requestManager, int imageSize) {
        this.requestManager = requestManager;
        this.imageSize = imageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 100 comes from getItemViewType for null entries; every other type gets a post cell.
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_progress, parent, false);
            holder = new ProgressHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_purchase_grid, parent, false);
            holder = new ViewHolderCell(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null, which is harmless because only ViewHolderCell instances
        // read it.
        final PostResponse response = getPost(position);
        if (holder instanceof ViewHolderCell) {
            final ViewHolderCell cell = (ViewHolderCell) holder;
            // When the content URL is null or empty, nothing is loaded and the cell's image, play
            // icon and click listener are cleared.
            if (!TextUtils.isEmpty(response.getContentUrl())) {
                // content type 2 is shown with a play icon and its thumbnail
                cell.playIcon.setVisibility(response.getContentType() == 2 ? View.VISIBLE : View.GONE);
                String image = response.getContentType() == 2 ? response.getThumbnail() : response.getContentUrl();
                UiUtils.loadImageIntoTargetSizedDefault(requestManager, image,
                        cell.image, imageSize, imageSize, -8);
                // The listener captures this bind's response and is replaced on every bind, so a
                // recycled cell never opens a post it showed earlier.
                cell.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPost(cell, response, view);
                    }
                });
            } else {
                // Clearing the Glide request stops an earlier load for this reused cell from
                // landing after it was rebound to an empty post.
                requestManager.clear((View) cell.image);
                cell.playIcon.setVisibility(View.GONE);
                cell.image.setOnClickListener(null);
            }
        }
    }

    static void openPost(ProfilePostsGridAdapter.ViewHolderCell cell, PostResponse response, View view) {
        PostActivity.start(cell.image.getContext(), response);
    }


    public boolean isEmpty() {
        return posts.isEmpty();
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * The inserted range starts at the old size, e.g. 20 items plus 10 new ones announces
     * positions 20 to 29. Call removeLoadingItem first so the new posts do not follow the null
     * placeholder. A null argument throws from addAll.
     */
    public void appendPosts(List<PostResponse> posts) {
        int previousItemCount = this.posts.size();
        this.posts.addAll(posts);
        notifyItemRangeInserted(previousItemCount, posts.size());
    }

    public void clearPosts() {
        posts.clear();
        notifyDataSetChanged();
    }

    private PostResponse getPost(int index) {
        return posts.get(index);
    }

    /**
     * Appends a null placeholder that getItemViewType reports as type 100; with 12 posts it lands
     * at position 12.
     */
    public void addLoadingItem() {
        posts.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * remove(null) drops the first null entry and its position is taken as the new size, which
     * expects the placeholder in the last slot where addLoadingItem puts it; e.g. 13 entries
     * become 12 and position 12 is reported removed.
     */
    public void removeLoadingItem() {
        if (!posts.isEmpty()) {
            boolean isRemoved = posts.remove(null);
            if (isRemoved) {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The size check makes positions past the end count as loading rows instead of throwing.
        return (posts.size() > position && posts.get(position) != null) ? 0 : 100;
    }

    class ViewHolderCell extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_post)
        NimImageView image;

        @BindView(R.id.v_play_video)
        ImageView playIcon;

        ViewHolderCell(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Layout params are replaced in code so every cell is an imageSize square whatever the
            // layout file says.
            image.setLayoutParams(new FrameLayout.LayoutParams(imageSize, imageSize));
            image.setPadding(1, 1, 1, 1);
        }
    }

}
