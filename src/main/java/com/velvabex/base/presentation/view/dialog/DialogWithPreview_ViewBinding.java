/*
 * Connects a DialogWithPreview to its layout. The constructor binds two buttons, a title, a name
 * line and an image by id, and sends the buttons' clicks to the dialog's ok and cancel. unbind
 * nulls all five fields and detaches the two listeners it saved.
 */
package com.velvabex.base.presentation.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogWithPreview_ViewBinding implements Unbinder {
  private DialogWithPreview target;

  private View positiveBtnView;

  private View negativeBtnView;

  public DialogWithPreview_ViewBinding(final DialogWithPreview target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, so a missing positive button fails
    // at binding time.
    view = Utils.findRequiredView(source, 2131427936, "field 'positiveBtn' and method 'ok'");
    target.positiveBtn = Utils.castView(view, 2131427936, "field 'positiveBtn'", AppCompatTextView.class);
    positiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    // The negative button is both a field and a click source, so its view is also kept in
    // negativeBtnView for unbind.
    view = Utils.findRequiredView(source, 2131427935, "field 'negativeBtn' and method 'cancel'");
    target.negativeBtn = Utils.castView(view, 2131427935, "field 'negativeBtn'", AppCompatTextView.class);
    negativeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Views used only as fields are found and cast in one step, because no listener has to be kept
    // for them.
    target.title = Utils.findRequiredViewAsType(source, 2131427939, "field 'title'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, 2131427938, "field 'name'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, 2131427937, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogWithPreview target = this.target;
    // Nulling target right after this check makes each binding clearable only once; a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBtn = null;
    target.negativeBtn = null;
    target.title = null;
    target.name = null;
    target.image = null;

    // The listeners are detached through the saved views, since the dialog's fields were already
    // set to null above.
    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
  }
}
