/*
 * Connects LocationHolder's annotated fields to the views of its item layout and routes add-post
 * taps to onAddPostClicked. ButterKnife.bind in the holder's constructor creates it. Each
 * findRequired call throws if the id is missing or the view has the wrong type, and the error
 * message names the field. unbind undoes all of this and may run only once.
 */
package com.velvabex.ui.trotuar.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class LocationHolder_ViewBinding implements Unbinder {
  private LocationHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View addPostBtnCenterView;

  public LocationHolder_ViewBinding(final LocationHolder target, View source) {
    this.target = target;

    View view;
    target.numberUsers = Utils.findRequiredViewAsType(source, R.id.location_number_user, "field 'numberUsers'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'map'", ImageView.class);
    target.radiusView = Utils.findRequiredViewAsType(source, R.id.location_radius, "field 'radiusView'", ImageView.class);
    target.centerText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'centerText'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.add_post_btn_center, "field 'addPostBtnCenter' and method 'onAddPostClicked'");
    target.addPostBtnCenter = Utils.castView(view, R.id.add_post_btn_center, "field 'addPostBtnCenter'", ImageView.class);
    addPostBtnCenterView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPostClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LocationHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberUsers = null;
    target.map = null;
    target.radiusView = null;
    target.centerText = null;
    target.addPostBtnCenter = null;

    // Removing the listener drops the view's reference to the holder through the anonymous
    // listener.
    addPostBtnCenterView.setOnClickListener(null);
    addPostBtnCenterView = null;
  }
}
