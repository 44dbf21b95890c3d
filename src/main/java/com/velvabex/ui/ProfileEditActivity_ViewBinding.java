/*
 * ButterKnife binding for ProfileEditActivity. The constructor looks up each view by id in source,
 * assigns it to the activity's package-private fields, and attaches DebouncingOnClickListeners
 * that forward clicks to the activity's handler methods. unbind reverses this: it clears the
 * activity's view fields and removes the listeners. It may be called only once.
 */
package com.velvabex.ui;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.HackyViewPager;

import com.velvabex.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind then throws IllegalStateException.
   */
  private ProfileEditActivity target;

  /**
   * The views below are kept only so unbind can remove their click listeners.
   */
  private View birthdayInputView;
  private View genderInputView;
  private View backButtonView;
  private View editAvatarView;
  private View saveButtonView;

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type, and
    // the quoted description appears in that error message.
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.usernameInput = Utils.findRequiredViewAsType(source, R.id.username_input, "field 'usernameInput'", EditText.class);
    // The birthday input is both a field and a click target, so the view is looked up once, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.birthday_input, "field 'birthdayInput' and method 'onBirthdayInput'");
    target.birthdayInput = Utils.castView(view, R.id.birthday_input, "field 'birthdayInput'", EditText.class);
    birthdayInputView = view;
    // DebouncingOnClickListener drops a second click posted before the first is handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayInput();
      }
    });
    target.cityInput = Utils.findRequiredViewAsType(source, R.id.city_input, "field 'cityInput'", EditText.class);
    // Like the birthday input, the gender input is both a field and a click target, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.gender_input, "field 'genderInput' and method 'showGenderDialog'");
    target.genderInput = Utils.castView(view, R.id.gender_input, "field 'genderInput'", EditText.class);
    genderInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGenderDialog();
      }
    });
    target.bioInput = Utils.findRequiredViewAsType(source, R.id.bio_input, "field 'bioInput'", EditText.class);
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.firstname_input, "field 'firstNameInput'", EditText.class);
    target.lastNameInput = Utils.findRequiredViewAsType(source, R.id.lastname_input, "field 'lastNameInput'", EditText.class);
    target.bioInputCount = Utils.findRequiredViewAsType(source, R.id.bio_input_count, "field 'bioInputCount'", NimTextView.class);
    target.photoPager = Utils.findRequiredViewAsType(source, R.id.photo_viewpager, "field 'photoPager'", HackyViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NimTextView.class);
    // The back, edit-avatar and save views have listeners but no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onCancel'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_avatar_text, "method 'onEditAvatar'");
    editAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'editUser'");
    saveButtonView = view;
    // This listener is the only caller of editUser shown here, so the save request starts only
    // from a tap on save_button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUser();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a repeated call fails at the check
    // above.
    ProfileEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.nameInput = null;
    target.usernameInput = null;
    target.birthdayInput = null;
    target.cityInput = null;
    target.genderInput = null;
    target.bioInput = null;
    target.firstNameInput = null;
    target.lastNameInput = null;
    target.bioInputCount = null;
    target.photoPager = null;
    target.tabLayout = null;
    target.title = null;

    // Removing each listener drops the views' references to the activity through the anonymous
    // listeners.
    birthdayInputView.setOnClickListener(null);
    birthdayInputView = null;
    genderInputView.setOnClickListener(null);
    genderInputView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    editAvatarView.setOnClickListener(null);
    editAvatarView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
