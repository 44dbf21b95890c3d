/*
 * Connects a PhotoPagerActivity to the views under a root view. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to like, openComment and onBackPressed. The three clicked views are also kept in private
 * fields so that unbind can detach their listeners. unbind then clears the activity's view fields
 * and may run only once per instance.
 */
package com.velvabex.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.HackyViewPager;

public class PhotoPagerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private PhotoPagerActivity target;

  private View viewLike;

  private View viewComment;

  private View viewBack;

  public PhotoPagerActivity_ViewBinding(final PhotoPagerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has the wrong class, and the
    // quoted description names the field in the error. The layout must therefore contain every one
    // of these views before this constructor runs.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", HackyViewPager.class);
    target.counterView = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counterView'", NimTextView.class);
    target.toolbarMenu = Utils.findRequiredView(source, 2131820887, "field 'toolbarMenu'");
    target.nimBalance = Utils.findRequiredViewAsType(source, 2131820890, "field 'nimBalance'", NimTextView.class);
    target.commentsCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentsCount'", NimTextView.class);
    target.photoCost = Utils.findRequiredViewAsType(source, R.id.cost_photo, "field 'photoCost'", NimTextView.class);
    target.nimNotifierView = Utils.findRequiredView(source, 2131820885, "field 'nimNotifierView'");
    target.bottomToolbar = Utils.findRequiredView(source, R.id.bottom_toolbar, "field 'bottomToolbar'");
    target.separatorView = Utils.findRequiredView(source, R.id.separator_view, "field 'separatorView'");
    view = Utils.findRequiredView(source, R.id.likeButton, "method 'like'");
    viewLike = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so a double tap reaches like only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.like();
      }
    });
    view = Utils.findRequiredView(source, R.id.commentButton, "method 'openComment'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.openComment();
      }
    });
    view = Utils.findRequiredView(source, 2131820786, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind call hits the check above and
    // throws instead of touching released views.
    this.target = null;

    target.viewPager = null;
    target.counterView = null;
    target.toolbarMenu = null;
    target.nimBalance = null;
    target.commentsCount = null;
    target.photoCost = null;
    target.nimNotifierView = null;
    target.bottomToolbar = null;
    target.separatorView = null;

    // Each anonymous listener captures the activity, so removing it keeps the view from holding
    // the activity after unbind.
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
