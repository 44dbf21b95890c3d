/*
 * Binds the camera view and the toggle button from the inflated layout into the activity's fields,
 * and fails at once if either id is missing or has the wrong type. unbind clears both fields
 * again.
 */
package com.velvabex.ui.trotuar.constructor.video;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.camerakit.CameraView;

public class CreateVideoActivity_ViewBinding implements Unbinder {
  private CreateVideoActivity target;

  public CreateVideoActivity_ViewBinding(CreateVideoActivity target, View source) {
    this.target = target;

    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.myButton = Utils.findRequiredViewAsType(source, R.id.my_button, "field 'myButton'", Button.class);
  }

  @Override
  public void unbind() {
    CreateVideoActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.myButton = null;
  }
}
