/*
 * A LinearLayoutManager whose flag starts false and is never set here, so vertical scrolling stays
 * off.
 */
package com.velvabex.music.old_presentation.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class UnscrollingLayoutManager extends LinearLayoutManager {

    private boolean verticalScrollEnabled = false;

    public UnscrollingLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // && short-circuits, so the superclass is asked only when the flag is true.
        return verticalScrollEnabled && super.canScrollVertically();
    }
}
