/*
 * Holds the loading-row view that the list adapters create for view type 100. Its attach, detach
 * and bind callbacks do nothing, so the row only shows its layout.
 */
package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import im.ene.toro.ToroAdapter;

public class ProgressHolder extends ToroAdapter.ViewHolder {

    public ProgressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public void onDetachedFromWindow() {

    }

    @Override
    public void bind(RecyclerView.Adapter adapter, Object order) {

    }
}
