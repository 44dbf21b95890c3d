/*
 * Binds PhotoPickerView's fields to views in its inflated layout and hooks the retake view's click
 * to onRetakeClicked. unbind reverses this by nulling the fields and removing the click listener.
 * The constructor must run before the view uses any bound field.
 */
package com.velvabex.ui.trotuar.constructor.photo;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.camerakit.CameraView;
import com.velvabex.ui.view.ImageCropView;
import com.velvabex.ui.view.NimTextView;

public class PhotoPickerView_ViewBinding implements Unbinder {
  private PhotoPickerView target;

  private View retakeView;

  /**
   * Each lookup requires the view to exist with the expected type; a missing or mismatched id
   * throws and names the field in the message.
   */
  public PhotoPickerView_ViewBinding(final PhotoPickerView target, View source) {
    this.target = target;

    View view;
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'mPreviewView'", CameraView.class);
    target.cameraToolsLayout = Utils.findRequiredViewAsType(source, R.id.f_constructor_camera_tools, "field 'cameraToolsLayout'", LinearLayout.class);
    target.cropView = Utils.findRequiredViewAsType(source, R.id.f_constructor_cropImageView, "field 'cropView'", ImageCropView.class);
    target.captureButton = Utils.findRequiredViewAsType(source, R.id.ntv_f_photo_picker_camera_capture, "field 'captureButton'", NimTextView.class);
    // The retake view is looked up once and used both for the field and for the click handler.
    view = Utils.findRequiredView(source, R.id.ntv_f_photo_picker_camera_retake, "field 'retakeButton' and method 'onRetakeClicked'");
    target.retakeButton = Utils.castView(view, R.id.ntv_f_photo_picker_camera_retake, "field 'retakeButton'", NimTextView.class);
    // The reference is kept so unbind can detach the click listener.
    retakeView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetakeClicked();
      }
    });
    target.videoPhotoFliper = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'videoPhotoFliper'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PhotoPickerView target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewView = null;
    target.cameraToolsLayout = null;
    target.cropView = null;
    target.captureButton = null;
    target.retakeButton = null;
    target.videoPhotoFliper = null;

    // Detaching the listener drops the handler's reference to the target view.
    retakeView.setOnClickListener(null);
    retakeView = null;
  }
}
