/*
 * Butter Knife binding for PurchasersListActivity: the constructor finds the RecyclerView and the
 * back button in the given root view, failing if either is missing, and routes a debounced click
 * on the button to onBack. unbind nulls the list field and removes the click listener, and may be
 * called only once.
 */
package com.velvabex.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class PurchasersListActivity_ViewBinding implements Unbinder {
  private PurchasersListActivity target;

  private View backView;

  public PurchasersListActivity_ViewBinding(final PurchasersListActivity target, View source) {
    this.target = target;

    View view;
    // The list is looked up by a numeric resource id, so it must still match the profile_list view
    // in the layout.
    target.profileList = Utils.findRequiredViewAsType(source, 2131820944, "field 'profileList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    PurchasersListActivity target = this.target;
    // A repeated unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
