/*
 * Binds QueueView's list field and routes queue_back clicks to onBackClicked, reversing both on
 * unbind.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class QueueView_ViewBinding implements Unbinder {
  private QueueView target;

  private View backView;

  /**
   * Both ids must exist in source, since the required-view lookups fail otherwise.
   */
  public QueueView_ViewBinding(final QueueView target, View source) {
    this.target = target;

    View view;
    target.tracksRecyclerView = Utils.findRequiredViewAsType(source, R.id.queue_tracks_list, "field 'tracksRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.queue_back, "method 'onBackClicked'");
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
    QueueView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tracksRecyclerView = null;

    // Removing the listener drops its reference to the old QueueView.
    backView.setOnClickListener(null);
    backView = null;
  }
}
