package com.velvabex.misc;

import android.support.v4.view.ViewPager;

/**
 * Every callback is empty, so a subclass overrides only the ones it needs.
 */
public class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void a(int state) {
    }
}
