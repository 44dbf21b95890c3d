/*
 * Binds a TrotuarConstructorActivity's view fields and click handlers to an inflated view tree,
 * and undoes the binding in unbind. The constructor looks up each view by id and stores a typed
 * reference on the target. It also keeps the clickable views so unbind can detach their listeners.
 * unbind may succeed only once, because it clears target.
 */
package com.velvabex.ui.trotuar.constructor;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.CustomViewPager;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTabLayout;
import com.velvabex.ui.view.NimTextView;

import com.velvabex.R;

public class TrotuarConstructorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TrotuarConstructorActivity target;

  private View addTextView;

  private View nextView;

  private View backView;

  public TrotuarConstructorActivity_ViewBinding(final TrotuarConstructorActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131820860, "field 'tabLayout'", NimTabLayout.class);
    target.userMessageInput = Utils.findRequiredViewAsType(source, 2131821027, "field 'userMessageInput'", NimEditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, 2131820840, "field 'viewPager'", CustomViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NimTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, 2131820959, "field 'subtitle'", NimTextView.class);
    // addText is both a field and a click target, so its view is looked up once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, 2131821028, "field 'addText' and method 'onIsInput'");
    target.addText = Utils.castView(view, 2131821028, "field 'addText'", ImageButton.class);
    addTextView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a burst of taps leads to a single
    // onIsInput call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIsInput();
      }
    });
    view = Utils.findRequiredView(source, 2131821026, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, com.velvabex.R.id.back, "method 'onBack'");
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
    TrotuarConstructorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call throws instead of
    // running a second time.
    this.target = null;

    target.tabLayout = null;
    target.userMessageInput = null;
    target.viewPager = null;
    target.title = null;
    target.subtitle = null;
    target.addText = null;

    // Removing the listeners lets go of the anonymous classes, which hold a reference to the
    // target activity.
    addTextView.setOnClickListener(null);
    addTextView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
