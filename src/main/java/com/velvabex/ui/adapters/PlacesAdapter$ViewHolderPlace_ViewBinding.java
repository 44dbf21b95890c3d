/*
 * Binds the name and address text views of a place row to its holder by id, and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another type. Unbind throws if
 * called a second time, because it nulls the target first.
 */
package com.velvabex.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class PlacesAdapter$ViewHolderPlace_ViewBinding implements Unbinder {
  private PlacesAdapter.ViewHolderPlace target;

  public PlacesAdapter$ViewHolderPlace_ViewBinding(PlacesAdapter.ViewHolderPlace target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.place_item_name, "field 'name'", NimTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.place_item_address, "field 'address'", NimTextView.class);
  }

  @Override
  public void unbind() {
    PlacesAdapter.ViewHolderPlace target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.address = null;
  }
}
