/*
 * Attaches debounced click listeners from the gallery and camera views to selectGallery and
 * selectCamera; no fields are assigned. unbind may run once: it removes both listeners and throws
 * if called again.
 */
package com.velvabex.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class ChooserDialog_ViewBinding implements Unbinder {
  private ChooserDialog target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View galleryView;
  private View cameraView;

  public ChooserDialog_ViewBinding(final ChooserDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks this id, so both buttons
    // must exist in the dialog layout.
    view = Utils.findRequiredView(source, R.id.dialog_btn_gallery, "method 'selectGallery'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_btn_camera, "method 'selectCamera'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCamera();
      }
    });
  }

  @Override
  public void unbind() {
    ChooserDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    galleryView.setOnClickListener(null);
    galleryView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
