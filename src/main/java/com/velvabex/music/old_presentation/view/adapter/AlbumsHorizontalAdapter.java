/*
 * Lists releases in a horizontal RecyclerView, where each card shows a cover image, the title and
 * a "date - credits" line. A tap on the cover reports the release at the holder's current position
 * to a single ReleaseClickListener. setReleases swaps in a new list and dispatches DiffUtil
 * updates, and the cover tap reaches clickAnotherAlbum through the holder's ButterKnife binding.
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
import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.base.helper.util.DateFormatter;
import com.velvabex.music.common.util.ListDiffCallback;
import com.velvabex.music.image.ImageLoader;
import com.velvabex.music.old_data.entity.Release;

import java.util.ArrayList;
import java.util.List;

public class AlbumsHorizontalAdapter extends RecyclerView.Adapter<AlbumsHorizontalAdapter.ViewHolder> {

    private List<Release> releases;
    private ReleaseClickListener listener;

    public AlbumsHorizontalAdapter() {
        this.releases = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(2131623976, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Release release = getRelease(position);
        if (release != null) {
            viewHolder.title.setText(release.getTitle());
            // Produces "<formatted date> - <credits>", and String.format prints any null part as
            // "null".
            viewHolder.desc.setText(String.format("%s - %s", DateFormatter.formatDate(release.getDate()), release.getCredits()));
            RequestManager requestManager = Glide.with(viewHolder.image.getContext());
            // Builds the cover URL with the size string "300x300", so release.getImage() must not
            // be null here.
            String url = ImageLoader.buildImageUrl(release.getImage().getSrc(), "300x300");
            // The width and height are read at bind time, so they are 0 before the view's first
            // layout. The trailing id is passed to the loader unchanged.
            ImageLoader.loadResizedImage(requestManager, url, viewHolder.image, viewHolder.image.getWidth(), viewHolder.image.getHeight(), 2131231442);
        }
    }

    private Release getRelease(int position) {
        // There is no range check, so an out-of-range position throws IndexOutOfBoundsException.
        return releases.get(position);
    }

    @Override
    public int getItemCount() {
        return releases.size();
    }

    public void setReleases(List<Release> data) {
        // The diff is calculated against the old contents before the same list is refilled, and
        // data must not be null.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.releases, data));
        releases.clear();
        releases.addAll(data);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setListener(ReleaseClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image) ImageView image;
        @BindView(R.id.title) AppCompatTextView title;
        @BindView(R.id.desc)  AppCompatTextView desc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.image)
        void clickAnotherAlbum() {
            int position = getAdapterPosition();
            // Clicks are ignored when no listener is set or when the holder is no longer bound to
            // a position.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onReleaseClick(getRelease(position));
            }
        }
    }

    public interface ReleaseClickListener {
        void onReleaseClick(Release release);
    }
}
