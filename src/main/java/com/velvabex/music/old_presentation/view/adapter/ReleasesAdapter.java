/*
 * Shows releases in a RecyclerView, each row with a cover image, a title and a credits line, with
 * room for a trailing loading footer row. setReleases() diffs the new list against the current one
 * and sends only the changes to the RecyclerView. getItemCount() and getItemViewType() together
 * decide whether the last position is the footer. Row clicks go through ViewHolder.clickView() to
 * the listener set with setOnReleaseClickListener(), which receives the Release at the clicked
 * position.
 */
package com.velvabex.music.old_presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.base.helpers.time.DateFormatter;
import com.velvabex.base.presentation.view.adapter.LoadingViewHolder;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.music.common.diff.ListDiffCallback;
import com.velvabex.music.utils.ImageLoader;
import com.velvabex.music.old_data.entity.Release;

import java.util.ArrayList;
import java.util.List;

public class ReleasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned only in the constructor; setReleases() changes its contents in place, so the diff
     * can read the old items before they are replaced.
     */
    private List<Release> releases;
    private ReleaseClickListener clickListener;
    /**
     * When true, each row's second line adds the formatted release date after the credits.
     */
    private boolean showDate = false;
    private boolean showFooter = false;
    private RequestManager requestManager;

    public ReleasesAdapter(RequestManager requestManger, boolean showDate) {
        this.releases = new ArrayList<>();
        this.requestManager = requestManger;
        this.showDate = showDate;
    }

    @Override
    public int getItemCount() {
        // The footer takes one extra slot: with 5 releases and the footer shown, the count is 6.
        int itemCount = releases.size();
        if (showFooter) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // 100 is the loading footer, 1 a release row
        if (showFooter && getItemCount() == position + 1) {
            return 100;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fall through here, so the releases list is indexed only for release rows.
        if (holder instanceof ViewHolder) {
            Release release = getRelease(position);
            if (release != null) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.album.setText(release.getTitle());
                if (showDate) {
                    // Produces "credits • date", with a bullet between single spaces; without
                    // showDate the line is the credits alone.
                    viewHolder.artist.setText(String.format("%s \u2022 %s", release.getCredits(), DateFormatter.format(release.getDate())));
                } else {
                    viewHolder.artist.setText(release.getCredits());
                }
                // The cover is requested with the "90x90" size token through the RequestManager
                // passed to the constructor.
                ImageLoader.load(requestManager, ImageLoader.getImageUrl(release.getImage().getSrc(), "90x90"), viewHolder.image, 2131231442);
            }
        }
    }

    private Release getRelease(int position) {
        return releases.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(2131624049, parent, false);
                holder = new ViewHolder(view);
                break;
            }
            case 100: {
                holder = new LoadingViewHolder(parent);
                break;
            }
        }
        return holder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131427551)
        NimImageView image;
        @BindView(R.id.album)
        AppCompatTextView album;
        @BindView(2131427550)
        AppCompatTextView artist;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick
        void clickView() {
            // The position is read at click time, so after a diffed update the listener gets the
            // release now at that row; NO_POSITION drops the click.
            int position = getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onReleaseClicked(getRelease(position));
            }
        }
    }

    public void setOnReleaseClickListener(ReleaseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setReleases(List<Release> releases) {
        // The diff is computed before the clear and addAll below, while this.releases still holds
        // the old items; dispatchUpdatesTo then reports the inserted, removed and moved positions.
        final DiffUtil.DiffResult DiffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.releases, releases));
        this.releases.clear();
        this.releases.addAll(releases);
        DiffResult.dispatchUpdatesTo(this);
    }

    public interface ReleaseClickListener {
        void onReleaseClicked(Release release);
    }
}
