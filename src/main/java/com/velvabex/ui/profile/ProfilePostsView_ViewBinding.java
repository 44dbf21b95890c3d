/*
 * Connects a ProfilePostsView to its inflated children. The constructor stores four required views
 * in the view's fields and routes clicks on the list/grid button to changePostsPresentationState,
 * and unbind reverses this once.
 */
package com.velvabex.ui.profile;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;

public class ProfilePostsView_ViewBinding implements Unbinder {
  private ProfilePostsView target;

  /**
   * The button view is kept separately so unbind can still remove its listener after the target
   * field has been cleared.
   */
  private View viewListGridBtn;

  public ProfilePostsView_ViewBinding(final ProfilePostsView target, View source) {
    this.target = target;

    View view;
    target.postNumberPanel = Utils.findRequiredViewAsType(source, R.id.post_number_panel, "field 'postNumberPanel'", LinearLayout.class);
    target.postsCount = Utils.findRequiredViewAsType(source, R.id.posts_count, "field 'postsCount'", NimTextView.class);
    // The button is found once and used both for the field and for the listener, and a missing or
    // mistyped view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.list_grid_btn, "field 'listGridBtn' and method 'changePostsPresentationState'");
    target.listGridBtn = Utils.castView(view, R.id.list_grid_btn, "field 'listGridBtn'", ImageButton.class);
    viewListGridBtn = view;
    // Debounced, so rapid taps do not switch the mode twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePostsPresentationState();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfilePostsView target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postNumberPanel = null;
    target.postsCount = null;
    target.listGridBtn = null;
    target.recyclerView = null;

    viewListGridBtn.setOnClickListener(null);
    viewListGridBtn = null;
  }
}
