/*
 * Binds the activity's view fields by looking up their ids in a root view; findRequiredViewAsType
 * fails when a view is missing or has the wrong type.
 */
package com.velvabex.ui.tutorial;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.CustomViewPager;

public class FakeMainActivity_ViewBinding implements Unbinder {
  private FakeMainActivity activity;

  public FakeMainActivity_ViewBinding(FakeMainActivity activity, View view) {
    this.activity = activity;

    activity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    activity.mainContainer = Utils.findRequiredViewAsType(view, R.id.main_container, "field 'mainContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FakeMainActivity target = activity;
    // Clearing the reference first means a second unbind call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.viewPager = null;
    target.mainContainer = null;
  }
}
