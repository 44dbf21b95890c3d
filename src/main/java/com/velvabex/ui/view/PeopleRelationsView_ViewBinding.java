/*
 * Connects PeopleRelationsView to its inflated layout: the constructor looks up the list and count
 * views by id, stores them in the view's fields and routes clicks on the small-list area to
 * showPeopleSmallList. unbind reverses this, nulling the fields and removing the click listener,
 * and it can run only once.
 */
package com.velvabex.ui.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PeopleRelationsView_ViewBinding implements Unbinder {
    private PeopleRelationsView target;

    private View peopleSmallListView;

    public PeopleRelationsView_ViewBinding(final PeopleRelationsView target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing or has a different view type, so the
        // layout must contain all three ids.
        target.peopleList = Utils.findRequiredViewAsType(source, R.id.people_list, "field 'peopleList'", RecyclerView.class);
        target.peopleCountText = Utils.findRequiredViewAsType(source, R.id.people_count_text, "field 'peopleCountText'", NimTextView.class);
        view = Utils.findRequiredView(source, R.id.people_small_list, "method 'showPeopleSmallList'");
        peopleSmallListView = view;
        // The debouncing listener drops clicks that arrive in quick succession, limiting repeated
        // starts of the list screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showPeopleSmallList();
            }
        });
    }

    @Override
    public void unbind() {
        PeopleRelationsView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.peopleList = null;
        target.peopleCountText = null;

        peopleSmallListView.setOnClickListener(null);
        peopleSmallListView = null;
    }
}
