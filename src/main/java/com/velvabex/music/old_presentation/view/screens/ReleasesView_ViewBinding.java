/*
 * Binds ReleasesView's title, list and refresh fields and routes releases_back clicks to
 * onBackClicked. unbind nulls those fields and removes the listener, and it throws
 * IllegalStateException if called twice.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ReleasesView_ViewBinding implements Unbinder {
  private ReleasesView target;

  private View backView;

  /**
   * All four ids must be present in source, since the required-view lookups fail otherwise.
   */
  public ReleasesView_ViewBinding(final ReleasesView target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.releasesList = Utils.findRequiredViewAsType(source, R.id.releases_list, "field 'releasesList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.releases_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReleasesView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.releasesList = null;
    target.refresh = null;

    // Removing the listener drops its reference to the old ReleasesView.
    backView.setOnClickListener(null);
    backView = null;
  }
}
