/*
 * Connects ChatRoomsView's annotated fields and click handler to views in an inflated layout, and
 * undoes this in unbind. The constructor looks each view up by id in source. Butter Knife's
 * findRequired helpers throw if an id is missing or has the wrong type, naming the field or
 * method. The spaceViewTop listener debounces clicks before calling onSpaceClicked.
 */
package com.velvabex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class ChatRoomsView_ViewBinding implements Unbinder {
  private ChatRoomsView target;

  private View spaceView;

  public ChatRoomsView_ViewBinding(ChatRoomsView target, View source) {
    this.target = target;

    View view;
    target.roomsListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'roomsListView'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", NimTextView.class);
    view = Utils.findRequiredView(source, R.id.spaceViewTop, "method 'onSpaceClicked'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSpaceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatRoomsView target = this.target;
    // unbind works once: the target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomsListView = null;
    target.search = null;
    target.mSwipeRefreshLayout = null;
    target.emptyView = null;

    // Removing the listener drops the clicked view's reference back to the target.
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
