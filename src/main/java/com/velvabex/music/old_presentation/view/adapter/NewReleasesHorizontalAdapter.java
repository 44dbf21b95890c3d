/*
 * Shows Release items as horizontal cards with a cover, title, credits and play button, plus an
 * optional loading footer. setReleases diffs the new list against the current one and dispatches
 * the changes. showLoadingFooter and removeLoadingFooter add or drop a trailing row and notify
 * only that position, and clear resets both. Card taps and play taps go to
 * ReleaseSelectionListener with the release at the tapped adapter position.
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
import com.velvabex.music.utils.ImageLoader;
import com.velvabex.music.old_data.entity.Release;

import java.util.ArrayList;
import java.util.List;

public class NewReleasesHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ReleaseSelectionListener listener;
    private boolean compactLayout = false;
    /**
     * Read on every bind to show or hide the play button.
     */
    private boolean showPlayButton = true;
    private boolean showLoadingFooter = false;
    private List<Release> releases = new ArrayList<>();

    private Release getRelease(int position) {
        return releases.get(position);
    }

    public void clear() {
        showLoadingFooter = false;
        releases.clear();
        notifyDataSetChanged();
    }

    public void removeLoadingFooter() {
        // Nothing is notified unless the footer is shown.
        if (showLoadingFooter) {
            showLoadingFooter = false;
            // After the flag is cleared, getItemCount equals releases.size(), which is the
            // footer's old position. For example, with 6 releases the footer was at 6, so position
            // 6 is removed.
            notifyItemRemoved(getItemCount());
        }
    }

    /**
     * For example, with 6 releases the footer is inserted at position 6 and the count becomes 7.
     */
    public void showLoadingFooter() {
        showLoadingFooter = true;
        // the footer is placed right after the last release
        notifyItemInserted(releases.size());
    }

    @Override
    public int getItemCount() {
        int count = releases.size();
        if (showLoadingFooter) {
            count = count + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;
        // Only the last position becomes the footer type while the footer is shown.
        if (showLoadingFooter && getItemCount() == position + 1) {
            viewType = 100;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            Release item = getRelease(position);
            if (item != null) {
                vh.title.setText(item.getTitle());
                vh.desc.setText(item.getCredits());
                // Loads the cover at 300x300 with a placeholder resource. A release without an
                // image object throws here.
                ImageLoader.load(
                        Glide.with(vh.image.getContext()),
                        ImageLoader.sizedUrl(item.getImage().getSrc(), "300x300"),
                        (View) vh.image, 2131231442);
                // Set on every bind because holders are reused. Otherwise a recycled card would
                // keep its old visibility.
                vh.playBtn.setVisibility(showPlayButton ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type returns null.
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {
            case 1:
                int layoutRes = 2131624013;
                if (compactLayout) {
                    layoutRes = 2131624012;
                }
                View v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
                vh = new ViewHolder(v);
                break;
            case 100:
                vh = new LoadingViewHolder(parent);
                break;
        }
        return vh;
    }

    public interface ReleaseSelectionListener {
        void onReleaseClicked(Release release);

        void onPlayClicked(Release release);
    }

    public void setListener(ReleaseSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Only affects holders created after the call. Nothing is notified, so existing cards keep
     * their layout until they are recreated.
     */
    public void setCompactLayout(boolean compactLayout) {
        this.compactLayout = compactLayout;
    }

    public void setReleases(List<Release> releases) {
        // The diff covers the releases only. Because the footer sits after them, item positions in
        // the dispatched updates still line up.
        final DiffUtil.DiffResult callback = DiffUtil.calculateDiff(new ListDiffCallback(this.releases, releases));
        this.releases.clear();
        this.releases.addAll(releases);
        callback.dispatchUpdatesTo(this);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.original)
        ImageView image;

        @BindView(R.id.play)
        ImageView playBtn;

        @BindView(R.id.release)
        AppCompatTextView title;

        @BindView(R.id.desc)
        AppCompatTextView desc;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Handles taps on the card as a whole. A tap on the play button goes to clickPlay
            // instead, since that view has its own listener.
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onReleaseClicked(getRelease(position));
                }
            });
        }

        @OnClick(R.id.play)
        void clickPlay() {
            int position = getAdapterPosition();
            // The NO_POSITION check avoids a lookup while the item is being removed or laid out.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onPlayClicked(getRelease(position));
            }
        }
    }
}
