/*
 * Butter Knife binding for PromoActivity: the constructor finds the privacy text view and the
 * registration button in the given root view, failing if either is missing, and wires a debounced
 * click on the button to onLoginClicked. unbind clears both and may run only once.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class PromoActivity_ViewBinding implements Unbinder {
  private PromoActivity target;

  private View loginView;

  public PromoActivity_ViewBinding(final PromoActivity target, View source) {
    this.target = target;

    View view;
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacyPolicy'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.complete_registration, "method 'onLoginClicked'");
    loginView = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not open the
    // authentication screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromoActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicy = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}
