/*
 * Extends the base video activity binding. The superclass constructor binds the base views first;
 * this class then binds the pager, the tab layout and the close button, whose debounced click
 * calls onCloseClicked. unbind clears this class's references and listener, then hands over to
 * super.unbind. A second unbind call throws.
 */
package com.velvabex.ui;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.base.VideoActivity_ViewBinding;

public class NatureOfVelvabexActivity_ViewBinding extends VideoActivity_ViewBinding {
  private NatureOfVelvabexActivity target;

  private View closeView;

  public NatureOfVelvabexActivity_ViewBinding(final NatureOfVelvabexActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.layout_tab_top, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_action_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NatureOfVelvabexActivity target = this.target;
    // Fails on a repeated unbind before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;

    closeView.setOnClickListener(null);
    closeView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
