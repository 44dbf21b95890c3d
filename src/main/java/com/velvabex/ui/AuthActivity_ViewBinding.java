package com.velvabex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.ui.view.AuthCodeView;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.PhoneEditText;

/**
 * Binds AuthActivity's views and its two click handlers (resend_code and next_btn, which are also bound fields).
 */
public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View resendCodeView;

  private View nextBtnView;

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imageTitle'", ImageView.class);
    target.phoneScreenTitle = Utils.findRequiredViewAsType(source, R.id.phone_screen_title, "field 'phoneScreenTitle'", NimTextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", NimTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.auth_description, "field 'description'", NimTextView.class);
    target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.phone_number_view, "field 'phoneNumberView'", PhoneEditText.class);
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCode'", EditText.class);
    target.authCodeView = Utils.findRequiredViewAsType(source, R.id.auth_code_view, "field 'authCodeView'", AuthCodeView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'btnClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", NimTextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.resend_code, "field 'resendCode' and method 'getRequestId'");
    target.resendCode = Utils.castView(view, R.id.resend_code, "field 'resendCode'", NimTextView.class);
    resendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getRequestId(clicked);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'spinnerCountry'", Spinner.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.imageTitle = null;
    target.phoneScreenTitle = null;
    target.textTitle = null;
    target.description = null;
    target.phoneNumberView = null;
    target.referralCode = null;
    target.authCodeView = null;
    target.nextBtn = null;
    target.resendCode = null;
    target.progress = null;
    target.spinnerCountry = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    resendCodeView.setOnClickListener(null);
    resendCodeView = null;
  }
}
