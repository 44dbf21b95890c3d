/*
 * Binds a FamilyTransactionAdapter.ItemHolder: the constructor finds the row's avatar image and
 * text by id and stores them in the holder, and the lookup fails if either id is missing from the
 * layout. unbind clears both fields and the target, and throws if it is called a second time.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class FamilyTransactionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FamilyTransactionAdapter.ItemHolder target;

  public FamilyTransactionAdapter$ItemHolder_ViewBinding(FamilyTransactionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.family_profile_avatar, "field 'avatar'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.family_profile_text, "field 'text'", NimTextView.class);
  }

  @Override
  public void unbind() {
    FamilyTransactionAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.text = null;
  }
}
