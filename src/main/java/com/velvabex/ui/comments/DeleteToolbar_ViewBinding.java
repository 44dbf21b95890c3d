/*
 * Wires DeleteToolbar's count label and its two click targets. The constructor finds
 * selectedCount, then finds the back view by a numeric id and the deleteSelected view. It keeps
 * each of these to attach a debouncing listener that calls back or onDeleteClick. unbind clears
 * the label field and both listeners, and throws if it is run twice.
 */
package com.velvabex.ui.comments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class DeleteToolbar_ViewBinding implements Unbinder {
  private DeleteToolbar target;

  private View backView;

  private View deleteView;

  public DeleteToolbar_ViewBinding(final DeleteToolbar target, View source) {
    this.target = target;

    View view;
    target.selectedCount = Utils.findRequiredViewAsType(source, R.id.selectedCount, "field 'selectedCount'", NimTextView.class);
    // Uses the same numeric id as the @OnClick on back(), so both places must change together.
    view = Utils.findRequiredView(source, 2131821419, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // There is no field for this view; deleteView is kept only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.deleteSelected, "method 'onDeleteClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteToolbar target = this.target;
    // Clearing target first makes a second unbind fail here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedCount = null;

    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
