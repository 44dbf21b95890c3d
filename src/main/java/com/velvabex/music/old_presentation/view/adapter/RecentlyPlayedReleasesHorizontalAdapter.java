/*
 * Shows releases as horizontal cards and can add one loading row at the end. setReleases diffs the
 * new list against the current one and sends fine-grained change events. The flags set in the
 * constructor control which card layout is inflated and whether the play button is shown. A tap on
 * a card calls onReleaseClick, and a tap on the play button calls onReleasePlayClick. Both go
 * through the listener set with setListener and fire only for a real release at a valid position.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.music.common.diff.ListDiffCallback;
import com.velvabex.music.old_data.entity.Release;
import com.velvabex.music.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RecentlyPlayedReleasesHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Release> releases;
    private ReleaseListener listener;
    /**
     * Read in onCreateViewHolder, so it affects only holders created after it changes; existing
     * holders keep their layout.
     */
    private boolean useCompactLayout;
    /**
     * Read on every bind, so it sets play button visibility for each row as it is bound.
     */
    private boolean showPlayButton;
    private boolean showFooter;

    public RecentlyPlayedReleasesHorizontalAdapter() {
        releases = new ArrayList<>();
        useCompactLayout = false;
        showPlayButton = true;
        showFooter = false;
    }

    /**
     * Returns null for positions outside the list, such as the footer or -1.
     */
    private Release getRelease(int position) {
        if (this.releases.isEmpty() || position < 0 || position >= releases.size()) {
            return null;
        }
        return this.releases.get(position);
    }

    @Override
    public int getItemCount() {
        int itemCount = releases.size();
        return showFooter ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The footer takes the last position only when showFooter is true; for example, 4 releases
        // with the footer give 5 items and type 100 at position 4.
        if (showFooter && getItemCount() == position + 1) {
            // loading footer row
            type = 100;
        } else {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading footer holders have nothing to bind.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            Release item = getRelease(position);
            if (item != null) {
                vh.title.setText(item.getTitle());
                vh.desc.setText(item.getCredits());
                ImageLoader.loadImage(Glide.with(vh.image.getContext()),
                        ImageLoader.getSizedUrl(item.getImage().getSrc(), "300x300"),
                        vh.image, R.drawable.bg_cover_rect);
                // GONE removes the button from the layout instead of leaving empty space.
                vh.playBtn.setVisibility(showPlayButton ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        int layout;
        switch (viewType) {
            case 100:
                vh = new LoadingViewHolder(parent);
                break;
            case 1:
                // Both layouts must contain all four ids that the holder binds, otherwise the
                // binding throws when the holder is created.
                layout = useCompactLayout ? R.layout.item_recently_played_album_horizontal_compact : R.layout.item_recently_played_album_horizontal;
                View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                vh = new ViewHolder(row);
                break;
            default:
                break;
        }
        return vh;
    }

    public void setListener(ReleaseListener listener) {
        this.listener = listener;
    }

    public void setReleases(List<Release> items) {
        // The diff is computed before releases is cleared, because the callback is given this same
        // list object as its old side.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(releases, items));
        releases.clear();
        releases.addAll(items);
        // Sends fine-grained events instead of a full refresh, so unchanged cards keep their
        // views.
        result.dispatchUpdatesTo(this);
    }

    public interface ReleaseListener {
        void onReleaseClick(Release release);

        void onReleasePlayClick(Release release);
    }

    /**
     * Not static, so it can reach listener and getRelease.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_recently_played_image)
        ImageView image;
        @BindView(R.id.item_recently_played_album_btn)
        ImageView playBtn;
        @BindView(R.id.item_recently_played_title)
        AppCompatTextView title;
        @BindView(R.id.item_recently_played_desc)
        AppCompatTextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The card's tap listener is set here instead of through the binding class; getRelease
            // returns null for NO_POSITION, and the release null check covers that case too.
            itemView.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                Release release = getRelease(adapterPosition);
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION && release != null) {
                    listener.onReleaseClick(release);
                }
            });
        }

        @OnClick(R.id.item_recently_played_album_btn)
        void clickPlay() {
            int adapterPosition = getAdapterPosition();
            Release release = getRelease(adapterPosition);
            // Checks that the release is not null, in addition to checking the position and the
            // listener, before calling onReleasePlayClick.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION && release != null) {
                listener.onReleasePlayClick(release);
            }
        }
    }
}
