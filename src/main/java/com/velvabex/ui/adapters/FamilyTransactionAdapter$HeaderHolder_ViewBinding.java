/*
 * Binds a FamilyTransactionAdapter.HeaderHolder: the constructor finds the header's text and
 * circle image by id and stores them in the holder, and the lookup fails if either id is missing
 * from the layout. unbind clears both fields and the target, and throws if it is called a second
 * time.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class FamilyTransactionAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private FamilyTransactionAdapter.HeaderHolder target;

  public FamilyTransactionAdapter$HeaderHolder_ViewBinding(FamilyTransactionAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.family_profile_text, "field 'text'", NimTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.imperfect_circle, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamilyTransactionAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.image = null;
  }
}
