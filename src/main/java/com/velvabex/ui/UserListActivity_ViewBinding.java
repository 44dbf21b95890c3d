/*
 * Connects a UserListActivity to its layout. The constructor finds the list and title views inside
 * the source view, stores them on the activity, and sends clicks on the back view to
 * target.back(). unbind() undoes this only once: it clears those fields and the click listener,
 * and a second call throws IllegalStateException.
 */
package com.velvabex.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;

import com.velvabex.R;

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  /**
   * Kept so that unbind() can remove the click listener this class set on the back view.
   */
  private View backView;

  public UserListActivity_ViewBinding(final UserListActivity target, View source) {
    this.target = target;

    View view;
    target.userList = Utils.findRequiredViewAsType(source, com.velvabex.R.id.userList, "field 'userList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NimTextView.class);
    view = Utils.findRequiredView(source, com.velvabex.R.id.back, "method 'back'");
    backView = view;
    // The click reaches doClick through ButterKnife's debouncing listener, which then calls back()
    // on the captured activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userList = null;
    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
