/*
 * Serves a ViewPager with page views that callers insert through addPageView, and with titles
 * fixed at construction. instantiateItem adds the stored view to the container and returns that
 * view as the page key. This is why isViewFromObject compares by identity and getItemPosition
 * looks the key up in the list.
 */
package com.velvabex.ui.adapters;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ProfileStatsViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    public ProfileStatsViewPagerAdapter(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
    }

    @Override
    public int getItemPosition(Object object) {
        if (!(object instanceof View)) {
            return POSITION_NONE;
        }
        // After addPageView shifts the list, this reports each existing view's new index so the
        // pager moves its page rather than rebuilding it; views no longer listed get
        // POSITION_NONE.
        int index = pageViews.indexOf(object);
        return (index != -1) ? index : POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && titles.size() > 0 ? titles.get(position) : "";
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int addPageView(View pageView, int position) {
        pageViews.add(position, pageView);
        notifyDataSetChanged();
        return position;
    }
}
