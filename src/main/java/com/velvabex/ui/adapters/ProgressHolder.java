package com.velvabex.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import im.ene.toro.ToroAdapter;

/**
 * Holder for the loading row. Its callbacks do nothing because the row only shows progress.
 */
public class ProgressHolder extends ToroAdapter.ViewHolder {

    public ProgressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a(RecyclerView.Adapter adapter, Object order) {

    }
}
