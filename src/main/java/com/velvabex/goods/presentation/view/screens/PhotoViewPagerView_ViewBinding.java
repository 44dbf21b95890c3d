/*
 * Connects PhotoViewPagerView's viewPager and tabs fields to the views with matching ids in the
 * given source view; unbind clears them again.
 */
package com.velvabex.goods.presentation.view.screens;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvabex.R;
import com.velvabex.base.presentation.widget.HackyViewPager;

public class PhotoViewPagerView_ViewBinding implements Unbinder {
  private PhotoViewPagerView target;

  public PhotoViewPagerView_ViewBinding(PhotoViewPagerView target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has another type, naming the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PhotoViewPagerView target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
