/*
 * Binds TrotuarView's layout children to its fields and routes four clicks to its handler methods,
 * then undoes both in unbind. The constructor looks up each id in the source view, casting
 * wherever a field is typed. It stores the clickable views so unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.velvabex.ui.trotuar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.widget.TrotuarFilterView;

public class TrotuarView_ViewBinding implements Unbinder {
  private TrotuarView target;

  private View tabSwitcherView;

  private View sortBtnView;

  private View addPostBtnView;

  /**
   * fake_view has only a click handler and no field in TrotuarView, so this reference is the only
   * link unbind has to it.
   */
  private View spaceView;

  public TrotuarView_ViewBinding(final TrotuarView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, and the cast throws when the view has another type, so a layout change fails here
    // at bind time.
    target.trotuarListView = Utils.findRequiredViewAsType(source, R.id.trotuar_list_view, "field 'trotuarListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tab_switcher, "field 'tabSwitcher' and method 'onTabChanged'");
    target.tabSwitcher = Utils.castView(view, R.id.tab_switcher, "field 'tabSwitcher'", ImageView.class);
    tabSwitcherView = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a double tap calls onTabChanged only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTabChanged();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_btn, "field 'sortBtn' and method 'onChangeSort'");
    target.sortBtn = Utils.castView(view, R.id.sort_btn, "field 'sortBtn'", ImageView.class);
    sortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeSort();
      }
    });
    target.sortHintView = Utils.findRequiredViewAsType(source, R.id.sort_hint, "field 'sortHintView'", TrotuarFilterView.class);
    view = Utils.findRequiredView(source, R.id.add_post_btn, "field 'addPostBtn' and method 'onAddPostClicked'");
    target.addPostBtn = Utils.castView(view, R.id.add_post_btn, "field 'addPostBtn'", ImageView.class);
    addPostBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPostClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fake_view, "method 'onSpaceClicked'");
    spaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSpaceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TrotuarView target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trotuarListView = null;
    target.tabSwitcher = null;
    target.mSwipeRefreshLayout = null;
    target.sortBtn = null;
    target.sortHintView = null;
    target.addPostBtn = null;

    // Removing the listeners drops the references to target that the views hold through the
    // anonymous classes.
    tabSwitcherView.setOnClickListener(null);
    tabSwitcherView = null;
    sortBtnView.setOnClickListener(null);
    sortBtnView = null;
    addPostBtnView.setOnClickListener(null);
    addPostBtnView = null;
    spaceView.setOnClickListener(null);
    spaceView = null;
  }
}
