/*
 * Shows a swipeable pager of photos with a tab strip that acts as a page indicator. The
 * constructor inflates the layout, then creates one adapter that is kept for the view's lifetime
 * and ties the tabs to the pager. setPhotos later fills that adapter and shows the tabs only when
 * there is more than one photo.
 */
package com.velvabex.goods.presentation.view.screens;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.velvabex.R;
import com.velvabex.base.presentation.view.BaseView;
import com.velvabex.base.presentation.widget.HackyViewPager;
import com.velvabex.base.presentation.view.widget.pager.PhotoPagerAdapter;

import java.util.List;

public class PhotoViewPagerView extends BaseView {

    @BindView(R.id.view_pager)
    HackyViewPager viewPager;

    @BindView(R.id.tabs)
    TabLayout tabs;

    private PhotoPagerAdapter adapter;

    public PhotoViewPagerView(Context context) {
        this(context, null);
    }

    public PhotoViewPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoViewPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContentLayout(R.layout.screen_photo_viewpager);
        // Must run after setContentLayout, because it dereferences viewPager and tabs, which come
        // from that layout.
        initViewPager();
    }

    private void initViewPager() {
        adapter = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager, true);
    }

    public void setPhotos(List<String> images, View.OnClickListener photoClickListener) {
        adapter.setPhotos(images, photoClickListener);
        // With one photo or none the tab strip is hidden; images must not be null, since size() is
        // read.
        tabs.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    public HackyViewPager getViewPager() {
        return viewPager;
    }
}
