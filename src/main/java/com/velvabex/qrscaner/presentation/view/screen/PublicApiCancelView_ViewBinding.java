/*
 * Connects three clickable views in a PublicApiCancelView layout to the view's cancel, got-it and
 * try handlers, and removes that wiring on unbind. The constructor looks up each view by id in the
 * source view, keeps a reference to it and sets a debouncing listener that forwards the click to
 * the target. unbind must be called at most once, and it clears every listener and reference it
 * set.
 */
package com.velvabex.qrscaner.presentation.view.screen;

import android.view.View;

import com.velvabex.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PublicApiCancelView_ViewBinding implements Unbinder {
  private PublicApiCancelView target;

  private View cancelView;

  private View gotItView;

  private View tryView;

  public PublicApiCancelView_ViewBinding(final PublicApiCancelView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, so the layout must
    // contain all three views.
    view = Utils.findRequiredView(source, 2131430217, "method 'onCancelClick'");
    cancelView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, 2131430230, "method 'onGotItClick'");
    gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_transfer_try, "method 'onTryClick'");
    tryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The first call nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    gotItView.setOnClickListener(null);
    gotItView = null;
    tryView.setOnClickListener(null);
    tryView = null;
  }
}
