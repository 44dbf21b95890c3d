/*
 * Fills RadialUserItemView's avatar, balance and oval fields from its inflated layout, and clears
 * them again on unbind.
 */
package com.velvabex.ui.scroll;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class RadialUserItemView_ViewBinding implements Unbinder {
  private RadialUserItemView target;

  public RadialUserItemView_ViewBinding(RadialUserItemView target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has a different type.
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.iv_future_nim, "field 'avatarView'", ImageView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.tv_nimcell_balance, "field 'balanceView'", NimTextView.class);
    target.zhirokView = Utils.findRequiredViewAsType(source, R.id.iv_zhirok_circle, "field 'zhirokView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RadialUserItemView target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.balanceView = null;
    target.zhirokView = null;
  }
}
