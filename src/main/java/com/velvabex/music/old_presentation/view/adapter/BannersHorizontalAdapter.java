/*
 * Shows banners in a horizontal RecyclerView, with artist and release names beside an image, and
 * reports a tap anywhere on a card to a single BannerClickListener. Images load through the
 * RequestManager passed to the constructor, which every row shares. setBanners replaces the list
 * and dispatches DiffUtil updates.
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

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.base.helper.util.image.ImageLoader;
import com.velvabex.music.common.util.ListDiffCallback;
import com.velvabex.music.old_data.entity.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannersHorizontalAdapter extends RecyclerView.Adapter<BannersHorizontalAdapter.ViewHolder> {

    /**
     * Supplied by the caller and reused for every bind, instead of calling Glide.with on each row.
     */
    private RequestManager requestManager;
    private List<Banner> banners;
    private BannerClickListener listener;

    public BannersHorizontalAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
        this.banners = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131623979, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Banner banner = getBanner(position);
        if (banner != null) {
            viewHolder.artist.setText(banner.getArtistName());
            viewHolder.album.setText(banner.getReleaseName());
            // This ImageLoader takes the fixed resource id before the target size. The size is the
            // view's current width and height, which are 0 before the first layout.
            ImageLoader.loadImage(requestManager,banner.getSrc(), viewHolder.image,
                    2131231275, viewHolder.image.getWidth(), viewHolder.image.getHeight());
        }
    }

    private Banner getBanner(int position) {
        // Returns null rather than throwing when the position is outside the list, and binding is
        // then skipped.
        if (!banners.isEmpty() && position >= 0 && position < banners.size()) {
            return banners.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    public void setBanners(List<Banner> data) {
        // The old contents are diffed before the same list is refilled, and data must not be null.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.banners, data));
        banners.clear();
        banners.addAll(data);
        diffResult.dispatchUpdatesTo(this);
    }

    public void setListener(BannerClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image) ImageView image;
        @BindView(R.id.artist) AppCompatTextView artist;
        @BindView(R.id.album) AppCompatTextView album;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With no id, this handler is attached to the item's root view.
         */
        @OnClick
        void clickView() {
            int position = getAdapterPosition();
            // Ignored when no listener is set or when the holder has no adapter position.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onBannerClick(getBanner(position));
            }
        }
    }

    public interface BannerClickListener {
        void onBannerClick(Banner banner);
    }
}
