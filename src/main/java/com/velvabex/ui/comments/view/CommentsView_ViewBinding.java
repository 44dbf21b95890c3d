/*
 * Connects a CommentsView to its layout. The constructor looks up the list, text field and group
 * views by id, stores them in the view's fields, and attaches click listeners that call
 * showNimedView and sendComment. The looked-up click targets are kept here so unbind can detach
 * their listeners and null the fields; a second unbind throws.
 */
package com.velvabex.ui.comments.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;

public class CommentsView_ViewBinding implements Unbinder {
  private CommentsView target;

  private View nimedGroupView;

  private View sendButtonView;

  public CommentsView_ViewBinding(CommentsView target, View source) {
    this.target = target;

    target.commentsListView = Utils.findRequiredViewAsType(source, R.id.nimed_comments, "field 'commentsListView'", RecyclerView.class);
    target.messageEv = Utils.findRequiredViewAsType(source, R.id.comment_ev, "field 'messageEv'", EditText.class);
    // The group view is both a bound field and a click target, so it is looked up once and then
    // cast, and that one reference also gets the listener.
    View view = Utils.findRequiredView(source, R.id.nimed_group, "field 'nimedGroup' and method 'showNimedView'");
    target.nimedGroup = Utils.castView(view, R.id.nimed_group, "field 'nimedGroup'", LinearLayout.class);
    nimedGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNimedView();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendComment'");
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendComment();
      }
    });
  }

  @Override
  public void unbind() {
    CommentsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail the check above.
    this.target = null;

    target.commentsListView = null;
    target.messageEv = null;
    target.nimedGroup = null;

    nimedGroupView.setOnClickListener(null);
    nimedGroupView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
