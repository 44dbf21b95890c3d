/*
 * Connects MoodsView's grid to its field and routes clicks on the back container to onBackClicked.
 * unbind, allowed once, clears the field and removes the listener.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class MoodsView_ViewBinding implements Unbinder {
  private MoodsView target;

  private View viewBack;

  /**
   * Main thread only. The lookups throw if the id is missing or the type differs.
   */
  @UiThread
  public MoodsView_ViewBinding(MoodsView target, View source) {
    this.target = target;

    View view;
    target.moodList = Utils.findRequiredViewAsType(source, R.id.mood_list, "field 'moodList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_mood_container, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws instead of running again.
    this.target = null;

    target.moodList = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
