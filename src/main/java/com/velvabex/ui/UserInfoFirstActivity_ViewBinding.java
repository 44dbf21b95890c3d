/*
 * Connects the activity's annotated fields and handlers to its layout. The constructor finds each
 * view by id and fails if one is missing or has the wrong type. It stores views in fields and
 * attaches click listeners that call onAddPhoto, onNext, onMale, onFemale and onBirthday, plus a
 * touch listener on the container that calls onTouchOutside. unbind nulls the view fields of the
 * activity and detaches every listener, and it may run only once per instance.
 */
package com.velvabex.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.NimEditText;
import com.velvabex.ui.view.NimTextView;

public class UserInfoFirstActivity_ViewBinding implements Unbinder {
  private UserInfoFirstActivity target;

  /**
   * These references exist so that unbind can detach the listeners it attached, after the target's
   * fields are cleared.
   */
  private View avatarView;

  private View nextView;

  private View maleView;

  private View femaleView;

  private View birthdayView;

  private View containerView;

  @SuppressLint("ClickableViewAccessibility")
  public UserInfoFirstActivity_ViewBinding(final UserInfoFirstActivity target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'username'", NimEditText.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'fullName'", NimEditText.class);
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'avatar' and method 'onAddPhoto'");
    target.avatar = Utils.castView(view, R.id.img_avatar, "field 'avatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener runs doClick only once when taps arrive in quick succession, so
    // onNext does not start its chain twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'nextBtn' and method 'onNext'");
    target.nextBtn = Utils.castView(view, R.id.next, "field 'nextBtn'", NimTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.progress, "field 'loader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.male, "field 'male' and method 'onMale'");
    target.male = Utils.castView(view, R.id.male, "field 'male'", NimTextView.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.female, "field 'female' and method 'onFemale'");
    target.female = Utils.castView(view, R.id.female, "field 'female'", NimTextView.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFemale();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onBirthday'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", EditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBirthday();
      }
    });
    // The container is bound only for its touch handler, so no field of the activity receives it.
    view = Utils.findRequiredView(source, R.id.user_info_container, "method 'onTouchOutside'");
    containerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouchOutside(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoFirstActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.fullName = null;
    target.avatar = null;
    target.nextBtn = null;
    target.loader = null;
    target.male = null;
    target.female = null;
    target.birthday = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    containerView.setOnTouchListener(null);
    containerView = null;
  }
}
