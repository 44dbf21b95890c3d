/*
 * Supplies the pages of a ViewPager that shows an offer's photos from a growing list of image
 * URLs. addPhotos appends URLs and triggers a refresh. createPage builds one photo view per
 * position, with the image loaded through the given Glide RequestManager. A tap on a page opens
 * PhotoPagerActivity with every URL wrapped as a PhotoItem and the tapped index.
 */
package com.velvabex.ui.market;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.RequestManager;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.ui.PhotoPagerActivity;
import com.velvabex.ui.ViewPagerAdapter;
import com.velvabex.ui.widget.NimPhotoView;
import com.velvabex.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OfferPhotoAdapter extends ViewPagerAdapter {
    private List<String> photoUrls = new ArrayList<>();
    private RequestManager requestManager;

    public OfferPhotoAdapter(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Appends without clearing or removing duplicates, so calling it twice with the same list
     * shows each photo twice.
     */
    public void addPhotos(List<String> photos) {
        photoUrls.addAll(photos);
        notifyDataSetChanged();
    }

    /**
     * Returning POSITION_NONE makes ViewPager treat every existing page as gone after
     * notifyDataSetChanged, so all pages are rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @Override
    public View createPage(int position, ViewPager container) {
        if (photoUrls.size() < position) {
            return new ProgressBar(container.getContext(), null, android.R.attr.progressBarStyleLarge);
        } else {
            final NimPhotoView imageView = new NimPhotoView(container.getContext());
            UiUtils.loadImageIntoView(requestManager, photoUrls.get(position), imageView);
            imageView.setUserInteractionEnabled(false);
            imageView.setOnClickListener(v -> onPhotoClick(container, position, v));
            return imageView;
        }
    }

    private void onPhotoClick(ViewPager container, int position, View view) {
        PhotoPagerActivity.openPhotoList(container.getContext(), getPhotoItems(), position);
    }

    /**
     * The list keeps photoUrls order, so the position passed alongside it selects the same photo
     * that was tapped.
     */
    private ArrayList<PhotoItem> getPhotoItems() {
        ArrayList<PhotoItem> photoItems = new ArrayList<>(photoUrls.size());
        for (String photoUrl : photoUrls) {
            photoItems.add(PhotoItem.request(photoUrl));
        }
        return photoItems;
    }
}
