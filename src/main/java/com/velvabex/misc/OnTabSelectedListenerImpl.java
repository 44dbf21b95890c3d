package com.velvabex.misc;

import android.support.design.widget.TabLayout;

/**
 * Every callback is empty, so a subclass overrides only the ones it needs.
 */
public class OnTabSelectedListenerImpl implements TabLayout.OnTabSelectedListener {
    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void c(TabLayout.Tab tab) {

    }
}
