/*
 * Uses ButterKnife to bind SituationView's layout to its fields and back button, and later undoes
 * that binding. The constructor looks up each view in the inflated source and assigns it to the
 * target; unbind clears those fields and the click listener. Each binding may be unbound only
 * once.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class SituationView_ViewBinding implements Unbinder {
    private SituationView target;

    private View backView;

    public SituationView_ViewBinding(final SituationView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the id is missing from source or the
        // view has another type, so the layout must contain all four ids.
        target.title = Utils.findRequiredViewAsType(source, R.id.situation_title, "field 'title'", AppCompatTextView.class);
        target.situationList = Utils.findRequiredViewAsType(source, R.id.situation_list, "field 'situationList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.situation_refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.situation_back, "method 'onBackClicked'");
        this.backView = view;
        view.setOnClickListener(new SituationBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // The target is copied and the field cleared first, so a second unbind finds null and
        // throws instead of clearing twice.
        SituationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.situationList = null;
        target.refresh = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
