/*
 * Implements the three TabLayout tab callbacks with empty bodies; registering it alone does
 * nothing, and a subclass overrides only the callbacks it uses.
 */
package com.velvabex.misc;

import com.google.android.material.tabs.TabLayout;

public class OnTabSelectedListenerImpl implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
