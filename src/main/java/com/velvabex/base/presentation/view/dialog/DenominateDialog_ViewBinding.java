/*
 * Connects a DenominateDialog to its layout. It binds two buttons, a title and an image by id, and
 * makes the buttons call the dialog's ok and cancel. unbind nulls those four fields and detaches
 * both listeners.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DenominateDialog_ViewBinding implements Unbinder {
  private DenominateDialog target;

  private View positiveBtnView;

  private View negativeBtnView;

  public DenominateDialog_ViewBinding(final DenominateDialog target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the positiveBtn field and the click source for ok, so it is
    // found once and then cast to the field's type.
    view = Utils.findRequiredView(source, 2131427936, "field 'positiveBtn' and method 'ok'");
    target.positiveBtn = Utils.castView(view, 2131427936, "field 'positiveBtn'", AppCompatTextView.class);
    positiveBtnView = view;
    // With DebouncingOnClickListener, ButterKnife drops a click that arrives before the previous
    // one has been handled, so a quick double tap does not run ok twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, 2131427935, "field 'negativeBtn' and method 'cancel'");
    target.negativeBtn = Utils.castView(view, 2131427935, "field 'negativeBtn'", AppCompatTextView.class);
    negativeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, 2131427939, "field 'title'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, 2131427937, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    DenominateDialog target = this.target;
    // target is saved in a local and the field is cleared before any other work, so a second call
    // throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBtn = null;
    target.negativeBtn = null;
    target.title = null;
    target.image = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the dialog
    // through the captured target.
    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
  }
}
