/*
 * Implements all three ViewPager page-change callbacks with empty bodies, so registering it alone
 * has no effect and a subclass overrides only what it needs.
 */
package com.velvabex.misc;

import androidx.viewpager.widget.ViewPager;

public class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
