/*
 * Binds four views of a PreRegisterActivity and routes clicks on the next button to register.
 * unbind clears those fields and the one stored listener, and a second unbind throws.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;

public class PreRegisterActivity_ViewBinding implements Unbinder {
  private PreRegisterActivity target;

  private View viewNext;

  public PreRegisterActivity_ViewBinding(final PreRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNumber'", NimTextView.class);
    // The next view is looked up once and cast to NimTextView for nextBtn. It is also kept in
    // viewNext so that unbind can remove its debounced click listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextBtn' and method 'register'");
    target.nextBtn = Utils.castView(view, R.id.next, "field 'nextBtn'", NimTextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.register();
      }
    });
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailEdit'", NimEditText.class);
  }

  @Override
  public void unbind() {
    PreRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.progress = null;
    target.phoneNumber = null;
    target.nextBtn = null;
    target.emailEdit = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
