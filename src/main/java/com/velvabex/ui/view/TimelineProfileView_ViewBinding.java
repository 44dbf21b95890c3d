/*
 * Binds a TimelineProfileView's list and tab fields to a RecyclerView and a TabLayout found by id
 * in the source view, and clears both on unbind. Unbinding twice throws, because the first call
 * drops the target reference.
 */
package com.velvabex.ui.view;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;

public class TimelineProfileView_ViewBinding implements Unbinder {
  private TimelineProfileView target;

  public TimelineProfileView_ViewBinding(TimelineProfileView target, View source) {
    this.target = target;

    // A missing id or a mismatched type throws here, so the layout must contain both views.
    target.listView = Utils.findRequiredViewAsType(source, R.id.recycler_view_timeline, "field 'listView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TimelineProfileView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tabLayout = null;
  }
}
