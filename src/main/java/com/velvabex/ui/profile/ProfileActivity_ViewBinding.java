/*
 * Wires a ProfileActivity to its layout. The constructor finds each required view under the source
 * view, casts it and stores it in the activity's fields, and hooks four views to activity methods
 * through debounced click listeners. Views that carry a listener are also kept in this object's
 * own fields so unbind can detach those listeners. unbind may run only once after binding; it
 * clears the activity's view fields and the listeners, then drops the target.
 */
package com.velvabex.ui.profile;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.view.SquareFrameLayout;
import com.velvabex.ui.widget.HackyViewPager;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private ProfileActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewAddFamilyImage;

  private View viewTabIcon;

  private View viewChat;

  private View viewBack;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainContentLayout, "field 'mainView'", CoordinatorLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitle'", NimTextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", NimTextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbarMenu'", ImageView.class);
    target.distanceToTheUser = Utils.findRequiredViewAsType(source, R.id.distance_to_the_user, "field 'distanceToTheUser'", NimTextView.class);
    target.photoPager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'photoPager'", HackyViewPager.class);
    // A view that both fills a field and gets a click handler is found once and cast separately
    // for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.add_family_image, "field 'addFamilyImage' and method 'changeState'");
    target.addFamilyImage = Utils.castView(view, R.id.add_family_image, "field 'addFamilyImage'", ImageView.class);
    viewAddFamilyImage = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls changeState once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeState();
      }
    });
    target.statisticView = Utils.findRequiredViewAsType(source, R.id.statistic_view, "field 'statisticView'", ProfileStatisticView.class);
    view = Utils.findRequiredView(source, R.id.tab_icon, "field 'tabIcon' and method 'changeTabSelected'");
    target.tabIcon = Utils.castView(view, R.id.tab_icon, "field 'tabIcon'", ImageView.class);
    viewTabIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTabSelected();
      }
    });
    target.userBackgroundView = Utils.findRequiredViewAsType(source, R.id.user_text_background_view, "field 'userBackgroundView'", SquareFrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.nimNotifierView = Utils.findRequiredView(source, R.id.nim_notifier_view, "field 'nimNotifierView'");
    target.angelIndicatior = Utils.findRequiredView(source, R.id.angel_indicator, "field 'angelIndicatior'");
    // The chat and back views have no activity field; they are looked up only to attach click
    // handlers.
    view = Utils.findRequiredView(source, R.id.chat, "method 'onChat'");
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackPressed'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A click on the back view takes the same path as the system back action, through the
        // activity's onBackPressed.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared right after it is copied to a local, so the rest of the method works on
    // the local and any later call sees the binding as cleared.
    this.target = null;

    target.toolbar = null;
    target.appBarLayout = null;
    target.mainView = null;
    target.toolbarTitle = null;
    target.subtitleView = null;
    target.toolbarMenu = null;
    target.distanceToTheUser = null;
    target.photoPager = null;
    target.addFamilyImage = null;
    target.statisticView = null;
    target.tabIcon = null;
    target.userBackgroundView = null;
    target.tabLayout = null;
    target.nimNotifierView = null;
    target.angelIndicatior = null;

    // Listeners are removed before the references are dropped, so the views, if still alive, no
    // longer call back into the activity.
    viewAddFamilyImage.setOnClickListener(null);
    viewAddFamilyImage = null;
    viewTabIcon.setOnClickListener(null);
    viewTabIcon = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
