/*
 * Uses ButterKnife to bind TracksView's title, list and refresh views and its back button from the
 * inflated source. unbind later nulls those fields and removes the click listener. A binding can
 * be unbound only once; a second call throws.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class TracksView_ViewBinding implements Unbinder {
    private TracksView target;

    private View backView;

    public TracksView_ViewBinding(final TracksView target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, naming the field in the message, when the id is missing or the
        // view has another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tracks_title, "field 'titleView'", TextView.class);
        target.tracksList = Utils.findRequiredViewAsType(source, R.id.tracks_list, "field 'tracksList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.tracks_refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tracks_back, "method 'onBackClicked'");
        this.backView = view;
        view.setOnClickListener(new TracksBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields means any later unbind fails the null check.
        TracksView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.tracksList = null;
        target.refresh = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
