/*
 * Binds a TrotuarEditActivity's filter list, GPU image view and subtitle by id, along with its
 * back and next click handlers. unbind clears all of them again and may succeed only once.
 */
package com.velvabex.ui.trotuar.constructor;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class TrotuarEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private TrotuarEditActivity target;

  private View backView;

  private View nextView;

  public TrotuarEditActivity_ViewBinding(final TrotuarEditActivity target, View source) {
    this.target = target;

    View view;
    target.filterList = Utils.findRequiredViewAsType(source, 2131821031, "field 'filterList'", RecyclerView.class);
    target.mGPUImageView = Utils.findRequiredViewAsType(source, 2131821030, "field 'mGPUImageView'", GPUImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, 2131820959, "field 'subtitle'", NimTextView.class);
    // Views that are bound only for clicks are kept in these fields so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops rapid repeated taps, so onBack and onNext are called once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, 2131821026, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    TrotuarEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.filterList = null;
    target.mGPUImageView = null;
    target.subtitle = null;

    // Removing the listeners releases the anonymous classes that reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
