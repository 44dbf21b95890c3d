/*
 * Connects a UniversalDialogRow to the views in its inflated layout. The constructor looks up the
 * text view and the item container, failing if either is missing. It routes debounced clicks on
 * the container to onItemClick. unbind clears those references and the click listener, and it can
 * succeed only once.
 */
package com.velvabex.base.presentation.view.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.base.R;

public class UniversalDialogRow_ViewBinding implements Unbinder {
  private UniversalDialogRow target;

  private View itemContainer;

  public UniversalDialogRow_ViewBinding(final UniversalDialogRow target, View source) {
    this.target = target;

    View view;
    target.tvDialogItemText = Utils.findRequiredViewAsType(source, R.id.tvDialogItemText, "field 'tvDialogItemText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llItemContainer, "method 'onItemClick'");
    itemContainer = view;
    // The debouncing listener drops a click that arrives immediately after one that was already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    UniversalDialogRow target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogItemText = null;

    itemContainer.setOnClickListener(null);
    itemContainer = null;
  }
}
