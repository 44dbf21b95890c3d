/*
 * Connects one GenuineRequestsAdapter.ItemHolder to the views of its inflated row, then undoes
 * that connection on unbind. The constructor looks up six views by id and stores them in the
 * holder's fields. It gives the yes and yes_text views click listeners that call onClickedYes, and
 * the no and no_text views listeners that call onClickedNo, so either control of a pair triggers
 * the same action. unbind may run only once; it nulls the holder's fields and detaches every
 * listener.
 */
package com.velvabex.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class GenuineRequestsAdapter$ItemHolder_ViewBinding implements Unbinder {
  private GenuineRequestsAdapter.ItemHolder target;

  /**
   * Kept apart from the holder's fields so unbind can still detach this listener after those
   * fields are nulled.
   */
  private View yesView;

  private View yesTextView;

  private View noView;

  private View noTextView;

  public GenuineRequestsAdapter$ItemHolder_ViewBinding(final GenuineRequestsAdapter.ItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", NimTextView.class);
    // findRequiredView throws when the id is absent from source, naming the field and method in
    // its message, so a layout missing the button fails at bind time rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onClickedYes'");
    target.yes = view;
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_text, "field 'yesText' and method 'onClickedYes'");
    target.yesText = Utils.castView(view, R.id.yes_text, "field 'yesText'", NimTextView.class);
    yesTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onClickedNo'");
    target.no = view;
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_text, "field 'noText' and method 'onClickedNo'");
    target.noText = Utils.castView(view, R.id.no_text, "field 'noText'", NimTextView.class);
    noTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedNo();
      }
    });
  }

  @Override
  public void unbind() {
    GenuineRequestsAdapter.ItemHolder target = this.target;
    // A second call throws here, because the first call nulls target before it clears anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.text = null;
    target.yes = null;
    target.yesText = null;
    target.no = null;
    target.noText = null;

    yesView.setOnClickListener(null);
    yesView = null;
    yesTextView.setOnClickListener(null);
    yesTextView = null;
    noView.setOnClickListener(null);
    noView = null;
    noTextView.setOnClickListener(null);
    noTextView = null;
  }
}
