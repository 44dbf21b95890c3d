/*
 * Binds MyProfileActivity to its layout. The constructor looks up four required views and stores
 * them in the activity's fields. It then finds four buttons and gives each a debouncing click
 * listener that calls the activity's settings, back, edit-profile or add-photo method. The buttons
 * are kept in this object so that unbind can later detach their listeners. unbind can succeed only
 * once per binding: it clears the activity's fields and the listeners, and a second call throws.
 */
package com.velvabex.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.UserProfileStatistic;
import com.velvabex.ui.widget.HackyViewPager;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; unbind treats null as the sign that the bindings were already cleared.
   */
  private MyProfileActivity target;

  /**
   * This button and the three below are held only so unbind can remove their listeners.
   */
  private View settingsView;

  private View backView;

  private View editProfileView;

  private View addPhotoView;

  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.photoPager = Utils.findRequiredViewAsType(source, com.velvabex.R.id.photos_viewpager, "field 'photoPager'", HackyViewPager.class);
    target.photoTab = Utils.findRequiredViewAsType(source, com.velvabex.R.id.photo_tab, "field 'photoTab'", TabLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, com.velvabex.R.id.main_view, "field 'mainView'", CoordinatorLayout.class);
    target.profileStatistic = Utils.findRequiredViewAsType(source, com.velvabex.R.id.user_statistic, "field 'profileStatistic'", UserProfileStatistic.class);
    // The quoted text names the bound method and appears in the error if the settings button is
    // missing.
    view = Utils.findRequiredView(source, com.velvabex.R.id.settings_button, "method 'settings'");
    settingsView = view;
    // Debouncing stops a fast double tap from running settings twice; the anonymous listener
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackButtonClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, com.velvabex.R.id.edit_profile_button, "method 'openEditProfile'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEditProfile();
      }
    });
    view = Utils.findRequiredView(source, com.velvabex.R.id.add_photo_button, "method 'addPhoto'");
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call fails at the check above.
    this.target = null;

    target.photoPager = null;
    target.photoTab = null;
    target.mainView = null;
    target.profileStatistic = null;

    // Removing each listener drops the listener's captured reference to the activity.
    settingsView.setOnClickListener(null);
    settingsView = null;
    backView.setOnClickListener(null);
    backView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
  }
}
